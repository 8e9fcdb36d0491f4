/*
 * Screen for editing how an event repeats: it forwards every widget event (the all-days header,
 * the repeat type spinner, the interval field, the three monthly radio buttons and each day
 * checkbox) to the injected presenter, and implements EventRepeatView so the presenter can push
 * state back. Listeners are wired in onViewCreated before presenter.onViewCreated, so the
 * presenter's first binds happen with callbacks already in place. Day checkboxes are rebuilt on
 * each bindEventRepeatDays and kept in eventRepeatCheckboxes, which selectedDaysOfWeek and the
 * select-all methods read. The host activity must implement EventRepeatRouter, because
 * onSetViewAndRouterOnPresenter casts it.
 */
package org.valnoria.areabook.view.events.repeat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.FragmentEventRepeatBinding
import org.valnoria.areabook.core.extensions.toLongString
import org.valnoria.areabook.view.custom.TriStateCheckboxState
import org.valnoria.areabook.view.custom.component.GVSGCheckbox
import org.valnoria.areabook.view.util.afterTextChanged
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

/**
 * Hilt fills eventRepeatPresenter when the fragment is attached, and the host activity must itself
 * be a Hilt entry point for that to work.
 */
@AndroidEntryPoint
class EventRepeatFragment : Hilt_EventRepeatFragment(),
    EventRepeatView {

    companion object {
        /**
         * Creates the fragment with no arguments bundle; nothing in this class reads arguments.
         */
        fun newInstance() = EventRepeatFragment()
    }

    @Inject
    lateinit var eventRepeatPresenter: EventRepeatPresenter
    /**
     * Exposes the lateinit field, so any access before injection throws
     * UninitializedPropertyAccessException.
     */
    override val presenter: EventRepeatPresenter get() = eventRepeatPresenter

    /**
     * Replaced on each bindEventRepeatDays; until the first bind it is empty, so
     * selectedDaysOfWeek is empty and selectAllItems and unselectAllItems do nothing.
     */
    private var eventRepeatCheckboxes: List<GVSGCheckbox> = emptyList()

    /**
     * The cast relies on bindEventRepeatDays storing each DayOfWeek in info, and the result
     * follows the bound item order, e.g. Monday and Wednesday checked gives [MONDAY, WEDNESDAY].
     */
    override val selectedDaysOfWeek: List<DayOfWeek>
        get() = eventRepeatCheckboxes.filter { it.isChecked() }.map { it.info as DayOfWeek }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEventRepeatBinding
        = FragmentEventRepeatBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the header's new tri-state is passed on; the presenter decides whether to call
        // selectAllItems or unselectAllItems.
        binding.eventRepeatDaysHeader.checkBoxClickListener = { _, state ->
            presenter.onDaysAllCheckboxClicked(state)
        }

        binding.eventRepeatTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // With the ArrayAdapter from bindRepeatTypes the id equals the position; a
                // programmatic setSelection in bindRepeatTypePosition also arrives here once the
                // selection changes.
                if (id >= 0) presenter.onRepeatTypeChanged(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Raw text is forwarded unparsed, including an empty string while the field is cleared.
        binding.eventRepeatIntervalEditText.afterTextChanged {
            presenter.onRepeatIntervalTextChanged(it)
        }

        binding.eventRepeatMonthlyOnDayRadioButton.setGVSGRadioButtonSelectedListener {
            presenter.onRepeatMonthlyDayRadioButtonSelected()
        }
        binding.eventRepeatMonthlyOnWeekdayRadioButton.setGVSGRadioButtonSelectedListener {
            presenter.onRepeatMonthlyWeekdayRadioButtonSelected()
        }
        binding.eventRepeatMonthlyOnLastWeekdayRadioButton.setGVSGRadioButtonSelectedListener {
            presenter.onRepeatMonthlyLastWeekdayRadioButtonSelected()
        }

        // Runs after the framework has restored saved widget state, so whatever the presenter
        // binds here overrides the restored text and selections.
        presenter.onViewCreated()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        eventRepeatPresenter.onViewStateRestored()
    }

    override fun bindEventRepeatDays(items: List<EventRepeatDayOfWeekItem>) {
        // A detached fragment has no context, and the bind is then silently dropped.
        val context = context ?: return

        // Old checkboxes are removed first so that repeated binds do not stack duplicate rows.
        binding.eventRepeatDaysLayout.removeAllViews()

        eventRepeatCheckboxes = items.map {
            GVSGCheckbox(context, it.dayOfWeek.toLongString(), null, it.isSelected).apply {
                info = it.dayOfWeek
                // Each checkbox reports its own clicks straight to the presenter.
                setGvsgCompoundButtonItemSelectedListener(eventRepeatPresenter::onDayOfWeekCheckboxClicked)
            }
        }

        // all returns true for an empty list, so binding no items gives the header its selected
        // colour.
        if (items.all { it.isSelected }) {
            binding.eventRepeatDaysHeader.setButtonTextViewTextColorSelected()
        }
        else {
            binding.eventRepeatDaysHeader.setButtonTextViewTextColorUnselected()
        }

        // Added in item order after the header colour is set.
        eventRepeatCheckboxes.forEach {
            binding.eventRepeatDaysLayout.addView(it)
        }
    }

    override fun bindRepeatInterval(repeatInterval: Int) {
        binding.eventRepeatIntervalEditText.setText(repeatInterval.toString())
    }

    override fun bindRepeatTypes(types: List<EventRepeatTypeSpinnerValue>) {
        val context = context ?: return

        // ArrayAdapter shows each value's toString, which EventRepeatTypeSpinnerValue returns as
        // its display name.
        val repeatTypesAdapter = ArrayAdapter(context, R.layout.item_gvsg_dropdown_value, types)
        repeatTypesAdapter.setDropDownViewResource(R.layout.item_gvsg_dropdown)
        binding.eventRepeatTypeSpinner.adapter = repeatTypesAdapter
    }

    override fun bindRepeatTypePosition(position: Int) {
        // Position indexes the list last passed to bindRepeatTypes.
        binding.eventRepeatTypeSpinner.setSelection(position)

    }

    override fun selectAllItems() {
        for (checkbox in eventRepeatCheckboxes) {
            checkbox.setChecked((true))
        }
    }

    override fun unselectAllItems() {
        for (checkbox in eventRepeatCheckboxes) {
            checkbox.setChecked((false))
        }
    }

    /**
     * Sets only the header; the per-day boxes are changed separately through selectAllItems or
     * unselectAllItems.
     */
    override fun setDaysAllCheckboxState(triStateCheckboxState: TriStateCheckboxState) {
        binding.eventRepeatDaysHeader.setGroupCheckboxState(triStateCheckboxState)
    }

    override fun showRepeatDaysSectionLayout() {
        binding.eventRepeatDaysSectionLayout.show()
    }

    override fun hideRepeatDaysSectionLayout() {
        binding.eventRepeatDaysSectionLayout.hide()
    }

    override fun showRepeatMonthOptionsRadioGroup() {
        binding.eventRepeatMonthOptionsRadioGroup.show()
    }

    override fun hideRepeatMonthOptionsRadioGroup() {
        binding.eventRepeatMonthOptionsRadioGroup.hide()
    }

    override fun setRepeatMonthlyOnDayRadioButtonTitle(title: String) {
        binding.eventRepeatMonthlyOnDayRadioButton.setTitle(title)
    }

    override fun setRepeatMonthlyOnWeekdayRadioButtonTitle(title: String) {
        binding.eventRepeatMonthlyOnWeekdayRadioButton.setTitle(title)
    }

    override fun setRepeatMonthlyOnLastWeekdayRadioButtonTitle(title: String) {
        binding.eventRepeatMonthlyOnLastWeekdayRadioButton.setTitle(title)
    }

    override fun showRepeatMonthlyOnWeekdayRadioButton() {
        binding.eventRepeatMonthlyOnWeekdayRadioButton.show()
    }

    override fun hideRepeatMonthlyOnWeekdayRadioButton() {
        binding.eventRepeatMonthlyOnWeekdayRadioButton.hide()
    }

    override fun showRepeatMonthlyOnLastWeekdayRadioButton() {
        binding.eventRepeatMonthlyOnLastWeekdayRadioButton.show()
    }

    override fun hideRepeatMonthlyOnLastWeekdayRadioButton() {
        binding.eventRepeatMonthlyOnLastWeekdayRadioButton.hide()
    }

    override fun selectMonthlyRepeatTypeDayRadioButton() {
        binding.eventRepeatMonthlyOnDayRadioButton.check()

    }

    override fun selectMonthlyRepeatTypeWeekdayRadioButton() {
        binding.eventRepeatMonthlyOnWeekdayRadioButton.check()
    }

    override fun selectMonthlyRepeatTypeLastWeekdayRadioButton() {
        binding.eventRepeatMonthlyOnLastWeekdayRadioButton.check()
    }

    /**
     * Throws if the activity is null or does not implement EventRepeatRouter.
     */
    override fun onSetViewAndRouterOnPresenter() {
        eventRepeatPresenter.setView(this)
        eventRepeatPresenter.setRouter(activity as EventRepeatRouter)
    }

    /**
     * This is not a framework override, so the host must call it explicitly to hand back handling
     * to the presenter.
     */
    fun onBackPressed() {
        eventRepeatPresenter.onBackPressed()
    }

}
