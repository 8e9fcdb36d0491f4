/*
 * Displays a message banner whose title is underlined and whose text and background colors come
 * from an InfoBannerColor. Both constructors inflate the binding, and then init assigns title and
 * colorCode through their setters so the views update. The attribute constructor reads the title
 * from index 1 and the color ordinal from index 0.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentInfobannerBinding

/**
 * Info, ordinal 1 in declaration order, is the fallback when no color attribute is given.
 */
private val defaultInfoBannerColor = InfoBannerColor.Info

class InfoBanner : LinearLayout {

    private val binding: ComponentInfobannerBinding

    var title: String? = null
        set(value) {
            // Null clears the text; any other string becomes a SpannableString underlined from 0
            // to its length.
            if (value != null) {
                // Underline the whole title
                val underlinedText = SpannableString(value)
                underlinedText.setSpan(
                    UnderlineSpan(),
                    0,
                    underlinedText.length,
                    0
                )
                binding.infoBannerTextView.text = underlinedText
            } else {
                binding.infoBannerTextView.text = value
            }
            field = value
        }

    /**
     * The initial Info value applies no colors by itself; only an assignment, as init does, sets
     * the text and background colors.
     */
    var colorCode: InfoBannerColor = defaultInfoBannerColor
        set(value) {
            binding.infoBannerTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    value.titleColorRes
                )
            )
            setBackgroundColor(ContextCompat.getColor(context, value.bgColorRes))
            field = value
        }

    constructor(context: Context) : super(context) {
        binding = ComponentInfobannerBinding.inflate(LayoutInflater.from(this.context), this)
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ComponentInfobannerBinding.inflate(LayoutInflater.from(this.context), this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfoBanner)
        val title = typedArray.getString(1)
        val colorCode = typedArray.getInt(0, defaultInfoBannerColor.ordinal)

        // An attribute value outside 0 to 3 makes this array lookup throw.
        init(title, InfoBannerColor.values()[colorCode])

        typedArray.recycle()
    }

    private fun init(titleValue: String? = null, colorCodeValue: InfoBannerColor = defaultInfoBannerColor) {
        title = titleValue
        colorCode =
            colorCodeValue
    }
}
