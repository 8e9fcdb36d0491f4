/*
 * Turns a list of map households into one dot per rounded position and leaves the drawing to the
 * subclass's addHouseholdDot. plotHouseholdsOnMap first rebuilds a map from each rounded lat-long
 * hash to the ids at that spot. It then walks the list in order and plots only the first household
 * of each group, choosing a star, multiple or single dot and a reuse identifier. The grouping map
 * and position set stay filled after plotting, so getHouseholdIdsForLatLongHash, numHouseholdDots
 * and householdDotLatLongs all describe the last plot.
 */
package org.valnoria.areabook.view.map

import android.content.Context

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapHousehold
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.util.toRoundedLatLong
import org.valnoria.areabook.util.toRoundedLatLongHash

abstract class HouseholdDotRenderer {

    /**
     * Linked collections keep input order, so the first id in each list is the household that gets
     * plotted for that spot.
     */
    private val householdIdsByHashLatLongMap: MutableMap<String, MutableList<String>> = LinkedHashMap()
    private val householdDotLatLongsSet: MutableSet<LatLong> = LinkedHashSet()
    val householdDotLatLongs: Set<LatLong>
        get() = householdDotLatLongsSet

    /**
     * Counts distinct rounded positions, not households: two households sharing a spot count once.
     */
    val numHouseholdDots: Int
        get() = householdIdsByHashLatLongMap.size

    /**
     * Every household must have a location whose rounded form and hash are non-null, since both
     * lookups below use !!. Example: A and B round to the same spot and C lies elsewhere. A is
     * plotted at index 0 with the multiple dot and B is skipped. C is plotted at index 2, because
     * index counts list positions, skipped ones included.
     */
    fun plotHouseholdsOnMap(context: Context, households: List<MapHousehold>) {
        householdIdsByHashLatLongMap.clear()
        householdDotLatLongsSet.clear()

        populateHouseholdsIdsByLatLongMap(households)
        val idToHousehold = HashMap<String, MapHousehold>()
        households.forEach {
            idToHousehold[it.id] = it
        }

        var index = 0
        for (household in households) {
            val householdLatLong = household.getLatLong().toRoundedLatLong()!!
            householdDotLatLongsSet.add(householdLatLong)
            val householdIdsByLatLong = householdIdsByHashLatLongMap[household.getLatLong().toRoundedLatLongHash()]!!
            val hasMultipleHouseholdsForLatLong = householdIdsByLatLong.size > 1

            //If household is first entry, we will plot it.  Otherwise, do nothing
            if (!hasMultipleHouseholdsForLatLong || (householdIdsByLatLong[0] == household.id)) {
                // The star beats the multiple dot when any household in the group, not only the
                // plotted one, has a show-on-progress-record person.
                val hasProgressRecordHousehold = householdIdsByLatLong.any { idToHousehold[it]?.isHouseholdWithShowOnProgressRecordPerson ?: false }
                val resourceId = when {
                    hasProgressRecordHousehold -> R.drawable.map_star_household_dot
                    hasMultipleHouseholdsForLatLong -> R.drawable.map_multiple_household_dot
                    else -> R.drawable.map_household_dot
                }
                val highestRankingStatus = PersonStatus.fromMapRank(household.topStatusRank)
                addHouseholdDot(context, index, household, resourceId, highestRankingStatus, getReuseIdentifier(household, highestRankingStatus, hasProgressRecordHousehold, hasMultipleHouseholdsForLatLong))
            }
            index ++
        }
    }

    abstract fun addHouseholdDot(context: Context, index: Int, mapHousehold: MapHousehold, drawableResourceId: Int, highestRankingStatus: PersonStatus?, reuseIdentifier: String)

    /**
     * Households with a null hash are left out of the map, and a repeated id is added only once
     * per group.
     */
    private fun populateHouseholdsIdsByLatLongMap(households: List<MapHousehold>) {
        households.forEach {
            val roundedLatLongHash = it.getLatLong().toRoundedLatLongHash()
            val idsForLatLong = householdIdsByHashLatLongMap[roundedLatLongHash] ?: mutableListOf()
            if (roundedLatLongHash != null && !idsForLatLong.contains(it.id)) {
                idsForLatLong.add(it.id)
                householdIdsByHashLatLongMap[roundedLatLongHash] = idsForLatLong
            }
        }
    }

    fun getHouseholdIdsForLatLongHash(latLongHash: String): List<String>? {
        return householdIdsByHashLatLongMap[latLongHash]
    }

    /**
     * Builds keys such as status-Xpr or status-Xmultiple, where X is the status text, with pr
     * taking precedence; a null status gives status-none with no suffix.
     */
    private fun getReuseIdentifier(household: MapHousehold, highestRankingStatus: PersonStatus?, hasProgressRecordHousehold: Boolean, hasMultipleHouseholdsForLatLong: Boolean): String {
        var reuseIdentifier: String

        if (highestRankingStatus != null) {
            // Rank 1000 marks a do-not-contact household
            reuseIdentifier = if (household.topStatusRank != null && household.topStatusRank == 1000) {
                "status-do-not-contact"
            } else {
                "status-$highestRankingStatus"
            }

            if (hasProgressRecordHousehold) {
                reuseIdentifier += "pr"
            } else if (hasMultipleHouseholdsForLatLong) {
                reuseIdentifier += "multiple"
            }

        } else {
            reuseIdentifier = "status-none"
        }
        return reuseIdentifier
    }

}
