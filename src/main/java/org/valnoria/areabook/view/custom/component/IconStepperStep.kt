/*
 * Draws one stepper step: an icon inside outline and filled circles, with connector lines on each
 * side. Both constructors inflate the binding and then run initView to set the icon and the
 * connectors. Assigning either state property re-tints the parts through updateStepHighlighting.
 * The constructors never call that method, so the layout's own tints stay until a state is first
 * assigned.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentIconStepperStepBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.tint
import org.valnoria.areabook.view.util.toDrawable

class IconStepperStep : LinearLayout {

    private val binding: ComponentIconStepperStepBinding

    var isStepSelected = false
        set(value) {
            field = value
            updateStepHighlighting()
        }

    var isStepCompleted = false
        set(value) {
            field = value
            updateStepHighlighting()
        }

    /**
     * These hold color resource ids, and tint receives them as ids.
     */
    private val selectedColor = R.color.goal_step_selected
    private val completedColor = R.color.goal_step_completed
    private val notSelectedAndNotCompletedColor = R.color.control_normal

    constructor(
        context: Context,
        iconDrawable: Drawable,
        firstStep: Boolean,
        lastStep: Boolean
    ) : super(context) {
        binding = ComponentIconStepperStepBinding.inflate(LayoutInflater.from(this.context), this, true)

        initView(iconDrawable, firstStep, lastStep)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ComponentIconStepperStepBinding.inflate(LayoutInflater.from(this.context), this, true)

        // Indices 0, 1 and 2 are read as the first-step flag, the icon resource and the last-step
        // flag; the array is recycled only after initView has used them.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconStepperStep)

        val isFirstStep = typedArray.getBoolean(0, false)
        val isLastStep = typedArray.getBoolean(2, false)
        val iconDrawableRes = typedArray.getResourceId(1, 0)
        // A missing icon attribute yields 0, which leaves the image empty instead of resolving
        // resource 0.
        val iconDrawable = if (iconDrawableRes == 0) null else iconDrawableRes.toDrawable(context)

        initView(iconDrawable, isFirstStep, isLastStep)

        typedArray.recycle()
    }

    private fun initView(iconDrawable: Drawable?, isFirstStep: Boolean, isLastStep: Boolean) {
        binding.stepperStepIconImageView.setImageDrawable(iconDrawable)

        // Connectors are only shown here, never hidden: a first step skips the start line, a last
        // step skips the end line, and a step that is both shows neither.
        if (!isFirstStep) binding.stepperStepStartLineView.show()
        if (!isLastStep) binding.stepperStepEndLineView.show()
    }

    /**
     * Picks one of four looks from the two flags. For example, completed and selected tints the
     * icon with the on-accent color, shows the filled circle and tints both circles with the
     * selected color. Neither flag hides the filled circle and tints the outline and icon with the
     * normal control color.
     */
    private fun updateStepHighlighting() {
        if (isStepCompleted) {
            binding.stepperStepIconImageView.tint(R.color.color_on_accent)
            binding.stepperStepFilledCircleImageView.show()

            if (isStepSelected) {
                // The state of the step is selected and it's completed.
                binding.stepperStepOutlineCircleImageView.tint(selectedColor)
                binding.stepperStepFilledCircleImageView.tint(selectedColor)
            }
            else {
                // The state of the step isn't selected but it's completed.
                binding.stepperStepOutlineCircleImageView.tint(completedColor)
                binding.stepperStepFilledCircleImageView.tint(completedColor)
            }
        }
        else {
            // The state of the step is not completed.
            binding.stepperStepFilledCircleImageView.hide()

            if (isStepSelected) {
                // The state of the step is selected but it's not completed.
                binding.stepperStepOutlineCircleImageView.tint(selectedColor)
                binding.stepperStepIconImageView.tint(selectedColor)
            }
            else {
                // The state of the step isn't selected and it's not completed.
                binding.stepperStepOutlineCircleImageView.tint(notSelectedAndNotCompletedColor)
                binding.stepperStepIconImageView.tint(notSelectedAndNotCompletedColor)
            }
        }
    }

}
