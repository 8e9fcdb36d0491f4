/*
 * Makes a ViewPager as tall as its tallest child, measuring children first and then passing that
 * height to the normal ViewPager measure.
 */
package org.valnoria.areabook.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import org.valnoria.areabook.view.util.forEachChild

class WrapContentViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var height = 0
        forEachChild { child ->
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > height) height = h
        }

        // If no child reported any height, e.g. there are no children yet, the parent's original
        // height spec is used.
        val heightSpec = if (height != 0) {
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
