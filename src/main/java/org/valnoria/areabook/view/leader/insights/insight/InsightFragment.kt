/*
 * Shows the insights screen for one key indicator: three summary items for the last, current and
 * next period, a spinner for picking the indicator, and a history chart. The fragment only draws
 * things. It wires its click listeners in onViewCreated and then hands control to the presenter,
 * which calls back the bind, populate and refresh methods. The zone, district, area, indicator id,
 * frequency and spinner position are kept as @State fields, so they outlive recreation and the
 * presenter can read them through InsightView. The host activity is handed to the presenter as the
 * router.
 */
package org.valnoria.areabook.view.leader.insights.insight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.evernote.android.state.State
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.Pair
import org.valnoria.areabook.R
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorHistoryDisplay
import org.valnoria.areabook.databinding.FragmentInsightBinding
import org.valnoria.areabook.view.util.GeneralLifecycleObserver
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class InsightFragment: Hilt_InsightFragment(), InsightView, OnChartValueSelectedListener {

    /**
     * Hilt injects this field, and the presenter property returns it, so the base class and the
     * fragment use the same instance.
     */
    @Inject lateinit var insightPresenter: InsightPresenter

    @State override var selectedZone: String? = null
    @State override var selectedDistrict: String? = null
    @State override var selectedArea: String? = null
    @State override var keyIndicatorId: Long = 0
    /**
     * Updated on every user pick in the spinner, and applied again by refreshKeyIndicatorSpinner
     * after the fragment is recreated.
     */
    @State override var keyIndicatorSpinnerPosition: Int = 0
    /**
     * Must be set through newInstance before bindKeyIndicatorSummaryNumbers reads it; otherwise
     * the lateinit access throws.
     */
    @State override lateinit var keyIndicatorFrequency: KeyIndicatorFrequency

    override val presenter: InsightPresenter
        get() = insightPresenter

    companion object {
        fun newInstance(
            selectedZone: String?,
            selectedDistrict: String?,
            selectedArea: String?,
            keyIndicatorId: Long,
            keyIndicatorFrequency: KeyIndicatorFrequency
        ): InsightFragment {
            val fragment = InsightFragment()
            fragment.selectedZone = selectedZone
            fragment.selectedDistrict = selectedDistrict
            fragment.selectedArea = selectedArea
            fragment.keyIndicatorId = keyIndicatorId
            fragment.keyIndicatorFrequency = keyIndicatorFrequency
            return fragment
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentInsightBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each summary item ignores further clicks until the fragment resumes again
        binding.insightLastTimeSummaryItem.apply {
            setOnClickListener {
                // Blocks double taps. The flag is cleared by the resume observer registered below,
                // so the item works again once the user comes back to this screen.
                if (isClickDisabled) { return@setOnClickListener }
                isClickDisabled = true

                insightPresenter.onLastTimeClicked()
            }
            GeneralLifecycleObserver.observeResume(this@InsightFragment) { isClickDisabled = false }
        }

        binding.insightThisTimeSummaryItem.apply {
            setOnClickListener {
                if (isClickDisabled) { return@setOnClickListener }
                isClickDisabled = true

                insightPresenter.onThisTimeClicked()
            }
            GeneralLifecycleObserver.observeResume(this@InsightFragment) { isClickDisabled = false }
        }

        binding.insightNextTimeSummaryItem.apply {
            setOnClickListener {
                if (isClickDisabled) { return@setOnClickListener }
                isClickDisabled = true

                insightPresenter.onNextTimeClicked()
            }
            GeneralLifecycleObserver.observeResume(this@InsightFragment) { isClickDisabled = false }
        }

        // A tap anywhere on the header opens the spinner's dropdown.
        binding.insightKeyIndicatorSectionHeader.setOnClickListener {
            binding.insightKeyIndicatorSectionHeaderSpinner.performClick()
        }

        // Called last, so every listener exists before the presenter starts binding data.
        presenter.onViewCreated()
    }

    override fun onSetViewAndRouterOnPresenter() {
        insightPresenter.setView(this)
        // Throws ClassCastException if the host activity does not implement InsightRouter.
        insightPresenter.setRouter(activity as InsightRouter)
    }

    fun handleMissionariesFilterResult(selectedZone: String?, selectedDistrict: String?, selectedArea: String?) {
        presenter.handleMissionariesFilterResult(selectedZone, selectedDistrict, selectedArea)
    }

    /**
     * Both numbers under 1000 stay on one line: (250, 900) gives "250/900". If either is 1000 or
     * more, the line breaks: (1200, 5) gives "1200/\n5".
     */
    private fun createSummaryString(numbers: Pair<Long, Long>) =
        if (numbers.first < 1000 && numbers.second < 1000) (numbers.first.toString() + "/" + numbers.second.toString())
        else numbers.first.toString() + "/\n" + numbers.second.toString()

    /**
     * Needs at least three pairs, in the order last, this, next; fewer throws
     * IndexOutOfBoundsException. Any frequency other than DAILY or WEEKLY gets the month titles.
     */
    override fun bindKeyIndicatorSummaryNumbers(summaryNumbers: List<Pair<Long, Long>>) {
        binding.apply {
            insightLastTimeSummaryItem.setNumber(createSummaryString(summaryNumbers[0]))
            insightThisTimeSummaryItem.setNumber(createSummaryString(summaryNumbers[1]))
            insightNextTimeSummaryItem.setNumber(createSummaryString(summaryNumbers[2]))

            when (keyIndicatorFrequency) {
                KeyIndicatorFrequency.DAILY -> {
                    insightLastTimeSummaryItem.setTitle(R.string.yesterday.toResourceString())
                    insightThisTimeSummaryItem.setTitle(R.string.today.toResourceString())
                    insightNextTimeSummaryItem.setTitle(R.string.tomorrow.toResourceString())

                }
                KeyIndicatorFrequency.WEEKLY -> {
                    insightLastTimeSummaryItem.setTitle(R.string.last_week.toResourceString())
                    insightThisTimeSummaryItem.setTitle(R.string.this_week.toResourceString())
                    insightNextTimeSummaryItem.setTitle(R.string.next_week.toResourceString())

                }
                else -> {
                    insightLastTimeSummaryItem.setTitle(R.string.last_month.toResourceString())
                    insightThisTimeSummaryItem.setTitle(R.string.this_month.toResourceString())
                    insightNextTimeSummaryItem.setTitle(R.string.next_month.toResourceString())
                }
            }
        }
    }

    override fun populateKeyIndicatorSpinner(keyIndicators: List<String>) {
        // Does nothing while the fragment has no context. The closed spinner and its dropdown rows
        // use different layouts.
        context?.let {
            val adapter = ArrayAdapter(
                it,
                R.layout.item_gvsg_dropdown_value,
                keyIndicators
            )
            adapter.setDropDownViewResource(R.layout.item_gvsg_dropdown)
            binding.insightKeyIndicatorSectionHeaderSpinner.adapter = adapter
        }
    }

    override fun refreshKeyIndicatorSpinner() {
        // Once the spinner listener is set, a selection change made here reaches the presenter
        // through onItemSelected.
        binding.insightKeyIndicatorSectionHeaderSpinner.setSelection(keyIndicatorSpinnerPosition)
    }

    override fun bindKeyIndicatorChart(
        history: List<KeyIndicatorHistoryDisplay>,
        keyIndicatorColorResourceId: Int,
    ) {
        context?.let {
            // An empty history hides the chart and shows the no-history text in its place.
            if (history.isEmpty()) {
                binding.insightsKeyIndicatorChart.hide()
                binding.insightCharNoHistoryTextView.show()
            } else {
                binding.insightsKeyIndicatorChart.show()
                binding.insightCharNoHistoryTextView.hide()

                // Passes this fragment as the chart listener, so taps on data points reach
                // onValueSelected.
                binding.insightsKeyIndicatorChart.setKeyIndicatorsDetails(history,
                    keyIndicatorColorResourceId.toColorInt(it), this)
            }
        }
    }

    override fun setKeyIndicatorSpinnerListener() {
        binding.insightKeyIndicatorSectionHeaderSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
                // Skips negative ids such as AdapterView.INVALID_ROW_ID. The position is stored
                // before the presenter is told, so saved state always holds the latest pick.
                if (id >= 0) {
                    keyIndicatorSpinnerPosition = position
                    insightPresenter.onKeyIndicatorChanged(position)
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
    }

    override fun bindKeyIndicatorTitle(keyIndicatorFrequencyName: String) {
        binding.insightKeyIndicatorSectionHeader.title = keyIndicatorFrequencyName
    }

    override fun bindKeyIndicatorColor(keyIndicatorColorResourceId: Int) {
        context?.let {
            // All three summary bars get the same resolved color.
            binding.insightLastTimeSummaryItem.setBarColor(keyIndicatorColorResourceId.toColorInt(it))
            binding.insightThisTimeSummaryItem.setBarColor(keyIndicatorColorResourceId.toColorInt(it))
            binding.insightNextTimeSummaryItem.setBarColor(keyIndicatorColorResourceId.toColorInt(it))
        }
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // Truncates the entry's x value to an index, so x = 3.0 gives 3. A null entry maps to
        // index 0.
        insightPresenter.onChartIndexSelected(e?.x?.toInt() ?: 0)
    }

    override fun onNothingSelected() {
    }

    /**
     * The host forwards back presses here, and the presenter decides what happens.
     */
    fun onBackPressed() {
        insightPresenter.onBackPressed()
    }
}
