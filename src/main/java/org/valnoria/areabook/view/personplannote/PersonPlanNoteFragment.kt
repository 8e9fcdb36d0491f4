/*
 * Shows and collects a person plan note's fields: an optional date and time, a note-or-goal type,
 * and the note text. The fragment is a passive view. It hands itself and its host activity, as
 * router, to the injected presenter. The presenter pushes state in through bindPersonPlanNote and
 * the show/hide methods, and reads the form back with getPersonPlanNoteInfo. The only input pushed
 * to the presenter is the set-date switch; everything else is read when the presenter asks.
 */
package org.valnoria.areabook.view.personplannote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import javax.inject.Inject
import org.valnoria.areabook.data.dto.PersonPlanNoteInfo
import org.valnoria.areabook.data.dto.PersonPlanNoteType
import org.valnoria.areabook.data.entities.PersonPlanNote
import org.valnoria.areabook.databinding.FragmentPersonPlanNoteBinding
import org.valnoria.areabook.util.formatTime
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class PersonPlanNoteFragment : Hilt_PersonPlanNoteFragment(), PersonPlanNoteView {

    companion object {
        fun newInstance() = PersonPlanNoteFragment()
    }

    @Inject
    lateinit var personPlanNotePresenter: PersonPlanNotePresenter
    override val presenter get() = personPlanNotePresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentPersonPlanNoteBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The time label is formatted from a LocalDateTime that joins the date picker's current
        // date with the picked time, so the label depends on both pickers.
        binding.personPlanNoteTimePicker.timeFormatter = {
            LocalDateTime.of(binding.personPlanNoteDatePicker.selectedDate, it).formatTime()
        }

        // The fragment only forwards the new checked state; what the toggle changes on screen is
        // decided by the presenter.
        binding.personPlanNoteSetDateSwitch.setGvsgCompoundButtonItemSelectedListener {
            personPlanNotePresenter.onSetDateChanged(it)
        }

        // Called after the formatter and listener are set, so they are in place before the
        // presenter starts driving the view.
        personPlanNotePresenter.onViewCreated()
    }

    override fun bindPersonPlanNote(personPlanNote: PersonPlanNote?) {
        val date = personPlanNote?.date
        // A missing note and a note without a date are handled alike: the switch is turned off and
        // both date and time pickers are hidden.
        if (date == null) {
            binding.personPlanNoteSetDateSwitch.setChecked(false)
            hideDateTimeFields()
        } else {
            binding.personPlanNoteSetDateSwitch.setChecked(true)
            showDateTimeFields()

            // The conversion may yield null, and in that case both pickers are given null.
            val dateTime = date.toLocalDateTime()
            binding.personPlanNoteDatePicker.setDateSelected(dateTime?.toLocalDate())
            binding.personPlanNoteTimePicker.setTimeSelected(dateTime?.toLocalTime())
        }

        binding.personPlanNoteEditText.text = personPlanNote?.note

        // When there is no note, or its type is neither NOTE nor GOAL, both radio buttons keep
        // their current state.
        if (personPlanNote?.noteType == PersonPlanNoteType.NOTE) {
            binding.personPlanNoteNoteRadioButton.isChecked = true
        } else if (personPlanNote?.noteType == PersonPlanNoteType.GOAL) {
            binding.personPlanNoteGoalRadioButton.isChecked = true
        }

        binding.focusableLayout.requestFocus()
    }

    /**
     * Date and time are read even when the switch is off; setDate tells the caller whether to use
     * them.
     */
    override fun getPersonPlanNoteInfo(): PersonPlanNoteInfo {
        return PersonPlanNoteInfo(
            date = binding.personPlanNoteDatePicker.selectedDate,
            time = binding.personPlanNoteTimePicker.selectedTime,
            setDate = binding.personPlanNoteSetDateSwitch.isChecked(),
            isGoal = binding.personPlanNoteGoalRadioButton.isChecked,
            isNote = binding.personPlanNoteNoteRadioButton.isChecked,
            description = binding.personPlanNoteEditText.text
        )
    }

    override fun setDateAndTimeToNow() {
        binding.personPlanNoteDatePicker.setDateSelected(LocalDate.now())
        binding.personPlanNoteTimePicker.setTimeSelected(LocalTime.now())
    }

    override fun hideDateTimeFields() {
        binding.personPlanNoteDatePicker.hide()
        binding.personPlanNoteTimePicker.hide()
    }

    override fun showDateTimeFields() {
        binding.personPlanNoteDatePicker.show()
        binding.personPlanNoteTimePicker.show()
    }

    override fun showNoteType() {
        binding.personPlanNoteTypeRadioGroup.show()
    }

    /**
     * The host activity must implement PersonPlanNoteRouter or this cast throws;
     * PersonPlanNoteActivity does implement it.
     */
    override fun onSetViewAndRouterOnPresenter() {
        personPlanNotePresenter.setView(this)
        personPlanNotePresenter.setRouter(activity as PersonPlanNoteRouter)
    }

}
