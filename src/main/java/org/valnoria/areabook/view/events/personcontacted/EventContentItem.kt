/*
 * Builds one row for a teaching item, showing its name, a link icon and an action icon, all styled
 * and wired once in the initializer from the two flags. In edit mode the row is not a link, and
 * its action icon becomes a delete button that reports the item's person and content ids.
 * Otherwise the link area opens the item's URL, and the action icon becomes a share button only
 * when sharing is permitted.
 */
package org.valnoria.areabook.view.events.personcontacted

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.databinding.ItemContactEventContentBinding
import org.valnoria.areabook.view.util.tint
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toDrawable

class EventContentItem(
    context: Context,
    private val teachingItemInfo: TeachingItemInfo,
    editable: Boolean,
    permissionToShare: Boolean,
    private val eventContentItemListener: EventContentItemListener
) : LinearLayout(context) {

    /**
     * Inflates the row layout and attaches it as children of this LinearLayout, so the layout's
     * views become this view's content.
     */
    private val binding: ItemContactEventContentBinding = ItemContactEventContentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.contactEventContentNameTextView.text = teachingItemInfo.name
        // In edit mode the name and link icon use the plain text color, and the action icon turns
        // into a delete button in the error color.
        if (editable) {
            binding.contactEventLinkIconImageView.tint(R.color.text)

            binding.contactEventActionableIconImageView.setImageDrawable(R.drawable.ic_lds_action_delete_icon_error_24dp.toDrawable())
            binding.contactEventActionableIconImageView.tint(R.color.error)

            binding.contactEventContentNameTextView.setTextColor(R.color.text.toColorInt(context))

            // Switching off the link area here stops taps in edit mode from opening the content,
            // so only the delete icon responds.
            binding.contactEventContentLinkLayout.isClickable = false
            binding.contactEventContentLinkLayout.isFocusable = false

            binding.contactEventActionableIconImageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    eventContentItemListener.onRemoveContentClicked(teachingItemInfo.personId, teachingItemInfo.id)
                }
            })

        } else {
            binding.contactEventLinkIconImageView.tint(R.color.accent)

            binding.contactEventContentNameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.accent))

            // In view mode the link area takes clicks and passes the item's URL to the listener.
            binding.contactEventContentLinkLayout.isClickable = true
            binding.contactEventContentLinkLayout.isFocusable = true

            binding.contactEventContentLinkLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    eventContentItemListener.onContentLinkClicked(teachingItemInfo.url!!)
                }
            })

            // Without share permission, the action icon keeps whatever drawable the layout gives
            // it and gets no click listener here.
            if (permissionToShare) {
                binding.contactEventActionableIconImageView.setImageDrawable(R.drawable.ic_share_24dp.toDrawable())
                binding.contactEventActionableIconImageView.tint(R.color.accent)
                binding.contactEventActionableIconImageView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        eventContentItemListener.onShareClicked(teachingItemInfo)
                    }
                })
            }
        }
    }
}
