/*
 * Pairs a label and an optional icon with a ProgressionBar and a text showing the fraction or
 * percentage. Both constructors resolve the completed and uncompleted colors to color ints and
 * pass them, with the label and icon, to init, which hands the colors to the inner bar. bindRatio
 * and bindPercent then update the bar and the text together.
 */
package org.valnoria.areabook.view.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ViewLabeledProgressionBarBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toDrawable

class LabeledProgressionBar : LinearLayout {

    private val binding: ViewLabeledProgressionBarBinding = ViewLabeledProgressionBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Takes already resolved color ints, not resource ids, and no icon.
     */
    constructor(context: Context, completedColor: Int, uncompletedColor: Int, label: String) : super(context) {
        this.orientation = HORIZONTAL

        this.init(completedColor, uncompletedColor, label, null as Drawable?)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.orientation = HORIZONTAL

        val attributesArray = context.obtainStyledAttributes(attrs, R.styleable.LabeledProgressionBar)
        val completedColorResource = R.color.key_indicator_ordinance
        val uncompletedColorResource = R.color.key_indicator_ordinance_transparent

        
        // Indices are 0 label, 1 completed color, 2 icon drawable and 3 uncompleted color. A
        // resource id of 0 means the attribute is absent, and the key_indicator_ordinance colors
        // are used instead.
        val label = attributesArray.getString(0)
        var completedColorId = attributesArray.getResourceId(1, 0)
        var uncompletedColorId = attributesArray.getResourceId(3, 0)
        val iconsResource = attributesArray.getResourceId(2, 0)
        
        val icons: Drawable? = if (iconsResource == 0) null else iconsResource.toDrawable(context)

        if (completedColorId == 0) {
            completedColorId = completedColorResource
        }
        // The variable is reused: from here it holds a color int, not a resource id.
        completedColorId = completedColorId.toColorInt(context)

        if (uncompletedColorId == 0) {
            uncompletedColorId = uncompletedColorResource
        }
        uncompletedColorId = uncompletedColorId.toColorInt(context)

        this.init(completedColorId, uncompletedColorId, label, icons)

        attributesArray.recycle()
    }

    private fun init(completedColor: Int, uncompletedColor: Int, label: String?, icons: Drawable?) {
        binding.labeledProgressionBarLabelTextView.text = label

        binding.labeledProgressionBarProgressionBar.bindColors(completedColor, uncompletedColor)

        this.bindIcons(icons)
    }

    fun bindRatio(completed: Long, total: Long, largeItems: Boolean) {
        binding.labeledProgressionBarProgressionBar.bindRatio(completed, total)
        binding.labeledProgressionBarFractionTextView.text = "$completed/$total"

        // largeItems widens the fraction text to 5 ems instead of 3, leaving room for longer
        // counts.
        if (largeItems)
            binding.labeledProgressionBarFractionTextView.setEms(5)
        else
            binding.labeledProgressionBarFractionTextView.setEms(3)
    }

    fun bindPercent(percent: Int) {
        // Drawn as percent out of 100, so 40 fills the bar to 40 percent and 0 hides the completed
        // part.
        binding.labeledProgressionBarProgressionBar.bindRatio(percent.toLong(), 100)
        binding.labeledProgressionBarFractionTextView.text = "$percent%"
    }

    fun bindIcons(icons: Drawable?) {
        // A null icon hides the image view; otherwise the drawable is set as its background.
        if (icons != null) {
            binding.iconImageView.background = icons
            binding.iconImageView.show()
        } else {
            binding.iconImageView.hide()
        }
    }
}
