/*
 * Builds Google Maps marker data for household groups and suggested-person groups, drawing each
 * marker icon into a bitmap from layered drawable resources. getHouseholdMarkers handles each
 * group of households that share a location. It picks a dot drawable from the group's
 * progress-record statuses and size, builds a reuse key from status, group flags and star variant,
 * and then draws a bitmap or reuses one cached under that key. getPeopleSuggestedHouseholdMarkers
 * builds black-tinted suggestion dots in a similar way. consolidateSuggestedHouseholdMarkers then
 * merges the two lists so that one marker remains per rounded coordinate.
 */
package org.valnoria.areabook.feature.map.google

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import org.valnoria.areabook.core.data.dto.map.MapHousehold
import org.valnoria.areabook.core.data.dto.people.DoNotContactMapRank
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.extensions.toRoundedLatLong
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.extensions.toDrawable
import org.valnoria.areabook.database.entities.MapLocation
import org.valnoria.areabook.feature.map.MapMarkerInfo
import org.valnoria.areabook.feature.map.R

class GoogleMapsHouseholdMarkerService {

    /**
     * Bitmap cache keyed by reuse identifier, shared by household dots and the suggested dot.
     * Household keys all start with "status-", so they cannot clash with the suggested key.
     * Nothing shown ever removes entries.
     */
    private val householdDotBitmapMap: MutableMap<String, Bitmap> = LinkedHashMap()

    /**
     * On a cache hit the stored bitmap is returned without redrawing, so the reuse identifier must
     * encode every input that changes the drawing: status color, drawable resource and overlay.
     */
    private fun createHouseholdDotBitmap(context: Context, mapHousehold: MapHousehold, householdDotDrawableResourceId: Int, showNonMemberOfRecordOverlay: Boolean, reuseIdentifier: String): Bitmap? {
        // An unknown rank returns null before the cache is consulted, and getHouseholdMarkers then
        // drops the marker. For the same reason the "status-none" key is never stored.
        val personStatus = PersonStatus.fromMapRank(mapHousehold.topStatusRank) ?: return null

        if (!householdDotBitmapMap.containsKey(reuseIdentifier)) {

            // layer 2 of the household dot takes the status color; layer 1 decides whether it is tinted as a vector or filled as a shape
            val householdDotLayerDrawable = (ContextCompat.getDrawable(context, householdDotDrawableResourceId) as LayerDrawable).mutate() as LayerDrawable

            // The drawable was mutated first, so tinting and adding layers below change only this
            // copy and not the shared resource state. The bitmap size is read before any overlay
            // layers are added.
            val bitmap = Bitmap.createBitmap(
                householdDotLayerDrawable.intrinsicWidth,
                householdDotLayerDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)

            // Set status color tint; map rank 88 is "do not contact"
            val statusColor = if (mapHousehold.topStatusRank == DoNotContactMapRank)
                ColorSettingsService.getDoNotContactColor(context)
            else
                ColorSettingsService.getPersonStatusColor(context, personStatus)
            // Compose colors are converted to packed ARGB ints for the platform drawable APIs.
            val statusColorInt = statusColor.toArgb()

            if (householdDotLayerDrawable.getDrawable(1) is VectorDrawable) {
                // If layer 2 is not the expected type, the method returns null before anything is
                // cached. The partly built bitmap is discarded, and a later call with the same key
                // tries again.
                val vectorDrawable = householdDotLayerDrawable.getDrawable(2) as? VectorDrawable ?: return null
                vectorDrawable.setTint(statusColorInt)
            } else {
                val gradientDrawable = householdDotLayerDrawable.getDrawable(2) as? GradientDrawable ?: return null
                gradientDrawable.setColor(statusColorInt)
            }

            // Non-Member of Record: add overlays
            if (showNonMemberOfRecordOverlay) {
                // add the overlay background layer
                val overlayDrawable = R.drawable.ic_status_non_member_of_record_overlay_background_map.toDrawable(context)
                // addLayer appends at the end of the list, so the background is drawn over the dot
                // and the tinted icon added next is drawn over the background.
                if (overlayDrawable != null) {
                    householdDotLayerDrawable.addLayer(overlayDrawable)
                }

                // add the overlay on top and tint it with the non-member-of-record color
                val nonMemberOfRecordColorInt = ColorSettingsService.getNonMemberOfRecordColor(context).toArgb()
                val nonMemberOfRecordDrawable = R.drawable.ic_status_non_member_of_record_overlay_map.toDrawable(context)
                nonMemberOfRecordDrawable?.setTint(nonMemberOfRecordColorInt)
                if (nonMemberOfRecordDrawable != null) {
                    householdDotLayerDrawable.addLayer(nonMemberOfRecordDrawable)
                }
            }

            // draw() paints only inside the bounds, and a freshly loaded drawable has empty
            // bounds, so skipping this step would leave the bitmap blank. Added overlay layers are
            // fitted to the same dot-sized bounds.
            householdDotLayerDrawable.setBounds(0, 0, bitmap.width, bitmap.height)
            householdDotLayerDrawable.draw(canvas)

            householdDotBitmapMap[reuseIdentifier] = bitmap
        }

        return householdDotBitmapMap[reuseIdentifier]
    }

    /**
     * This method never reads the cache. Each call draws a fresh bitmap and overwrites the
     * "suggested" entry, and it returns null if layer 1 is not a vector.
     */
    private fun createHouseholdSuggestedDotBitMap(context: Context, suggestedHouseholdDotDrawableResourceId: Int): Bitmap? {
        // suggestedHouseholdDotLayerDrawable.getDrawable(1) is a vector drawable that gets the black tint
        val suggestedHouseholdDotLayerDrawable = (ContextCompat.getDrawable(context, suggestedHouseholdDotDrawableResourceId) as LayerDrawable).mutate() as LayerDrawable

        val bitmap = Bitmap.createBitmap(
            suggestedHouseholdDotLayerDrawable.intrinsicWidth,
            suggestedHouseholdDotLayerDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        val vectorDrawable = suggestedHouseholdDotLayerDrawable.getDrawable(1) as? VectorDrawable ?: return null
        vectorDrawable.setTint(Color.Black.toArgb())

        suggestedHouseholdDotLayerDrawable.setBounds(0, 0, bitmap.width, bitmap.height)
        suggestedHouseholdDotLayerDrawable.draw(canvas)

        householdDotBitmapMap[HOUSEHOLD_MARKER_SUGGESTED_REUSE_IDENTIFIER] = bitmap

        return householdDotBitmapMap[HOUSEHOLD_MARKER_SUGGESTED_REUSE_IDENTIFIER]
    }

    /**
     * Star variants take priority over group size, and only households flagged for the progress
     * record count toward them. Example: in a group of two where the flagged household is
     * pending-submitted and an unflagged one is pending-not-submitted, the result is the
     * half-filled star.
     */
    private fun getHouseholdDotDrawableResourceId(householdList: List<MapHousehold>): Int {
        var containsHouseholdWithStatus = false
        var containsProgressRecordStatus = false
        var containsRecentConvertPendingSubmittedStatus = false
        var hasMultipleHouseholds = householdList.size > 1

        for (mapHousehold in householdList) {
            if (mapHousehold.isHouseholdWithShowOnProgressRecordPerson) {
                containsProgressRecordStatus = true
                if (mapHousehold.topStatusRank == PersonStatus.RECENT_CONVERT_PENDING_NOT_SUBMITTED.mapRank) {
                    containsHouseholdWithStatus = true
                } else if (mapHousehold.topStatusRank == PersonStatus.RECENT_CONVERT_PENDING_SUBMITTED.mapRank) {
                    containsRecentConvertPendingSubmittedStatus = true
                }
            }
        }

        // unfilled star = recent convert pending, not submitted
        if (containsHouseholdWithStatus) {
            return R.drawable.map_unfilled_star_household_dot
        } else if (containsRecentConvertPendingSubmittedStatus) {
            return R.drawable.map_half_filled_star_household_dot
        } else if (containsProgressRecordStatus) {
            return R.drawable.map_star_household_dot
        } else {
            if (hasMultipleHouseholds) {
                return R.drawable.map_multiple_household_dot
            } else {
                return R.drawable.map_household_dot
            }
        }
    }

    /**
     * "pr" takes precedence over "multiple", matching the drawable choice, where a star replaces
     * the multiple dot. Example: a progress-record group with the overlay gives "status-" plus the
     * status string plus "prnmr".
     */
    private fun getReuseIdentifier(
        mapHousehold: MapHousehold,
        personStatus: PersonStatus?,
        containsHouseholdWithProgressToRecord: Boolean,
        hasMultipleHouseholds: Boolean,
        showNonMemberOfRecordOverlay: Boolean
    ): String {
        if (personStatus != null) {
            // get status; map rank 88 is "do not contact"
            var reuseIdentifier =
                if (mapHousehold.topStatusRank == DoNotContactMapRank) "status-do-not-contact" else "status-${personStatus}"
            // progress record
            if (containsHouseholdWithProgressToRecord) {
                reuseIdentifier += "pr"
            } else if (hasMultipleHouseholds) {
                reuseIdentifier += "multiple"
            }
            if (showNonMemberOfRecordOverlay) {
                reuseIdentifier += "nmr"
            }

            return reuseIdentifier
        }

        // createHouseholdDotBitmap returns null for the same rank, so this key never reaches the
        // cache.
        return "status-none"
    }

    /**
     * Each suggestion marker takes the map location (household ids and address) of the first
     * household marker at the same rounded coordinate. It keeps its own bitmap, z-index and reuse
     * identifier.
     */
    fun consolidateSuggestedHouseholdMarkers(householdMarkers: List<MapMarkerInfo>,
        suggestedPeopleHouseholdMarkers: List<MapMarkerInfo>): List<MapMarkerInfo> {

        val updatedHouseholdMarkers = suggestedPeopleHouseholdMarkers.map {
            mapSuggestedPersonHouseholdMarker ->
            val matchingHousehold = householdMarkers.firstOrNull {
                it.latLong == mapSuggestedPersonHouseholdMarker.latLong
            }
            if (matchingHousehold != null) {
                mapSuggestedPersonHouseholdMarker.copy(mapLocation = matchingHousehold.mapLocation)
            } else {
                mapSuggestedPersonHouseholdMarker
            }
        } + householdMarkers

        // remove overlapping markers
        return updatedHouseholdMarkers.filterIndexed { index, item -> index == updatedHouseholdMarkers.indexOfFirst { it.latLong == item.latLong } }
    }

    /**
     * Each household list must be non-empty, because first() throws on an empty one. The index
     * counts every group, including groups that end up with no marker, so skipped groups still use
     * up a z step.
     */
    fun getHouseholdMarkers(householdsByLatLongHash: Map<String, List<MapHousehold>>): List<MapMarkerInfo> {
        val householdMarkers: MutableList<MapMarkerInfo> = ArrayList()

        // The Z-index decreases in increments of 1/100,000 from the start value, so up to 400,000 households
        // keep a positive Z-index. The object with the highest Z is drawn in front.
        householdsByLatLongHash.values.forEachIndexed { index, householdList ->
            // Determine the appropriate dot icon based on the households' statuses and count
            val householdDotResourceId = getHouseholdDotDrawableResourceId(householdList)

            // the first household holds the top status used for the dot color
            val mapHouseholdWithTopStatus = householdList.first()
            // A null status leads to a null bitmap, and no marker is made for this group.
            val personStatus = PersonStatus.fromMapRank(mapHouseholdWithTopStatus.topStatusRank)
            // Example: the group at index 3 gets 4 - 3/100000 = 3.99997, so earlier groups are
            // drawn in front of later ones.
            val markerZIndex = HOUSEHOLD_DOT_START_Z_INDEX - (index.toFloat() / 100000)
            // The overlay and the progress-record flag are true when any household in the group
            // has them, not only the first.
            val showNonMemberOfRecordOverlay = householdList.any { it.isHouseholdWithNonMemberOfRecord }
            val containsHouseholdWithProgressToRecord = householdList.any { it.isHouseholdWithShowOnProgressRecordPerson }
            val hasMultipleHouseholds = householdList.size > 1
            // The star suffix separates the unfilled and half-filled stars, which otherwise share
            // the "pr" key with the plain star. The plain star gets no suffix.
            val reuseIdentifier = getReuseIdentifier(mapHouseholdWithTopStatus, personStatus, containsHouseholdWithProgressToRecord, hasMultipleHouseholds, showNonMemberOfRecordOverlay) +
                when (householdDotResourceId) {
                    R.drawable.map_unfilled_star_household_dot -> "unfilled"
                    R.drawable.map_half_filled_star_household_dot -> "half"
                    else -> ""
                }
            val householdDotBitmap = createHouseholdDotBitmap(applicationContext, mapHouseholdWithTopStatus, householdDotResourceId, showNonMemberOfRecordOverlay, reuseIdentifier)

            // A marker is made only when both the bitmap and the first household's coordinates
            // exist. It uses the rounded coordinates for position and location, and the ids of
            // every household in the group.
            val mapHouseholdMarker = householdDotBitmap?.let {
                mapHouseholdWithTopStatus.getLatLong()?.toRoundedLatLong()
                    ?.let { latLong ->
                        MapMarkerInfo(latLong, markerZIndex, reuseIdentifier, it, MapLocation.HouseholdMapLocation(
                            householdList.map { mapHousehold -> mapHousehold.id }.toArrayList(),
                            latLong,
                            mapHouseholdWithTopStatus.address
                        ))
                    }
            }

            if (mapHouseholdMarker != null) {
                householdMarkers.add(mapHouseholdMarker)
            }
        }

        return householdMarkers
    }

    /**
     * Each person list must be non-empty for first(). The marker sits at the first person's
     * rounded coordinates and collects the non-null household ids of all people in the list, with
     * no address.
     */
    fun getPeopleSuggestedHouseholdMarkers(peopleByLatLongHash: Map<String, List<ListPerson>>): List<MapMarkerInfo> {
        val mapSuggestedHouseholdMarkers: MutableList<MapMarkerInfo> = ArrayList()

        peopleByLatLongHash.values.forEachIndexed { index, suggestedPersonList ->
            val latLong = suggestedPersonList.first().getLatLong().toRoundedLatLong()
            val mapSuggestedHouseholdMarker = if (latLong != null) {
                // Suggestion dots start half a unit above household dots. While their index stays
                // below 50,000 they draw above every household dot.
                val markerZIndex = SUGGEST_DOT_START_Z_INDEX - (index.toFloat() / 100000)
                // Unlike household markers, a suggestion marker is still created when this bitmap
                // is null.
                val householdDotBitmap = createHouseholdSuggestedDotBitMap(applicationContext, R.drawable.map_planning_suggestion)

                MapMarkerInfo(latLong, markerZIndex, HOUSEHOLD_MARKER_SUGGESTED_REUSE_IDENTIFIER, householdDotBitmap, MapLocation.HouseholdMapLocation(
                    suggestedPersonList.mapNotNull { listPerson -> listPerson.householdId }.toArrayList(),
                    latLong,
                    null
                ))
            } else {
                null
            }

            if (mapSuggestedHouseholdMarker != null) {
                mapSuggestedHouseholdMarkers.add(mapSuggestedHouseholdMarker)
            }
        }

        return mapSuggestedHouseholdMarkers
    }
}

/**
 * Reuse key for the suggested dot. It cannot collide with household keys, which start with
 * "status-".
 */
internal const val HOUSEHOLD_MARKER_SUGGESTED_REUSE_IDENTIFIER = "suggested"

/**
 * Starting z-index for household dots, decreased by index/100000 for each group.
 */
internal const val HOUSEHOLD_DOT_START_Z_INDEX = 4f

/**
 * Starting z-index for suggestion dots, set above HOUSEHOLD_DOT_START_Z_INDEX.
 */
internal const val SUGGEST_DOT_START_Z_INDEX = 4.5f
