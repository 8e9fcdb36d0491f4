/*
 * Builds a label/value row from an inflated layout, with an optional sub-value and up to two
 * icons, and lets callers set content by string or by resource id. XML inflation reads the custom
 * label, value, icon and clickable attributes and forwards them to init, while code construction
 * calls init with its defaults. Icon setters and the icon listener properties both go through
 * updateImageViewClick, so a listener and an icon can be set in either order. A row click listener
 * is also routed through the value text and fires there only on a confirmed single tap.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentLabelValueItemBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.makeClickable
import org.valnoria.areabook.view.util.makeClickableBorderless
import org.valnoria.areabook.view.util.makeNotClickable
import org.valnoria.areabook.view.util.setTextOrHide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.tint
import org.valnoria.areabook.view.util.toColorInt

open class GVSGLabelValueItemView : LinearLayout {

    /**
     * The setter reapplies the click wiring at once. The null initializer does not run the setter,
     * so the icon views are not touched while the binding is still unassigned.
     */
    var primaryIconClickListener: ((GVSGLabelValueItemView) -> Unit)? = null
        set(value) {
            field = value
            primaryIconImageView.updateImageViewClick(primaryIconClickListener)
        }
    var secondaryIconClickListener: ((GVSGLabelValueItemView) -> Unit)? = null
        set(value) {
            field = value
            secondaryIconImageView.updateImageViewClick(secondaryIconClickListener)
        }

    private val binding: ComponentLabelValueItemBinding

    constructor(context: Context) : super(context) {
        binding = ComponentLabelValueItemBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ComponentLabelValueItemBinding.inflate(LayoutInflater.from(context), this, true)

        val customFieldsTypedArray = context.obtainStyledAttributes(attrs, R.styleable.GVSGLabelValueItemView)
        // This array is read on its own with a single attribute, so the value sits at index 0 and
        // is false when the attribute is absent.
        val styleClickable = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.clickable))

        // From custom fields
        val labelStr = customFieldsTypedArray.getString(R.styleable.GVSGLabelValueItemView_labelText)
        val valueStr = customFieldsTypedArray.getString(R.styleable.GVSGLabelValueItemView_valueText)
        // A result of 0 means no icon was given. It becomes null when passed to init, so that
        // icon's setter is skipped.
        val iconFieldVal = customFieldsTypedArray.getResourceId(R.styleable.GVSGLabelValueItemView_primaryIconImage, 0)
        val iconFieldVal2 = customFieldsTypedArray.getResourceId(R.styleable.GVSGLabelValueItemView_secondaryIconImage, 0)
        // From style
        val isThisClickable = styleClickable.getBoolean(0, false)

        init(labelStr, valueStr, if (iconFieldVal == 0) null else iconFieldVal, if (iconFieldVal2 == 0) null else iconFieldVal2, isThisClickable)

        customFieldsTypedArray.recycle()
        styleClickable.recycle()
    }

    private val primaryIconImageView get() = binding.primaryIconImageView
    private val secondaryIconImageView get() = binding.secondaryIconImageView
    private val itemValueTextView get() = binding.itemValueTextView
    private val itemValueSubTextView get() = binding.itemValueSubTextView

    /**
     * Label and value are always set, so a null label clears the label and a null value goes to
     * setTextOrHide. Icons are only touched when given. A false flag never makes the row
     * non-clickable; it leaves the row as it is.
     */
    fun init(label: String? = null, value: String? = null,
             primaryIconSrc: Int? = null, secondaryIconSrc: Int? = null,
             isThisClickable: Boolean = false) {
        if (isThisClickable) {
            this.makeClickable()
        }

        setLabel(label)
        setValue(value)
        if (primaryIconSrc != null) {
            setPrimaryIconSrc(primaryIconSrc)
        }
        if (secondaryIconSrc != null) {
            setSecondaryIconSrc(secondaryIconSrc)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        makeClickable()
        super.setOnClickListener(l)

        val gd = GestureDetectorCompat(context, GestureDetector.SimpleOnGestureListener())
        gd.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                //we're ignoring this
                return false
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                //we're ignoring this
                return false
            }

            // This is called only when no second tap follows within the double-tap window, so a
            // double tap on the value reaches l zero times. The view reported to l is the value
            // text, not the row.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                l?.onClick(itemValueTextView)
                return false
            }
        })

        itemValueTextView.setOnTouchListener(object: OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Returning false lets the text view's own touch handling continue after the
                // detector has seen the event.
                gd.onTouchEvent(event)
                return false
            }
        })

        // The empty listener makes the text view clickable, so it claims the down event and keeps
        // receiving the rest of the gesture that the detector needs. It also stops taps on the
        // value from becoming a click on the row itself.
        itemValueTextView.setOnClickListener { }
    }

    fun setMaxLines(maxLines: Int) {
        itemValueTextView.maxLines = maxLines
    }

    fun setLabel(@StringRes label: Int?) {
        val labelString = if (label != null) resources.getString(label) else null
        this.setLabel(labelString)
    }

    fun setLabel(label: String?) {
        binding.itemLabelTextView.setText(label)
    }

    fun setValue(@StringRes value: Int?) {
        val valueString = if (value != null) resources.getString(value) else null
        this.setValue(valueString)
    }

    fun setValue(value: String?) {
        itemValueTextView.setTextOrHide(value)
    }
    
    /**
     * The value goes through toColorInt with a context, the same conversion used on R.color.accent
     * for icon filters, so a color resource id is expected.
     */
    fun setValueColor(color: Int) {
        itemValueTextView.setTextColor(color.toColorInt(context))
    }

    fun getValue(): String {
        return itemValueTextView.text.toString()
    }

    fun setSubValue(sub: String?) {
        itemValueSubTextView.setTextOrHide(sub)
    }

    /**
     * Null hides the icon and drops its click. Otherwise the icon is shown and the current
     * primaryIconClickListener is reapplied, so a listener set earlier takes effect here.
     */
    fun setPrimaryIconSrc(@DrawableRes primaryIconSrc: Int?) {
        if (primaryIconSrc == null) {
            primaryIconImageView.hide()
            primaryIconImageView.updateImageViewClick(null)
        } else {
            primaryIconImageView.show()
            primaryIconImageView.setImageResource(primaryIconSrc)
            primaryIconImageView.updateImageViewClick(primaryIconClickListener)
        }
    }

    fun setPrimaryIconTint(@ColorRes colorResId : Int){
        primaryIconImageView.tint(colorResId)
    }

    fun setSecondaryIconSrc(@DrawableRes secondaryIconSrc: Int?) {
        if (secondaryIconSrc == null) {
            secondaryIconImageView.hide()
            secondaryIconImageView.updateImageViewClick(null)
        } else {
            secondaryIconImageView.show()
            secondaryIconImageView.setImageResource(secondaryIconSrc)
            secondaryIconImageView.updateImageViewClick(secondaryIconClickListener)
        }
    }

    /**
     * With a listener, a click on the icon passes the whole row, not the image view, to the
     * callback, and the icon is filtered to the accent color. With null, the click is removed and
     * the icon is made not clickable.
     */
    private fun ImageView.updateImageViewClick(listener: ((GVSGLabelValueItemView) -> Unit)?) {

        listener?.let { callback ->
            setOnClickListener {
                callback(this@GVSGLabelValueItemView)
            }
            setColorFilter(R.color.accent.toColorInt(this@GVSGLabelValueItemView.context), PorterDuff.Mode.SRC_IN)
            makeClickableBorderless()
        }

        if (listener == null) {
            setOnClickListener(null)
            makeNotClickable()
        }
    }

    companion object {
        /**
         * Uses the one-argument constructor, so init runs with its defaults, then sets full-width,
         * content-height RecyclerView parameters.
         */
        fun createAndInitItemView(context: Context): GVSGLabelValueItemView {
            val labelValueItemView = GVSGLabelValueItemView(context)
            labelValueItemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            return labelValueItemView
        }
    }

    /**
     * Counts lines of the value text only; TextView reports 0 until it has been laid out.
     */
    val lineCount: Int
        get() = itemValueTextView.lineCount
}
