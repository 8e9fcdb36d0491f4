/*
 * Renders other-area markers through the base dot renderer with one shared icon. The icon is
 * converted from a vector drawable on first use and reused for all later dots.
 */
package org.valnoria.areabook.view.map.google

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.VectorDrawable
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.toBitmap

class GoogleMapsOtherProsAreaInfoDotRenderer(val map: GoogleMap) : BaseGoogleMapsDotRenderer<OtherAreaBoundaryModel>(map, OTHER_PROS_AREA_INFO_DOT_START_Z_INDEX) {

    private var prosAreaBitmap: Bitmap? = null

    override fun getBitmap(dotModel: OtherAreaBoundaryModel, context: Context): Bitmap? {
        // The first call's context decides the icon, and later contexts are ignored.
        if (prosAreaBitmap == null) {
            val drawable: VectorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_map_other_area) as VectorDrawable
            prosAreaBitmap = drawable.toBitmap()
        }
        return prosAreaBitmap
    }
}
