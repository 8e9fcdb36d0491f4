/*
 * A vertical layout that moves between collapsed and expanded by a fraction from 0 to 1, drawing
 * only the top part of itself and its children for that fraction, with an optional shadow drawable
 * under the visible edge. Taps on toggleView call expand or collapse, which run value animators
 * from 0 to 100 that feed setPercent. setPercent clamps the fraction, updates the arrow, scroll
 * position and content at the two ends, and invalidates so dispatchDraw repaints. Setting an
 * offset from another view's measured height also sets it as bottom padding and sends drawing
 * through a second path.
 */
package org.valnoria.areabook.view.toolbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Region
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.view.ViewCompat
import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt

/**
 * Milliseconds, used unless the animationDuration attribute gives another value.
 */
private const val DEFAULT_ANIMATION_DURATION = 200

class ToolbarExpand @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var contentView: View? = null
    var arrowImageView: ImageView? = null

    var toggleView : View? = null
        set(value) {
            field = value
            // A fully collapsed view expands, and any other fraction, whether mid-animation or
            // fully expanded, collapses.
            toggleView?.setOnClickListener {
                if (percent == 0f) {
                    expand()
                } else {
                    collapse()
                }
            }
        }

    var scrollView: ScrollView? = null

    /**
     * 0 means collapsed and 1 expanded, and it changes only through setPercent, called from the
     * animators.
     */
    private var percent: Float = 0f
    private var animationDuration: Long = DEFAULT_ANIMATION_DURATION.toLong()
    private var shadow: Drawable? = null
    private val background = Paint()
    /**
     * Measured height of the view given to setShadowOffsetView, and a positive value makes
     * dispatchDraw use drawOffset.
     */
    private var shadowOffset = 0
    private var shadowHeight = 0
    private var expandAnimator: ValueAnimator? = null
    private var collapseAnimator: ValueAnimator? = null

    private fun setPercent(value: Float) {
        // Skips the clamping and the redraw when the animator reports the same fraction again.
        if (percent == value) {
            return
        }
        // Clamped to 0..1. Arrow and content visibility change only at the two ends.
        percent = if (value > 1f) 1f else if (value < 0f) 0f else value
        if (percent == 0f) {
            arrowImageView?.rotation = 0f
            contentView?.hide()
        } else if (percent == 1f) {
            arrowImageView?.rotation = 180f
            scrollView?.scrollTo(0, 0)
            contentView?.show()
        }
        // Triggers dispatchDraw, so the clip follows the new fraction.
        invalidate()
    }

    fun isExpanded(): Boolean {
        return percent == 1f
    }

    init {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // ViewGroups skip their own drawing by default, and clearing that flag lets the fill and
        // clipping in dispatchDraw run.
        setWillNotDraw(false)
        // Without attributes the view keeps the default duration, no shadow and the Paint's
        // default color, and its orientation is left as it was.
        attrs ?: return
        orientation = VERTICAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.ToolbarExpand, defStyleAttr, 0)
        // Fill color painted behind the children in the visible part, which defaults to the
        // toolbar color resource.
        val shadowOffsetView = array.getColor(R.styleable.ToolbarExpand_backColor, R.color.toolbar.toColorInt(context))
        animationDuration = array.getInt(R.styleable.ToolbarExpand_animationDuration, DEFAULT_ANIMATION_DURATION).toLong()
        shadow = array.getDrawable(R.styleable.ToolbarExpand_shadow)
        array.recycle()
        shadowHeight = shadow?.intrinsicHeight ?: 0
        background.color = shadowOffsetView
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Takes every touch for itself while not fully expanded, so children receive touches only
        // at percent 1.
        return percent < 1f
    }


    override fun dispatchDraw(canvas: Canvas) {
        if (shadowOffset > 0) {
            drawOffset(canvas)
        } else {
            drawView(canvas)
        }
    }

    private fun drawView(canvas: Canvas) {
        val shadowSize = shadowHeight + shadowOffset
        // shadowOffset is 0 here, because this path runs only when it is not positive and
        // offSetBottom only stores measured heights. With a height of 300, a 10 px shadow and
        // percent 0.5, bottom is 145 + 10 = 155, so the fill and the children are clipped to
        // 0..145 and the shadow sits at 145..155; at percent 0 the clip is empty and only the
        // shadow's 10 px remain.
        val bottom = ((height - shadowSize) * percent).toInt() + shadowSize
        canvas.clipRect(0, 0, canvas.width, bottom - shadowSize)
        canvas.drawRect(0f, 0f, canvas.width.toFloat(), (bottom - shadowSize).toFloat(), background)
        super.dispatchDraw(canvas)
        if (shadow != null) {
            // Changes the clip before the shadow is drawn, using clipOutRect from API 26 and the
            // deprecated union clip below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canvas.clipOutRect(0f, 0f, canvas.width.toFloat(), (bottom + shadowSize).toFloat())
            } else {
                @Suppress("DEPRECATION")
                canvas.clipRect(0f, 0f, canvas.width.toFloat(), (bottom + shadowSize).toFloat(), Region.Op.UNION)
            }
            shadow?.setBounds(0, bottom - shadowSize + shadowOffset, canvas.width, bottom)
            shadow?.draw(canvas)
        }
    }


    private fun drawOffset(canvas: Canvas) {
        val shadowSize = shadowHeight + shadowOffset
        // With a height of 300, a 10 px shadow and an offset of 50, shadowSize is 60. At percent
        // 0.1, bottom is 30, which is under the offset, so only 0..30 is filled and the shadow
        // stays at 50..60. At percent 0.5, bottom is 150 and offSet is 60 + 120 = 180, so the fill
        // covers 0..120 and the shadow spans 120..180.
        val bottom = height * percent
        val offSet = shadowSize + ((height - shadowSize) * percent).toInt()
        if (bottom < shadowOffset) {
            canvas.clipRect(0f, 0f, canvas.width.toFloat(), bottom)
            canvas.drawRect(0f, 0f, canvas.width.toFloat(), bottom, background)
        } else {
            canvas.clipRect(0, 0, canvas.width, offSet - shadowSize)
            canvas.drawRect(0f, 0f, canvas.width.toFloat(), (offSet - shadowSize).toFloat(), background)
        }
        super.dispatchDraw(canvas)
        if (shadow != null) {
            if (bottom < shadowOffset) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    canvas.clipOutRect(0f, 0f, canvas.width.toFloat(), (shadowOffset + shadowSize).toFloat())
                } else {
                    @Suppress("DEPRECATION")
                    canvas.clipRect(0f, 0f, canvas.width.toFloat(), (shadowOffset + shadowSize).toFloat(), Region.Op.UNION)
                }
                shadow?.setBounds(0, shadowOffset, canvas.width, shadowSize)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    canvas.clipOutRect(0f, 0f, canvas.width.toFloat(), (offSet + shadowSize).toFloat())
                } else {
                    @Suppress("DEPRECATION")
                    canvas.clipRect(0f, 0f, canvas.width.toFloat(), (offSet + shadowSize).toFloat(), Region.Op.UNION)
                }
                shadow?.setBounds(0, offSet - shadowSize, canvas.width, offSet)
            }
            shadow?.draw(canvas)
        }
    }

    fun clearShadowOffset() {
        offSetBottom(0)
    }

    fun setShadowOffsetView(view: View?) {
        var needInvalidate = false
        // Null clears the offset and the bottom padding, then redraws at once.
        if (view == null) {
            offSetBottom(0)
            needInvalidate = true
        } else {
            // measure(0, 0) passes UNSPECIFIED specs, so a view not yet laid out can report its
            // natural height.
            if (view.measuredHeight == 0) {
                view.measure(0, 0)
            }
            // If the height is still zero, a posted action retries once and applies whatever
            // height the view has by then, even if that is zero.
            if (view.measuredHeight == 0) {
                view.post {
                    offSetBottom(view.measuredHeight)
                    invalidate()
                }
            } else {
                offSetBottom(view.measuredHeight)
                needInvalidate = true
            }
        }
        if (needInvalidate) {
            invalidate()
        }
    }

    fun expand() {
        // The animator is created once and reused, and each run starts from the current fraction,
        // so percent 0.4 makes it run from 40 to 100.
        if (expandAnimator == null) {
            expandAnimator = createAnimator(percent * 100, 100f)
        } else {
            expandAnimator?.setFloatValues(percent * 100, 100f)
        }
        // An expand requested while a collapse runs is dropped, but its new start value stays set
        // for the next start.
        if (collapseAnimator?.isRunning == true) {
            return
        }
        expandAnimator?.start()
    }

    fun collapse() {
        if (collapseAnimator == null) {
            collapseAnimator = createAnimator(percent * 100, 0f)
        } else {
            collapseAnimator?.setFloatValues(percent * 100, 0f)
        }
        // In the same way, a running expand blocks this collapse.
        if (expandAnimator?.isRunning == true) {
            return
        }
        collapseAnimator?.start()
    }


    private fun offSetBottom(height: Int) {
        // Sets the bottom padding to the offset and the start, top and end padding to 0, replacing
        // any padding set in XML.
        ViewCompat.setPaddingRelative(this, 0, 0, 0, height)
        shadowOffset = height
    }

    private fun createAnimator(valueStart: Float, valueEnd: Float): ValueAnimator {
        val animator = ValueAnimator.ofFloat(valueStart, valueEnd)
        animator.addUpdateListener { animation ->
            if (animation === expandAnimator || animation === collapseAnimator) {
                val ty = animation.animatedValue as Float
                setPercent(ty / 100f)
            }
        }
        animator.duration = animationDuration
        return animator
    }
}
