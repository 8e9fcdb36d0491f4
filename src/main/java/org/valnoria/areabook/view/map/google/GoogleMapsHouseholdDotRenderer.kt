/*
 * Draws household dots as map markers and keeps no handle to them, so this class cannot remove
 * them later. Each icon comes from a layer-list drawable whose inner shape is tinted by the
 * household's top person status. Icons are cached under a reuse identifier that the caller
 * supplies, so households sharing an identifier share one bitmap. The z-index falls as the
 * caller's index rises, so earlier households draw above later ones.
 */
package org.valnoria.areabook.view.map.google

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.map.MapHousehold
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.util.toGoogleMapsLatLng
import org.valnoria.areabook.util.toRoundedLatLong
import org.valnoria.areabook.view.map.HouseholdDotRenderer
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toPersonStatusColorInt

class GoogleMapsHouseholdDotRenderer(val map: GoogleMap) : HouseholdDotRenderer() {

    private val householdDotBitmapMap = mutableMapOf<String, Bitmap>()

    override fun addHouseholdDot(
        context: Context,
        index: Int,
        mapHousehold: MapHousehold,
        drawableResourceId: Int,
        highestRankingStatus: PersonStatus?,
        reuseIdentifier: String
    ) {
        val startingZIndex = HOUSEHOLD_DOT_START_Z_INDEX
        // Each index step lowers z by 0.00001, so index 3 gets the start value minus 0.00003.
        val zIndex = startingZIndex - (index.toFloat() / 100000f)

        // The household is skipped when no bitmap can be made (an unmapped status rank or an
        // unexpected layer layout) or when it has no position.
        val bitmap = createHouseholdDotBitmap(context, mapHousehold, drawableResourceId, reuseIdentifier) ?: return
        val latLong = mapHousehold.getLatLong()?.toRoundedLatLong() ?: return
        val gmLatLng = latLong.toGoogleMapsLatLng() ?: return

        map.addMarker(
            MarkerOptions()
                .position(gmLatLng)
                .anchor(0.5f, 0.5f)
                .zIndex(zIndex)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        )
    }

    private fun createHouseholdDotBitmap(
        context: Context,
        mapHousehold: MapHousehold,
        drawableResourceId: Int,
        reuseIdentifier: String
    ): Bitmap? {
        // An unmapped rank returns null before the cache is checked, so even an identifier that is
        // already cached yields no icon.
        val highestRankingPersonStatus = PersonStatus.fromMapRank(mapHousehold.topStatusRank) ?: return null

        // The first household drawn for an identifier fixes that bitmap, and any later household
        // with the same identifier gets it whatever its own status.
        if (!householdDotBitmapMap.containsKey(reuseIdentifier)) {
            // outer shape
            val layerDrawable = ContextCompat.getDrawable(context, drawableResourceId) as LayerDrawable
            // The bitmap takes the layer list's intrinsic size, so the drawable's declared
            // dimensions set the marker's pixel size.
            val bitmap = Bitmap.createBitmap(
                layerDrawable.intrinsicWidth,
                layerDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888,
            )
            val canvas = Canvas(bitmap)

            // inner shape; rank 1000 is drawn in the do-not-contact color
            val fillColor = if (mapHousehold.topStatusRank == 1000) {
                R.color.status_do_not_contact.toColorInt(context)
            } else {
                highestRankingPersonStatus.toPersonStatusColorInt(context)
            }
            // Two layouts are handled: if layer 1 is a vector, layer 2 is tinted; otherwise layer
            // 1 must be a gradient shape and its color is set. Any other layout returns null and
            // caches nothing.
            if (layerDrawable.getDrawable(1) is VectorDrawable) {
                (layerDrawable.getDrawable(2) as? VectorDrawable)?.setTint(fillColor) ?: return null
            } else {
                (layerDrawable.getDrawable(1) as? GradientDrawable)?.setColor(fillColor) ?: return null
            }

            // Bounds must be set before drawing, because a drawable with empty bounds draws
            // nothing onto the canvas.
            layerDrawable.setBounds(0, 0, bitmap.width, bitmap.height)
            layerDrawable.draw(canvas)
            householdDotBitmapMap.put(reuseIdentifier, bitmap)
        }

        return householdDotBitmapMap[reuseIdentifier]
    }
}
