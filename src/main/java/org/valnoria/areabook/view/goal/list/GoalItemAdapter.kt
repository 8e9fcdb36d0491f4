/*
 * Binds GoalItem rows to holders inflated from item_goal and passes the same three listeners to
 * every holder. Replacing goalItems rebinds every row, while refreshGoalItem rebinds one row found
 * by goal id.
 */
package org.valnoria.areabook.view.goal.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.R
import org.valnoria.areabook.view.custom.component.PersonChipClickedListener

class GoalItemAdapter(
    private val goalItemListener: GoalItemListener,
    private val goalListPlanItemListener: GoalListPlanItemListener,
    private val personChipClickedListener: PersonChipClickedListener?
) : RecyclerView.Adapter<GoalItemViewHolder>() {

    /**
     * Every assignment, even of the same list, calls notifyDataSetChanged, so all visible rows
     * rebind.
     */
    var goalItems: List<GoalItem> = mutableListOf()
        set(newGoalItems) {
            field = newGoalItems
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LayoutInflater.from(parent.context).inflate(R.layout.item_goal, parent, false).let { view ->
            GoalItemViewHolder(view, goalItemListener, goalListPlanItemListener, personChipClickedListener)
        }

    override fun getItemCount() = goalItems.size

    override fun onBindViewHolder(holder: GoalItemViewHolder, position: Int) =
        goalItems[position].let { holder.bind(it) }

    /**
     * Matches by goal id rather than by reference. The row then rebinds from the item stored in
     * goalItems, not from the argument, and an unknown id does nothing.
     */
    fun refreshGoalItem(goalItem: GoalItem) {
        val goalItemIndex = goalItems.indexOfFirst { it.goal.id == goalItem.goal.id }

        if (goalItemIndex >= 0) {
            notifyItemChanged(goalItemIndex)
        }
    }
}
