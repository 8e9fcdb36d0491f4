/*
 * Hosts the key indicator history details fragment inside the leader drawer layout, and takes
 * every input from its launching Intent. Two launchers write the extras: one sends a zone,
 * district and area selection, and the other marks the current area instead. Getters read the
 * extras again on each access, so the fragment's presenter sees exactly what was launched. The
 * activity also acts as the router, sending person taps to the person progress or teaching record
 * screens.
 */
package org.valnoria.areabook.view.leader.insights.insight.details

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.databinding.LeaderBottomNavBinding
import org.valnoria.areabook.databinding.ToolbarLeaderMissionariesBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.leader.LeaderChildDrawerActivity
import org.valnoria.areabook.view.leader.insights.personprogress.InsightsPersonProgressActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity

/**
 * These keys are shared by the launchers below and the getters above; renaming one on only one
 * side makes its getter fall back to the default value.
 */
private const val INTENT_KEY_INDICATOR_TIME_PERIODS_IN_PAST = "key_indicator_time_periods_in_past"
private const val INTENT_SELECTED_ZONE = "selected_zone"
private const val INTENT_SELECTED_DISTRICT = "selected_district"
private const val INTENT_SELECTED_AREA = "selected_area"
private const val INTENT_KEY_INDICATOR_ID = "key_indicator_id"
private const val INTENT_KEY_INDICATOR_FREQUENCY = "key_indicator_frequency"
private const val INTENT_CURRENT_AREA_KEY_INDICATOR = "current_area_key_indicator"

class KeyIndicatorHistoryDetailsActivity : LeaderChildDrawerActivity<ActivityChildDrawerBinding>(), KeyIndicatorHistoryDetailsRouter {

    /**
     * This is true only when launched through startForCurrentAreaKeyIndicator; start never sets
     * it, so it reads false.
     */
    override val isCurrentAreaKeyIndicator: Boolean get() = intent.getBooleanExtra(INTENT_CURRENT_AREA_KEY_INDICATOR, false)
    /**
     * Both launchers always put this extra, so the fallback of 0 applies only to Intents built
     * somewhere else.
     */
    override val timePeriodsInPast: Int get() = intent.getIntExtra(INTENT_KEY_INDICATOR_TIME_PERIODS_IN_PAST, 0)
    /**
     * This is a hard cast, so a missing extra fails here instead of giving a default value.
     */
    override val keyIndicatorFrequency: KeyIndicatorFrequency get() = intent.getSerializableExtra(INTENT_KEY_INDICATOR_FREQUENCY) as KeyIndicatorFrequency
    override val keyIndicatorId: Long get() = intent.getLongExtra(INTENT_KEY_INDICATOR_ID, 0)
    /**
     * The three location getters return null after startForCurrentAreaKeyIndicator, because that
     * launcher writes no location extras.
     */
    override val selectedZone: String? get() = intent.getStringExtra(INTENT_SELECTED_ZONE)
    override val selectedDistrict: String? get() = intent.getStringExtra(INTENT_SELECTED_DISTRICT)
    override val selectedArea: String? get() = intent.getStringExtra(INTENT_SELECTED_AREA)

    /**
     * This screen has no missionaries toolbar, so it offers no binding for one.
     */
    override val toolbarLeaderMissionariesBinding: ToolbarLeaderMissionariesBinding? = null
    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar
    /**
     * The title starts blank; the fragment's bindTitle sets the real date text later.
     */
    override val toolbarTitleId get() = R.string.common_blank

    override val navigationScreen: NavigationScreen get() = NavigationScreen.INSIGHT_DETAILS
    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation
    override val leaderBottomNavBinding: LeaderBottomNavBinding get() = binding.leaderBottomNav

    /**
     * The base activity calls this to get the single content fragment.
     */
    override fun createFragment(): Fragment = KeyIndicatorHistoryDetailsFragment.newInstance()

    override fun moveToInsightsPersonProgress(
        personId: String,
        gender: PersonGender?,
        status: PersonStatus?,
        personFullName: String,
        prosAreaId: Long?
    ) {
        // All values pass through unchanged, including null gender, status or area id.
        InsightsPersonProgressActivity.start(this, personId, gender, status, personFullName, prosAreaId)
    }

    override fun moveToTeachingRecord(person: PersonFullNameAndStatusContainer) {
        // A person with a null status opens nothing, because the teaching record launch needs a
        // status.
        person.status?.let {
            TeachingRecordActivity.start(this, person.id, it, person.isThrottled, person.isHideMemberProgress)
        }
    }

    companion object {

        fun start(
            context: Context,
            timePeriodsInPast: Int,
            keyIndicatorFrequency: KeyIndicatorFrequency,
            keyIndicatorId: Long,
            selectedZone: String?,
            selectedDistrict: String?,
            selectedArea: String?
        ) {
            // Null zone, district or area values are still put, so the getters read null for them.
            val intent = Intent(context, KeyIndicatorHistoryDetailsActivity::class.java).apply {
                putExtra(INTENT_KEY_INDICATOR_TIME_PERIODS_IN_PAST, timePeriodsInPast)
                putExtra(INTENT_SELECTED_ZONE, selectedZone)
                putExtra(INTENT_SELECTED_DISTRICT, selectedDistrict)
                putExtra(INTENT_SELECTED_AREA, selectedArea)
                putExtra(INTENT_KEY_INDICATOR_ID, keyIndicatorId)
                putExtra(INTENT_KEY_INDICATOR_FREQUENCY, keyIndicatorFrequency)
            }
            context.startActivity(intent)
        }

        fun startForCurrentAreaKeyIndicator(
            context: Context,
            timePeriodsInPast: Int,
            keyIndicatorFrequency: KeyIndicatorFrequency,
            keyIndicatorId: Long
        ) {
            // The location extras are left out and the flag is set to true. Example: a call with
            // 3, a frequency and id 7 gives null zone, district and area and
            // isCurrentAreaKeyIndicator true.
            val intent = Intent(context, KeyIndicatorHistoryDetailsActivity::class.java).apply {
                putExtra(INTENT_KEY_INDICATOR_TIME_PERIODS_IN_PAST, timePeriodsInPast)
                putExtra(INTENT_KEY_INDICATOR_ID, keyIndicatorId)
                putExtra(INTENT_KEY_INDICATOR_FREQUENCY, keyIndicatorFrequency)
                putExtra(INTENT_CURRENT_AREA_KEY_INDICATOR, true)
            }
            context.startActivity(intent)
        }
    }
}
