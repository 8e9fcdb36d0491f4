/*
 * Hosts the leader insight screen: extras written by startForResult are read back in
 * createFragment and handed to InsightFragment, which then drives navigation through the
 * InsightRouter methods here. The fragment can open the missionaries filter, whose result comes
 * back through onActivityResult and the injected view util. It can open key indicator history
 * details, or end the screen by returning the chosen zone, district and area to the caller.
 * Toolbar title clicks and back presses are forwarded to the fragment rather than handled here.
 */
package org.valnoria.areabook.view.leader.insights.insight

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.databinding.ActivityInsightsBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.databinding.LeaderBottomNavBinding
import org.valnoria.areabook.databinding.ToolbarLeaderMissionariesBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.leader.insights.insight.details.KeyIndicatorHistoryDetailsActivity
import org.valnoria.areabook.view.leader.missionaries.LeaderMissionariesToolbarClickedListener
import org.valnoria.areabook.view.leader.missionaries.LeaderMissionariesViewUtil

/**
 * Extra keys shared by startForResult (writer) and createFragment (reader); renaming one side
 * breaks the hand-off.
 */
private const val INTENT_SELECTED_ZONE = "selected_zone"
private const val INTENT_SELECTED_DISTRICT = "selected_district"
private const val INTENT_SELECTED_AREA = "selected_area"
private const val INTENT_KEY_INDICATOR_ID = "key_indicator_id"
private const val INTENT_KEY_INDICATOR_FREQUENCY = "key_indicator_frequency"

@AndroidEntryPoint
class InsightActivity : Hilt_InsightActivity<ActivityInsightsBinding>(), InsightRouter {

    /**
     * Stays null until something assigns it; while null, taps on the caret title are silently
     * ignored.
     */
    override var toolbarClickedListener: LeaderMissionariesToolbarClickedListener? = null

    override val navigationScreen = NavigationScreen.INSIGHT
    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation
    override val leaderBottomNavBinding: LeaderBottomNavBinding get() = binding.leaderBottomNav
    override val toolbarLeaderMissionariesBinding: ToolbarLeaderMissionariesBinding get() = binding.toolbarLeaderMissionaries
    override val toolbar: Toolbar get() = binding.toolbarLeaderMissionaries.childToolbar
    /**
     * Starts blank; the visible title is filled in later through setToolbarTitle.
     */
    override val toolbarTitleId = R.string.common_blank

    @Inject
    lateinit var leaderMissionariesViewUtil: LeaderMissionariesViewUtil

    override fun createViewBinding() = ActivityInsightsBinding.inflate(layoutInflater)

    override fun createFragment(): Fragment {
        val selectedZone = intent.getStringExtra(INTENT_SELECTED_ZONE)
        val selectedDistrict = intent.getStringExtra(INTENT_SELECTED_DISTRICT)
        val selectedArea = intent.getStringExtra(INTENT_SELECTED_AREA)
        // A missing id yields 0 rather than an error.
        val keyIndicatorId = intent.getLongExtra(INTENT_KEY_INDICATOR_ID, 0)
        // The frequency extra is required: the non-null cast throws if the intent lacks it, so
        // every launch must go through startForResult or set this key.
        val keyIndicatorFrequency = intent.getSerializableExtra(INTENT_KEY_INDICATOR_FREQUENCY) as KeyIndicatorFrequency
        return InsightFragment.newInstance(selectedZone, selectedDistrict, selectedArea, keyIndicatorId, keyIndicatorFrequency)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is read at click time, not at registration, so assigning it after onCreate
        // still takes effect.
        toolbarLeaderMissionariesBinding.leaderMissionariesToolbarTitleWithCaretTextView.setOnClickListener {
            toolbarClickedListener?.onLeaderMissionariesToolbarClicked()
        }
    }

    override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {
        // Only the filter request is handled here, passing the current fragment so it can apply
        // the new selection; every other code goes to the base class.
        when (requestCode) {
            RequestCode.LEADER_MISSIONARIES_FILTER -> {
                leaderMissionariesViewUtil.handleMissionariesFilterResult(fragment, resultCode, data)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Super is not called, so the default finish on back does not run here; whether the screen
     * closes depends on InsightFragment.
     */
    override fun onBackPressed() {
        (fragment as? InsightFragment)?.onBackPressed()
    }

    /**
     * Result keys carry a "_result" suffix and differ from the launch keys, so the caller must
     * read these exact names; the activity finishes right after setting RESULT_OK.
     */
    override fun returnSelectedZoneDistrictAreaResult(selectedZone: String?, selectedDistrict: String?, selectedArea: String?) {
        val intent = Intent()
        intent.putExtra("selected_zone_result", selectedZone)
        intent.putExtra("selected_district_result", selectedDistrict)
        intent.putExtra("selected_area_result", selectedArea)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun setToolbarTitle(title: String, showCaret: Boolean) = leaderMissionariesViewUtil.setToolbarTitle(toolbarLeaderMissionariesBinding.leaderMissionariesToolbarTitleTextView, toolbarLeaderMissionariesBinding.leaderMissionariesToolbarTitleWithCaretTextView, title, showCaret)

    /**
     * Passes the current zone, district and area so the filter opens with them pre-selected in the
     * util's arguments.
     */
    override fun moveToLeaderMissionariesFilter(selectedZone: String?, selectedDistrict: String?, selectedArea: String?) = leaderMissionariesViewUtil.moveToLeaderMissionariesFilter(
        this,
        true,
        selectedZone,
        selectedDistrict,
        true,
        selectedArea,
    )

    override fun moveToKeyIndicatorHistoryDetails(timePeriodsInPast: Int, keyIndicatorFrequency: KeyIndicatorFrequency, keyIndicatorId: Long, selectedZone: String?, selectedDistrict: String?, selectedArea: String?) {
        KeyIndicatorHistoryDetailsActivity.start(this, timePeriodsInPast, keyIndicatorFrequency, keyIndicatorId, selectedZone, selectedDistrict, selectedArea)
    }

    companion object {
        /**
         * request.code becomes the platform request code, and the caller's onActivityResult
         * receives the selection returned by returnSelectedZoneDistrictAreaResult.
         */
        fun startForResult(activity: Activity, selectedZone: String?, selectedDistrict: String?, selectedArea: String?, keyIndicatorId: Long?, keyIndicatorFrequency: KeyIndicatorFrequency, request: RequestCode) {
            val intent = Intent(activity, InsightActivity::class.java)
            intent.putExtra(INTENT_SELECTED_ZONE, selectedZone)
            intent.putExtra(INTENT_SELECTED_DISTRICT, selectedDistrict)
            intent.putExtra(INTENT_SELECTED_AREA, selectedArea)
            intent.putExtra(INTENT_KEY_INDICATOR_ID, keyIndicatorId)
            intent.putExtra(INTENT_KEY_INDICATOR_FREQUENCY, keyIndicatorFrequency)

            activity.startActivityForResult(intent, request.code)
        }
    }
}
