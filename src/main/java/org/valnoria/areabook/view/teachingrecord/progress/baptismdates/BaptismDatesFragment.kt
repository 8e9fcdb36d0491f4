/*
 * Shows three date pickers (scheduled baptism, baptized and confirmed) and passes user actions to
 * an injected presenter, which calls back through the BaptismDatesView methods.
 * onSetViewAndRouterOnPresenter hands the presenter this view and the host activity as its router.
 * Only the baptized picker gets a listener. The confirmation picker's range runs from the baptism
 * date to today whenever it is shown.
 */
package org.valnoria.areabook.view.teachingrecord.progress.baptismdates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.FragmentBaptismDatesBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class BaptismDatesFragment : Hilt_BaptismDatesFragment(), BaptismDatesView {

    @Inject
    lateinit var baptismDatesPresenter: BaptismDatesPresenter

    override val presenter get() = baptismDatesPresenter

    override fun getScheduledBaptismDate(): LocalDate? {
        return binding.personScheduledBaptismPicker.selectedDate
    }

    override fun getBaptismDate(): LocalDate? {
        return binding.personBaptizedPicker.selectedDate
    }

    override fun getConfirmationDate(): LocalDate? {
        return binding.personConfirmedPicker.selectedDate
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentBaptismDatesBinding.inflate(inflater, container, false)

    /**
     * Lets the presenter refresh every time the screen returns to the foreground, not only after
     * creation.
     */
    override fun onResume() {
        super.onResume()
        baptismDatesPresenter.onViewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupScheduledBaptismPicker()
        setupBaptizedPicker()
        setupConfirmedPicker()

        binding.baptismalInterviewQuestionLayout.setOnClickListener {
            baptismDatesPresenter.onBaptismalInterviewQuestionsClicked()
        }

        binding.baptismFormTrainingBanner.setOnClickListener {
            baptismDatesPresenter.onBaptismFormTrainingClicked()
        }

        // Runs after the pickers and click listeners are wired, so anything the presenter binds
        // lands on views that are already configured.
        baptismDatesPresenter.onViewCreated()
    }

    override fun bindBaptismFormTrainingCompletedProgress(trained: Long, total: Long) {
        binding.baptismFormTrainingBanner
            .setSubtitle(R.string.number_complete.toResourceString(trained, total))
    }

    private fun setupScheduledBaptismPicker() {
    }

    override fun onDestroyView() {

        // Detaches the listeners before the binding goes away, so picker callbacks no longer reach
        // the presenter once the view is destroyed.
        binding.personScheduledBaptismPicker.datePickerListener = null
        binding.personBaptizedPicker.datePickerListener = null
        binding.personConfirmedPicker.datePickerListener = null

        super.onDestroyView()
    }

    private fun setupBaptizedPicker() {
        binding.personBaptizedPicker.datePickerListener = BaptismDatesBaptizedListener(baptismDatesPresenter)
        // Today is read once, when the view is created, so the limit does not move if the screen
        // stays open past midnight.
        binding.personBaptizedPicker.maxDate = LocalDate.now()
    }

    private fun setupConfirmedPicker() {
        binding.personConfirmedPicker.maxDate = LocalDate.now()
    }

    override fun clearConfirmedDate() {
        binding.personConfirmedPicker.clearSelectedDate()
    }

    override fun showConfirmedDate(date: LocalDate) {
        // Confirmation cannot come before baptism. For example, a baptism on the 10th allows
        // confirmation dates from the 10th through today.
        binding.personConfirmedPicker.minDate = date
        binding.personConfirmedPicker.maxDate = LocalDate.now()
        binding.personConfirmedPicker.show()
    }

    override fun hideConfirmedDate() {
        binding.personConfirmedPicker.hide()
    }

    override fun bindBaptismDates(scheduledBaptismDate: LocalDate?, baptismedDate: LocalDate?, confirmationDate: LocalDate?) {
        binding.personScheduledBaptismPicker.setDateSelected(scheduledBaptismDate)

        binding.personBaptizedPicker.setDateSelected(baptismedDate)
        // Bounds and reveals the confirmation picker before its date is set, so a stored
        // confirmation date is applied with the baptism date as its minimum. With no baptism date,
        // the picker's visibility is left as it was.
        if (baptismedDate != null)
            showConfirmedDate(baptismedDate)

        binding.personConfirmedPicker.setDateSelected(confirmationDate)
    }

    override fun onSetViewAndRouterOnPresenter() {
        baptismDatesPresenter.setView(this)
        // The cast throws if the host activity does not implement BaptismDatesRouter.
        baptismDatesPresenter.setRouter(activity as BaptismDatesRouter)
    }
    companion object {
        fun newInstance(): BaptismDatesFragment {
            return BaptismDatesFragment()
        }
    }

}
