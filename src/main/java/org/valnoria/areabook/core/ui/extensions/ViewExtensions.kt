/*
 * Android and Compose view helpers: unit conversions use the system display density, and resource
 * IDs become drawables and colors. Views gain or lose a theme-resolved touch background, vector
 * drawables are drawn into bitmaps, and a repeating gradient draws diagonal stripes.
 */
package org.valnoria.areabook.core.ui.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import android.view.View
import androidx.annotation.AttrRes
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.core.content.ContextCompat
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.ui.R

const val DisabledAlpha = 0.38f

fun Int.dpToPx(): Int = this.toFloat().dpToPx()
fun Int.toDrawable(): Drawable? = toDrawable(applicationContext)
fun Int.toColorStateList(context: Context) = ContextCompat.getColorStateList(context, this)
fun Int.toLayerDrawable(context: Context) = ContextCompat.getDrawable(context, this) as LayerDrawable?
fun Int.toColorInt(context: Context) = ContextCompat.getColor(context, this)

/**
 * The float result is truncated toward zero, so 5 dp at density 1.5 gives 7.5 and returns 7.
 */
fun Float.dpToPx(): Int = dpToPxFloat().toInt()
fun Float.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()
fun Float.dpToPxFloat() = this * Resources.getSystem().displayMetrics.density

fun View?.makeClickable() = makeClickableInternal(this, R.attr.selectableItemBackground)
fun View?.makeClickableBorderless() = makeClickableInternal(this, R.attr.selectableItemBackgroundBorderless)

private fun makeClickableInternal(
    view: View?,
    @AttrRes backgroundResourceByAttr: Int,
) {
    view?.isClickable = true
    // The selectable background is looked up in the theme of the view's own context.
    view?.run { setBackgroundResource(getResourceByAttr(backgroundResourceByAttr, view.context)) }
}

fun View?.makeNotClickable() {
    this?.isClickable = false
    // Clearing the background removes whatever background the view had, not just one set by
    // makeClickable.
    this?.background = null
}

fun Int.toDrawable(context: Context): Drawable? = ContextCompat.getDrawable(context, this)

fun VectorDrawable.toBitmap(): Bitmap {
    // The bitmap takes the drawable's intrinsic size, which must be positive for createBitmap to
    // succeed.
    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

private fun getResourceByAttr(
    @AttrRes attr: Int,
    context: Context,
): Int {
    val typedArray = context.obtainStyledAttributes(intArrayOf(attr))
    // Yields 0 when the theme does not define the attribute; the array is recycled before
    // returning, as TypedArray requires.
    val attributeResourceId = typedArray.getResourceId(0, 0)
    typedArray.recycle()
    return attributeResourceId
}

/**
 * Create a stripe brush for a diagonal striped pattern.
 * Stripe to gap ratio is the width of the stripe divided by the width of the gap.
 */
fun createStripeBrush(
    stripeColor: Color,
    stripeWidth: Float,
    stripeToGapRatio: Float,
): Brush {
    // Calculate the stripe, gap and unit pattern sizes
    val densityMultiplier = stripeWidth.dpToPx().toFloat()
    // Example: 4 dp at density 2 is 8 px, and a ratio of 2 gives a 4 px gap, a 12 px unit and a
    // gapPercent of one third.
    val gap = densityMultiplier / stripeToGapRatio
    val unit = densityMultiplier + gap
    val gapPercent = gap / unit

    // Two stops at the same position give a hard edge, with transparent up to gapPercent and the
    // stripe color after it.
    val colorStops =
        arrayOf(
            gapPercent to Color.Transparent,
            gapPercent to stripeColor,
        )

    // Running the gradient from the origin to (unit, unit) and repeating it tiles the pattern
    // along the 45-degree diagonal.
    return Brush.linearGradient(
        colorStops = *colorStops,
        start = Offset(0f, 0f),
        end = Offset(unit, unit),
        tileMode = TileMode.Repeated,
    )
}
