/*
 * Turns Place rows into map markers, caching each icon bitmap by a type-or-emoji and color key so
 * that matching places share one bitmap. createBitmap picks either an emoji image or the type's
 * drawable, coloring two-layer drawables from the ColorScheme. The scheme is not part of the key,
 * so a cached bitmap keeps the colors it was first drawn with.
 */
package org.valnoria.areabook.feature.map.google

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import org.valnoria.areabook.feature.map.places.createEmojiBitmap
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.map.PlaceType
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.extensions.dpToPx
import org.valnoria.areabook.core.ui.extensions.toBitmap
import org.valnoria.areabook.database.entities.MapLocation
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.feature.map.MapMarkerInfo
import org.valnoria.areabook.feature.map.places.getIconColor
import org.valnoria.areabook.feature.map.places.mapResourceId

class GoogleMapsPlaceMarkerService {

    /**
     * Filled only by getBitmap and never cleared, so it grows with the number of distinct keys.
     */
    private val placeBitmapMap = mutableMapOf<String, Bitmap>()

    fun getPlaceMarkers(places: List<Place>, colorScheme: ColorScheme): List<MapMarkerInfo> {
        val typeMarkers = mutableListOf<MapMarkerInfo>()
        places
            .forEachIndexed { index, place ->
                val zIndex = if (place.type == PlaceType.AVOID) PLACES_AVOID_START_Z_INDEX else PLACES_INFO_START_Z_INDEX
                // The key is the type id when a type is set, otherwise the emoji, followed by the
                // color string. For example, type id 4 with color string C gives "4_C". The key
                // doubles as the marker key.
                val placeBitmapKey = "${place.type?.placeTypeId ?: place.emoji}_${place.iconColorString}"

                typeMarkers += MapMarkerInfo(
                    iconBitmap = getBitmap(placeBitmapKey, place, applicationContext, colorScheme),
                    markerKey = placeBitmapKey,
                    latLong = place.latLong!!,
                    zIndex = zIndex - (index.toFloat() / 100000),
                    mapLocation = MapLocation.PlaceMapLocation(place)
                )
            }

        return typeMarkers
    }

    private fun getBitmap(placeBitmapKey: String, place: Place, context: Context, colorScheme: ColorScheme): Bitmap {
        return placeBitmapMap
            .getOrPut(placeBitmapKey) { createBitmap(context, place, colorScheme) }
    }

    fun createBitmap(context: Context, place: Place, colorScheme: ColorScheme): Bitmap {
        // Emoji rendering is used only for places with no type and a non-blank emoji. Any
        // exception is logged, and the drawable path is used instead.
        return if (place.type == null && !place.emoji.isNullOrBlank()) {
            try {
                createEmojiBitmap(context, place.emoji!!, 20.dpToPx())
            } catch (ex: Exception) {
                Logs.e("Error showing place emoji: '" + place.emoji + "'", ex)
                getDrawableBitmap(context, place, colorScheme)
            }
        } else {
            getDrawableBitmap(context, place, colorScheme)
        }
    }

    private fun getDrawableBitmap(context: Context, place: Place, colorScheme: ColorScheme): Bitmap {
        // A place with no type falls back to the INFORMATION icon.
        val drawable = ContextCompat.getDrawable(context, (place.type ?: PlaceType.INFORMATION).mapResourceId)!!

        return if (drawable is LayerDrawable) {
            val bitmap: Bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            (drawable.getDrawable(0) as GradientDrawable).setColor(place.getIconColor(colorScheme.primary, colorScheme.error).toArgb())
            (drawable.getDrawable(1) as VectorDrawable).setTint(
                ColorSettingsService.getTextColorForBackgroundColor(
                    backgroundColor = place.getIconColor(colorScheme.primary, colorScheme.error),
                    onSurfaceColor = colorScheme.onSurface,
                    inverseOnSurfaceColor = colorScheme.inverseOnSurface
                ).toArgb()
            )
            // A drawable's bounds default to empty, so without this line nothing would be drawn
            // into the bitmap.
            drawable.setBounds(0, 0, bitmap.width, bitmap.height)
            drawable.draw(canvas)
            bitmap
        } else {
            (drawable as VectorDrawable).toBitmap()
        }
    }

}

private const val PLACES_INFO_START_Z_INDEX = 3.0f

/**
 * Keeps avoid places above info places and the other markers at z-index 3.
 */
private const val PLACES_AVOID_START_Z_INDEX = 6.0f
