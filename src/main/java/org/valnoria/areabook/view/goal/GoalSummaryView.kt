/*
 * Shows a goal summary card that toggles on tap. Collapsed, the goal name is limited to one line
 * and people appear as a count. Expanded, the name has no line limit and people appear as chips.
 * isExpanded holds the current state, and isGoalWithPeople records whether the last bindPersons
 * call had anyone. bindPersons reads isExpanded to choose which people view to show.
 * toggleVisibility reads isGoalWithPeople so that an empty list keeps both people views hidden.
 */
package org.valnoria.areabook.view.goal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.databinding.ViewGoalSummaryBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.setTextOrHide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toQuantityString

class GoalSummaryView : LinearLayout {

    /**
     * Starts collapsed. The chevron image and the maxLines value are changed only by
     * toggleVisibility, so until the first tap they come from the layout.
     */
    private var isExpanded: Boolean = false
    private var isGoalWithPeople = false
    private val binding: ViewGoalSummaryBinding

    /**
     * Each constructor inflates the binding itself because binding is a val that every constructor
     * must assign.
     */
    constructor(context: Context) : super(context) {
        binding = ViewGoalSummaryBinding.inflate(LayoutInflater.from(context), this, true)
        binding.goalSummaryCardView.setOnClickListener { toggleVisibility() }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewGoalSummaryBinding.inflate(LayoutInflater.from(context), this, true)
        binding.goalSummaryCardView.setOnClickListener { toggleVisibility() }
    }

    fun bindGoalName(goalName: String) {
        binding.goalSummaryGoalNameTextView.text = goalName
    }

    fun bindFindingMethod(findingMethodName: String?) {
        binding.goalSummaryFindingMethodTextView.setTextOrHide(findingMethodName)
    }

    fun bindPersons(persons: List<PersonFullNameAndStatusContainer>) {
        if (persons.isNotEmpty()) {
            isGoalWithPeople = true
            // With three people, toQuantityString(3, 3) picks the plural form for 3 and inserts 3
            // into it. The chip list is bound at the same time so it is ready when the card
            // expands.
            binding.goalSummaryNumPeopleTextView.text = R.plurals.number_people.toQuantityString(persons.size, persons.size)
            binding.goalSummaryPersonChipList.bindPersonList(persons)

            if (isExpanded) {
                binding.goalSummaryNumPeopleTextView.hide()
                binding.goalSummaryPersonChipList.show()
            } else {
                binding.goalSummaryPersonChipList.hide()
                binding.goalSummaryNumPeopleTextView.show()
            }

        } else {
            isGoalWithPeople = false
            binding.goalSummaryNumPeopleTextView.hide()
            binding.goalSummaryPersonChipList.hide()
        }
    }

    internal fun toggleVisibility() {
        if (isExpanded) {
            binding.goalSummaryChevronImageView.setImageResource(R.drawable.ic_lds_chevron_down_24dp)
            binding.goalSummaryGoalNameTextView.maxLines = 1

            // Without people, both people views stay hidden in either state.
            if (isGoalWithPeople) {
                binding.goalSummaryPersonChipList.hide()
                binding.goalSummaryNumPeopleTextView.show()
            }
        } else {
            binding.goalSummaryChevronImageView.setImageResource(R.drawable.ic_lds_chevron_up_24dp)
            binding.goalSummaryGoalNameTextView.maxLines = Int.MAX_VALUE

            if (isGoalWithPeople) {
                binding.goalSummaryNumPeopleTextView.hide()
                binding.goalSummaryPersonChipList.show()
            }
        }

        // The flag is flipped only after the views are updated, so the branches above act on the
        // old state.
        isExpanded = !isExpanded
    }

}
