/*
 * Plots each place as a base-renderer marker plus an optional translucent boundary polygon, stored
 * by place id, and removes both together. AVOID places and all other places use two separate
 * z-index counters, so each group stacks down from its own starting level. Icons are cached per
 * place type, so each type's vector drawable is converted only once.
 */
package org.valnoria.areabook.view.map.google

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.VectorDrawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.PlaceType
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.util.toGoogleMapsLatLng
import org.valnoria.areabook.view.map.places.colorResourceId
import org.valnoria.areabook.view.map.places.mapResourceId
import org.valnoria.areabook.view.util.toBitmap
import org.valnoria.areabook.view.util.toColorInt

class GoogleMapsPlaceRenderer(val map: GoogleMap) : BaseGoogleMapsDotRenderer<Place>(map, PLACES_INFO_START_Z_INDEX) {

    /**
     * Both counters drop by NEXT_PLACE_Z_INDEX_DIFF before use, so the first info place gets
     * PLACES_INFO_START_Z_INDEX minus 0.00001. The base class counter is not used here.
     */
    private var nextInfoPlaceZIndex = PLACES_INFO_START_Z_INDEX
    private var nextAvoidPlaceZIndex = PLACES_AVOID_START_Z_INDEX

    private val placeBitmapMap = mutableMapOf<PlaceType, Bitmap>()
    private val placeBoundariesMap = mutableMapOf<String, Polygon>()

    override fun plotOnMap(dotModel: Place, context: Context) {
        // The marker is plotted first, and the boundary is drawn even when the base call skipped
        // the marker for lack of a bitmap or position.
        super.plotOnMap(dotModel, context)
        showPlaceBoundaryOnMap(dotModel, context)
    }

    private fun showPlaceBoundaryOnMap(place: Place, context: Context) {
        // Places with no boundary, or with an empty coordinate list, get no polygon.
        val boundary = place.boundary?.takeIf { it.coordinates.isNotEmpty() } ?: return
        // Alpha 70 out of 255 makes the stroke and fill about 27% opaque.
        val color = ColorUtils.setAlphaComponent(place.type.colorResourceId.toColorInt(context), 70)

        val polygonOptions = createPlacePolygon(boundary.coordinates, color, color)
        val polygon = map.addPolygon(polygonOptions)
        // Plotting the same id again overwrites this entry, and the older polygon stays on the
        // map.
        placeBoundariesMap[place.id] = polygon
    }

    private fun createPlacePolygon(coordinates: List<LatLong>, color: Int, fillColor: Int): PolygonOptions {
        return PolygonOptions()
            .strokeWidth(BOUNDARY_WIDTH)
            .strokeColor(color)
            .fillColor(fillColor)
            .addAll(coordinates.map { it.toGoogleMapsLatLng() })
    }

    override fun remove(dotModel: Place) {
        super.remove(dotModel)
        placeBoundariesMap[dotModel.id]?.remove()
        placeBoundariesMap.remove(dotModel.id)
    }

    override fun removeAll() {
        super.removeAll()
        placeBoundariesMap.values.forEach { placePolygon ->
            placePolygon.remove()
        }
        placeBoundariesMap.clear()
    }

    /**
     * Only the AVOID type uses the avoid counter, and every other type shares the info counter.
     */
    override fun nextZIndex(dotModel: Place): Float = if (dotModel.type == PlaceType.AVOID) {
        nextAvoidPlaceZIndex -= NEXT_PLACE_Z_INDEX_DIFF
        nextAvoidPlaceZIndex
    } else {
        nextInfoPlaceZIndex -= NEXT_PLACE_Z_INDEX_DIFF
        nextInfoPlaceZIndex
    }

    override fun getBitmap(dotModel: Place, context: Context): Bitmap? {
        if (!placeBitmapMap.containsKey(dotModel.type)) {
            val drawable = ContextCompat.getDrawable(context, dotModel.type.mapResourceId) as VectorDrawable
            placeBitmapMap[dotModel.type] = drawable.toBitmap()
        }
        return placeBitmapMap[dotModel.type]
    }
}

internal const val NEXT_PLACE_Z_INDEX_DIFF = 0.00001f // 1 * 10^(-5)
