/*
 * Renders meetinghouse markers through the base dot renderer and draws each one with a chapel
 * vector icon converted to a bitmap.
 */
package org.valnoria.areabook.view.map.google

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.VectorDrawable
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.map.MeetinghouseInfo
import org.valnoria.areabook.view.util.toBitmap

class GoogleMapsMeetinghouseDotRenderer(map: GoogleMap) : BaseGoogleMapsDotRenderer<MeetinghouseInfo>(map, MEETINGHOUSE_DOT_START_Z_INDEX) {

    private var meetingHouseBitmap: Bitmap? = null

    override fun getBitmap(dotModel: MeetinghouseInfo, context: Context): Bitmap? {
        var bitmap = meetingHouseBitmap
        if (bitmap == null) {
            // The cast throws if the resource does not load as a VectorDrawable.
            val drawable: VectorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_map_place_chapel_24dp) as VectorDrawable
            bitmap = drawable.toBitmap()
        }
        return bitmap
    }
}
