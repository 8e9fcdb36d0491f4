/*
 * RecyclerView adapter that renders each CheckboxMenuItem as a full-width GVSGCheckbox built in
 * code, without inflating a layout. The click listener is passed to each view holder when the
 * holder is created. Because of that, changing it through setCheckboxMenuItemClickListener only
 * affects holders created afterwards.
 */
package org.valnoria.areabook.view.checkboxmenu

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.view.custom.component.GVSGCheckbox

class CheckboxMenuItemAdapter(
        private var checkboxMenuItemClickListener: CheckboxMenuItemClickListener?
) : RecyclerView.Adapter<CheckboxMenuItemViewHolder>() {

    var items: List<CheckboxMenuItem> = listOf()
        set(value) {
            field = value
            // Replacing the list refreshes every row, with no diffing.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxMenuItemViewHolder {
        val context = parent.context
        val checkbox = GVSGCheckbox(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        return CheckboxMenuItemViewHolder(checkbox, checkboxMenuItemClickListener)
    }

    override fun onBindViewHolder(holder: CheckboxMenuItemViewHolder, position: Int) {
        val actionItem = items[position]
        holder.bind(actionItem)
    }

    override fun getItemCount() = items.size

    fun setCheckboxMenuItemClickListener(actionItemClickListener: CheckboxMenuItemClickListener?) {
        this.checkboxMenuItemClickListener = actionItemClickListener
    }
}
