package org.valnoria.areabook.feature.home

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.database.entities.CustomGroup

class CustomGroupViewHolder(
    private val view: ComposeView,
    val customGroupListener: CustomGroupListener,
    val itemTouchHelper: ItemTouchHelper
) : RecyclerView.ViewHolder(view) {
    /**
     * setContent replaces the previous composition, so a recycled holder shows only the group it
     * is bound to now.
     */
    fun bind(customGroup: CustomGroup) {
        view.setContent {
            CustomGroupRow(
                group = customGroup,
                onCustomGroupClicked = { customGroupListener.onCustomGroupClicked(customGroup.id) },
                dragHandlePressed = { itemTouchHelper.startDrag(this@CustomGroupViewHolder) }
            )
        }
    }
}
