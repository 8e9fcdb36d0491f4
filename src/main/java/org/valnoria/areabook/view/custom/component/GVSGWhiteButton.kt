/*
 * A full-width, horizontally centred button whose title comes either from the GVSGWhiteButton
 * styleable in XML or from the constructor, with clicks taken by the inner text view.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentGvsgWhiteButtonBinding

class GVSGWhiteButton : LinearLayout {

    private val binding: ComponentGvsgWhiteButtonBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ComponentGvsgWhiteButtonBinding.inflate(LayoutInflater.from(context), this, true)
        val array = context.obtainStyledAttributes(attrs, R.styleable.GVSGWhiteButton)

        // Reads the styleable's first attribute, and getString yields null when it is unset, and
        // the array is recycled once it has been read.
        init(array.getString(0))

        array.recycle()
    }

    constructor(context: Context, title: String) : super(context) {
        binding = ComponentGvsgWhiteButtonBinding.inflate(LayoutInflater.from(context), this, true)
        init(title)
    }

    //region initialization
    private fun init(title: String?) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER_HORIZONTAL

        setText(title)
    }

    fun setText(title: String?) {
        binding.gvsgWhiteButtonTextView.text = title
    }

    /**
     * The listener sits on the inner text view rather than on the container, and onClick receives
     * that text view.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.gvsgWhiteButtonTextView.setOnClickListener { listener?.onClick(binding.gvsgWhiteButtonTextView) }
    }
}
