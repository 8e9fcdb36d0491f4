/*
 * Binds one goal row in a RecyclerView list: the goal name, how many plans are still open, when
 * the goal was last updated, its people chips and one child view per plan, plus edit, delete and
 * expand controls. bind() stores the item first because every handle helper reads goalItem rather
 * than taking parameters. The expanded state lives both in the holder's isExpanded and on
 * GoalItem.isExpanded, so a recycled holder can restore each item's own state. Edit taps are
 * blocked after the first one until the hosting lifecycle resumes again.
 */
package org.valnoria.areabook.view.goal.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ItemGoalBinding
import org.valnoria.areabook.util.formatDateNoYear
import org.valnoria.areabook.util.formatMedium
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.view.custom.component.PersonChipClickedListener
import org.valnoria.areabook.view.util.GeneralLifecycleObserver
import org.valnoria.areabook.view.util.lifecycleOwner
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toQuantityString
import org.valnoria.areabook.view.util.toResourceString

/**
 * goalItemListener is internal rather than private, so other code in the module can reach it
 * through the holder.
 */
class GoalItemViewHolder(view: View, internal val goalItemListener: GoalItemListener, private val goalListPlanItemListener: GoalListPlanItemListener, private val personChipClickedListener: PersonChipClickedListener?) : RecyclerView.ViewHolder(view) {

    private lateinit var binding: ItemGoalBinding

    private lateinit var goalItem: GoalItem

    /**
     * Tracks what the views currently show, which after recycling can differ from the newly bound
     * item's flag; handleExpandCollapse compares the two.
     */
    private var isExpanded = false

    init {
        binding = ItemGoalBinding.bind(view)
    }

    fun bind(item: GoalItem) {
        goalItem = item
        val goal = item.goal
        binding.goalItemGoalNameTextView.text = goal.name

        handleNumPlansLeftAndLastUpdated()

        // The edit listener and resume observer are only set up when the context yields a
        // lifecycle owner; otherwise this bind sets no click handler on the edit icon.
        val lifecycleOwner = itemView.context.lifecycleOwner

        if (lifecycleOwner != null) {
            val editImageView = binding.goalItemEditImageView
            editImageView.setOnClickListener {
                // Ignore further taps until the screen is resumed again
                if (editImageView.isClickDisabled) return@setOnClickListener
                editImageView.isClickDisabled = true
                goalItemListener.onGoalEditClicked(goal.id)
            }
            // Re-enables the edit icon once the screen resumes, for example after returning from
            // the edit screen.
            GeneralLifecycleObserver.observeResume(lifecycleOwner) {
                editImageView.isClickDisabled = false
            }
        }

        with(binding.goalItemDeleteImageView) {
            setOnClickListener {
                goalItemListener.onGoalDeleteClicked(item)
            }
        }

        handleExpandCollapse()

        handleGoalPersons()

        handleGoalPlans()
    }

    private fun handleNumPlansLeftAndLastUpdated() {
        // Counts plans without a completed date, so three plans with one completed give 2.
        val numIncompletePlans = goalItem.goalPlans.fold(0) { acc, e ->
            if (e.completedDate == null) acc + 1 else acc
        }

        bindNumPlansLeft(numIncompletePlans)

        val lastUpdatedLong = goalItem.goal.lastUpdated
        bindLastUpdated(lastUpdatedLong)

        // The divider sits between the plans-left and last-updated texts, so it shows only when
        // both of them are shown.
        if (numIncompletePlans > 0 && lastUpdatedLong != null) {
            binding.goalItemPlansLeftDividerTextView.show()
        }
        else {
            binding.goalItemPlansLeftDividerTextView.hide()
        }
    }

    private fun bindNumPlansLeft(numIncompletePlans: Int) {
        if (numIncompletePlans > 0) {
            binding.goalItemPlansLeftTextView.text = R.plurals.num_plans_left.toQuantityString(numIncompletePlans, numIncompletePlans)
            binding.goalItemPlansLeftTextView.show()
        } else binding.goalItemPlansLeftTextView.hide()
    }

    private fun bindLastUpdated(lastUpdatedLong: Long?) {
        if (lastUpdatedLong != null) {
            val lastUpdated = lastUpdatedLong.toLocalDate()
            // A date in the current year drops the year, while a date from any other year uses the
            // medium format, which includes it.
            val lastUpdateString = if (lastUpdated.year == LocalDate.now().year) lastUpdated.formatDateNoYear() else lastUpdated.formatMedium()
            binding.goalItemLastUpdatedTextView.text = R.string.updated_date.toResourceString(lastUpdateString.toString())
            binding.goalItemLastUpdatedTextView.show()
        } else binding.goalItemLastUpdatedTextView.hide()
    }

    private fun handleExpandCollapse() {
        binding.goalItemChevronImageView.setOnClickListener {
            toggleExpanded()
        }

        binding.goalItemInfoLayout.setOnClickListener {
            toggleExpanded()
        }

        // Toggles only on a mismatch: if the holder shows an expanded row and the new item is
        // collapsed, one toggle collapses the views and writes false back to the item.
        if (isExpanded != goalItem.isExpanded)
            toggleExpanded()
    }

    private fun toggleExpanded() {
        if (isExpanded) {
            binding.goalItemGoalNameTextView.maxLines = 1
            binding.goalItemChevronImageView.setImageResource(R.drawable.ic_lds_chevron_down_24dp)
            binding.goalItemExpandedLayout.hide()
        } else {
            // Expanding lifts the one-line limit so the full goal name is shown.
            binding.goalItemGoalNameTextView.maxLines = Int.MAX_VALUE
            binding.goalItemChevronImageView.setImageResource(R.drawable.ic_lds_chevron_up_24dp)
            binding.goalItemExpandedLayout.show()
        }
        isExpanded = !isExpanded
        // Written back to the item so the state survives scrolling and rebinding.
        goalItem.isExpanded = isExpanded
    }

    private fun handleGoalPersons() {
        // Chips stay hidden when no listener was supplied, even if the goal has people.
        if (personChipClickedListener != null && goalItem.people.isNotEmpty()) {
            binding.goalItemPersonChipList.personChipClickedListener = personChipClickedListener
            binding.goalItemPersonChipList.bindPersonList(goalItem.people)
            binding.goalItemPersonChipList.show()
        } else binding.goalItemPersonChipList.hide()
    }

    private fun handleGoalPlans() {
        // Clear plan views left over from a previous bind
        binding.goalItemPlansLayout.removeAllViews()

        if (goalItem.goalPlans.isEmpty()) {
            binding.goalItemPlansLayout.hide()
            return
        }

        // Adds one GoalListPlanItem per plan, in list order, each sharing the same goal item and
        // plan listener.
        goalItem.goalPlans.forEach { goalPlan ->
            binding.goalItemPlansLayout.addView(GoalListPlanItem(itemView.context, goalItem, goalPlan, goalListPlanItemListener))
        }
        binding.goalItemPlansLayout.show()
    }
}
