/*
 * Builds, once at class initialization, a table from each RouteGuideKind constant's ordinal to a
 * fixed number from 1 to 53, with 0 for any constant not listed. Indexing the array with a kind's
 * ordinal gives that number, and each listed constant has its own distinct number.
 */
package app.navi2;

import com.baidu.mapapi.walknavi.model.RouteGuideKind;

public abstract class RouteGuideKindOrdinalMap {
    /**
     * Its length is RouteGuideKind.values().length at load time, so every ordinal of the loaded
     * enum is a valid index.
     */
    public static final int[] $SwitchMap$com$baidu$mapapi$walknavi$model$RouteGuideKind;

    static {
        // Java zero-fills a new int array, so 0 means no entry; a constant not named below looks
        // up as 0 instead of failing.
        int[] map = new int[RouteGuideKind.values().length];
        // Each assignment has its own try. If the loaded RouteGuideKind lacks a named constant,
        // NoSuchFieldError skips only that slot, silently, and the later entries are still filled.
        try {
            // For example NE_Maneuver_Kind_Start maps to 1, so indexing with its ordinal reads
            // back 1 whatever position the constant holds in the enum.
            map[RouteGuideKind.NE_Maneuver_Kind_Start.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_Front.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // The numbers follow the order of these statements, not the enum's declaration order.
            // Reordering the enum leaves every lookup unchanged, while reordering these lines
            // changes them.
            map[RouteGuideKind.NE_WTT_NAV_STRAIGHT_TWO_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_WTT_NAV_STRAIGHT_THREE_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_WTT_NAV_STRAIGHT_THREE_MID.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_WTT_NAV_STRAIGHT_THREE_RIGHT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_WTT_NAV_STRAIGHT_TWO_LEFT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_Right_Front_Straight.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_Right_PassRoad_Front.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_RightDiagonal_PassRoad_Front.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_Left_Front_Straight.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_Left_PassRoad_Front.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_LeftDiagonal_PassRoad_Front.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_Right_Front.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_LeftDiagonal_PassRoad_Right.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_LeftDiagonal_PassRoad_Right_Front.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_RightDiagonal_PassRoad_Right_Front.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // Every number from 1 to 53 is used exactly once; giving two constants the same number
            // would make them indistinguishable to anything that reads the table.
            map[RouteGuideKind.NE_Maneuver_Kind_Right.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_RightDiagonal_PassRoad_Right.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_PassRoad_Right.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_Goto_Right_Road.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_WTT_NAV_TURN_RIGHT_THREE_LEFT.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_WTT_NAV_TURN_RIGHT_THREE_MID.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_WTT_NAV_TURN_RIGHT_THREE_RIGHT.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_WTT_NAV_TURN_RIGHT_TWO_LEFT.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_WTT_NAV_TURN_RIGHT_TWO_RIGHT.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_Right_Back.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_RightDiagonal_PassRoad_Right_Back.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_Left_Back.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_LeftDiagonal_PassRoad_Left_Back.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            // A lookup costs one array read by ordinal, with no search or hashing, whatever the
            // size of the enum.
            map[RouteGuideKind.NE_Maneuver_Kind_Left.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_RightDiagonal_PassRoad_Left.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_PassRoad_Left.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_WTT_NAV_TURN_LEFT_THREE_LEFT.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_WTT_NAV_TURN_LEFT_THREE_MID.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_Goto_Left_Road.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_WTT_NAV_TURN_LEFT_TWO_RIGHT.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_WTT_NAV_TURN_LEFT_TWO_LEFT.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_WTT_NAV_TURN_LEFT_THREE_RIGHT.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_Left_Front.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_LeftDiagonal_PassRoad_Left_Front.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_RightDiagonal_PassRoad_Left_Front.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_Left_PassRoad_UTurn.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_Goto_Left_Road_UTurn.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_Right_PassRoad_UTurn.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_Goto_Right_Road_UTurn.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            // Entries may be added in any position, but a new constant needs a number outside 1 to
            // 53, such as 54, to stay distinct from the existing ones.
            map[RouteGuideKind.NE_Maneuver_Kind_Dest.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_OverlineBridge.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_UndergroundPassage.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_Ladder.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_Elevator.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_Stair.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        // The last entry: NE_Maneuver_Kind_Escalator takes 53, the highest value in the table.
        try {
            map[RouteGuideKind.NE_Maneuver_Kind_Escalator.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after every entry has been tried, so the table it
        // exposes is already complete.
        $SwitchMap$com$baidu$mapapi$walknavi$model$RouteGuideKind = map;
    }
}
