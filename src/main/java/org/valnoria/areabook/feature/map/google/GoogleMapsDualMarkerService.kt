/*
 * Builds combined map markers for spots where an event marker and a multi-household marker fall on
 * the same rounded coordinate. getDualMarkers groups both marker lists by rounded location hash
 * and keeps the qualifying groups. For each group it redraws a shared background bitmap from the
 * current color scheme, then paints the two member icons onto it. Composed bitmaps are cached in
 * dualDotBitmapMap under the concatenated marker keys. The background is held in the same map
 * under DUAL_MARKER_BACKGROUND_REUSE_IDENTIFIER and must be created before any icon is composed.
 */
package org.valnoria.areabook.feature.map.google

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import org.valnoria.areabook.core.data.extensions.toRoundedLatLong
import org.valnoria.areabook.core.data.extensions.toRoundedLatLongHash
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.extensions.dpToPxFloat
import org.valnoria.areabook.database.entities.MapLocation
import org.valnoria.areabook.feature.map.MapMarkerInfo
import org.valnoria.areabook.feature.map.R

class GoogleMapsDualMarkerService {

    /**
     * Holds the background bitmap under DUAL_MARKER_BACKGROUND_REUSE_IDENTIFIER plus composed dual
     * icons keyed by two concatenated marker keys; entries are never removed.
     */
    private val dualDotBitmapMap = mutableMapOf<String, Bitmap>()

    /**
     * Colors are read at call time, so each call replaces the stored background with one that
     * matches the current scheme.
     */
    private fun createDualMarkerBackgroundBitmap(context: Context) {
        val colorScheme = ColorSettingsService.colorSchemeFlow.value
        val background = ContextCompat.getDrawable(context, R.drawable.map_dual_marker_background) as? GradientDrawable

        background?.apply {
            setColor(colorScheme.surface.toArgb())
            setStroke(2, colorScheme.outline.toArgb())
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

        // If the drawable is missing or is not a GradientDrawable, a blank transparent bitmap of
        // the fallback size is stored instead, so later composition still has a canvas to draw on.
        val dotBitmap = Bitmap.createBitmap(
            background?.intrinsicWidth ?: 38,
            background?.intrinsicHeight ?: 22,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(dotBitmap)

        background?.draw(canvas)

        dualDotBitmapMap[DUAL_MARKER_BACKGROUND_REUSE_IDENTIFIER] = dotBitmap
    }

    private fun createDualMarkerBitmap(
        markerInfo1: MapMarkerInfo,
        markerInfo2: MapMarkerInfo
    ): Bitmap? {
        val mapIdentifier = markerInfo1.markerKey + markerInfo2.markerKey
        // Once a key is cached the icons are not redrawn, so later color or icon changes do not
        // reach that entry.
        if (dualDotBitmapMap.containsKey(mapIdentifier).not()) {
            val iconBitmap1 = markerInfo1.iconBitmap
            val iconBitmap2 = markerInfo2.iconBitmap

            if (iconBitmap1 != null && iconBitmap2 != null) {
                // If no background has been stored yet, no dual icon can be built and null is
                // returned.
                val bitmap = dualDotBitmapMap[DUAL_MARKER_BACKGROUND_REUSE_IDENTIFIER] ?: return null

                val canvas = Canvas(bitmap)
                // The first marker's icon goes near the left edge and the second's at a 23dp
                // offset; getDualMarkers passes the household marker first, so it sits on the
                // left.
                canvas.drawBitmap(iconBitmap1, 1f.dpToPxFloat(), 0f.dpToPxFloat(), null)
                canvas.drawBitmap(iconBitmap2, 23f.dpToPxFloat(), 0f.dpToPxFloat(), null)

                dualDotBitmapMap[mapIdentifier] = bitmap
            }
        }
        // This is also null when either icon bitmap was null and nothing was cached earlier for
        // this key.
        return dualDotBitmapMap[mapIdentifier]
    }

    /**
     * Identifies the locations which have both an event and a household at the same location,
     * and where more than one household shares that same location on the map.
     *
     * For these MapMarkerInfo objects, also creates a custom MapLocation and a custom "dual" background icon
     * to represent the locations of both the household and the event.
     */
    fun getDualMarkers(
        eventMarkers: List<MapMarkerInfo>,
        householdMarkers: List<MapMarkerInfo>
    ): List<MapMarkerInfo> =
        eventMarkers.plus(householdMarkers)
        .groupBy { it.latLong.toRoundedLatLongHash() }
        .filter { latongToMarkerInfoList ->
            latongToMarkerInfoList.value.size > 1
                    && (latongToMarkerInfoList.value[0].mapLocation is MapLocation.EventLocationMapLocation
                    && latongToMarkerInfoList.value[1].mapLocation is MapLocation.HouseholdMapLocation
                    && (latongToMarkerInfoList.value[1].mapLocation as MapLocation.HouseholdMapLocation).householdIds.size > 1)
        }
        .mapValues { latLongToMarkerInfoList ->
            val context = applicationContext
            // This is reached only for groups that passed the filter: at least two markers, the
            // first an event location and the second a household location listing more than one
            // household id. Events are added before households, and groupBy keeps that order
            // within each group. For example, an event and a household marker with ids [a, b] at
            // one spot qualify, while the same pair with only [a] does not.
            createDualMarkerBackgroundBitmap(context)

            val dualMapLocationMarker = latLongToMarkerInfoList.value[1].mapLocation as MapLocation.HouseholdMapLocation
            // The rounded position of the event marker becomes the dual marker's position; the !!
            // throws if rounding yields null.
            val dualMapLocationMarkerLatLong = latLongToMarkerInfoList.value[0].latLong.toRoundedLatLong()!!
            // Taking the highest z-index keeps the dual marker above whichever member would have
            // been drawn on top.
            val dualMapLocationMarkerZIndex = latLongToMarkerInfoList.value.maxOf { markerInfo -> markerInfo.zIndex }
            val dualMapLocationMarkerBitmap = createDualMarkerBitmap(latLongToMarkerInfoList.value[1], latLongToMarkerInfoList.value[0])
            val dualMapLocationMarkerKey = latLongToMarkerInfoList.value[0].markerKey + latLongToMarkerInfoList.value[1].markerKey
            // The address prefers the event's and falls back to the household's; household ids
            // come from the household marker.
            val dualMapLocation: MapLocation = MapLocation.DualEventHouseholdLocation(
                householdIds = dualMapLocationMarker.householdIds,
                latLong = latLongToMarkerInfoList.value[0].latLong.toRoundedLatLong()!!,
                address = latLongToMarkerInfoList.value[0].mapLocation.address ?: dualMapLocationMarker.address,
            )

            // The resulting list follows the order in which each location hash first appeared,
            // because groupBy, filter and mapValues all keep insertion order.
            MapMarkerInfo(
                latLong = dualMapLocationMarkerLatLong,
                zIndex = dualMapLocationMarkerZIndex,
                markerKey = dualMapLocationMarkerKey,
                iconBitmap = dualMapLocationMarkerBitmap,
                mapLocation = dualMapLocation,
            )
        }.map { it.value }
}

internal const val DUAL_MARKER_BACKGROUND_REUSE_IDENTIFIER = "dual-marker-background"
