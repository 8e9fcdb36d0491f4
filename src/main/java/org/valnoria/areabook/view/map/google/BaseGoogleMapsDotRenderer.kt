/*
 * Plots one marker per dot model on a GoogleMap and keeps three records in step: the marker by dot
 * id, the dot model by rounded position, and the set of rounded positions. plotOnMap asks the
 * subclass for a bitmap, rounds the model's position, adds a centered marker and records it.
 * remove and removeAll take markers off the map and clear the matching records. Each new marker
 * gets a slightly lower z-index than the one before, so earlier dots draw above later ones.
 */
package org.valnoria.areabook.view.map.google

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.util.toGoogleMapsLatLng
import org.valnoria.areabook.util.toRoundedLatLong

abstract class BaseGoogleMapsDotRenderer<DotModel : MapDotModel>(
    private val googleMap: GoogleMap,
    startZIndex: Float
) {

    /**
     * Drops by NEXT_Z_INDEX_DIFF before each use, so with a start of 5.0 the first two markers get
     * about 4.99999 and 4.99998.
     */
    private var zIndex = startZIndex

    private val idToDotModelMarkerMap = mutableMapOf<String, Marker>()
    /**
     * Keyed by rounded position, so two models at the same rounded spot keep only the last one
     * plotted, and removing either model clears the entry.
     */
    private val dotModelByLatLongMap = mutableMapOf<LatLong, DotModel>()
    val latLongs = mutableSetOf<LatLong>()
    val numMarkers: Int? get() = idToDotModelMarkerMap.size

    abstract fun getBitmap(dotModel: DotModel, context: Context): Bitmap?

    protected open fun nextZIndex(dotModel: DotModel): Float { zIndex -= NEXT_Z_INDEX_DIFF; return zIndex }


    fun plotAllOnMap(items: List<DotModel>, context: Context) {
        items.forEach { dotModel ->
            plotOnMap(dotModel, context)
        }
    }

    open fun plotOnMap(dotModel: DotModel, context: Context) {
        // A missing bitmap or position skips the model and leaves no record in any of the maps.
        val bitmap = getBitmap(dotModel, context) ?: return
        val latLong = dotModel.getDotLatLong()?.toRoundedLatLong() ?: return
        val gmLatLng = latLong.toGoogleMapsLatLng() ?: return
        latLongs += latLong

        val marker = googleMap.addMarker(
            MarkerOptions()
                .position(gmLatLng)
                .anchor(0.5f, 0.5f)
                .zIndex(nextZIndex(dotModel))
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        )

        // Plotting a second model with the same dot id replaces this entry, but the earlier marker
        // stays on the map.
        idToDotModelMarkerMap.put(dotModel.getDotId(), marker!!)
        dotModelByLatLongMap.put(latLong, dotModel)
    }


    open fun remove(dotModel: DotModel) {
        idToDotModelMarkerMap[dotModel.getDotId()]?.remove()
        idToDotModelMarkerMap.remove(dotModel.getDotId())
        // Rounds the position the same way plotOnMap did, so the key matches the stored one.
        dotModelByLatLongMap.remove(dotModel.getDotLatLong().toRoundedLatLong())
        latLongs.remove(dotModel.getDotLatLong().toRoundedLatLong())
    }

    open fun removeAll() {
        idToDotModelMarkerMap.values.forEach { marker ->
            marker.remove()
        }
        idToDotModelMarkerMap.clear()
        dotModelByLatLongMap.clear()
        latLongs.clear()
    }

    fun getByLatLong(latLong: LatLong) = dotModelByLatLongMap[latLong]
}

internal const val NEXT_Z_INDEX_DIFF = 0.00001f // 1 * 10^(-5)
