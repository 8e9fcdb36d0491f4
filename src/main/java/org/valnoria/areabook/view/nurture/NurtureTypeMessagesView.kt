/*
 * Builds the section for one nurture message type. It shows a header with the type's description
 * and image, then one NurtureMessageView per template message, with spacer views between them.
 * When a type has more than one message, each message gets a numbered option title. A single
 * message gets no title.
 */
package org.valnoria.areabook.view.nurture

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.databinding.ViewNurtureTypeMessagesBinding
import org.valnoria.areabook.view.util.dpToPx
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toResourceString

class NurtureTypeMessagesView(
    context: Context,
    person: Person,
    typeInfo: NurtureMessageTypeInfo,
    nurtureMessageListener: NurtureMessageListener,
) : LinearLayout(context) {
    private val binding = ViewNurtureTypeMessagesBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.nurtureTypeMessagesTitleTextView.text = typeInfo.templateType.description
        binding.nurtureTypeMessagesImageView.setImageResource(typeInfo.templateType.imageDrawable)

        // Clears any existing children so that only this type's messages appear.
        binding.nurtureMessagesLinearLayout.removeAllViews()
        typeInfo.templateMessageInfos.forEachIndexed { index, templateMessageInfo ->
            if (index != 0) {
                // Each spacer is 8dp tall, with a 16dp top margin and an 8dp bottom margin.
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 8.dpToPx())
                params.setMargins(0, 16.dpToPx(), 0, 8.dpToPx())

                val spacerView = View(context)
                spacerView.setBackgroundColor(R.color.spacer.toColorInt(context))
                binding.nurtureMessagesLinearLayout.addView(spacerView, params)
            }

            // The index is shifted by one so numbering starts at 1. For example, three messages
            // get titles for options 1, 2 and 3. A lone message gets null, and NurtureMessageView
            // then hides its title.
            val title = if (typeInfo.templateMessageInfos.size > 1) (R.string.option_number).toResourceString(index + 1) else null
            binding.nurtureMessagesLinearLayout.addView(
                NurtureMessageView(context, title, templateMessageInfo, person, nurtureMessageListener)
            )
        }
    }
}
