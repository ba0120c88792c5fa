/*
 * Maps each RouteGuideKind maneuver to the file name of its guidance icon, using two lookup tables
 * laid out in much the same case order. getIconName returns names starting with wn_ and also
 * covers indoor kinds such as doors, elevators, stairs and security checks. getBnIconName returns
 * bn_ names for the outdoor kinds only. Both methods start from an empty string and overwrite it
 * in the one matching case. Any kind without a case reaches the default branch and comes back as
 * an empty string, which is the only not-found signal either method gives.
 */
package com.baidu.platform.comapi.wnplatform.util;

import com.baidu.mapapi.walknavi.model.RouteGuideKind;

/**
 * Has no fields, so both lookups depend only on their argument and need no setup or instance.
 */
public class TurnIconNames {

    /**
     * Switching on a null kind throws NullPointerException before any case runs, so the argument
     * must be non-null. For example, NE_Maneuver_Kind_Right_Front yields wn_turn_right_front.png.
     */
    public static String getIconName(RouteGuideKind kind) {
        // The empty string is the not-found result; it survives to the return only when no case
        // below assigns a name.
        String savenodeIcon = "";
        switch (kind) {
            // Basic turns: each of these nine direction kinds has its own file, named after the
            // direction with front, back and straight qualifiers.
            case NE_Maneuver_Kind_Front:
                savenodeIcon = "wn_turn_front.png";
                break;
            case NE_Maneuver_Kind_Right_Front:
                savenodeIcon = "wn_turn_right_front.png";
                break;
            case NE_Maneuver_Kind_Right:
                savenodeIcon = "wn_turn_right.png";
                break;
            case NE_Maneuver_Kind_Right_Back:
                savenodeIcon = "wn_turn_right_back.png";
                break;
            case NE_Maneuver_Kind_Left_Back:
                savenodeIcon = "wn_turn_left_back.png";
                break;
            case NE_Maneuver_Kind_Left:
                savenodeIcon = "wn_turn_left.png";
                break;
            case NE_Maneuver_Kind_Left_Front:
                savenodeIcon = "wn_turn_left_front.png";
                break;
            case NE_Maneuver_Kind_Left_Front_Straight:
                savenodeIcon = "wn_turn_left_front_straight.png";
                break;
            case NE_Maneuver_Kind_Right_Front_Straight:
                savenodeIcon = "wn_turn_right_front_straight.png";
                break;

            // Grouped cases share one file. The diagonal and plain pass-road-front maneuvers on
            // the same side both map to one icon, so renaming that file changes both kinds at
            // once.
            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Front:
            case NE_Maneuver_Kind_Left_PassRoad_Front:
                savenodeIcon = "wn_turn_left_passroad_front.png";
                break;

            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Front:
            case NE_Maneuver_Kind_Right_PassRoad_Front:
                savenodeIcon = "wn_turn_right_passroad_front.png";
                break;

            // Pass-road U-turns keep separate left and right files instead of sharing one.
            case NE_Maneuver_Kind_Left_PassRoad_UTurn:
                savenodeIcon = "wn_turn_left_passroad_uturn.png";
                break;

            case NE_Maneuver_Kind_Right_PassRoad_UTurn:
                savenodeIcon = "wn_turn_right_passroad_uturn.png";
                break;

            // These diagonal combinations each get their own file, whose name spells out both the
            // diagonal side and the final direction. For example,
            // NE_Maneuver_Kind_LeftDiagonal_PassRoad_Right_Front gives
            // wn_turn_left_diagonal_passroad_right_front.png.
            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Right_Front:
                savenodeIcon = "wn_turn_left_diagonal_passroad_right_front.png";
                break;

            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Left_Front:
                savenodeIcon = "wn_turn_left_diagonal_passroad_left_front.png";
                break;

            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Left_Front:
                savenodeIcon = "wn_turn_right_diagonal_passroad_left_front.png";
                break;

            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Left_Back:
                savenodeIcon = "wn_turn_left_diagonal_passroad_left_back.png";
                break;

            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Right_Front:
                savenodeIcon = "wn_turn_right_diagonal_passroad_right_front.png";
                break;
            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Right_Back:
                savenodeIcon = "wn_turn_right_diagonal_passroad_right_back.png";
                break;

            // Three kinds collapse into one left icon whatever diagonal they start from.
            // NE_Maneuver_Kind_RightDiagonal_PassRoad_Left gives wn_turn_passroad_left.png, so the
            // side of the final turn picks the file.
            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Left:
            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Left:
            case NE_Maneuver_Kind_PassRoad_Left:
                savenodeIcon = "wn_turn_passroad_left.png";
                break;
            // The mirror group: plain, right-diagonal and left-diagonal pass-road-right maneuvers
            // all give wn_turn_passroad_right.png.
            case NE_Maneuver_Kind_PassRoad_Right:
            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Right:
            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Right:
                savenodeIcon = "wn_turn_passroad_right.png";
                break;

            // Going onto a side road has a front variant and a U-turn variant per side. The file
            // names join leftroad and rightroad into single words.
            case NE_Maneuver_Kind_Goto_Left_Road:
                savenodeIcon = "wn_turn_goto_leftroad_front.png";
                break;
            case NE_Maneuver_Kind_Goto_Right_Road:
                savenodeIcon = "wn_turn_goto_rightroad_front.png";
                break;
            case NE_Maneuver_Kind_Goto_Left_Road_UTurn:
                savenodeIcon = "wn_turn_goto_leftroad_uturn.png";
                break;
            case NE_Maneuver_Kind_Goto_Right_Road_UTurn:
                savenodeIcon = "wn_turn_goto_rightroad_uturn.png";
                break;

            // Endpoint and landmark kinds use short single-word file names with no turn_ part,
            // such as wn_start.png and wn_dest.png.
            case NE_Maneuver_Kind_Ferry:
                savenodeIcon = "wn_ship.png";
                break;
            case NE_Maneuver_Kind_Start:
                savenodeIcon = "wn_start.png";
                break;
            case NE_Maneuver_Kind_Dest:
                savenodeIcon = "wn_dest.png";
                break;
            case NE_Maneuver_Kind_OverlineBridge:
                savenodeIcon = "wn_overline_bridge.png";
                break;
            case NE_Maneuver_Kind_UndergroundPassage:
                savenodeIcon = "wn_underground_passage.png";
                break;
            case NE_Maneuver_Kind_Ring:
                savenodeIcon = "wn_ring.png";
                break;
            case NE_Maneuver_Kind_Park:
                savenodeIcon = "wn_park.png";
                break;
            case NE_Maneuver_Kind_Square:
                savenodeIcon = "wn_square.png";
                break;
            case NE_Maneuver_Kind_Ladder:
                savenodeIcon = "wn_ladder.png";
                break;
            case NE_Maneuver_Kind_Waypoint:
                savenodeIcon = "wn_waypoint.png";
                break;
            // Branch kinds turn THREE and TWO into 3branch and 2branch and keep the LEFT, MID and
            // RIGHT position. For example, NE_WTT_NAV_TURN_LEFT_THREE_MID gives
            // wn_turn_left_3branch_mid.png.
            case NE_WTT_NAV_TURN_LEFT_THREE_LEFT:
                savenodeIcon = "wn_turn_left_3branch_left.png";
                break;
            case NE_WTT_NAV_TURN_LEFT_THREE_MID:
                savenodeIcon = "wn_turn_left_3branch_mid.png";
                break;
            case NE_WTT_NAV_TURN_LEFT_THREE_RIGHT:
                savenodeIcon = "wn_turn_left_3branch_right.png";
                break;
            case NE_WTT_NAV_TURN_LEFT_TWO_LEFT:
                savenodeIcon = "wn_turn_left_2branch_left.png";
                break;
            case NE_WTT_NAV_TURN_LEFT_TWO_RIGHT:
                savenodeIcon = "wn_turn_left_2branch_right.png";
                break;
            case NE_WTT_NAV_TURN_RIGHT_THREE_LEFT:
                savenodeIcon = "wn_turn_right_3branch_left.png";
                break;
            case NE_WTT_NAV_TURN_RIGHT_THREE_MID:
                savenodeIcon = "wn_turn_right_3branch_mid.png";
                break;
            case NE_WTT_NAV_TURN_RIGHT_THREE_RIGHT:
                savenodeIcon = "wn_turn_right_3branch_right.png";
                break;
            case NE_WTT_NAV_TURN_RIGHT_TWO_LEFT:
                savenodeIcon = "wn_turn_right_2branch_left.png";
                break;
            case NE_WTT_NAV_TURN_RIGHT_TWO_RIGHT:
                savenodeIcon = "wn_turn_right_2branch_right.png";
                break;
            // Straight-ahead branch kinds map to front file names, and their middle position is
            // spelled center rather than mid. NE_WTT_NAV_STRAIGHT_THREE_MID gives
            // wn_turn_front_3branch_center.png, so a mid-based name built by pattern would not
            // match.
            case NE_WTT_NAV_STRAIGHT_THREE_LEFT:
                savenodeIcon = "wn_turn_front_3branch_left.png";
                break;
            case NE_WTT_NAV_STRAIGHT_THREE_MID:
                savenodeIcon = "wn_turn_front_3branch_center.png";
                break;
            case NE_WTT_NAV_STRAIGHT_THREE_RIGHT:
                savenodeIcon = "wn_turn_front_3branch_right.png";
                break;
            case NE_WTT_NAV_STRAIGHT_TWO_LEFT:
                savenodeIcon = "wn_turn_front_2branch_left.png";
                break;
            case NE_WTT_NAV_STRAIGHT_TWO_RIGHT:
                savenodeIcon = "wn_turn_front_2branch_right.png";
                break;

            // Indoor kinds exist only in this method. Entering and leaving through a door share
            // wn_door.png, and each level-change kind has its own file.
            case NE_Maneuver_Kind_in_Door:
            case NE_Maneuver_Kind_out_Door:
                savenodeIcon = "wn_door.png";
                break;
            case NE_Maneuver_Kind_Elevator:
                savenodeIcon = "wn_elevator.png";
                break;
            case NE_Maneuver_Kind_Stair:
                savenodeIcon = "wn_stair.png";
                break;
            case NE_Maneuver_Kind_Escalator:
                savenodeIcon = "wn_escalator.png";
                break;
            case NE_Maneuver_Kind_Security_Check:
                savenodeIcon = "wn_security_check.png";
                break;
            // Indoor start and indoor destination share one icon, so the two cannot be told apart
            // by file name.
            case NE_Maneuver_Kind_IndoorStart:
            case NE_Maneuver_Kind_IndoorDest:
                savenodeIcon = "wn_indoor_bianjie.png";
                break;

            // Any constant without a case above, whatever its ordinal, leaves the empty string in
            // place.
            default:
                break;
        }
        return savenodeIcon;

    }

    /**
     * Same mapping as getIconName but returns bn_ file names. It has no indoor cases, so door,
     * elevator, stair, escalator, security check, indoor start and indoor destination give an
     * empty string here even though getIconName names them. A null kind throws
     * NullPointerException as in getIconName.
     */
    public static String getBnIconName(RouteGuideKind kind) {
        // Stays empty unless a case matches, which is how callers can tell that no bn_ icon exists
        // for a kind.
        String savenodeIcon = "";
        switch (kind) {
            // The nine basic direction kinds map one-to-one, with the same suffixes as the wn_
            // table behind a bn_ prefix.
            case NE_Maneuver_Kind_Front:
                savenodeIcon = "bn_turn_front.png";
                break;
            case NE_Maneuver_Kind_Right_Front:
                savenodeIcon = "bn_turn_right_front.png";
                break;
            case NE_Maneuver_Kind_Right:
                savenodeIcon = "bn_turn_right.png";
                break;
            case NE_Maneuver_Kind_Right_Back:
                savenodeIcon = "bn_turn_right_back.png";
                break;
            case NE_Maneuver_Kind_Left_Back:
                savenodeIcon = "bn_turn_left_back.png";
                break;
            case NE_Maneuver_Kind_Left:
                savenodeIcon = "bn_turn_left.png";
                break;
            case NE_Maneuver_Kind_Left_Front:
                savenodeIcon = "bn_turn_left_front.png";
                break;
            case NE_Maneuver_Kind_Left_Front_Straight:
                savenodeIcon = "bn_turn_left_front_straight.png";
                break;
            case NE_Maneuver_Kind_Right_Front_Straight:
                savenodeIcon = "bn_turn_right_front_straight.png";
                break;

            // As in getIconName, the diagonal and plain pass-road-front kinds on each side share
            // one file.
            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Front:
            case NE_Maneuver_Kind_Left_PassRoad_Front:
                savenodeIcon = "bn_turn_left_passroad_front.png";
                break;

            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Front:
            case NE_Maneuver_Kind_Right_PassRoad_Front:
                savenodeIcon = "bn_turn_right_passroad_front.png";
                break;

            case NE_Maneuver_Kind_Left_PassRoad_UTurn:
                savenodeIcon = "bn_turn_left_passroad_uturn.png";
                break;

            case NE_Maneuver_Kind_Right_PassRoad_UTurn:
                savenodeIcon = "bn_turn_right_passroad_uturn.png";
                break;

            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Right_Front:
                savenodeIcon = "bn_turn_left_diagonal_passroad_right_front.png";
                break;

            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Left_Front:
                savenodeIcon = "bn_turn_left_diagonal_passroad_left_front.png";
                break;

            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Left_Front:
                savenodeIcon = "bn_turn_right_diagonal_passroad_left_front.png";
                break;

            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Left_Back:
                savenodeIcon = "bn_turn_left_diagonal_passroad_left_back.png";
                break;

            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Right_Front:
                savenodeIcon = "bn_turn_right_diagonal_passroad_right_front.png";
                break;
            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Right_Back:
                savenodeIcon = "bn_turn_right_diagonal_passroad_right_back.png";
                break;

            // Left and right pass-road turns each gather three kinds, so
            // NE_Maneuver_Kind_LeftDiagonal_PassRoad_Right gives bn_turn_passroad_right.png.
            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Left:
            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Left:
            case NE_Maneuver_Kind_PassRoad_Left:
                savenodeIcon = "bn_turn_passroad_left.png";
                break;
            case NE_Maneuver_Kind_PassRoad_Right:
            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Right:
            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Right:
                savenodeIcon = "bn_turn_passroad_right.png";
                break;
            // Side-road front and U-turn kinds follow the same leftroad and rightroad naming as
            // the wn_ table.
            case NE_Maneuver_Kind_Goto_Left_Road:
                savenodeIcon = "bn_turn_goto_leftroad_front.png";
                break;
            case NE_Maneuver_Kind_Goto_Right_Road:
                savenodeIcon = "bn_turn_goto_rightroad_front.png";
                break;
            case NE_Maneuver_Kind_Goto_Left_Road_UTurn:
                savenodeIcon = "bn_turn_goto_leftroad_uturn.png";
                break;
            case NE_Maneuver_Kind_Goto_Right_Road_UTurn:
                savenodeIcon = "bn_turn_goto_rightroad_uturn.png";
                break;

            case NE_Maneuver_Kind_Ferry:
                savenodeIcon = "wn_ship.png";
                break;
            // Start, destination and landmark kinds use single-word bn_ names, such as
            // bn_start.png.
            case NE_Maneuver_Kind_Start:
                savenodeIcon = "bn_start.png";
                break;
            case NE_Maneuver_Kind_Dest:
                savenodeIcon = "bn_dest.png";
                break;
            case NE_Maneuver_Kind_OverlineBridge:
                savenodeIcon = "bn_overline_bridge.png";
                break;
            case NE_Maneuver_Kind_UndergroundPassage:
                savenodeIcon = "bn_underground_passage.png";
                break;
            case NE_Maneuver_Kind_Ring:
                savenodeIcon = "bn_ring.png";
                break;
            case NE_Maneuver_Kind_Park:
                savenodeIcon = "bn_park.png";
                break;
            case NE_Maneuver_Kind_Square:
                savenodeIcon = "bn_square.png";
                break;
            case NE_Maneuver_Kind_Ladder:
                savenodeIcon = "bn_ladder.png";
                break;
            case NE_Maneuver_Kind_Waypoint:
                savenodeIcon = "bn_waypoint.png";
                break;
            // Branch kinds follow the same 3branch and 2branch scheme as the wn_ table.
            case NE_WTT_NAV_TURN_LEFT_THREE_LEFT:
                savenodeIcon = "bn_turn_left_3branch_left.png";
                break;
            case NE_WTT_NAV_TURN_LEFT_THREE_MID:
                savenodeIcon = "bn_turn_left_3branch_mid.png";
                break;
            case NE_WTT_NAV_TURN_LEFT_THREE_RIGHT:
                savenodeIcon = "bn_turn_left_3branch_right.png";
                break;
            case NE_WTT_NAV_TURN_LEFT_TWO_LEFT:
                savenodeIcon = "bn_turn_left_2branch_left.png";
                break;
            case NE_WTT_NAV_TURN_LEFT_TWO_RIGHT:
                savenodeIcon = "bn_turn_left_2branch_right.png";
                break;
            case NE_WTT_NAV_TURN_RIGHT_THREE_LEFT:
                savenodeIcon = "bn_turn_right_3branch_left.png";
                break;
            case NE_WTT_NAV_TURN_RIGHT_THREE_MID:
                savenodeIcon = "bn_turn_right_3branch_mid.png";
                break;
            case NE_WTT_NAV_TURN_RIGHT_THREE_RIGHT:
                savenodeIcon = "bn_turn_right_3branch_right.png";
                break;
            case NE_WTT_NAV_TURN_RIGHT_TWO_LEFT:
                savenodeIcon = "bn_turn_right_2branch_left.png";
                break;
            case NE_WTT_NAV_TURN_RIGHT_TWO_RIGHT:
                savenodeIcon = "bn_turn_right_2branch_right.png";
                break;
            case NE_WTT_NAV_STRAIGHT_THREE_LEFT:
                savenodeIcon = "bn_turn_front_3branch_left.png";
                break;
            // The straight middle branch is again spelled center, giving
            // bn_turn_front_3branch_center.png, while the turning tables use mid.
            case NE_WTT_NAV_STRAIGHT_THREE_MID:
                savenodeIcon = "bn_turn_front_3branch_center.png";
                break;
            case NE_WTT_NAV_STRAIGHT_THREE_RIGHT:
                savenodeIcon = "bn_turn_front_3branch_right.png";
                break;
            case NE_WTT_NAV_STRAIGHT_TWO_LEFT:
                savenodeIcon = "bn_turn_front_2branch_left.png";
                break;
            case NE_WTT_NAV_STRAIGHT_TWO_RIGHT:
                savenodeIcon = "bn_turn_front_2branch_right.png";
                break;
            // Every kind not listed, including all indoor kinds, returns the empty string.
            default:
                break;
        }
        return savenodeIcon;

    }
}
