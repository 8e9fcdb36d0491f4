/*
 * Abstract vertical LinearLayout that shows a header view and hides or reveals a single body view
 * below it. Subclasses build both views through createHeaderContent and createBodyContent. They
 * must call init before anything touches headerContent or bodyContent, because those getters throw
 * until init has stored the views. collapse and expand set isExpanded, change the body's
 * visibility, swap the chevron icon and notify collapsibleListener with the view's tag.
 */
package org.valnoria.areabook.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ViewCollapsibleHeaderBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toDrawable

@Deprecated(message = "We've had problems with this, and it's easy functionality... don't use this going forward")
abstract class CollapsibleLayout<HC : View, BC : View>: LinearLayout {
    private lateinit var binding: ViewCollapsibleHeaderBinding

    private var headerContentField: HC? = null
    private var bodyContentField: BC? = null
    /**
     * This is assigned only by init(true), so reading it before init or after init(false) throws.
     */
    protected lateinit var headerContentContainer: ViewGroup
    /**
     * This records the last collapse or expand call, but toggle decides by the body's actual
     * visibility instead.
     */
    var isExpanded = false
        private set
    var collapsibleListener: CollapsibleListener? = null

    val headerContent get() = headerContentField?:throw IllegalStateException("You forgot to add the view for the header of this collapsible layout")
    val bodyContent get() = bodyContentField?:throw IllegalStateException("You forgot to add the single child for the body of this collapsible layout")

    /**
     * Only this constructor applies initLayout's full-width, wrap-content params and vertical
     * orientation. The other constructors only inflate the header binding.
     */
    constructor(context: Context) : super(context) {
        binding = ViewCollapsibleHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCollapsibleHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) {
        binding = ViewCollapsibleHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    protected abstract fun createHeaderContent(): HC
    protected abstract fun createBodyContent(): BC

    open fun collapse() {
        isExpanded = false
        bodyContent.hide()
        binding.collapsibleChevronImageView.setImageDrawable(R.drawable.ic_lds_chevron_down_24dp.toDrawable())
        // A null tag reaches the listener as the string "null", because toString is called on the
        // nullable tag.
        collapsibleListener?.onCollapsibleClosed(this, tag.toString())
    }

    open fun expand() {
        isExpanded = true
        bodyContent.show()
        binding.collapsibleChevronImageView.setImageDrawable(R.drawable.ic_lds_chevron_up_24dp.toDrawable())
        collapsibleListener?.onCollapsibleOpened(this, tag.toString())
    }

    fun toggle() {
        // For example, a body hidden by init is not VISIBLE, so the first toggle expands it.
        if (bodyContent.visibility == View.VISIBLE) {
            collapse()
        } else {
            expand()
        }
    }

    /**
     * With useChevron, the header is placed at index 0 of the inflated header row. Without it, the
     * header becomes this layout's first child, above that row, and gets its own click listener.
     * In both cases the body is added last, starts hidden, and isExpanded stays false.
     */
    protected fun init(useChevron: Boolean) {
        headerContentField = createHeaderContent()
        if (useChevron) {
            headerContentContainer = binding.collapsibleHeaderLayout
            headerContentContainer.run {
                addView(headerContent, 0)
            }
        } else {
            addView(headerContent, 0)
            headerContent.setOnClickListener { onHeaderClick() }
        }
        bodyContentField = createBodyContent()
        addView(bodyContent)
        bodyContent.hide()
        // The header row toggles the body in both modes.
        binding.collapsibleHeaderLayout.setOnClickListener { onHeaderClick() }
    }

    private fun onHeaderClick() {
        toggle()
    }

    private fun initLayout() {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    /**
     * Use this interface to handle open/close event of this layout
     */
    interface CollapsibleListener {
        /**
         * Opened event callback
         *
         * @param v [CollapsibleLayout]
         * @param tag tag of this view
         */
        fun onCollapsibleOpened(v: View?, tag: String?)

        /**
         * Closed event callback
         *
         * @param v [CollapsibleLayout]
         * @param tag tag of this view
         */
        fun onCollapsibleClosed(v: View?, tag: String?)
    }
}
