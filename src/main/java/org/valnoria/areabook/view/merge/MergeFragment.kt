/*
 * Renders the merge screen for MergePresenter. It binds each person's name and per-key values into
 * the two option sections, colours the chosen section, and turns clicks and alert buttons into
 * presenter calls. onSetViewAndRouterOnPresenter gives the presenter this view and the host
 * activity as router, and onViewCreated starts the presenter after the headers and click listeners
 * are set.
 */
package org.valnoria.areabook.view.merge

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.MergeInfo
import org.valnoria.areabook.data.dto.people.MergePerson
import org.valnoria.areabook.databinding.FragmentMergeBinding
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.custom.component.addLabelItemView
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toResourceString

/**
 * Shows the two records side by side: option 1 keeps the first person, option 2 the second, each
 * with the values the merged record will have.
 */
@AndroidEntryPoint
class MergeFragment : Hilt_MergeFragment(), MergeView {

    @Inject
    lateinit var mergePresenter: MergePresenter

    @Inject
    lateinit var personViewUtil: PersonViewUtil

    /**
     * Exposes the injected presenter to the base fragment, so it cannot be read before injection.
     */
    override val presenter: MergePresenter
        get() = mergePresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentMergeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.option1SectionHeader.title = R.string.merge_option_1.toResourceString()
        binding.option2SectionHeader.title = R.string.merge_option_2.toResourceString()
        binding.section1Layout.setOnClickListener { mergePresenter.onSectionClicked(MergeSection.OPTION_1) }
        binding.section2Layout.setOnClickListener { mergePresenter.onSectionClicked(MergeSection.OPTION_2) }
        // Runs last, so anything the presenter binds at once finds the headers and listeners in
        // place.
        mergePresenter.onViewCreated()
    }

    override fun onSetViewAndRouterOnPresenter() {
        mergePresenter.setView(this)
        // The host activity must implement MergeRouter, or this cast throws.
        mergePresenter.setRouter(activity as MergeRouter)
    }

    /**
     * Hides option 2 and shows the not-available text; showTwoOptions reverses both.
     */
    override fun showOneOption() {
        binding.section2Layout.hide()
        binding.mergeSectionNotAvailableTextView.show()
    }

    override fun showTwoOptions() {
        binding.section2Layout.show()
        binding.mergeSectionNotAvailableTextView.hide()
    }

    /**
     * A selected section gets the selected_item colour, and a deselected one goes transparent.
     */
    override fun selectSection1() = binding.section1Layout.setBackgroundColor(R.color.selected_item.toColorInt(requireContext()))

    override fun deselectSection1() = binding.section1Layout.setBackgroundColor(Color.TRANSPARENT)

    override fun selectSection2() = binding.section2Layout.setBackgroundColor(R.color.selected_item.toColorInt(requireContext()))

    override fun deselectSection2() = binding.section2Layout.setBackgroundColor(Color.TRANSPARENT)

    /**
     * Index 0 fills the first person row and option 1, and index 1 fills the second person row and
     * option 2.
     */
    override fun bindMergeInfo(mergeInfo: MergeInfo) {
        bindPerson(binding.person1ItemLayout, mergeInfo[0])
        bindPerson(binding.person2ItemLayout, mergeInfo[1])
        bindMergedValues(binding.mergeSection1Items, mergeInfo[0])
        bindMergedValues(binding.mergeSection2Items, mergeInfo[1])
    }

    private fun bindPerson(layout: LinearLayout, person: MergePerson) {
        // Clears old rows first, so binding again replaces rather than appends.
        layout.removeAllViews()
        layout.addLabelItemView(person.personFullName, R.string.name)
    }

    /**
     * One row per value the kept record will have, in the order of MergePerson.allKeys.
     */
    private fun bindMergedValues(layout: LinearLayout, person: MergePerson) {
        // Cleared first, so rebinding a person never duplicates rows.
        layout.removeAllViews()
        for (key in MergePerson.allKeys) {
            layout.addLabelItemView(person[key], labelFor(key))
        }
    }

    /**
     * Phone and email keys share labels: PHONE_HOME and EMAIL_HOME both use R.string.home, and any
     * unlisted key falls back to R.string.other.
     */
    private fun labelFor(key: String) = when (key) {
        MergePerson.PHONE_MOBILE -> R.string.mobile
        MergePerson.PHONE_HOME, MergePerson.EMAIL_HOME -> R.string.home
        MergePerson.PHONE_WORK, MergePerson.EMAIL_WORK -> R.string.work
        MergePerson.EMAIL_FAMILY -> R.string.family
        MergePerson.ADDRESS -> R.string.address
        MergePerson.BAPTISM -> R.string.baptism
        MergePerson.CONFIRMATION -> R.string.confirmation
        else -> R.string.other
    }

    override fun confirmMerge() {
        // Tagged CONFIRM_MERGE so the button handlers below can tell it apart from alerts passed
        // to the base class.
        AlertBuilder(R.string.merge_confirm_title, R.string.merge_confirm_text)
            .rightButtonTextResourceId(R.string.merge)
            .leftButtonTextResourceId(R.string.cancel)
            .type(AlertType.CONFIRM_MERGE)
            .show(this)
    }

    override fun handleRightAlertButtonClicked(alertType: AlertType) {
        when (alertType) {
            AlertType.CONFIRM_MERGE -> mergePresenter.onMergeConfirmed()
            else -> super.handleRightAlertButtonClicked(alertType)
        }
    }

    override fun handleLeftAlertButtonClicked(alertType: AlertType) {
        when (alertType) {
            // Cancelling leaves the records unmerged and only re-enables the save button for
            // another attempt.
            AlertType.CONFIRM_MERGE -> enableSaveButton()
            else -> super.handleLeftAlertButtonClicked(alertType)
        }
    }

    override fun showMergeLayout() {
        binding.mergeLayout.show()
    }

    /**
     * The info argument is ignored; only the progress bar is shown, and hideLoadingData hides it.
     */
    override fun showLoadingData(info: Any?) {
        binding.mergeLoadingProgressBar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.mergeLoadingProgressBar.hide()
    }

    companion object {
        fun newInstance() = MergeFragment()
    }
}
