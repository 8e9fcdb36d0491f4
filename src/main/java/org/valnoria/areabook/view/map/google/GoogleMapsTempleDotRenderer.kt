/*
 * Supplies the marker image for temple dots on a Google map. The bitmap is built once from a
 * vector drawable and shared by every temple.
 */
package org.valnoria.areabook.view.map.google

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.VectorDrawable

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap

import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.view.util.toBitmap

class GoogleMapsTempleDotRenderer(map: GoogleMap) : BaseGoogleMapsDotRenderer<Temple>(map, DOT_SIZE) {

    companion object {
        const val DOT_SIZE = 3f
    }

    private var templeBitmap: Bitmap? = null

    /**
     * The temple argument is ignored: the first call converts the drawable with the given context,
     * and later calls return the cached bitmap. Copying the field to a local lets a non-null value
     * be returned.
     */
    override fun getBitmap(dotModel: Temple, context: Context): Bitmap {
        var localTemplePin = this.templeBitmap
        if (localTemplePin == null) {
            val templeVector = ContextCompat.getDrawable(context, R.drawable.ic_map_place_temple_24dp) as VectorDrawable
            localTemplePin = templeVector.toBitmap()
            this.templeBitmap = localTemplePin
        }
        return localTemplePin
    }
}
