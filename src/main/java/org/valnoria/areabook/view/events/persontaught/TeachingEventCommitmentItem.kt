/*
 * Shows one commitment name as a single text row. The binding is inflated and attached to this
 * layout when it is built, and the text is set once.
 */
package org.valnoria.areabook.view.events.persontaught

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.databinding.ItemTeachingEventCommitmentBinding

class TeachingEventCommitmentItem(context: Context, text: String) : LinearLayout(context) {

    private val binding = ItemTeachingEventCommitmentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.teachingEventCommitmentNameTextView.text = text
    }
}
