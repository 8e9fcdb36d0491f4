/*
 * Backs a RecyclerView list of menu action types, inflating one row per entry and highlighting the
 * entry equal to the current selection. The click listener is passed to each holder when that
 * holder is created, so a later change to this property reaches only holders created afterward.
 */
package org.valnoria.areabook.view.menuaction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R

class MenuActionItemAdapter(
    var menuActionItemClickListener: MenuActionItemClickListener?,
    private val menuActionItemTypes: List<MenuActionItemType>,
    private var selectedActionItemType: MenuActionItemType?,
) : RecyclerView.Adapter<MenuActionItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuActionItemViewHolder {
        val actionItemViewHolderView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_menu_action, parent, false)
        return MenuActionItemViewHolder(actionItemViewHolderView, menuActionItemClickListener)
    }

    override fun onBindViewHolder(holder: MenuActionItemViewHolder, position: Int) {
        val localActionItemType = menuActionItemTypes[position]
        // A null selection matches no entry, so then no row is highlighted.
        val highlighted = localActionItemType == selectedActionItemType
        holder.bind(localActionItemType, highlighted)
    }

    override fun getItemCount() = menuActionItemTypes.size

    fun refreshHighlightedActionItemType(actionItemType: MenuActionItemType) {
        this.selectedActionItemType = actionItemType
        // Every row is rebound so that the old highlight is cleared and the new one is drawn.
        notifyDataSetChanged()
    }

}
