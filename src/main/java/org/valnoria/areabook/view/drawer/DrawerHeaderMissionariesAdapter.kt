/*
 * Feeds a fixed list of names and titles into a RecyclerView in the drawer header, one row per
 * entry. Each row is inflated from the drawer header missionary item layout and filled by its view
 * holder.
 */
package org.valnoria.areabook.view.drawer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.NameAndTitle

class DrawerHeaderMissionariesAdapter(
    val missionaries: List<NameAndTitle>
) : RecyclerView.Adapter<DrawerHeaderMissionaryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerHeaderMissionaryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        val itemView = layoutInflater.inflate(R.layout.item_drawer_header_missionary, parent, false)
        return DrawerHeaderMissionaryViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: DrawerHeaderMissionaryViewHolder, position: Int) {
        holder.bind(missionaries[position])
    }

    /**
     * The count comes straight from the list, so changes to that list show up only after a notify
     * call.
     */
    override fun getItemCount() = missionaries.size
}
