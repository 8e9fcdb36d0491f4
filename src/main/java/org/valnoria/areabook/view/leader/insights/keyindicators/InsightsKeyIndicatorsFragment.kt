/*
 * Shows the key indicator summaries for one frequency and the chosen zone, district and area,
 * either as a grid or as a "no key indicators" text. An injected presenter does the loading. It is
 * started from onViewCreated and hands results back through bindKeyIndicators. Grid clicks go to
 * the presenter's keyIndicatorClicked. The frequency and the three selections are @State fields,
 * so they survive fragment recreation through the state saver. The host activity must implement
 * InsightsKeyIndicatorsRouter, because onSetViewAndRouterOnPresenter casts it to that type.
 */
package org.valnoria.areabook.view.leader.insights.keyindicators

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evernote.android.state.State
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.databinding.FragmentInsightsKeyIndicatorsBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class InsightsKeyIndicatorsFragment : Hilt_InsightsKeyIndicatorsFragment(), InsightsKeyIndicatorsView {

    /**
     * This must be set by newInstance or restored from saved state before anything reads it, or an
     * UninitializedPropertyAccessException is thrown.
     */
    @State
    override lateinit var keyIndicatorFrequency: KeyIndicatorFrequency

    @State
    override var selectedZone: String? = null

    @State
    override var selectedDistrict: String? = null

    @State
    override var selectedArea: String? = null

    @Inject
    lateinit var insightsKeyIndicatorsPresenter: InsightsKeyIndicatorsPresenter
    /**
     * This exposes the injected field to the base class through the InsightsKeyIndicatorsView
     * contract.
     */
    override val presenter: InsightsKeyIndicatorsPresenter
        get() = insightsKeyIndicatorsPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInsightsKeyIndicatorsBinding {
        return FragmentInsightsKeyIndicatorsBinding.inflate(inflater, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is notified only after super has run, so its work starts once the view
        // exists.
        presenter.onViewCreated()
    }

    /**
     * Exactly one of the placeholder text and the grid is left visible: an empty list shows the
     * text, and any other list shows the grid.
     */
    override fun bindKeyIndicators(keyIndicators: List<KeyIndicatorSummary>) {
        if (keyIndicators.isNotEmpty()) {
            binding.insightsKeyIndicatorsNoKeyIndicatorsTextView.hide()
            binding.insightsKeyIndicatorsGridLayout.bindKeyIndicators(keyIndicators, insightsKeyIndicatorsPresenter::keyIndicatorClicked, true)
            binding.insightsKeyIndicatorsGridLayout.show()
        } else {
            binding.insightsKeyIndicatorsNoKeyIndicatorsTextView.show()
            binding.insightsKeyIndicatorsGridLayout.hide()
        }
    }

    override fun onSetViewAndRouterOnPresenter() {
        insightsKeyIndicatorsPresenter.setView(this)
        // The cast throws if the fragment has no activity or the activity does not implement
        // InsightsKeyIndicatorsRouter.
        insightsKeyIndicatorsPresenter.setRouter(activity as InsightsKeyIndicatorsRouter)
    }


    /**
     * The pager adapter calls this after writing new selection fields, so the presenter reloads
     * with the updated values.
     */
    fun dataSetChanged() {
        insightsKeyIndicatorsPresenter.onDataSetChanged()
    }


    companion object {
        fun newInstance(frequency: KeyIndicatorFrequency, selectedZone: String?, selectedDistrict: String?, selectedArea: String?): InsightsKeyIndicatorsFragment {
            val insightsKeyIndicatorsFragment = InsightsKeyIndicatorsFragment()
            insightsKeyIndicatorsFragment.keyIndicatorFrequency = frequency
            insightsKeyIndicatorsFragment.selectedZone = selectedZone
            insightsKeyIndicatorsFragment.selectedDistrict = selectedDistrict
            insightsKeyIndicatorsFragment.selectedArea = selectedArea

            return insightsKeyIndicatorsFragment
        }
    }
}
