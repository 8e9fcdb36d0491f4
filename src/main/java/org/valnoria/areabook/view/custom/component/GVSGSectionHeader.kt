/*
 * Builds a vertical section header from an inflated layout binding and sets its title, colors,
 * optional images, button texts and group checkbox. Both constructors collect settings (defaults
 * in code, or values from XML attributes) and pass them through one init step, which calls the
 * same public setters that callers can use later. The group checkbox, the button text and the add
 * button share click state: a checkbox change recolors the button text and then notifies
 * checkBoxClickListener. The click-guard listeners set a disabled flag on the clicked view and
 * clear it again through reEnableButtonTextViewClick or on lifecycle resume.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentSectionHeaderBinding
import org.valnoria.areabook.view.custom.TriStateCheckBox
import org.valnoria.areabook.view.custom.TriStateCheckboxState
import org.valnoria.areabook.view.util.GeneralLifecycleObserver
import org.valnoria.areabook.view.util.lifecycleOwner
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.makeClickableBorderless
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toDrawable

/*
    A header used for instructing the user what a list of items is describing.
    It can show a checkbox that selects the whole group, or no checkbox at all.
    It also contains a button that can be hidden if not needed.
 */
class GVSGSectionHeader : LinearLayout {

    /**
     * Assigned in each constructor before init runs, because every setter reads views through it.
     */
    private val binding: ComponentSectionHeaderBinding
    /**
     * Called after each user-driven checkbox change with the header and the checkbox's new state;
     * while null, clicks only recolor the button text.
     */
    var checkBoxClickListener: ((header: GVSGSectionHeader, checkboxState: TriStateCheckboxState) -> Unit)? = null

    val sectionImageView: ImageView
        get() = binding.sectionHeaderImageView

    val sectionSecondaryImageView: ImageView
        get() = binding.sectionHeaderSecondaryImageView

    val sectionInfoImageView: ImageView
        get() = binding.sectionHeaderInfoImageView

    // the TextView that is clicked to select all items in the section
    val sectionHeaderButtonTextView: TextView
        get() = binding.sectionHeaderButtonTextView

    /**
     * Private, so callers reach the add button only through setAddButtonText and the
     * click-listener setter.
     */
    private val sectionHeaderAddButton: GVSGAddButton
        get() = binding.sectionHeaderAddButton

    /**
     * The getter never returns null, even after null is assigned, because it converts the
     * TextView's current text to a String.
     */
    var title: String?
        get() {
            return binding.sectionHeaderTitleTextView.text.toString()
        }
        set(value) {
            binding.sectionHeaderTitleTextView.text = value
        }

    constructor(context: Context) : super(context) {
        // Width fills the parent and height wraps the content, the same in both constructors.
        this.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        binding = ComponentSectionHeaderBinding.inflate(LayoutInflater.from(context), this)
        init(
            context = context,
            title = "",
            titleTextColor = R.color.header_text,
            titleMaxLines = 0,
            buttonText = "",
            secondaryButtonText = "",
            isCheckBoxGroup = false,
            noneSelectedMessage = "",
            showSecondaryImage = false,
            showSectionHeaderInfoImageView = false,
            background = null,
            showSectionHeaderDropdownImageView = false,
            showImage = false,
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        binding = ComponentSectionHeaderBinding.inflate(LayoutInflater.from(context), this)
        // The positional indices below must match the attribute order of
        // R.styleable.GVSGSectionHeader; a reordered styleable would silently read the wrong
        // attributes.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GVSGSectionHeader)
        val title = typedArray.getString(1)
        val titleTextColor =
            typedArray.getResourceId(11, R.color.header_text)
        // 0 is the default and means the layout's own max lines are kept (see setTitleMaxLines).
        val titleMaxLines = typedArray.getInteger(10, 0)
        val background = typedArray.getDrawable(0)
        val buttonText = typedArray.getString(2)
        val secondaryButtonText = typedArray.getString(6)
        val checkBoxGroup = typedArray.getBoolean(3, false)
        val noneSelectedMessage = typedArray.getString(5)
        val showSecondaryImage = typedArray.getBoolean(9, false)
        val showSectionHeaderInfoImageView =
            typedArray.getBoolean(8, false)
        val showSectionHeaderDropdownImageView =
            typedArray.getBoolean(7, false)
        val showSectionHeaderImageView = typedArray.getBoolean(4, false)
        init(
            context = context,
            title = title,
            titleTextColor = titleTextColor,
            titleMaxLines = titleMaxLines,
            buttonText = buttonText,
            secondaryButtonText = secondaryButtonText,
            isCheckBoxGroup = checkBoxGroup,
            noneSelectedMessage = noneSelectedMessage,
            showSecondaryImage = showSecondaryImage,
            showSectionHeaderInfoImageView = showSectionHeaderInfoImageView,
            background = background,
            showSectionHeaderDropdownImageView = showSectionHeaderDropdownImageView,
            showImage = showSectionHeaderImageView,
        )
        // Recycled only after every value has been read, since a recycled TypedArray must not be
        // accessed.
        typedArray.recycle()
    }

    private fun init(
        context: Context,
        title: String?,
        titleTextColor: Int,
        titleMaxLines: Int,
        buttonText: String?,
        secondaryButtonText: String?,
        isCheckBoxGroup: Boolean,
        noneSelectedMessage: String?,
        showSecondaryImage: Boolean,
        showSectionHeaderInfoImageView: Boolean,
        background: Drawable?,
        showSectionHeaderDropdownImageView: Boolean,
        showImage: Boolean,
    ) {
        // A null title from XML becomes an empty string.
        this.title = title.orEmpty()
        binding.sectionHeaderTitleTextView.setTextColor(titleTextColor.toColorInt(context))
        setTitleMaxLines(titleMaxLines)
        setHeaderBackground(background)
        setButtonText(buttonText)
        setSecondaryButtonText(secondaryButtonText)
        setIsCheckBoxGroup(isCheckBoxGroup)
        // Only the message text is set here; its visibility stays as the layout defines until
        // showNoneSelected or hideNoneSelected is called.
        setNoneSelectedMessage(noneSelectedMessage)
        showSecondaryImage(showSecondaryImage)
        if (showSectionHeaderInfoImageView) binding.sectionHeaderInfoImageView.show()
        else binding.sectionHeaderInfoImageView.hide()
        if (showSectionHeaderDropdownImageView) binding.sectionHeaderDropDownImageView.show()
        else binding.sectionHeaderDropDownImageView.hide()
        if (showImage) binding.sectionHeaderImageView.show()
        else binding.sectionHeaderImageView.hide()
    }

    fun setHeaderBackground(background: Drawable?) {
        // With no drawable given, the header falls back to the background color resource.
        this.background = background ?: R.color.background.toDrawable(context)
    }

    fun setTitleMaxLines(titleMaxLines: Int) {
        // Values of 0 or below leave maxLines unchanged; for example 2 limits the title to two
        // lines.
        if (titleMaxLines > 0) binding.sectionHeaderTitleTextView.maxLines = titleMaxLines
    }

    private fun showSecondaryImage(showSecondaryImage: Boolean) {
        if (showSecondaryImage) binding.sectionHeaderSecondaryImageView.show()
        else binding.sectionHeaderSecondaryImageView.hide()
    }

    // Shows the group checkbox and wires its clicks when the items below can be selected as a whole,
    // otherwise the checkbox is hidden.
    private fun setIsCheckBoxGroup(isCheckBoxGroup: Boolean) {
        if (isCheckBoxGroup) {
            binding.sectionHeaderCheckbox.show()
            binding.sectionHeaderCheckbox.setOnClickListener {
                handleCheckboxChange(it as TriStateCheckBox)
            }

            // tapping the section header button text toggles the group checkbox as well
            sectionHeaderButtonTextView.setOnClickListener {
                // The checkbox is toggled before handleCheckboxChange runs, so the listener
                // receives the state after the tap. A view holds only one click listener, so a
                // later call to either button-text listener setter replaces this toggle.
                val checkBox = binding.sectionHeaderCheckbox
                checkBox.toggle()
                handleCheckboxChange(checkBox)
            }
        } else {
            binding.sectionHeaderCheckbox.hide()
        }
    }

    private fun handleCheckboxChange(checkBox: TriStateCheckBox) {
        // The color is updated before the listener runs, so listener code sees the button text
        // already matching the new state.
        updateButtonTextViewOnCheckBoxChange(checkBox)
        checkBoxClickListener?.invoke(this, checkBox.triCheckBoxState)
    }

    private fun updateButtonTextViewOnCheckBoxChange(checkBox: TriStateCheckBox) {
        when (checkBox.triCheckBoxState) {
            // A partly selected group (Indeterminate) counts as selected and uses the accent
            // color, the same as Checked.
            TriStateCheckboxState.Checked, TriStateCheckboxState.Indeterminate -> setButtonTextViewTextColorSelected()
            TriStateCheckboxState.UnChecked -> setButtonTextViewTextColorUnselected()
        }
    }

    fun setAddButtonText(buttonText: String?) {
        // Null or empty text hides the add button. init never calls this method, so the add button
        // starts with whatever visibility the layout gives it.
        if (buttonText.isNullOrEmpty()) {
            sectionHeaderAddButton.hide()
        } else {
            sectionHeaderAddButton.setText(buttonText)
            sectionHeaderAddButton.show()
        }
    }

    /**
     * Requires the view's context itself to be a LifecycleOwner; otherwise the cast throws.
     */
    fun setDisablesUntilResumeAddButtonClickedListener(handler: () -> Unit) {
        (context as LifecycleOwner).let { lifecycleOwner ->
            sectionHeaderAddButton.setOnClickListener {
                // Repeated taps are ignored after the first one, until the resume callback clears
                // the flag.
                if (sectionHeaderAddButton.isClickDisabled) return@setOnClickListener

                sectionHeaderAddButton.isClickDisabled = true
                handler()
            }
            // clicks are allowed again once the screen resumes
            GeneralLifecycleObserver.observeResume(lifecycleOwner) { sectionHeaderAddButton.isClickDisabled = false }
        }
    }

    fun setButtonText(buttonText: String?) {
        // Null or empty text hides the button; any other text shows it.
        if (buttonText.isNullOrEmpty()) {
            sectionHeaderButtonTextView.hide()
        } else {
            sectionHeaderButtonTextView.text = buttonText
            sectionHeaderButtonTextView.show()
        }
    }

    fun setSecondaryButtonText(buttonText: String?) {
        if (buttonText.isNullOrEmpty()) {
            binding.sectionHeaderSecondaryButtonTextView.hide()
        } else {
            binding.sectionHeaderSecondaryButtonTextView.text = buttonText
            binding.sectionHeaderSecondaryButtonTextView.show()
        }
    }

    fun setButtonTextViewTextColorUnselected() {
        sectionHeaderButtonTextView.setTextColor(R.color.gray20.toColorInt(context))
    }

    fun setButtonTextViewTextColorSelected() {
        sectionHeaderButtonTextView.setTextColor(R.color.accent.toColorInt(context))
    }

    /**
     * Unlike the resume-based variant, the flag set by a click stays until
     * reEnableButtonTextViewClick is called.
     */
    fun setSelfDisablingOnButtonTextClickedListener(handler: () -> Unit) {
        sectionHeaderButtonTextView.makeClickableBorderless()
        sectionHeaderButtonTextView.setOnClickListener {
            if (sectionHeaderButtonTextView.isClickDisabled) return@setOnClickListener

            sectionHeaderButtonTextView.isClickDisabled = true
            handler()
        }
    }

    fun reEnableButtonTextViewClick() {
        sectionHeaderButtonTextView.isClickDisabled = false
    }

    fun setDisablesUntilResumeButtonTextClickedListener(handler: () -> Unit) {
        sectionHeaderButtonTextView.makeClickableBorderless()
        // If no lifecycle owner can be found, no click listener is attached, but the borderless
        // click styling is still applied.
        context.lifecycleOwner?.let { lifecycleOwner ->
            sectionHeaderButtonTextView.setOnClickListener {
                if (sectionHeaderButtonTextView.isClickDisabled) return@setOnClickListener

                sectionHeaderButtonTextView.isClickDisabled = true
                handler()
            }
            // clicks are allowed again once the screen resumes
            GeneralLifecycleObserver.observeResume(lifecycleOwner) { sectionHeaderButtonTextView.isClickDisabled = false }
        }
    }

    fun setNoneSelectedMessage(noneSelectedMessage: String?) {
        binding.sectionHeaderNoneSelectedMessageTextView.text = noneSelectedMessage
    }

    fun setGroupCheckboxState(state: TriStateCheckboxState) {
        // Setting the state here does not call checkBoxClickListener, so a programmatic update is
        // not reported back as a user click.
        binding.sectionHeaderCheckbox.triCheckBoxState = state

        // keep the button text color in line with the new checkbox state
        updateButtonTextViewOnCheckBoxChange(binding.sectionHeaderCheckbox)
    }

    fun showNoneSelected() {
        binding.sectionHeaderNoneSelectedMessageTextView.show()
    }

    fun hideNoneSelected() {
        binding.sectionHeaderNoneSelectedMessageTextView.hide()
    }

    fun hideButton() {
        // Hides the button text but keeps it, unlike setButtonText with an empty value, which also
        // leaves the text unchanged but goes through the text check.
        sectionHeaderButtonTextView.hide()
    }

    fun addTopDivider() {
        // Draws the divider drawable only before the first child, which gives the header a top
        // gap.
        this.showDividers = SHOW_DIVIDER_BEGINNING
        this.dividerDrawable = R.drawable.spacer_8dp.toDrawable(context)
    }

    fun removeTopDivider() {
        // Only stops drawing the divider; the drawable set by addTopDivider stays in place for a
        // later call.
        this.showDividers = SHOW_DIVIDER_NONE
    }
}
