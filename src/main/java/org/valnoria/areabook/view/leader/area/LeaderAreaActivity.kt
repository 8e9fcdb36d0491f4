/*
 * Opens the leader view of a single area, identified by an id passed in the launch intent. It
 * hands its drawer, toolbar and bottom-navigation bindings to the parent class and shows a
 * LeaderAreaFragment as the content. It also serves as that fragment's router for calling,
 * texting, opening maps and opening insights.
 */
package org.valnoria.areabook.view.leader.area

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.ToolbarLeaderMissionariesBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.leader.LeaderChildDrawerActivity
import org.valnoria.areabook.view.leader.insights.InsightsActivity

/**
 * Intent extra key that start writes and getAreaId reads back.
 */
private const val INTENT_AREA_ID = "area_id"

class LeaderAreaActivity: LeaderChildDrawerActivity<ActivityChildDrawerBinding>(), LeaderAreaRouter {

    override val navigationScreen = NavigationScreen.LEADER_AREA
    /**
     * The title starts blank; the fragment sets toolbarTitle to the area name once the area info
     * is bound.
     */
    override val toolbarTitleId = R.string.common_blank


    companion object {

        fun start(context: Context, areaId: Long) {
            val intent = Intent(context, LeaderAreaActivity::class.java)
            intent.putExtra(INTENT_AREA_ID, areaId)
            context.startActivity(intent)
        }

    }

    override val navigationDrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding get() = binding.drawerNavigation
    override val toolbar get() = binding.toolbarChild.childToolbar
    override val leaderBottomNavBinding get() = binding.leaderBottomNav
    override var toolbarLeaderMissionariesBinding: ToolbarLeaderMissionariesBinding? = null
    /**
     * Returns 0 when the activity was launched without the area id extra.
     */
    override fun getAreaId() : Long = intent.getLongExtra(INTENT_AREA_ID, 0)
    override fun createFragment(): Fragment = LeaderAreaFragment.newInstance()
    override fun callPhone(number: String) { externalIntentUtil.callPhone(this, number) }
    override fun textPhone(number: String) { externalIntentUtil.sendText(this, number) }
    override fun moveToGoogleMaps(address: String) { externalIntentUtil.openGoogleMapsForLocation(this, address, null) }
    override fun moveToInsights(areaName: String?) { InsightsActivity.start(this, null, null, areaName) }
}
