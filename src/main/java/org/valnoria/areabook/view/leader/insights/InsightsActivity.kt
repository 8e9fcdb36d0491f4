/*
 * Runs the leader insights screen: an activity that inflates its binding, hands its drawer,
 * bottom-nav and toolbar bindings to its base class, and shows an InsightsFragment. Callers open
 * it through the companion start methods, which can pass zone, district and area strings that come
 * back as the initial selections. Taps on the toolbar caret go to whatever listener has been
 * assigned. Results for the filter and key-indicator request codes are passed, with the fragment,
 * to the injected LeaderMissionariesViewUtil. Opening key indicators reads the fragment's current
 * selection and starts InsightActivity with the LEADER_INSIGHTS code, so that result returns to
 * onActivityResult here.
 */
package org.valnoria.areabook.view.leader.insights

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.databinding.ActivityInsightsBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.leader.insights.insight.InsightActivity
import org.valnoria.areabook.view.leader.insights.keyindicators.InsightsKeyIndicatorsRouter
import org.valnoria.areabook.view.leader.missionaries.LeaderMissionariesToolbarClickedListener
import org.valnoria.areabook.view.leader.missionaries.LeaderMissionariesViewUtil

/**
 * These keys are shared by the five-argument start and the initialSelected getters, so renaming
 * one breaks the round trip.
 */
private const val INTENT_SELECTED_ZONE = "selected_zone"
private const val INTENT_SELECTED_DISTRICT = "selected_district"
private const val INTENT_SELECTED_AREA = "selected_area"

@AndroidEntryPoint
class InsightsActivity : Hilt_InsightsActivity<ActivityInsightsBinding>(), InsightsRouter, InsightsKeyIndicatorsRouter {

    @Inject
    lateinit var leaderMissionariesViewUtil: LeaderMissionariesViewUtil

    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding get() = binding.drawerNavigation
    override val leaderBottomNavBinding get() = binding.leaderBottomNav
    override val toolbarLeaderMissionariesBinding get() = binding.toolbarLeaderMissionaries
    /**
     * The intent is read on each access, so this is null after the no-argument start or when a
     * null selection was passed.
     */
    override val initialSelectedZone: String? get() = intent.getStringExtra(INTENT_SELECTED_ZONE)
    override val initialSelectedDistrict: String? get() = intent.getStringExtra(INTENT_SELECTED_DISTRICT)
    override val initialSelectedArea: String? get() = intent.getStringExtra(INTENT_SELECTED_AREA)
    override val navigationScreen = NavigationScreen.INSIGHTS
    /**
     * The title resource is blank because the visible title is set at runtime through
     * setToolbarTitle.
     */
    override val toolbarTitleId: Int = R.string.common_blank
    override val toolbar: Toolbar get() = binding.toolbarLeaderMissionaries.childToolbar

    /**
     * This stays null until something assigns it, and the safe call in onCreate drops any caret
     * taps made before then.
     */
    override var toolbarClickedListener: LeaderMissionariesToolbarClickedListener? = null

    override fun createViewBinding() = ActivityInsightsBinding.inflate(layoutInflater)
    override fun createFragment() = InsightsFragment.newInstance()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, InsightsActivity::class.java))
        }
        fun start(context: Context, selectedZone: String?, selectedDistrict: String?, selectedArea: String?) {
            val intent = Intent(context, InsightsActivity::class.java)
            intent.putExtra(INTENT_SELECTED_ZONE, selectedZone)
            intent.putExtra(INTENT_SELECTED_DISTRICT, selectedDistrict)
            intent.putExtra(INTENT_SELECTED_AREA, selectedArea)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme runs before super.onCreate so that the theme is in place before the base class
        // sets up the views.
        if (drawerPresenter.getUserProsAreaId() == null)
            setTheme(R.style.noAnimationTheme)

        super.onCreate(savedInstanceState)

        binding.toolbarLeaderMissionaries.leaderMissionariesToolbarTitleWithCaretTextView.setOnClickListener {
            toolbarClickedListener?.onLeaderMissionariesToolbarClicked()
        }

        // Highlights the insights tab in the leader bottom navigation.
        setSelectedBottomNav(leaderBottomNavBinding.leaderBottomNavInsightsImageView, leaderBottomNavBinding.leaderBottomNavInsightsTextView)
    }

    override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCode.LEADER_MISSIONARIES_FILTER -> leaderMissionariesViewUtil.handleMissionariesFilterResult(fragment, resultCode, data)
            // LEADER_INSIGHTS is the code moveToKeyIndicators passes to InsightActivity, and its
            // result is handled exactly like the filter result.
            RequestCode.LEADER_INSIGHTS -> {
                leaderMissionariesViewUtil.handleMissionariesFilterResult(fragment, resultCode, data)

            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The cast relies on createFragment always supplying an InsightsFragment. Any other fragment
     * type would throw a ClassCastException here.
     */
    override fun moveToKeyIndicators(keyIndicatorId: Long?, keyIndicatorFrequency: KeyIndicatorFrequency) {
        (fragment as InsightsFragment).let {

            InsightActivity.startForResult(this, it.getSelectedZone(), it.getSelectedDistrict(), it.getSelectedArea(),
                keyIndicatorId, keyIndicatorFrequency, RequestCode.LEADER_INSIGHTS)
        }
    }

    /**
     * Forwards both toolbar title views so the util can choose between the plain title and the
     * caret title based on showCaret.
     */
    override fun setToolbarTitle(title: String, showCaret: Boolean) = leaderMissionariesViewUtil.setToolbarTitle(
        toolbarLeaderMissionariesBinding.leaderMissionariesToolbarTitleTextView,
        toolbarLeaderMissionariesBinding.leaderMissionariesToolbarTitleWithCaretTextView,
        title,
        showCaret
    )

    /**
     * Passes the given selection through, with both boolean arguments fixed to true for this
     * screen.
     */
    override fun moveToLeaderMissionariesFilter(selectedZone: String?, selectedDistrict: String?, selectedArea: String?)  =
        leaderMissionariesViewUtil.moveToLeaderMissionariesFilter(this, true, selectedZone, selectedDistrict, true, selectedArea)
}
