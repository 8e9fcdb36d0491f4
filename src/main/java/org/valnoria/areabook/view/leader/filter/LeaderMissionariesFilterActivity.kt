/*
 * Hosts the missionaries filter fragment inside a child drawer screen and acts as that fragment's
 * router. Callers launch it through startForResult, which stores the show-area flag, the current
 * zone, district and area, and the insights flag as intent extras. The router properties read
 * these back from the intent each time they are accessed. When the presenter calls returnResult,
 * the choices go back in a RESULT_OK intent under the public result keys and the activity
 * finishes. Back presses go to the fragment rather than closing the screen.
 */
package org.valnoria.areabook.view.leader.filter

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.drawer.ChildDrawerActivity

/**
 * Input keys are private because only startForResult writes them; the result keys below are public
 * so the launching screen can read the returned intent.
 */
private const val INTENT_IS_SHOW_AREA = "is_show_area"
private const val INTENT_SELECTED_ZONE = "selected_zone"
private const val INTENT_SELECTED_DISTRICT = "selected_district"
private const val INTENT_SELECTED_AREA = "selected_area"
private const val INTENT_FROM_INSIGHTS = "INTENT_FROM_INSIGHTS"
const val INTENT_SELECTED_ZONE_RESULT = "selected_zone_result"
const val INTENT_SELECTED_DISTRICT_RESULT = "selected_district_result"
const val INTENT_SELECTED_AREA_RESULT = "selected_area_result"

class LeaderMissionariesFilterActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), LeaderMissionariesFilterRouter {
    override val navigationScreen = NavigationScreen.LEADER_MISSIONARIES_FILTER
    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation
    override val toolbarTitleId = R.string.select_view
    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar
    /**
     * A missing string extra reads as null, and missing boolean extras fall back to false.
     */
    override val selectedZone: String? get() = intent.getStringExtra(INTENT_SELECTED_ZONE)
    override val selectedDistrict: String? get() = intent.getStringExtra(INTENT_SELECTED_DISTRICT)
    override val selectedArea: String? get() = intent.getStringExtra(INTENT_SELECTED_AREA)
    override val fromInsights: Boolean get() = intent.getBooleanExtra(INTENT_FROM_INSIGHTS, false)

    override val showArea: Boolean get() = intent.getBooleanExtra(INTENT_IS_SHOW_AREA, false)

    companion object {

        // The request code lets the launching activity match this screen's result when it arrives.
        fun startForResult(
            activity: Activity,
            requestCode: RequestCode,
            showArea: Boolean,
            selectedZone: String?,
            selectedDistrict: String?,
            selectedArea: String?,
            fromInsights: Boolean
        ) {
            val intent = Intent(activity, LeaderMissionariesFilterActivity::class.java)
            intent.putExtra(INTENT_IS_SHOW_AREA, showArea)
            intent.putExtra(INTENT_SELECTED_ZONE, selectedZone)
            intent.putExtra(INTENT_SELECTED_DISTRICT, selectedDistrict)
            intent.putExtra(INTENT_SELECTED_AREA, selectedArea)
            intent.putExtra(INTENT_FROM_INSIGHTS, fromInsights)
            // requestCode.code is the request code the launching activity receives back with the
            // result.
            activity.startActivityForResult(intent, requestCode.code)
        }

    }

    /**
     * Null selections are stored as null extras, so getStringExtra on the returned intent gives
     * null for them.
     */
    override fun returnResult(selectedZone: String?, selectedDistrict: String?, selectedArea: String?) {
        val intent = Intent()
        intent.putExtra(INTENT_SELECTED_ZONE_RESULT, selectedZone)
        intent.putExtra(INTENT_SELECTED_DISTRICT_RESULT, selectedDistrict)
        intent.putExtra(INTENT_SELECTED_AREA_RESULT, selectedArea)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun createFragment(): Fragment = LeaderMissionariesFilterFragment.newInstance()

    /**
     * super is not called, so back does not finish the activity by itself; if the fragment is not
     * a LeaderMissionariesFilterFragment, the press is ignored.
     */
    override fun onBackPressed() {
        (fragment as? LeaderMissionariesFilterFragment)?.onBackPressed()
    }

}
