/*
 * Shows the description of the current toolbar filter and, when asked, an edit icon whose tap goes
 * to savedFilterEditClickListener. bindFilterDescription may be called repeatedly; each call
 * replaces the text and either shows or hides the icon.
 */
package org.valnoria.areabook.view.people.list.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import org.valnoria.areabook.databinding.ViewToolbarFilterDescriptionBinding
import org.valnoria.areabook.view.util.GeneralLifecycleObserver
import org.valnoria.areabook.view.util.lifecycleOwner
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.show

class ToolbarFilterDescriptionView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    var savedFilterEditClickListener: SavedFilterEditClickListener? = null

    private val binding = ViewToolbarFilterDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindFilterDescription(description: String, showEditIcon: Boolean) {
        binding.toolbarFilterDescriptionTextView.text = description

        if (showEditIcon) {
            // If the context yields no lifecycle owner, no click listener is attached, but the
            // icon is still shown below.
            context.lifecycleOwner?.let { lifecycleOwner ->
                with(binding.toolbarFilterDescriptionEditImageView) {
                    // Ignore further taps until the lifecycle owner resumes again
                    setOnClickListener {
                        if (isClickDisabled) return@setOnClickListener
                        isClickDisabled = true

                        savedFilterEditClickListener?.onSavedFilterEditClicked()
                    }
                    // Every bind with showEditIcon true calls observeResume again. Because the
                    // flag is cleared on resume, a tap that opens another screen leaves the icon
                    // working again once the user returns.
                    GeneralLifecycleObserver.observeResume(lifecycleOwner) { isClickDisabled = false }
                }
            }
            binding.toolbarFilterDescriptionEditImageView.show()
        } else {
            binding.toolbarFilterDescriptionEditImageView.hide()
        }
    }
}
