package org.valnoria.areabook.feature.map.places

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

/**
 * Draws the text (a place's emoji) centred on a transparent square bitmap of sizePx pixels.
 */
@Suppress("UNUSED_PARAMETER")
fun createEmojiBitmap(context: Context, emoji: String, sizePx: Int): Bitmap {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = sizePx.toFloat()
        textAlign = Paint.Align.CENTER
    }
    val bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
    val baseline = sizePx / 2f - (paint.descent() + paint.ascent()) / 2f
    Canvas(bitmap).drawText(emoji, sizePx / 2f, baseline, paint)
    return bitmap
}
