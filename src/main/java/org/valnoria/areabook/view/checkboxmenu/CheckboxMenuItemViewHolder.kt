/*
 * Binds a CheckboxMenuItem to the GVSGCheckbox that must be this holder's itemView.
 */
package org.valnoria.areabook.view.checkboxmenu

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.view.custom.component.GVSGCheckbox

class CheckboxMenuItemViewHolder(
        view: View,
        private val checkboxMenuItemClickListener: CheckboxMenuItemClickListener?
) : RecyclerView.ViewHolder(view) {

    fun bind(item: CheckboxMenuItem) {
        (itemView as GVSGCheckbox).apply {
            setTitle(item.label)
            setChecked(item.isChecked)
            setGvsgCompoundButtonItemSelectedListener {
                // The item's isChecked is written before the listener is called, so the listener
                // sees the new state.
                item.isChecked = it
                item.let { checkboxMenuItemClickListener?.onCheckboxMenuItemClicked(it) }
            }
        }
    }
}
