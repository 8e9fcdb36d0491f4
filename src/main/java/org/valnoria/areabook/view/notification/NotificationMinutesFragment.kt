/*
 * Shows a notification time as an amount field plus a radio group of units (minutes, hours, days,
 * none) and passes both ways through the injected presenter. The presenter pushes values in
 * through the bind, enable, disable and focus calls and reads them back through getTimeAmount and
 * getTimeUnit. User edits go to the presenter as onTimeAmountChanged and onTimeUnitChanged.
 * onSetViewAndRouterOnPresenter hands the presenter this fragment as its view and the hosting
 * activity as its router.
 */
package org.valnoria.areabook.view.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.FragmentNotificationMinutesBinding
import org.valnoria.areabook.view.util.afterTextChanged
import org.valnoria.areabook.view.util.showKeyboard

/**
 * Amount field and unit radio buttons for a notification time; the "none" button means no
 * notification.
 */
@AndroidEntryPoint
class NotificationMinutesFragment : Hilt_NotificationMinutesFragment(), NotificationMinutesView {

    /**
     * lateinit, so reading it, or presenter below, before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var notificationMinutesPresenter: NotificationMinutesPresenter
    override val presenter get() = notificationMinutesPresenter

    /**
     * attachToParent is false, so the container is only used for layout parameters and the caller
     * adds the root view.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentNotificationMinutesBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notificationMinutesPresenter.onViewCreated()

        // Listeners come after the first bind, so binding the launch value reports no change.
        binding.notificationAmountEditText.afterTextChanged { notificationMinutesPresenter.onTimeAmountChanged(it) }
        // check() calls made later by bindTimeUnit also reach this listener when they change the
        // checked button, so the presenter hears its own binds after this point.
        binding.notificationAmountTypeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            notificationMinutesPresenter.onTimeUnitChanged(checkedId.toTimeUnit())
        }
    }

    override fun onSetViewAndRouterOnPresenter() {
        notificationMinutesPresenter.setView(this)
        // The cast throws if the fragment has no activity or the activity does not implement
        // NotificationMinutesRouter.
        notificationMinutesPresenter.setRouter(activity as NotificationMinutesRouter)
    }

    fun onBackPressed() = notificationMinutesPresenter.onBackPressed()

    /**
     * A null timeAmount is passed on to setText as it is.
     */
    override fun bindTimeAmount(timeAmount: String?) = binding.notificationAmountEditText.setText(timeAmount)

    /**
     * An empty field gives an empty string; null comes back only when the field's text is null.
     */
    override fun getTimeAmount(): String? = binding.notificationAmountEditText.text?.toString()

    override fun bindTimeUnit(timeUnit: TimeUnit?) {
        // Unit-to-button mapping; it must stay the inverse of toTimeUnit below for the three unit
        // buttons.
        binding.notificationAmountTypeRadioGroup.check(when (timeUnit) {
            TimeUnit.DAYS -> R.id.notificationAmountTypeDaysBeforeRadioButton
            TimeUnit.HOURS -> R.id.notificationAmountTypeHoursBeforeRadioButton
            // Every TimeUnit not named here falls to the minutes button, so bindTimeUnit(SECONDS)
            // followed by getTimeUnit() gives MINUTES, not SECONDS.
            null -> R.id.notificationAmountTypeNoneRadioButton
            else -> R.id.notificationAmountTypeMinutesBeforeRadioButton
        })
    }

    override fun getTimeUnit(): TimeUnit? = binding.notificationAmountTypeRadioGroup.checkedRadioButtonId.toTimeUnit()

    /**
     * Any id that is not one of the three unit buttons maps to null, including the none button and
     * -1 when no button is checked.
     */
    private fun Int.toTimeUnit(): TimeUnit? = when (this) {
        R.id.notificationAmountTypeMinutesBeforeRadioButton -> TimeUnit.MINUTES
        R.id.notificationAmountTypeHoursBeforeRadioButton -> TimeUnit.HOURS
        R.id.notificationAmountTypeDaysBeforeRadioButton -> TimeUnit.DAYS
        else -> null
    }

    override fun bindMinutesRadioButtonLabel(label: String) {
        binding.notificationAmountTypeMinutesBeforeRadioButton.text = label
    }

    override fun bindHoursRadioButtonLabel(label: String) {
        binding.notificationAmountTypeHoursBeforeRadioButton.text = label
    }

    override fun bindDaysRadioButtonLabel(label: String) {
        binding.notificationAmountTypeDaysBeforeRadioButton.text = label
    }

    /**
     * A disabled field cannot take focus, so focusTimeAmountEditText only has effect after this
     * has run.
     */
    override fun enableTimeAmountEditText() {
        binding.notificationAmountEditText.isEnabled = true
    }

    override fun disableTimeAmountEditText() {
        binding.notificationAmountEditText.isEnabled = false
    }

    override fun focusTimeAmountEditText() {
        binding.notificationAmountEditText.requestFocus()
        binding.notificationAmountEditText.showKeyboard()
    }

    companion object {
        /**
         * No arguments are set, so the screen's starting values come only from the presenter.
         */
        fun newInstance() = NotificationMinutesFragment()
    }
}
