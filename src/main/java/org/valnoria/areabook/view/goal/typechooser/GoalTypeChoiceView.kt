/*
 * Builds a vertical layout that shows a label and an optional icon, inflated from
 * ViewGoalTypeChoiceBinding and attached to itself. It can come from XML, where the title and icon
 * are read from the GoalTypeChoiceView styleable attributes, or from code with a label and a
 * drawable. Both constructors set the same layout params and orientation, inflate, and then pass
 * their values to initView.
 */
package org.valnoria.areabook.view.goal.typechooser

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ViewGoalTypeChoiceBinding
import org.valnoria.areabook.view.util.toDrawable

class GoalTypeChoiceView : LinearLayout {

    private val binding: ViewGoalTypeChoiceBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
        binding = ViewGoalTypeChoiceBinding.inflate(LayoutInflater.from(getContext()), this, true)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.GoalTypeChoiceView)
        val title = attributes.getString(0) ?: ""
        // A resource id of 0 is the default when no icon attribute is set. It becomes a null icon,
        // so initView leaves the image view unchanged; any other id is converted with toDrawable.
        val icon = attributes.getResourceId(1, 0).run { if (this == 0) null else toDrawable(context) }
        initView(title, icon)
        attributes.recycle()
    }

    constructor(context: Context, label: String, iconDrawable: Drawable?) : super(context) {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
        binding = ViewGoalTypeChoiceBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initView(label, iconDrawable)
    }

    private fun initView(label: String, iconDrawable: Drawable?) {
        binding.goalTypeChoiceLabelTextView.text = label
        iconDrawable?.let {
            binding.goalTypeChoiceIconImageView.setImageDrawable(it)
        }
    }

}
