/*
 * Shows a banner with a title and an optional subtitle, inflated through view binding into this
 * LinearLayout. Both constructors inflate first and then call init, which sets the texts and the
 * background color. The XML constructor takes the title and subtitle from the TrainingBanner
 * styleable attributes. Click listeners go to the inner layout rather than to this view.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentTrainingBannerBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt

/**
 * Used for displaying a Training Banner with variable title and subtitle
 *
 * You can provide a custom title and subtitle by setting the custom attributes
 */
class TrainingBanner : LinearLayout {

    private val binding: ComponentTrainingBannerBinding

    constructor(context: Context) : super(context) {
        binding = ComponentTrainingBannerBinding.inflate(LayoutInflater.from(getContext()), this)
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ComponentTrainingBannerBinding.inflate(LayoutInflater.from(getContext()), this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TrainingBanner)

        // Index 0 is read as the title and index 1 as the subtitle. The array is recycled only
        // after both strings are read.
        init(typedArray.getString(0), typedArray.getString(1))
        typedArray.recycle()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        binding.trainingBannerLayout.setOnClickListener(l)
    }

    fun setTitle(title: String?) {
        binding.trainingBannerTitleTextView.text = title
    }

    fun setSubtitle(subtitle: String?) {
        // A null, empty or whitespace-only subtitle hides the view. The text is still assigned
        // below, so a later non-blank value shows it again.
        if (subtitle.isNullOrBlank()) {
            binding.trainingBannerSubTitleTextView.hide()
        } else {
            binding.trainingBannerSubTitleTextView.show()
        }

        binding.trainingBannerSubTitleTextView.text = subtitle
    }

    private fun init(
        titleValue: String? = null,
        subtitleValue: String? = null
    ) {
        setTitle(titleValue)
        setSubtitle(subtitleValue)

        setBackgroundColor(R.color.training_background.toColorInt(context))
    }

}
