/*
 * Shows one key indicator as a collapsible section, with a summary row as header and a detail body
 * holding a goal stepper, chips for actual and potential people, and a history chart. Call
 * bind(summary) first, then bind(details), then updateGoal whenever the goal changes. Each user
 * action goes to the registered KeyIndicatorSectionDetailListener, using the id and date from the
 * header's current summary. Goal, plans and chart actions are dropped while there is no listener,
 * no summary or no summary date.
 */
package org.valnoria.areabook.view.keyindicators

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.keyindicator.KeyIndicatorChipPerson
import org.valnoria.areabook.data.dto.keyindicator.KeyIndicatorDetails
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.databinding.ViewKeyIndicatorDetailBinding
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.view.custom.CollapsibleLayout
import org.valnoria.areabook.view.custom.component.PersonChipClickedListener
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.makeInvisible
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.tint
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toCompletedColorInt
import org.valnoria.areabook.view.util.toCompletedColorResourceId
import org.valnoria.areabook.view.util.toResourceString

class KeyIndicatorSectionCollapsibleLayout(context: Context) :
    CollapsibleLayout<KeyIndicatorSectionItemView, View>(context, null, 0, R.style.KeyIndicatorSectionCollapsible),
    OnChartValueSelectedListener {

    private var listener: KeyIndicatorSectionDetailListener? = null
    /**
     * Only createBodyContent assigns this, so it must have run before the init block wires the
     * goal buttons; any earlier read throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewKeyIndicatorDetailBinding
    /**
     * Set by bind(details); while it is false, updateGoal leaves the stepper buttons as
     * bind(details) set them.
     */
    private var isAllowGoalChange: Boolean = false

    init {
        // A generated id stops several sections in one hierarchy from sharing an id.
        id = View.generateViewId()
        super.init(true)

        binding.keyIndicatorGoalDecrementImageView.setOnClickListener { onKiGoalDecrementClick() }
        binding.keyIndicatorGoalIncrementImageView.setOnClickListener { onKiGoalIncrementClick() }

        // The plans add button is labelled and wired only when the NEW_GOALS feature is on.
        if (Feature.NEW_GOALS.isEnabled()) {
            binding.keyIndicatorGoalSectionHeader.setAddButtonText(R.string.plans.toResourceString())
            binding.keyIndicatorGoalSectionHeader.setDisablesUntilResumeAddButtonClickedListener {
                onKeyIndicatorAddPlansClick()
            }
        }
    }

    override fun createHeaderContent(): KeyIndicatorSectionItemView {
        return KeyIndicatorSectionItemView(context)
    }

    override fun createBodyContent(): View {
        // attachToRoot is false because the root is returned for the base class to place; the
        // parent here only supplies layout params.
        binding = ViewKeyIndicatorDetailBinding.inflate(LayoutInflater.from(context), this, false)
        return binding.root
    }

    fun setKeyIndicatorSectionDetailsListener(listener: KeyIndicatorSectionDetailListener?) {
        this.listener = listener
    }

    private fun onKeyIndicatorAddPlansClick() {
        listener ?: return
        val summary = headerContent.summary ?: return
        summary.date ?: return
        // The date is only checked, not passed; keyIndicatorId must be non-null or !! throws.
        listener?.onKeyIndicatorAddPlansClick(summary.keyIndicatorId!!)
    }

    private fun onKiGoalDecrementClick() {
        listener ?: return
        val summary = headerContent.summary ?: return
        val date = summary.date ?: return
        listener?.onGoalDecrementClick(summary.keyIndicatorId!!, date)
    }

    private fun onKiGoalIncrementClick() {
        listener ?: return
        val summary = headerContent.summary ?: return
        val date = summary.date ?: return
        listener?.onGoalIncrementClick(summary.keyIndicatorId!!, date)
    }

    /**
     * Must run before bind(details), because bind(details) parses the goal text that updateGoal
     * writes here; the tag lets callers find this section by its id string.
     */
    fun bind(summary: KeyIndicatorSummary) {
        tag = summary.keyIndicatorId?.toString()
        headerContent.bind(summary)
        updateGoal(summary.goal)

        handleGoalTraining(summary.keyIndicatorId)
    }

    fun bind(details: KeyIndicatorDetails){
        isAllowGoalChange = details.isAllowGoalChange
        if (isAllowGoalChange) {
            binding.keyIndicatorGoalFiller.hide()
            // Parses the displayed goal, so the text must be a whole number such as "5"; anything
            // else throws NumberFormatException.
            setDecrementAndIncrementVisibilityByGoalValue(binding.keyIndicatorGoalTextView.text.toString().toLong())
        } else {
            binding.keyIndicatorGoalFiller.show()
            binding.keyIndicatorGoalIncrementImageView.hide()
            binding.keyIndicatorGoalDecrementImageView.makeInvisible()
        }

        binding.keyIndicatorGoalTextView.show()

        binding.keyIndicatorActualSectionHeader.sectionInfoImageView.setOnClickListener {
            listener?.onKeyIndicatorActualInfoClick(
                details.ki?.shortName,
                details.ki?.calculationDescription,
                details.ki?.id
            )
        }

        binding.keyIndicatorPotentialHeader.setDisablesUntilResumeButtonTextClickedListener {
            val summary = headerContent.summary ?: return@setDisablesUntilResumeButtonTextClickedListener
            val date = summary.date ?: return@setDisablesUntilResumeButtonTextClickedListener
            // Uses the details' ki id rather than the summary's; a null ki or id makes !! throw.
            listener?.onKeyIndicatorEditPotentialsClick(details.ki?.id!!, date)
        }

        // The empty messages are shown only for a non-null empty list, and nothing here hides them
        // again.
        if (details.actuals?.isEmpty() == true) {
            binding.keyIndicatorNoActualsTextView.show()
        }
        if (details.potentials?.isEmpty() == true) {
            binding.keyIndicatorNoPotentialsTextView.show()
        }

        setupAdapters(details)
        setupChart(details)

        // Hidden only when history is a non-null empty list.
        binding.keyIndicatorHistoryLayout.isVisible = !(details.history?.isEmpty() ?: false)
    }

    /**
     * details.history must be non-null, or !! throws before the chart is set.
     */
    private fun setupChart(details: KeyIndicatorDetails) {
        // The line colour comes from the summary's completed colour, or black when there is no
        // summary; this layout is passed as the selection listener so that onValueSelected
        // receives taps.
        binding.keyIndicatorDetailKeyIndicatorChart.setKeyIndicatorsDetails(
            details.history!!,
            summary?.toCompletedColorInt(context) ?: R.color.black.toColorInt(context),
            this
        )

        binding.keyIndicatorDetailKeyIndicatorChartActualLabelIconImageView.tint(summary?.toCompletedColorResourceId() ?: R.color.black)
    }

    private fun setupAdapters(details: KeyIndicatorDetails) {
        details.actuals?.let {
            binding.keyIndicatorActualsPersonChipList.personChipClickedListener = object: PersonChipClickedListener {
                override fun onPersonChipClicked(person: PersonFullNameAndStatusContainer) {
                    listener?.onKeyIndicatorPersonClick(person)
                }
            }
            // Wraps each actual person in a KeyIndicatorChipPerson so the chip list can show it.
            val kiPersonsList = it.map { KeyIndicatorChipPerson(it) }
            binding.keyIndicatorActualsPersonChipList.bindPersonList(kiPersonsList)
        }

        details.potentials?.let {
            binding.keyIndicatorPotentialPersonChipList.personChipClickedListener = object: PersonChipClickedListener {
                override fun onPersonChipClicked(person: PersonFullNameAndStatusContainer) {
                    listener?.onKeyIndicatorPersonClick(person)
                }
            }
            val kiPersonsList = it.map { KeyIndicatorChipPerson(it) }
            binding.keyIndicatorPotentialPersonChipList.bindPersonList(kiPersonsList)
        }
    }

    fun updateGoal(newGoal: Long?) {
        // The goal text is written before the header is updated; the stepper buttons are refreshed
        // only when goal changes are allowed.
        binding.keyIndicatorGoalTextView.text = with(KeyIndicatorSectionItemView) { newGoal.toValOrZero() }.toString()
        headerContent.updateGoal(newGoal)

        if (isAllowGoalChange) {
            setDecrementAndIncrementVisibilityByGoalValue(newGoal)
        }
    }

    private fun handleGoalTraining(keyIndicatorId: Long?) {
        keyIndicatorId ?: return

        // The banner appears only for the NEW_PEOPLE type with NEW_GOALS on; nothing here hides it
        // again for other types.
        if (Feature.NEW_GOALS.isEnabled() && KeyIndicatorType.from(keyIndicatorId) == KeyIndicatorType.NEW_PEOPLE) {
            binding.keyIndicatorGoalsTrainingBanner.show()

            binding.keyIndicatorGoalsTrainingBanner.setOnClickListener {
                listener?.onGoalTrainingClick(keyIndicatorId)
            }
        }
    }

    /**
     * Keeps the stepper within 0..99. For example, goal 0 hides decrement and goal 99 hides
     * increment; a null goal leaves both visible, since null differs from both limits.
     */
    private fun setDecrementAndIncrementVisibilityByGoalValue(newGoal: Long?) {
        binding.keyIndicatorGoalDecrementImageView.visibility = if (newGoal != 0L) View.VISIBLE else View.INVISIBLE
        binding.keyIndicatorGoalIncrementImageView.visibility = if (newGoal != 99L) View.VISIBLE else View.INVISIBLE
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        listener ?: return
        val summary = headerContent.summary ?: return
        summary.date ?: return

        // The entry's x value is truncated to an Int index; a null entry sends index 0.
        listener?.onHistoryChartValueSelected(e?.x?.toInt() ?: 0, summary.keyIndicatorId!!)
    }

    override fun onNothingSelected() {
        //Do nothing
    }

    /**
     * Reads the header's summary on each access, so it reflects the latest bind(summary).
     */
    val summary: KeyIndicatorSummary? get() = headerContent.summary

}
