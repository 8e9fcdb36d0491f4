/*
 * Turns places into map markers, drawing one bitmap per icon look and reusing it across markers.
 * getPlaceMarkers gives each place a z-index and asks getBitmap for its image. getBitmap caches
 * results by type or emoji plus icon color, and calls createBitmap on a miss. The cache lasts as
 * long as the service instance and is never cleared.
 */
package org.valnoria.areabook.feature.map.places

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import dagger.hilt.EntryPoints
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.map.PlaceType
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.extensions.dpToPx
import org.valnoria.areabook.core.ui.extensions.toBitmap
import org.valnoria.areabook.database.entities.MapLocation
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.feature.map.MapMarkerInfo

private const val PLACES_AVOID_START_Z_INDEX = 6f
private const val PLACES_INFO_START_Z_INDEX = 4f

class PlaceMarkerService {

    private val placeBitmapMap = mutableMapOf<String, Bitmap>()

    private fun getBitmap(
        place: Place,
        context: Context,
    ): Bitmap {
        // A place with no type is keyed on its emoji, so places that share a type (or emoji) and a
        // color share one bitmap.
        val key = "${place.type?.placeTypeId ?: place.emoji}_${place.iconColorString}"
        if (!placeBitmapMap.containsKey(key)) {
            placeBitmapMap[key] = createBitmap(context, place)
        }

        return placeBitmapMap[key]!!
    }

    fun createBitmap(
        context: Context,
        place: Place,
    ): Bitmap {
        // Emoji drawing is tried only for places with no type. Any exception is logged, and
        // drawing falls through to the information icon.
        if (place.type == null && !place.emoji.isNullOrBlank()) {
            try {
                return EntryPoints.create(context, place.emoji!!, 20.dpToPx())
            } catch (e: Exception) {
                Logs.e("Error showing place emoji: '${place.emoji}'", e)
            }
        }

        val placeType = place.type ?: PlaceType.INFORMATION

        val vectorDrawable = ContextCompat.getDrawable(context, placeType.mapResourceId)

        // Layered icons are recolored before drawing: layer 0 is filled with the place's icon
        // color, and layer 1 gets a contrasting text color.
        if (vectorDrawable is LayerDrawable) {
            val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            (vectorDrawable.getDrawable(0) as GradientDrawable).setColor(place.getIconColor(context).toArgb())
            (vectorDrawable.getDrawable(1) as VectorDrawable).setTint(ColorSettingsService.getTextColorForBackgroundColor(context, place.getIconColor(context)).toArgb())
            vectorDrawable.setBounds(0, 0, bitmap.width, bitmap.height)
            vectorDrawable.draw(canvas)
            return bitmap
        }

        return (vectorDrawable as VectorDrawable).toBitmap()
    }

    fun getPlaceMarkers(places: List<Place>): List<MapMarkerInfo> {
        return places.mapIndexed { index, place ->
            val zIndex = if (place.type == PlaceType.AVOID) PLACES_AVOID_START_Z_INDEX else PLACES_INFO_START_Z_INDEX
            // Every place needs a non-null latLong, or this throws. Avoid places sit above
            // information places, and earlier entries sit above later ones. For example, an
            // information place at index 50 gets 4 - 0.0005 = 3.9995.
            MapMarkerInfo(
                position = place.latLong!!,
                zIndex = zIndex - (index / 100000f),
                drawable = this.getBitmap(place, applicationContext),
                markerLocation = MapLocation.PlaceMapLocation(place),
            )
        }
    }

}
