/*
 * Row showing a colour bar, a number and a title, built either from XML attributes or directly
 * from a title and a colour. Both constructors set a horizontal, vertically centred layout and
 * then seed the bar colour and title. The number is only set later through setNumber.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentSummaryItemBinding
import org.valnoria.areabook.view.util.toColorInt

class SummaryItem : LinearLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Index 0 supplies the title and index 1 the bar colour, which falls back to black when
        // the attribute is absent; a missing title gives null.
        val attributes = context.obtainStyledAttributes(attrs,
            R.styleable.SummaryItem)
        init(attributes.getString(0),
            attributes.getColor(1, R.color.black.toColorInt(context)))
        // The typed array must be recycled once the values are read.
        attributes.recycle()
    }

    constructor(context: Context, title: String, barColor: Int) : super(context) {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        init(title,barColor)
    }

    /**
     * Declared after the constructors but initialised before their bodies run, so init can already
     * use it.
     */
    private val binding = ComponentSummaryItemBinding.inflate(LayoutInflater.from(context), this)

    fun setBarColor(barColor: Int) {
        binding.summaryItemColorBarView.setBackgroundColor(barColor)
    }

    fun setNumber(number: String?) {
        binding.summaryItemNumberTextView.text = number
    }
    fun setTitle(title: String?) {
        binding.summaryItemTitleTextView.text = title
    }
    fun getNumber() : String? {
        return binding.summaryItemNumberTextView.text?.toString()
    }
    fun getTitle() : String? {
        return binding.summaryItemTitleTextView.text?.toString()
    }

    private fun init(title: String?, barColor: Int)
    {
        binding.summaryItemColorBarView.setBackgroundColor(barColor)
        setTitle(title)
    }

}
