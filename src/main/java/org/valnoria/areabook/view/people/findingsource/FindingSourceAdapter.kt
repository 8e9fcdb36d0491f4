/*
 * Feeds a RecyclerView with finding-source rows, each inflated from item_finding_source and bound
 * to its item along with the shared presenter, so row clicks reach the presenter. The list starts
 * empty and is only ever replaced whole through setItems.
 */
package org.valnoria.areabook.view.people.findingsource

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R

class FindingSourceAdapter(private val presenter: FindingSourceDialogPresenter) : RecyclerView.Adapter<FindingSourceItemViewHolder>() {
    private var items: List<FindingSourceItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindingSourceItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_finding_source, parent, false)
        return FindingSourceItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: FindingSourceItemViewHolder, position: Int) {
        holder.bind(items[position], presenter)
    }

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<FindingSourceItem>) {
        this.items = items
        // Every row is rebound because the whole list was swapped, with no diffing of old and new
        // items.
        notifyDataSetChanged()
    }

}
