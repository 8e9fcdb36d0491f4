/*
 * Draws one menu action row, showing its icon and label and tinting both with the accent color
 * when the row is selected, or with the default icon and text colors otherwise. The holder keeps
 * the type it was last bound to, so a tap on the row can report that type to the listener.
 */
package org.valnoria.areabook.view.menuaction

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ItemMenuActionBinding
import org.valnoria.areabook.view.util.iconDrawableResourceId
import org.valnoria.areabook.view.util.textResourceId
import org.valnoria.areabook.view.util.tint
import org.valnoria.areabook.view.util.toColorInt

class MenuActionItemViewHolder(
    view: View,
    private val menuActionItemClickListener: MenuActionItemClickListener?,
) : RecyclerView.ViewHolder(view) {

    private val binding: ItemMenuActionBinding = ItemMenuActionBinding.bind(view)
    /**
     * Stays null until bind runs, and the click handler reads it with a non-null assertion, so
     * bind must run before a click is handled.
     */
    private var menuActionItemType: MenuActionItemType? = null

    init {
        // The listener is fixed at construction, and when it is null, clicks are ignored.
        binding.menuActionItemItemLayout.setOnClickListener {
            menuActionItemClickListener?.onMenuActionItemClicked(menuActionItemType!!)
        }
    }

    fun bind(
        actionItemType: MenuActionItemType,
        selected: Boolean,
    ) {
        menuActionItemType = actionItemType

        binding.menuActionItemIconImageView.setImageResource(actionItemType.iconDrawableResourceId)
        if (selected)
            binding.menuActionItemIconImageView.tint(R.color.accent)
        else
            binding.menuActionItemIconImageView.tint(R.color.default_icon)

        binding.menuActionItemTypeTextView.setText(actionItemType.textResourceId)
        if (selected)
            binding.menuActionItemTypeTextView.setTextColor(R.color.accent.toColorInt(itemView.context))
        else
            binding.menuActionItemTypeTextView.setTextColor(R.color.text.toColorInt(itemView.context))

    }
}
