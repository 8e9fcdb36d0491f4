/*
 * A collapsible list section for one goal type: a header with a count title and a chevron, above a
 * RecyclerView. setup must run first to attach the type and the adapter. After that, bindGoalItems
 * updates the title and gives the adapter a new list, and refreshGoalItem forwards single-item
 * updates. Clicking the header, or calling expand, toggles the list and the chevron.
 */
package org.valnoria.areabook.view.goal.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.goal.GoalType
import org.valnoria.areabook.databinding.ViewGoalListSectionBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

class GoalListSection : LinearLayout {

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    private val binding = ViewGoalListSectionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts false to match the down chevron set in init.
     */
    private var isExpanded: Boolean = false
    private var goalType: GoalType? = null
    private var goalItemAdapter: GoalItemAdapter? = null

    init {
        binding.goalListSectionHeader.sectionSecondaryImageView.setImageResource(R.drawable.ic_lds_chevron_down_24dp)
        binding.goalListSectionHeader.setOnClickListener { toggleVisibility() }
    }

    fun setup(goalType: GoalType, goalItemAdapter: GoalItemAdapter) {
        this.goalType = goalType
        this.goalItemAdapter = goalItemAdapter

        binding.goalListSectionRecyclerView.adapter = goalItemAdapter
    }

    fun bindGoalItems(goalItems: List<GoalItem>) {
        // A null goalType, as before setup, falls into the else branch and gets the people title;
        // for example, three items give the people string formatted with 3.
        binding.goalListSectionHeader.title = when (goalType) {
            GoalType.Finding -> R.string.finding_goals_number.toResourceString(goalItems.size)
            else -> R.string.people_goals_number.toResourceString(goalItems.size)
        }

        // The adapter receives a fresh mutable copy rather than the caller's list; before setup
        // the adapter is null and the items are ignored.
        this.goalItemAdapter?.goalItems = goalItems.toMutableList()
    }

    /**
     * Only opens the section; on an open section it changes nothing.
     */
    fun expand() {
        if (!isExpanded)
            toggleVisibility()
    }

    private fun toggleVisibility() {
        if (isExpanded) {
            binding.goalListSectionHeader.sectionSecondaryImageView.setImageResource(R.drawable.ic_lds_chevron_down_24dp)
            binding.goalListSectionRecyclerView.hide()
        } else {
            binding.goalListSectionHeader.sectionSecondaryImageView.setImageResource(R.drawable.ic_lds_chevron_up_24dp)
            binding.goalListSectionRecyclerView.show()
        }

        // Flipped after the branch, because the branch reads the old value.
        isExpanded = !isExpanded
    }

    fun refreshGoalItem(goalItem: GoalItem) {
        goalItemAdapter?.refreshGoalItem(goalItem)
    }
}
