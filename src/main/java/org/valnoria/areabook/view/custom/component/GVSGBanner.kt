/*
 * Shows a titled message block whose dismiss control forwards clicks to an optional listener. The
 * code constructor starts with an empty title and body. The XML constructor reads the title, body
 * and an optional extra layout from attributes, fills the texts through init, and only then
 * inserts the extra layout.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentBannerBinding

class GVSGBanner : LinearLayout {

    private val binding: ComponentBannerBinding

    /**
     * Read when the click happens, so it can be set or replaced after construction; while it is
     * null, dismiss clicks do nothing.
     */
    var onDismissListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding =
            ComponentBannerBinding.inflate(LayoutInflater.from(context), this)

        init("", "")
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding =
            ComponentBannerBinding.inflate(LayoutInflater.from(context), this)

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.GVSGBanner)

        // Styleable indices: 2 = title, 0 = body, 1 = custom body partial layout
        val bannerTitle = styledAttributes.getString(2)
        val bannerBody = styledAttributes.getString(0)
        // A resource id of 0 means no extra layout was given, and the insertion below is skipped.
        val bannerPrePendCustomBodyPartial = styledAttributes.getResourceId(1, 0)

        init(bannerTitle, bannerBody)

        if (bannerPrePendCustomBodyPartial != 0) {
            prePendCustomBodyPartial(bannerPrePendCustomBodyPartial)
        }

        styledAttributes.recycle()
    }

    private fun init(title: String?, body: String?) {
        binding.bannerTitleTextView.text = title
        binding.bannerBodyTextView.text = body

        binding.bannerDismissTextView.setOnClickListener {
            onDismissListener?.invoke()
        }
    }

    private fun prePendCustomBodyPartial(partialResourceId: Int) {
        // Inflated against the container for its layout params but not attached, so that addView
        // can choose its position.
        val partialView = LayoutInflater.from(context)
            .inflate(partialResourceId, binding.bannerContainerLayout, false)

        // Index 1 places the partial right after the container's first child.
        binding.bannerContainerLayout.addView(partialView, 1)
    }
}
