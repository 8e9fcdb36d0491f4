/*
 * Builds a full-width horizontal row with an image and a text label that acts as a clickable add
 * control. Both constructors inflate the binding into this layout, set its size and vertical
 * centering, then pass a text and an optional color to init. The code-built variant passes no
 * color, so its icon and label keep the layout's defaults.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentGvsgAddButtonBinding
import org.valnoria.areabook.view.util.makeClickable
import org.valnoria.areabook.view.util.toColorInt

class GVSGAddButton : LinearLayout {

    private val binding: ComponentGvsgAddButtonBinding

    constructor(context: Context, title: String) : super(context) {
        binding =
            ComponentGvsgAddButtonBinding.inflate(LayoutInflater.from(context), this)

        // Gives the row its parent's full width and wrap-content height without the caller
        // supplying layout params.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        init(title, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding =
            ComponentGvsgAddButtonBinding.inflate(LayoutInflater.from(context), this)

        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.GVSGAddButton)

        // Styleable indices: 1 = text, 0 = text color
        init(
            styledAttributes.getString(1),
            styledAttributes.getColor(0, R.color.accent.toColorInt(context))
        )

        // Releases the typed array only after init has read both the text and the color from it.
        styledAttributes.recycle()
    }

    private fun init(text: String?, textColor: Int?) {
        makeClickable()

        setText(text)

        // A null color, as passed by the code constructor, leaves both views untouched; otherwise
        // the same color tints the image and colors the label.
        if (textColor != null) {
            binding.gvsgAddButtonImageView.imageTintList = ColorStateList.valueOf(textColor)
            binding.gvsgAddButtonTextView.setTextColor(textColor)
        }
    }

    /**
     * Writes the same label that setText writes.
     */
    fun setTitle(title: String?) {
        binding.gvsgAddButtonTextView.text = title
    }

    fun setText(text: String?) {
        binding.gvsgAddButtonTextView.text = text
    }

    /**
     * Reads the label back as a plain String, dropping any styling spans.
     */
    fun getText(): String? {
        return binding.gvsgAddButtonTextView.text?.toString()
    }
}
