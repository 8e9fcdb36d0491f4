/*
 * Inflates an empty-state layout with an image, a title, a subtitle and an optional second title,
 * then fills them through init from code defaults or XML attributes. The text properties read and
 * write the label views directly. Init sets the icon and decides whether the second title is
 * visible, but never that title's text, which comes only through the secondTitle property.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentGvsgEmptyStateBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

class GVSGEmptyState : LinearLayout {
    private val binding: ComponentGvsgEmptyStateBinding

    constructor(context: Context) : super(context) {
        binding = ComponentGvsgEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)
        // With these defaults the icon keeps the layout's own image and the second title is
        // hidden.
        init("", "", null, false)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ComponentGvsgEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)
        val attr = context.obtainStyledAttributes(attrs, R.styleable.GVSGEmptyState)
        val title = attr.getString(0)
        val subtitle = attr.getString(1)
        // getResourceId returns the default 0 when no icon is given, and 0 is passed on as null.
        val iconSrc = attr.getResourceId(2, 0)
        val useSecondTitle = attr.getBoolean(3, false)
        init(
            title,
            subtitle,
            if (iconSrc == 0) null else iconSrc,
            useSecondTitle
        )
        attr.recycle()
    }

    fun init(
        titleString: String?,
        subtitleString: String?,
        iconSrc: Int?,
        useSecondaryTitle: Boolean
    ) {
        // A null icon leaves the image view untouched instead of clearing it, so the layout's
        // declared image stays.
        if (iconSrc != null) {
            binding.emptyStateImageView.setImageResource(iconSrc)
        }
        title = titleString
        subtitle = subtitleString
        // Visibility is all init sets for the second title; its text must be assigned through
        // secondTitle.
        if (useSecondaryTitle) {
            binding.emptyStateSecondTitleTextView.show()

        } else {
            binding.emptyStateSecondTitleTextView.hide()
        }
    }

    var title: String?
        get() = binding.emptyStateTitleTextView.text?.toString()
        set(value) {
            binding.emptyStateTitleTextView.text = value
        }

    var subtitle: String?
        get() = binding.emptyStateSubtitleTextView.text?.toString()
        set(value) {
            binding.emptyStateSubtitleTextView.text = value
        }

    var secondTitle: String?
        get() = binding.emptyStateSecondTitleTextView.text?.toString()
        set(value) {
            binding.emptyStateSecondTitleTextView.text = value
        }
}
