/*
 * Shows one collapsible section per key indicator summary for a single frequency, sends every user
 * action to the injected presenter and draws whatever the presenter pushes back. The presenter
 * calls showKiSummaries, which builds a KeyIndicatorSectionView for each summary and registers it
 * in a map keyed by keyIndicatorId. Opening a section collapses the others, records
 * openedKeyIndicatorId and asks the presenter for details, which come back through showKiDetails
 * and are bound to the same mapped view. The view and router must be set on the presenter through
 * onSetViewAndRouterOnPresenter before onStart calls onViewStarted. Fields marked @State hold the
 * frequency, selected date, open section and first-load flag.
 */
package org.valnoria.areabook.view.keyindicators

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evernote.android.state.State
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.util.LinkedHashMap
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.keyindicator.KeyIndicatorDetails
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.databinding.FragmentKeyIndicatorsBinding
import org.valnoria.areabook.domain.analytics.keyindicators.UpdateKeyIndicatorGoalAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.custom.CollapsibleLayout
import org.valnoria.areabook.view.util.forEachChild
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class KeyIndicatorsFragment : Hilt_KeyIndicatorsFragment(),
    KeyIndicatorsView, CollapsibleLayout.CollapsibleListener, KeyIndicatorSectionDetailListener {

    companion object {
        /**
         * The frequency is assigned straight to the lateinit field, so an instance made any other
         * way throws UninitializedPropertyAccessException the first time keyIndicatorFrequency is
         * read.
         */
        fun newInstance(frequency: KeyIndicatorFrequency): KeyIndicatorsFragment {
            val fragment = KeyIndicatorsFragment()
            fragment.keyIndicatorFrequency = frequency
            return fragment
        }
    }

    /**
     * Recast on every read, so it is only valid while attached, and it throws ClassCastException
     * if the host activity does not implement KeyIndicatorsRouter.
     */
    private val keyIndicatorsRouter: KeyIndicatorsRouter
        get() = activity as KeyIndicatorsRouter

    @Inject
    lateinit var keyIndicatorsPresenter: KeyIndicatorsPresenter

    @State
    var dataLoadedAtLeastOnce: Boolean = false

    @State
    override lateinit var keyIndicatorFrequency: KeyIndicatorFrequency

    @State
    var openedKeyIndicatorId: Long? = null

    @State
    override var selectedDate: LocalDate = LocalDate.now()
    /**
     * One-shot request read from the router, cleared once the matching section has been marked
     * open.
     */
    private var initialSectionToOpenKeyIndicatorId: Long? = null
    private var initialKeyIndicatorFrequency: KeyIndicatorFrequency? = null
    /**
     * Only summaries with a non-null keyIndicatorId get an entry, and a later load with the same
     * id replaces the earlier view.
     */
    private val keyIndicatorSectionViewsMap: MutableMap<Long, KeyIndicatorSectionView> = LinkedHashMap()

    override val presenter: KeyIndicatorsPresenter
        get() = keyIndicatorsPresenter

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentKeyIndicatorsBinding {
        return FragmentKeyIndicatorsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any value above zero counts as a requested section, and zero or a negative value means
        // none was requested.
        if (keyIndicatorsRouter.selectedKeyIndicatorIntentParam > 0) {
            initialSectionToOpenKeyIndicatorId = keyIndicatorsRouter.selectedKeyIndicatorIntentParam
            initialKeyIndicatorFrequency = keyIndicatorsRouter.initialKeyIndicatorFrequencyIntentParam
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    override fun clearOpenedKiSectionTag() {
        openedKeyIndicatorId = null
    }

    fun onDateChanged(date: LocalDate) {
        selectedDate = date
        keyIndicatorsPresenter.onDateChanged(date)
    }

    /**
     * Sets up KI section views with data from the provided summaries.
     */
    override fun showKiSummaries(summaries: List<KeyIndicatorSummary>) {
        val context = activity
        if (context != null) {
            binding.keyIndicatorsLayout.removeAllViews()
            for (summary in summaries) {
                val view = KeyIndicatorSectionView(context)
                view.bind(summary, this, this)
                summary.keyIndicatorId?.let { keyIndicatorId ->
                    keyIndicatorSectionViewsMap[keyIndicatorId] = view
                }

                // && binds tighter than ||, so summaries.size == 1 opens the only section on its
                // own, even on reloads. With several summaries, all four conditions must hold, and
                // the frequencies are compared by identity (===).
                if (initialSectionToOpenKeyIndicatorId != null && !dataLoadedAtLeastOnce
                    && initialSectionToOpenKeyIndicatorId == summary.keyIndicatorId
                    && initialKeyIndicatorFrequency === keyIndicatorFrequency || summaries.size == 1) {

                    // Initially open the selected section (or the only one)
                    openedKeyIndicatorId = summary.keyIndicatorId
                    // Clearing it keeps a later load from reopening the requested section.
                    initialSectionToOpenKeyIndicatorId = null
                }

                binding.keyIndicatorsLayout.addView(view)
            }

            // Re-expand the open KI section if there is one
            if (openedKeyIndicatorId != null && summaries.isNotEmpty()) {
                openedKeyIndicatorId?.let {
                    keyIndicatorSectionViewsMap[it]?.expand()
                }
            }

            dataLoadedAtLeastOnce = true
        }

    }

    /**
     * A null tag throws NullPointerException at the !!, and a tag that is not a number throws
     * NumberFormatException from toLong.
     */
    override fun onCollapsibleOpened(view: View?, tag: String?) {
        // limit the content to one open (expanded) KI section at a time
        // get payload (pertinent info) for that section when opened (clicked)

        // tag is the selected ki section's keyIndicatorId
        val keyIndicatorId = tag!!.toLong()

        // Keeps every section except the one being opened, including sections with a null id, so
        // they can be collapsed. For example, with ids 1, 2 and 3 and a tag of 2, sections 1 and 3
        // collapse.
        val section = keyIndicatorSectionViewsMap.values
            .filterNot{ it.keyIndicatorId != null && it.keyIndicatorId == keyIndicatorId }

        section.forEach { it.collapse() }
        openedKeyIndicatorId = keyIndicatorId

        val kiSectionView = keyIndicatorSectionViewsMap[keyIndicatorId]
        // The bottom spacer is shown only when the opened section is not the last child of the
        // layout.
        if (kiSectionView != binding.keyIndicatorsLayout.getChildAt(binding.keyIndicatorsLayout.childCount - 1)) {
            kiSectionView?.getKeyIndicatorSectionBottomSpacer()?.show()
        }

        // send presenter ki section data to load section content
        keyIndicatorSectionViewsMap[keyIndicatorId]?.getKeyIndicatorSummary()?.let { kiSummary ->
            keyIndicatorsPresenter.onKiSectionOpened(keyIndicatorId, kiSummary)
        }
    }

    override fun onCollapsibleClosed(view: View?, tag: String?) {
        // make sure a section has been opened
        if (openedKeyIndicatorId != null) {
            // The tag is parsed only when some section is recorded as open.
            val keyIndicatorSectionId = tag!!.toLong()

            // only execute if it's the open (expanded/uncollapsed) section
            if (openedKeyIndicatorId == keyIndicatorSectionId) {
                // Hiding the spacer and clearing the id means showKiSummaries will not re-expand
                // this section.
                val section = keyIndicatorSectionViewsMap[openedKeyIndicatorId!!]

                section?.getKeyIndicatorSectionBottomSpacer()?.hide()
                openedKeyIndicatorId = null
            }
        }
    }

    override fun showKiDetails(keyIndicatorId: Long, details: KeyIndicatorDetails) {
        // Details for an id with no mapped view are dropped.
        keyIndicatorSectionViewsMap[keyIndicatorId]?.bind(details)
    }


    override fun onGoalIncrementClick(keyIndicatorId: Long, date: LocalDate) {
        keyIndicatorsPresenter.onGoalIncrementClick(keyIndicatorId, date)
    }

    override fun onGoalDecrementClick(keyIndicatorId: Long, date: LocalDate) {
        keyIndicatorsPresenter.onGoalDecrementClick(keyIndicatorId, date)
    }

    override fun onKeyIndicatorAddPlansClick(keyIndicatorId: Long) {
        keyIndicatorsPresenter.onKeyIndicatorAddPlansClick(keyIndicatorId)
    }

    override fun onHistoryChartValueSelected(indexOfSelectedChartItem: Int, keyIndicatorId: Long) {
        keyIndicatorsPresenter.onHistoryChartValueSelected(indexOfSelectedChartItem, keyIndicatorId)
    }

    override fun onGoalTrainingClick(keyIndicatorId: Long) {
        presenter.onGoalTrainingClick(keyIndicatorId)
    }

    override fun onKeyIndicatorPersonClick(person: PersonFullNameAndStatusContainer) {
        keyIndicatorsPresenter.onKeyIndicatorActualClick(person)
    }

    /**
     * Nullable title, body and id are passed on unchanged, so any null handling happens in the
     * presenter.
     */
    override fun onKeyIndicatorActualInfoClick(
        keyIndicatorInfoTitle: String?,
        keyIndicatorInfoBody: String?,
        keyIndicatorId: Long?
    ) {
        keyIndicatorsPresenter.onKeyIndicatorActualInfoClick(keyIndicatorInfoTitle, keyIndicatorInfoBody, keyIndicatorId)
    }

    override fun showKeyIndicatorInfo(
        keyIndicatorInfoTitle: String,
        keyIndicatorInfoBody: String
    ) {
        showAlert(AlertBuilder(keyIndicatorInfoTitle, keyIndicatorInfoBody))
    }

    override fun onKeyIndicatorEditPotentialsClick(keyIndicatorId: Long, date: LocalDate) {
        keyIndicatorsPresenter.onEditPotentialsClick(keyIndicatorId, date)
    }

    /**
     * Set a new goal value (value increase/decrement was successful)
     * on the appropriate KI section Summary and update UI to match.
     */
    override fun updateKiGoal(keyIndicatorId: Long, newGoal: Long?) {
        // The summary held by the section view is changed in place, so later reads of that view's
        // summary see the new goal. If the view is missing, newGoal is null or the view has no
        // summary, nothing changes and no analytics event is posted.
        val kiSectionView = keyIndicatorSectionViewsMap[keyIndicatorId]
        if (kiSectionView != null && newGoal != null) {
            val summary = kiSectionView.getKeyIndicatorSummary()
            if (summary != null) {
                summary.goal = newGoal
                kiSectionView.updateKeyIndicatorGoal(newGoal)
                // Posts the summary's own keyIndicatorId together with this fragment's frequency.
                Analytics.postEvent(UpdateKeyIndicatorGoalAnalyticEvent(summary.keyIndicatorId, keyIndicatorFrequency))
            }
        }
    }

    override fun showGoalChangeError() {
        showError(R.string.error_changing_key_indicators_goal)
    }

    override fun showNoKeyIndicators() {
        binding.keyIndicatorsNoKeyIndicatorsTextview.show()
    }

    override fun hideNoKeyIndicators() {
        binding.keyIndicatorsNoKeyIndicatorsTextview.hide()
    }

    override fun hideKeyIndicatorSummaries() {
        binding.keyIndicatorsLayout.hide()
    }

    override fun showKeyIndicatorSummaries() {
        binding.keyIndicatorsLayout.show()
    }

    /**
     * This must run before the presenter starts pushing summaries, because every show and hide
     * call reaches the view through setView.
     */
    override fun onSetViewAndRouterOnPresenter() {
        keyIndicatorsPresenter.setView(this)
        keyIndicatorsPresenter.setRouter(keyIndicatorsRouter)
    }

    override fun onDestroyView() {
        // Clears the detail and collapsible listeners on each section of that type before the view
        // is destroyed, so the sections hold no callbacks into this fragment afterwards.
        binding.keyIndicatorsLayout.forEachChild(KeyIndicatorSectionCollapsibleLayout::class.java) { section ->
            section.setKeyIndicatorSectionDetailsListener(null)
            section.collapsibleListener = null
        }

        super.onDestroyView()
    }

}
