/*
 * Static catalog of the sport types the app records. createFeatureList builds the full ordered
 * list of immutable items, ALL keeps one such list built when the companion loads, and both
 * finders search a list they build anew. Most entries give only an id, a name resource and hasGps,
 * letting hasDistance follow hasGps and hasStep stay false. equals is not overridden, so items
 * from different builds are never equal; compare ids when matching a finder's result against ALL.
 */
package app.sport

import androidx.annotation.StringRes

/**
 * One sport type that the app records: its type mask [id] (as the watch numbers it; icons are
 * named ic_sport_type_0x + the mask in hex), its name, and what a workout of it tracks. A sport
 * tracked with GPS has a distance unless told otherwise.
 */
class SportTypeItem(
    @JvmField val id: Int,
    @JvmField @StringRes val nameRes: Int,
    @JvmField val hasGps: Boolean,
    @JvmField val hasDistance: Boolean = hasGps,
    @JvmField val hasStep: Boolean = false,
) {

    /**
     * The sport types the app knows, in the order the sport list shows them (R8 had merged these
     * members into app.events.Base64Util).
     */
    companion object {

        /**
         * Every sport type, built once (SportManageActivity's list of all sports).
         */
        @JvmField
        val ALL: List<SportTypeItem> = createFeatureList()

        /**
         * A new list is built on every call. Ids must stay unique: findFeatureById returns the first
         * match while findFeaturesByMasks keeps the last, so a duplicate would resolve differently.
         */
        @JvmStatic
        fun createFeatureList(): List<SportTypeItem> = buildList {
            // The first five entries set all three flags explicitly; every later entry relies on
            // at least one default.
            add(SportTypeItem(5, 2132084459, hasGps = true, hasDistance = true, hasStep = true))
            // Positional form of the line above: hasGps, hasDistance and hasStep all true.
            add(SportTypeItem(13, 2132084461, true, true, true))
            add(SportTypeItem(17, 2132084462, true, true, true))
            // No GPS, yet distance and steps are set explicitly; without the second argument
            // hasDistance would fall back to false.
            add(SportTypeItem(9, 2132084460, false, true, true))
            add(SportTypeItem(93, 2132084481, false, true, true))
            // hasDistance is omitted, so it copies hasGps: GPS and distance true, steps false, the
            // same result as passing true alone.
            add(SportTypeItem(1, 2132084458, true, hasStep = false))
            // One flag plus hasStep: GPS true, distance true from the default, steps true.
            add(SportTypeItem(153, 2132084496, true, hasStep = true))
            // Only hasGps is given: distance follows it to true and hasStep stays false; most GPS
            // entries below use this form.
            add(SportTypeItem(157, 2132084497, true))
            add(SportTypeItem(133, 2132084491, true, hasStep = true))
            add(SportTypeItem(225, 2132084514, true))
            add(SportTypeItem(237, 2132084517, true))
            add(SportTypeItem(341, 2132084543, true))
            add(SportTypeItem(129, 2132084490, true, hasStep = true))
            add(SportTypeItem(369, 2132084550, true))
            add(SportTypeItem(437, 2132084567, true))
            add(SportTypeItem(445, 2132084569, true))
            add(SportTypeItem(417, 2132084562, true))
            add(SportTypeItem(413, 2132084561, true))
            add(SportTypeItem(421, 2132084563, true))
            add(SportTypeItem(245, 2132084519, true))
            add(SportTypeItem(357, 2132084547, true))
            add(SportTypeItem(397, 2132084557, true))
            add(SportTypeItem(405, 2132084559, true))
            add(SportTypeItem(401, 2132084558, true))
            add(SportTypeItem(229, 2132084515, true))
            add(SportTypeItem(453, 2132084571, true))
            add(SportTypeItem(113, 2132084486, true))
            add(SportTypeItem(233, 2132084516, true))
            add(SportTypeItem(457, 2132084572, true))
            add(SportTypeItem(365, 2132084549, true))
            add(SportTypeItem(141, 2132084493, true))
            add(SportTypeItem(281, 2132084528, true))
            add(SportTypeItem(269, 2132084525, true, hasStep = true))
            add(SportTypeItem(461, 2132084573, true, hasStep = true))
            // With hasGps false the default makes hasDistance false as well, so this type tracks
            // steps only.
            add(SportTypeItem(33, 2132084466, false, hasStep = true))
            add(SportTypeItem(21, 2132084463, false, hasStep = true))
            // All flags false: no GPS, no distance and no steps. The remaining single-argument
            // entries are all of this kind.
            add(SportTypeItem(45, 2132084469, false))
            add(SportTypeItem(29, 2132084465, false))
            add(SportTypeItem(69, 2132084475, false))
            add(SportTypeItem(125, 2132084489, false, hasStep = true))
            add(SportTypeItem(81, 2132084478, false))
            add(SportTypeItem(137, 2132084492, false, hasStep = true))
            add(SportTypeItem(377, 2132084552, false))
            add(SportTypeItem(77, 2132084477, false, hasStep = true))
            add(SportTypeItem(273, 2132084526, false, hasStep = true))
            add(SportTypeItem(209, 2132084510, false, hasStep = true))
            add(SportTypeItem(73, 2132084476, false))
            add(SportTypeItem(149, 2132084495, false))
            add(SportTypeItem(301, 2132084533, false))
            add(SportTypeItem(217, 2132084512, false))
            add(SportTypeItem(213, 2132084511, false))
            add(SportTypeItem(345, 2132084544, false, hasStep = true))
            add(SportTypeItem(221, 2132084513, false))
            add(SportTypeItem(373, 2132084551, false))
            add(SportTypeItem(89, 2132084480, false))
            add(SportTypeItem(37, 2132084467, false))
            add(SportTypeItem(41, 2132084468, false))
            add(SportTypeItem(65, 2132084474, false))
            add(SportTypeItem(169, 2132084500, false))
            add(SportTypeItem(177, 2132084502, false))
            add(SportTypeItem(181, 2132084503, false))
            add(SportTypeItem(185, 2132084504, false))
            add(SportTypeItem(145, 2132084494, false))
            add(SportTypeItem(241, 2132084518, false))
            add(SportTypeItem(189, 2132084505, false))
            add(SportTypeItem(253, 2132084521, false))
            add(SportTypeItem(257, 2132084522, false))
            add(SportTypeItem(173, 2132084501, false))
            add(SportTypeItem(297, 2132084532, false))
            add(SportTypeItem(309, 2132084535, false))
            add(SportTypeItem(325, 2132084539, false))
            add(SportTypeItem(205, 2132084509, false))
            add(SportTypeItem(49, 2132084470, false))
            add(SportTypeItem(393, 2132084556, false))
            add(SportTypeItem(109, 2132084485, false))
            add(SportTypeItem(285, 2132084529, false))
            add(SportTypeItem(201, 2132084508, false))
            add(SportTypeItem(261, 2132084523, false))
            add(SportTypeItem(333, 2132084541, false))
            add(SportTypeItem(289, 2132084530, false))
            add(SportTypeItem(293, 2132084531, false))
            add(SportTypeItem(389, 2132084555, false))
            add(SportTypeItem(313, 2132084536, false))
            add(SportTypeItem(265, 2132084524, false))
            add(SportTypeItem(105, 2132084484, false))
            add(SportTypeItem(193, 2132084506, false))
            add(SportTypeItem(197, 2132084507, false))
            add(SportTypeItem(449, 2132084570, false))
            add(SportTypeItem(321, 2132084538, false))
            add(SportTypeItem(337, 2132084542, false))
            add(SportTypeItem(249, 2132084520, false))
            add(SportTypeItem(381, 2132084553, false))
            add(SportTypeItem(165, 2132084499, false))
            add(SportTypeItem(277, 2132084527, false))
            add(SportTypeItem(121, 2132084488, false))
            add(SportTypeItem(425, 2132084564, false))
            add(SportTypeItem(429, 2132084565, false))
            add(SportTypeItem(433, 2132084566, false))
            add(SportTypeItem(441, 2132084568, false))
            add(SportTypeItem(117, 2132084487, false))
            add(SportTypeItem(349, 2132084545, false))
            add(SportTypeItem(353, 2132084546, false))
            add(SportTypeItem(385, 2132084554, false))
            add(SportTypeItem(97, 2132084482, false))
            add(SportTypeItem(53, 2132084471, false))
            add(SportTypeItem(161, 2132084498, false, hasStep = true))
            add(SportTypeItem(409, 2132084560, false, hasStep = true))
            add(SportTypeItem(57, 2132084472, false))
            add(SportTypeItem(61, 2132084473, false))
            add(SportTypeItem(101, 2132084483, false))
            add(SportTypeItem(85, 2132084479, false))
            add(SportTypeItem(317, 2132084537, false, hasStep = true))
            add(SportTypeItem(361, 2132084548, false))
            add(SportTypeItem(329, 2132084540, false, hasStep = true))
            // The order of the adds is the display order; an entry added after this one appears
            // last.
            add(SportTypeItem(305, 2132084534, false))
        }
        /**
         * Rebuilds the whole list on each call; findFeaturesByMasks builds one map for many lookups
         * instead.
         */
        @JvmStatic
        fun findFeatureById(id: Int): SportTypeItem? {
            // Each call allocates all 115 items and scans them in list order, so an unlisted id
            // such as 2 costs a full scan before null is returned.
            val featureList = createFeatureList()
            for (feature in featureList) {
                if (feature.id == id) {
                    return feature
                }
            }
            // There is no fallback item: an unknown id gives null, which Java callers must check.
            return null


        }
        /**
         * Result order follows masks. Ids not in the list are skipped, and a repeated mask gives a
         * repeated item.
         */
        @JvmStatic
        fun findFeaturesByMasks(masks: List<Int>): ArrayList<SportTypeItem> {
            // associateBy gives a LinkedHashMap keyed by id, so each mask below costs one hash
            // lookup instead of a scan.
            val featureMap = createFeatureList().associateBy { it.id }
            val result = ArrayList<SportTypeItem>()
            for (mask in masks) {
                // With masks [5, 2, 1], 2 has no key, so the result holds the items for 5 and 1 in
                // that order.
                val feature = featureMap[mask]
                if (feature != null) {
                    result.add(feature)
                }
            }
            // A new mutable ArrayList; empty masks or no matches give an empty list, never null.
            return result
        }
    }
}
