/*
 * Shows the details of one key indicator period: the actual and goal counts, chips for actual and
 * potential people, and an optional info header. The injected presenter is connected to this
 * fragment as its view, and to the host activity as its router. After the view is created, the
 * fragment asks the presenter to load. The presenter then calls back to bind the title, the
 * details and the info message.
 */
package org.valnoria.areabook.view.leader.insights.insight.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.data.dto.keyindicator.InsightDetails
import org.valnoria.areabook.data.dto.keyindicator.InsightKeyIndicatorChipPerson
import org.valnoria.areabook.databinding.FragmentInsightDetailsBinding
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toCompletedColorResourceId
import org.valnoria.areabook.view.util.toResourceString

/**
 * Hilt injects the presenter, so it is ready before onSetViewAndRouterOnPresenter needs it.
 */
@AndroidEntryPoint
class KeyIndicatorHistoryDetailsFragment : Hilt_KeyIndicatorHistoryDetailsFragment(), KeyIndicatorHistoryDetailsView {

    @Inject lateinit var keyIndicatorHistoryDetailsPresenter: KeyIndicatorHistoryDetailsPresenter

    override val presenter get() = keyIndicatorHistoryDetailsPresenter
    /**
     * The host activity must implement KeyIndicatorHistoryDetailsRouter, or the cast throws when
     * the presenter is connected.
     */
    override fun onSetViewAndRouterOnPresenter() {
        keyIndicatorHistoryDetailsPresenter.setView(this)
        keyIndicatorHistoryDetailsPresenter.setRouter(activity as KeyIndicatorHistoryDetailsRouter)
    }

    companion object {
        fun newInstance() = KeyIndicatorHistoryDetailsFragment()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInsightDetailsBinding {
        return FragmentInsightDetailsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after super, so the view binding exists before the presenter starts binding
        // data into it.
        presenter.onViewCreated()
    }

    /**
     * The title goes to the host's toolbar, so the host must be a ChildDrawerActivity.
     */
    override fun bindTitle(dateString: String) {
        (activity as ChildDrawerActivity<*>).toolbarTitle = dateString

    }

    override fun bindKeyIndicatorDetails(details: InsightDetails) {
        // A context is needed to resolve colors; if the fragment is detached, nothing is bound.
        context?.let {
            // The actual and goal bars share one color, taken from the indicator category's
            // completed color.
            binding.insightDetailsActualSummaryItem.setNumber(details.actual.toString())
            binding.insightDetailsActualSummaryItem.setBarColor(
                details.keyIndicatorCategory.toCompletedColorResourceId().toColorInt(it)
            )
            binding.insightDetailsGoalSummaryItem.setNumber(details.goal.toString())
            binding.insightDetailsGoalSummaryItem.setBarColor(
                details.keyIndicatorCategory.toCompletedColorResourceId().toColorInt(it)
            )

            // An empty list hides the chip list and shows the empty text; a non-empty list
            // reverses both, so the views stay correct when bound again.
            if (details.actuals.isEmpty()) {
                binding.insightDetailsActualPersonChipList.hide()
                binding.emptyActualsTextView.show()
            } else {
                binding.insightDetailsActualPersonChipList.show()
                binding.emptyActualsTextView.hide()
                binding.insightDetailsActualPersonChipList.bindPersonList(details.actuals.map { InsightKeyIndicatorChipPerson(it) })
                // The presenter receives chip taps, which it can route to the person screens
                // through the activity.
                binding.insightDetailsActualPersonChipList.personChipClickedListener = presenter
            }

            if (details.potentials.isEmpty()) {
                binding.insightDetailsPotentialPersonChipList.hide()
                binding.emptyPotentialsTextView.show()
            } else {
                binding.insightDetailsPotentialPersonChipList.show()
                binding.emptyPotentialsTextView.hide()
                binding.insightDetailsPotentialPersonChipList.bindPersonList(details.potentials.map { InsightKeyIndicatorChipPerson(it) })
                binding.insightDetailsPotentialPersonChipList.personChipClickedListener = presenter
            }
        }
    }

    override fun hideInfoMessage() {
        binding.insightDetailsInfoHeader.hide()
    }

    override fun showInfoMessage(stringRes: Int) {
        // The text is set before the header is shown, so the header never appears holding old
        // text.
        binding.insightDetailsInfoHeader.text = stringRes.toResourceString()
        binding.insightDetailsInfoHeader.show()
    }
}
