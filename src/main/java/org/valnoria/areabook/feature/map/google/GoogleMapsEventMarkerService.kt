/*
 * Turns event records into map marker descriptions, one per rounded coordinate, each with a
 * colored dot icon. getEventMarkers groups events by rounded location hash. It looks up households
 * at the same hash to pick a person-status color and a fallback address, then chooses a
 * single-type or a multiple-events drawable. getReuseIdentifier turns event type and status into a
 * string that serves as the marker key and as the cache key under which createEventDotBitMap
 * stores each rendered icon. Icons are therefore drawn once per type and status combination.
 * getDefaultEventMarkerBitmap renders a neutral teaching dot without caching.
 */
package org.valnoria.areabook.feature.map.google

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventLocation
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.map.MapHousehold
import org.valnoria.areabook.core.data.dto.people.DoNotContactMapRank
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.extensions.toRoundedLatLong
import org.valnoria.areabook.core.data.extensions.toRoundedLatLongHash
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.database.entities.MapLocation
import org.valnoria.areabook.feature.map.MapMarkerInfo
import org.valnoria.areabook.feature.map.R

class GoogleMapsEventMarkerService {

    /**
     * Rendered dots keyed by reuse identifier; the map is never cleared, so a color scheme change
     * does not repaint icons already built.
     */
    private val eventDotBitmapMap = mutableMapOf<String, Bitmap>()

    /**
     * The multiple flag wins over the type; ATTEMPT and any type not listed reuse the teaching
     * drawable.
     */
    private fun getEventDrawableResource(eventType: EventType, isMultipleEventsMarker: Boolean): Int {
        if (isMultipleEventsMarker) return R.drawable.map_event_multiple_dot_24dp
        return when (eventType) {
            EventType.TEACHING, EventType.ATTEMPT -> R.drawable.map_event_teaching_dot_24dp
            EventType.MEETING -> R.drawable.map_event_meeting_dot_24dp
            EventType.BAPTISM -> R.drawable.map_event_baptism_dot_24dp
            EventType.MEAL -> R.drawable.map_event_meal_dot_24dp
            EventType.SERVICE -> R.drawable.map_event_service_dot_24dp
            else -> R.drawable.map_event_teaching_dot_24dp
        }
    }

    private fun getReuseIdentifier(
        household: MapHousehold?,
        status: PersonStatus?,
        eventType: EventType?,
    ): String {
        // Type name and status are joined without a separator. A MEETING event with status X
        // yields "MEETINGstatus-X", and a multi-event location with no status yields
        // "multiple-status-none".
        val typePart = eventType?.name ?: "multiple-"
        // The household only matters when a status is present; with a null status the result is
        // status-none even for a do-not-contact household.
        val statusPart = status?.let { personStatus ->
            // Map rank 88 marks a do-not-contact household
            if (household != null && household.topStatusRank?.let { it == DoNotContactMapRank } == true) "status-do-not-contact"
            else "status-${personStatus}"
        } ?: "status-none"

        return "$typePart$statusPart"
    }

    private fun createEventDotBitMap(context: Context, @DrawableRes drawableId: Int, highestRankingStatus: PersonStatus? = null, reuseIdentifier: String): Bitmap {
        // Colors are resolved only the first time an identifier is seen; later calls return the
        // cached bitmap unchanged.
        if (eventDotBitmapMap.containsKey(reuseIdentifier).not()) {
            val colorScheme = ColorSettingsService.colorSchemeFlow.value
            // With no status the dot uses theme surface colors; otherwise it gets the status color
            // as fill with a white border and glyph.
            val backgroundColor = if (highestRankingStatus == null) colorScheme.surfaceVariant else ColorSettingsService.getPersonStatusColor(context, highestRankingStatus)
            val borderAndInnerTextColor = if (highestRankingStatus == null) colorScheme.onSurface else Color.White

            // mutate() gives this drawable its own state, so recoloring it does not change other
            // users of the same resource.
            val background = (ContextCompat.getDrawable(context, drawableId) as LayerDrawable).mutate() as LayerDrawable

            val dotBitmap = Bitmap.createBitmap(background.intrinsicWidth, background.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(dotBitmap)

            // The layer list must hold a GradientDrawable at index 1 and a VectorDrawable at index
            // 2; any other layout throws here.
            background.getDrawable(1)
                .let { it as? GradientDrawable }!!
                .apply {
                    setColor(backgroundColor.toArgb())
                    setStroke(2, borderAndInnerTextColor.toArgb())
                }

            background.getDrawable(2)
                .let { it as? VectorDrawable }!!
                .apply {
                    setTint(borderAndInnerTextColor.toArgb())
                }

            // Bounds are set before drawing because a drawable's bounds default to empty, which
            // would leave the bitmap blank.
            background.setBounds(0, 0, dotBitmap.width, dotBitmap.height)
            background.draw(canvas)
            eventDotBitmapMap[reuseIdentifier] = dotBitmap
        }
        return eventDotBitmapMap[reuseIdentifier]!!
    }

    /**
     * Builds a fresh, uncached bitmap on each call. It uses the surface color and whichever text
     * color getTextColorForBackgroundColor picks for it, drawn on the teaching drawable.
     */
    fun getDefaultEventMarkerBitmap(
        context: Context,
    ): Bitmap {
        val colorScheme = ColorSettingsService.colorSchemeFlow.value
        val backgroundColor = colorScheme.surface
        val borderAndInnerTextColor = ColorSettingsService.getTextColorForBackgroundColor(
            backgroundColor = colorScheme.surface,
            onSurfaceColor = colorScheme.onSurface,
            inverseOnSurfaceColor = colorScheme.inverseOnSurface,
        )

        val background = (ContextCompat
            .getDrawable(context, R.drawable.map_event_teaching_dot_24dp) as LayerDrawable)
            .mutate() as LayerDrawable

        val dotBitmap = Bitmap.createBitmap(background.intrinsicWidth, background.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(dotBitmap)

        background.getDrawable(1)
            .let { it as? GradientDrawable }!!
            .apply {
                setColor(backgroundColor.toArgb())
                setStroke(2, borderAndInnerTextColor.toArgb())
            }

        background.getDrawable(2)
            .let { it as? VectorDrawable }!!
            .apply {
                setTint(borderAndInnerTextColor.toArgb())
            }

        background.setBounds(0, 0, dotBitmap.width, dotBitmap.height)
        background.draw(canvas)

        return dotBitmap
    }

    fun getEventMarkers(
        eventInfos: List<EventInfo>,
        householdsByLatLongHash: Map<String, List<MapHousehold>>?,
    ): List<MapMarkerInfo> {
        // The counter is shared across groups, so each marker gets a slightly lower z-index than
        // the one before. The first group gets 5 and the fourth gets 5 - 3/100000 = 4.99997,
        // keeping earlier groups on top.
        var index = 0
        return eventInfos
            .filter { it.latLong != null && it.eventId != null }
            .groupBy {
                // The filter above removes null latLong values, but the hash is forced non-null,
                // so a coordinate that cannot be rounded throws.
                it.latLong!!.toRoundedLatLongHash()!!
            }.map { entry ->
                val latLong = entry.value.first().latLong!!.toRoundedLatLong()!!
                // Households are looked up by the same rounded hash; a null map or a missing entry
                // gives an empty list, which leaves status null and the dot in theme colors.
                val householdIds = householdsByLatLongHash?.get(latLong.toRoundedLatLongHash()).orEmpty()
                // Only the first household supplies the status and the fallback address.
                val householdInfo = householdIds.firstOrNull()
                val topRankedStatus = householdInfo?.topStatusRank
                    ?.let { PersonStatus.fromMapRank(it) }

                // Two or more events at one spot share a multiple-events marker whose
                // EventLocation carries no single event type.
                if (entry.value.size > 1) {
                    // Passing a null type makes the key start with multiple-, so all multi-event
                    // spots with the same status share one icon and one markerKey.
                    val reuseIdentifier = getReuseIdentifier(householdInfo, topRankedStatus, null)
                    MapMarkerInfo(
                        latLong = latLong,
                        zIndex = EVENT_DOT_START_Z_INDEX - (index++).toFloat() / 100000,
                        markerKey = reuseIdentifier,
                        iconBitmap = createEventDotBitMap(
                            context = applicationContext,
                            drawableId = getEventDrawableResource(
                                eventType = EventType.TEACHING,
                                isMultipleEventsMarker = true
                            ),
                            highestRankingStatus = topRankedStatus,
                            reuseIdentifier = reuseIdentifier
                        ),
                        mapLocation = MapLocation.EventLocationMapLocation(
                            eventLocation = EventLocation(
                                address = entry.value.first().address ?: householdInfo?.address,
                                latLong = latLong,
                                eventIds = entry.value.mapNotNull { it.eventId },
                            ),
                            householdIds = householdIds.map { it.id }.toArrayList()
                        ),
                    )
                } else {
                    // Single events use their own type in both the key and the drawable, so every
                    // MEAL dot with the same status, for example, reuses one bitmap.
                    val reuseIdentifier = getReuseIdentifier(householdInfo, topRankedStatus, entry.value.first().eventType)
                    MapMarkerInfo(
                        latLong = latLong,
                        zIndex = EVENT_DOT_START_Z_INDEX - (index++).toFloat() / 100000,
                        markerKey = reuseIdentifier,
                        iconBitmap = createEventDotBitMap(
                            context = applicationContext,
                            drawableId = getEventDrawableResource(
                                eventType = entry.value.first().eventType,
                                isMultipleEventsMarker = false
                            ),
                            highestRankingStatus = topRankedStatus,
                            reuseIdentifier = reuseIdentifier
                        ),
                        mapLocation = MapLocation.EventLocationMapLocation(
                            eventLocation = EventLocation(
                                address = entry.value.first().address ?: householdInfo?.address,
                                latLong = latLong,
                                eventType = entry.value.first().eventType,
                                eventIds = entry.value.mapNotNull { it.eventId },
                            ),
                            householdIds = householdIds.map { it.id }.toArrayList()
                        ),
                    )
                }
            }
    }

}

/**
 * Starting z-index for event dots; each later location group is lowered by 1/100000 from here.
 */
internal const val EVENT_DOT_START_Z_INDEX = 5f
