/*
 * Shows a row with a leading icon, a title and a subtitle that hides when empty, and can load the
 * icon from a URL with Glide. Both constructors inflate the binding and then call init. The
 * attribute constructor takes title, subtitle and truncation from the view's styleable and
 * clickability from the standard clickable attribute; truncation and clickability default to true.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentImageItemBinding
import org.valnoria.areabook.view.util.makeClickable
import org.valnoria.areabook.view.util.setTextOrHide

class ImageItemView : LinearLayout {

    private val binding: ComponentImageItemBinding

    constructor(context: Context) : super(context) {
        binding = ComponentImageItemBinding.inflate(LayoutInflater.from(this.context), this, true)

        // Empty title and subtitle, with truncation and clickability both on.
        init("", "", true, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ComponentImageItemBinding.inflate(LayoutInflater.from(this.context), this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageItemView)
        val clickTypedArray =
            context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.clickable))

        init(
            typedArray.getString(0),
            typedArray.getString(1),
            typedArray.getBoolean(2, true),
            clickTypedArray.getBoolean(0, true)
        )

        typedArray.recycle()
        clickTypedArray.recycle()
    }

    fun init(
        title: String?,
        subtitle: String?,
        truncateText: Boolean,
        isThisClickable: Boolean
    ) {
        setTitle(title)
        setSubtitle(subtitle)
        // A non-clickable row keeps the layout's leading icon, and nothing here undoes an earlier
        // makeClickable.
        if (isThisClickable) {
            makeClickable()
            binding.imageItemLeadingIconImageView.setImageResource(R.drawable.ic_link_24dp)
        }

        binding.imageItemTitleTextView.handleTruncate(truncateText)
        binding.imageItemSubtitleTextView.handleTruncate(truncateText)
    }

    /**
     * A non-null color is applied to the title text; null keeps the current color.
     */
    fun setTitle(title: String?, subtitleColor: Int? = null) {
        binding.imageItemTitleTextView.text = title

        if (subtitleColor != null) {
            binding.imageItemTitleTextView.setTextColor(subtitleColor)
        }
    }

    fun setSubtitle(subtitle: String?) {
        binding.imageItemSubtitleTextView.setTextOrHide(subtitle)
    }

    /**
     * When the flag is on, text is capped at two lines ending in an ellipsis; when it is off, the
     * view keeps its current settings.
     */
    private fun TextView.handleTruncate(truncateWithEllipses: Boolean = false) {
        if (truncateWithEllipses) {
            this.maxLines = 2
            this.ellipsize = TextUtils.TruncateAt.END
        }
    }

    fun loadImageFromUrl(url: String) {
        var requestBuilder = Glide.with(context).load(url)
        // Checks clickability at call time, so a clickable row shows the link icon while loading
        // and on failure.
        if (this.isClickable) {
            requestBuilder = requestBuilder.placeholder(R.drawable.ic_link_24dp).error(R.drawable.ic_link_24dp)
        }

        requestBuilder.into(binding.imageItemLeadingIconImageView)
    }
}
