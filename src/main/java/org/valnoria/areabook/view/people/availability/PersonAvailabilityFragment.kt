/*
 * Shows a person's weekly availability as one PersonAvailabilityItem row per day, Monday through
 * Sunday. The injected presenter gets this fragment as its view and the host activity as its
 * router. It is told when the view is created and when its state is restored, and it calls
 * bindAvailabilities to rebuild the rows. The built rows are also kept in personAvailabilityItems,
 * which the view contract exposes.
 */
package org.valnoria.areabook.view.people.availability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonAvailabilityTimeOfDay
import org.valnoria.areabook.data.entities.PersonAvailability
import org.valnoria.areabook.databinding.FragmentPersonAvailabilityBinding

@AndroidEntryPoint
class PersonAvailabilityFragment : Hilt_PersonAvailabilityFragment(), PersonAvailabilityView {

    /**
     * Filled by Hilt injection; the presenter property just returns it.
     */
    @Inject lateinit var personAvailabilityPresenter: PersonAvailabilityPresenter
    override val presenter: PersonAvailabilityPresenter
        get() = personAvailabilityPresenter
    override val personAvailabilityItems = mutableListOf<PersonAvailabilityItem>()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPersonAvailabilityBinding {
        val binding = FragmentPersonAvailabilityBinding.inflate(inflater, container, false)

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.onViewCreated()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        presenter.onViewStateRestored()
    }

    override fun bindAvailabilities(availabilities: List<PersonAvailability>) {
        // Does nothing when the fragment has no context, for example when it is not attached.
        context?.let { context ->
            binding.personAvailabilityItemsLayout.removeAllViews()
            // The layout and the list are both cleared, so repeated binds replace the rows instead
            // of appending to them.
            personAvailabilityItems.clear()

            listOf(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY, DayOfWeek.SUNDAY).forEach {
                // Each slot is true when any availability matches both the day and the time, so
                // duplicates count once. For example, input holding only (TUESDAY, EVENING) gives
                // Tuesday evening true and every other slot false.
                val morning = availabilities.any { that -> that.dayOfWeek == it && that.timeOfDay == PersonAvailabilityTimeOfDay.MORNING }
                val afternoon = availabilities.any { that -> that.dayOfWeek == it && that.timeOfDay == PersonAvailabilityTimeOfDay.AFTERNOON }
                val evening = availabilities.any { that -> that.dayOfWeek == it && that.timeOfDay == PersonAvailabilityTimeOfDay.EVENING }
                val itemView = PersonAvailabilityItem(context, it, morning, afternoon, evening, R.color.background)
                personAvailabilityItems.add(itemView)
                binding.personAvailabilityItemsLayout.addView(itemView)
            }
        }
    }

    override fun onSetViewAndRouterOnPresenter() {
        personAvailabilityPresenter.setView(this)
        // Throws ClassCastException if the host activity does not implement
        // PersonAvailabilityRouter; PersonAvailabilityActivity does implement it.
        personAvailabilityPresenter.setRouter(activity as PersonAvailabilityRouter)
    }

    companion object {
        fun newInstance() =
                PersonAvailabilityFragment()
    }
}
