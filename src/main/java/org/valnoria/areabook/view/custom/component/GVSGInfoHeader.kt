/*
 * A LinearLayout header that pairs an icon with a line of text. Both constructors inflate the
 * child views into this layout and then call init, which sets the text, the text color and the
 * icon's color filter. The code constructor uses the default_icon and text_medium_emphasis colors,
 * resolved through toColorInt. The attribute constructor reads the same three values from XML and
 * falls back to those colors when an attribute is missing.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentGvsgInfoHeaderBinding
import org.valnoria.areabook.view.util.toColorInt

class GVSGInfoHeader : LinearLayout {
    
    private val binding: ComponentGvsgInfoHeaderBinding
    
    var text: String?
        get() = binding.infoHeaderTextView.text?.toString()
        set(value) {
            binding.infoHeaderTextView.text = value
        }

    constructor(context: Context) : super(context) {
        binding = ComponentGvsgInfoHeaderBinding.inflate(LayoutInflater.from(context), this)
        init(
            text = "",
            iconColor = R.color.default_icon.toColorInt(context),
            textColor = R.color.text_medium_emphasis.toColorInt(context)
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ComponentGvsgInfoHeaderBinding.inflate(LayoutInflater.from(context), this)
        // Attributes are read by position in R.styleable.GVSGInfoHeader; the second argument to
        // getColor is returned only when that attribute is absent from the XML.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GVSGInfoHeader)
        init(
            text = typedArray.getString(1),
            iconColor = typedArray.getColor(
                2,
                R.color.default_icon.toColorInt(context)
            ),
            textColor = typedArray.getColor(
                0,
                R.color.text_medium_emphasis.toColorInt(context)
            )
        )
        typedArray.recycle()
    }

    fun init(
        text: String?,
        iconColor: Int,
        textColor: Int
    ) {
        this.text = text
        binding.infoHeaderTextView.setTextColor(textColor)
        // setColorFilter with a plain color int tints the icon drawable with that color, replacing
        // its own colors while keeping its alpha.
        binding.infoHeaderImageView.setColorFilter(iconColor)
    }
}
