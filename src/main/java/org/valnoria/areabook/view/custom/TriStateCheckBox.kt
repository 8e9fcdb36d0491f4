package org.valnoria.areabook.view.custom

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.SoundEffectConstants
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.tint

/**
 * ImageView acting as a checkbox with three states. Assigning triCheckBoxState swaps the drawable
 * and tint. A click only moves between Checked and UnChecked, so Indeterminate can only be set in
 * code. The state is persisted as its num through SavedState.
 */
class TriStateCheckBox : AppCompatImageView {

    /**
     * The setter redraws on every assignment, even when the value is unchanged.
     */
    var triCheckBoxState: TriStateCheckboxState = TriStateCheckboxState.UnChecked
        set(value) {
            field = value
            updateBtn()
        }

    constructor(context: Context) : super(context) {
        // Make sure view state is maintained when process destroyed
        isSaveEnabled = true
        updateBtn()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Make sure view state is maintained when process destroyed
        isSaveEnabled = true
        updateBtn()
    }

    override fun performClick(): Boolean {
        // Toggling before super.performClick lets onClick listeners read the new state.
        toggle()
        // call the super implementation which generates an AccessibilityEvent
        // and calls the onClick() listener on the view, if any
        val handled = super.performClick()
        if (!handled) {
            // View only makes a sound effect if the onClick listener was
            // called, so we'll need to make one here instead
            playSoundEffect(SoundEffectConstants.CLICK)
        }
        return handled
    }

    fun toggle() {
        triCheckBoxState = when (triCheckBoxState) {
            // Indeterminate leaves to UnChecked; clicks never return to it.
            TriStateCheckboxState.Indeterminate -> TriStateCheckboxState.UnChecked
            TriStateCheckboxState.UnChecked -> TriStateCheckboxState.Checked
            TriStateCheckboxState.Checked -> TriStateCheckboxState.UnChecked
        }
    }

    private fun updateBtn() {
        val btnDrawable = when (triCheckBoxState) {
            TriStateCheckboxState.Indeterminate -> R.drawable.ic_indeterminate_check_box_24dp
            TriStateCheckboxState.UnChecked -> R.drawable.ic_check_box_outline_blank_24
            TriStateCheckboxState.Checked -> R.drawable.ic_check_box_24
        }
        setImageResource(btnDrawable)
        // tint according to state
        if (triCheckBoxState == TriStateCheckboxState.UnChecked) {
            tint(R.color.control_normal)
        } else {
            tint(R.color.control_activated)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState!!)
        // Stores the int code, e.g. Indeterminate as -1.
        savedState.checkboxState = triCheckBoxState.num
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        // fromNum throws NoSuchElementException for a code that matches no state.
        triCheckBoxState = TriStateCheckboxState.fromNum(savedState.checkboxState)
        requestLayout()
    }

    class SavedState : View.BaseSavedState {
        var checkboxState = TriStateCheckboxState.UnChecked.num
        override fun toString(): String {
            return ("TriStateCheckBox.SavedState{"
                    + Integer.toHexString(System.identityHashCode(this))
                    + " checkboxState=" + checkboxState + "}")
        }

        constructor(superState: Parcelable) : super(superState) {}
        private constructor(`in`: Parcel) : super(`in`) {
            // Reads the boxed Int that writeToParcel wrote after the super state, so the read
            // order must match the write order.
            checkboxState = `in`.readValue(null) as Int
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeValue(checkboxState)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
