/*
 * Shows daily, weekly and monthly key indicators as three pages of a ViewPager with tabs, and
 * sends user actions on to other screens. The launch intent's frequency picks the first page. Each
 * later page change rewrites keyIndicatorFrequency and tells the injected presenter, which
 * onCreate registers with this activity as its view. For date navigation the activity asks the
 * presenter for min and max dates, gets them back through onDateNavigationMinAndMaxDatesFound, and
 * hands chosen dates to whichever fragment is visible.
 */
package org.valnoria.areabook.view.keyindicators

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.DateNavigationType
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.databinding.ActivityKeyIndicatorsBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.goal.typechooser.GoalTypeChooserActivity
import org.valnoria.areabook.view.keyindicators.potentials.EditKeyIndicatorPotentialsActivity
import org.valnoria.areabook.view.keyindicators.training.KeyIndicatorGoalsTrainingActivity
import org.valnoria.areabook.view.leader.insights.insight.details.KeyIndicatorHistoryDetailsActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity
import java.time.LocalDate
import javax.inject.Inject

/**
 * start writes these extra keys and the lazy intent readers read them, so both sides must use the
 * same strings.
 */
private const val INTENT_KEY_INDICATOR_FREQUENCY = "key_indicator_frequency"
private const val INTENT_SELECTED_KEY_INDICATOR = "selected_key_indicator"

@AndroidEntryPoint
class KeyIndicatorsActivity :
    Hilt_KeyIndicatorsActivity<ActivityKeyIndicatorsBinding>(),
    KeyIndicatorsActivityView,
    KeyIndicatorsRouter
{

    companion object {
        /**
         * The frequency goes in as a serializable extra and chooses the first tab. The key
         * indicator id may be null.
         */
        fun start(
            context: Context,
            keyIndicatorFrequency: KeyIndicatorFrequency,
            selectedKeyIndicator: Long?
        ) {
            val intent = Intent(context, KeyIndicatorsActivity::class.java)
            intent.putExtra(INTENT_KEY_INDICATOR_FREQUENCY, keyIndicatorFrequency)
            intent.putExtra(INTENT_SELECTED_KEY_INDICATOR, selectedKeyIndicator)
            context.startActivity(intent)
        }
    }

    // onCreate registers this activity with the presenter through setView.
    @Inject lateinit var keyIndicatorsActivityPresenter: KeyIndicatorsActivityPresenter

    override val toolbarTitleId = R.string.key_indicators_for_conversion

    // These are assigned only at the end of onCreate. Reading them earlier through
    // currentKeyIndicatorsFragment throws UninitializedPropertyAccessException.
    private lateinit var dailyKeyIndicatorsFragment: KeyIndicatorsFragment
    private lateinit var weeklyKeyIndicatorsFragment: KeyIndicatorsFragment
    private lateinit var monthlyKeyIndicatorsFragment: KeyIndicatorsFragment

    override val toolbar
        get() = binding.toolbarChild.childToolbar
    override val navigationDrawerLayout
        get() = binding.navigationDrawerLayout
    // Follows the visible page. It is set from the intent in onCreate, rewritten on every page
    // change, and kept across recreation by the state saver.
    override lateinit var keyIndicatorFrequency: KeyIndicatorFrequency
    // Reads go through the getter, which returns the visible fragment's selectedDate.
    override var selectedDateRouteParam: LocalDate = LocalDate.now()
        get() = currentKeyIndicatorsFragment.selectedDate
    override val bottomNavBinding
        get() = binding.bottomNav
    override val drawerNavigationBinding
        get() = binding.drawerNavigation
    // Each frequency maps to a matching date step, so date navigation moves by a day, a week or a
    // month to fit the page.
    override fun getDateNavigationType() =
        when (keyIndicatorFrequency) {
            KeyIndicatorFrequency.DAILY -> DateNavigationType.DAILY
            KeyIndicatorFrequency.WEEKLY -> DateNavigationType.WEEKLY
            KeyIndicatorFrequency.MONTHLY -> DateNavigationType.MONTHLY
        }
    // This is read lazily on first access and gives 0 when the extra is absent.
    override val selectedKeyIndicatorIntentParam by lazy { intent.getLongExtra(INTENT_SELECTED_KEY_INDICATOR, 0) }
    // The cast throws if the extra is missing. start always supplies it.
    override val initialKeyIndicatorFrequencyIntentParam by lazy { intent.getSerializableExtra(INTENT_KEY_INDICATOR_FREQUENCY) as KeyIndicatorFrequency }

    // Page 0 is daily, page 1 is weekly, and any other index is monthly, the same mapping that
    // onCreate and the page listener use.
    private val currentKeyIndicatorsFragment get() =
        when (binding.keyIndicatorsViewPager.currentItem) {
            0 -> dailyKeyIndicatorsFragment
            1 -> weeklyKeyIndicatorsFragment
            else -> monthlyKeyIndicatorsFragment
        }
    private val viewPager
        get() = binding.keyIndicatorsViewPager

    override val navigationScreen = NavigationScreen.KEY_INDICATORS

    override fun moveToTeachingRecord(person: PersonFullNameAndStatusContainer) {
        // Nothing happens when the person has no status. Otherwise the status, as the receiver
        // this, is passed with the person's id and flags.
        person.status?.run {
            TeachingRecordActivity.start(this@KeyIndicatorsActivity, person.id, this, person.isThrottled, person.isHideMemberProgress)
        }
    }

    override fun moveToEditPotentials(
        keyIndicatorId: Long,
        date: LocalDate,
        keyIndicatorFrequency: KeyIndicatorFrequency
    ) {
        EditKeyIndicatorPotentialsActivity.start(this, keyIndicatorId, date, keyIndicatorFrequency)
    }

    override fun moveToAddGoal() {
        GoalTypeChooserActivity.start(this, null)
    }

    override fun moveToKeyIndicatorHistoryDetails(
        keyIndicatorId: Long,
        keyIndicatorFrequency: KeyIndicatorFrequency,
        timePeriodsInPast: Int
    ) {
        // The arguments are passed in a different order from this method's parameters: period
        // count, then frequency, then id.
        KeyIndicatorHistoryDetailsActivity.startForCurrentAreaKeyIndicator(this, timePeriodsInPast, keyIndicatorFrequency, keyIndicatorId)
    }

    override fun moveToKeyIndicatorTrainingPage() {
        KeyIndicatorGoalsTrainingActivity.start(this)
    }

    override fun createViewBinding(): ActivityKeyIndicatorsBinding {
        return ActivityKeyIndicatorsBinding.inflate(layoutInflater)
    }

    // Returns null in place of a single fragment.
    override fun createFragment(): Fragment? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is assigned before setView, so the lateinit frequency already holds a value before
        // the presenter gets the view.
        keyIndicatorFrequency = initialKeyIndicatorFrequencyIntentParam
        keyIndicatorsActivityPresenter.setView(this)

        val pagerAdapter = KeyIndicatorsPagerAdapter(supportFragmentManager)
        viewPager.adapter = pagerAdapter

        // For example, WEEKLY gives page 1, while MONTHLY or any other value gives page 2.
        val initialViewPagerItem = when (initialKeyIndicatorFrequencyIntentParam) {
            KeyIndicatorFrequency.DAILY -> 0
            KeyIndicatorFrequency.WEEKLY -> 1
            else -> 2
        }
        // The page is set before the listener is added, so this first selection does not run
        // onPageSelected or notify the presenter.
        viewPager.currentItem = initialViewPagerItem
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                keyIndicatorFrequency = when (position) {
                    0 -> KeyIndicatorFrequency.DAILY
                    1 -> KeyIndicatorFrequency.WEEKLY
                    else -> KeyIndicatorFrequency.MONTHLY
                }
                // Called after the frequency is updated, so the presenter sees the new page's
                // frequency.
                keyIndicatorsActivityPresenter.onKeyIndicatorPageChanged()
            }
        })

        binding.keyIndicatorsTabLayout.setupWithViewPager(viewPager)

        // call start update & instantiateItem to ensure the fragment is not null
        pagerAdapter.startUpdate(viewPager)
        // The casts assume the adapter returns a KeyIndicatorsFragment for positions 0 to 2. The
        // fields must be set before any call that goes through currentKeyIndicatorsFragment.
        dailyKeyIndicatorsFragment = pagerAdapter.instantiateItem(viewPager, 0) as KeyIndicatorsFragment
        weeklyKeyIndicatorsFragment = pagerAdapter.instantiateItem(viewPager, 1) as KeyIndicatorsFragment
        monthlyKeyIndicatorsFragment = pagerAdapter.instantiateItem(viewPager, 2) as KeyIndicatorsFragment
        pagerAdapter.finishUpdate(viewPager)
    }

    override fun onDestroy() {
        // Removes the anonymous listener, which holds a reference to this activity, before the
        // base teardown runs.
        viewPager.clearOnPageChangeListeners()
        super.onDestroy()
    }

    override fun initializeMinAndMaxDates() {
        keyIndicatorsActivityPresenter.findKeyIndicatorMinAndMaxDates()
    }

    override fun onDateNavigationMinAndMaxDatesFound(minDate: LocalDate?, maxDate: LocalDate?) {
        updateMinAndMaxDates(minDate, maxDate)
    }

    // Only the visible page gets the new date. The other pages keep their own dates.
    override fun moveToDate(date: LocalDate) {
        currentKeyIndicatorsFragment.onDateChanged(date)
    }

}
