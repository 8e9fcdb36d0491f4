/*
 * Hosts the missionary picker screen and returns the chosen MissionaryInfo to its caller as an
 * activity result. A caller starts it with startForResult. The hosted MissionaryFragment's adapter
 * calls returnResult through the MissionaryRouter interface. The caller then reads the choice with
 * getIntentResult. The drawer, bottom navigation and toolbar views all come from one
 * ActivityChildDrawerBinding.
 */
package org.valnoria.areabook.view.send.missionary

import android.app.Activity
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.MissionaryInfo
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.drawer.ChildDrawerActivity

class MissionaryActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), MissionaryRouter {

    override val navigationScreen = NavigationScreen.SELECT_MISSIONARY_FOR_SEND
    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation
    override val toolbarTitleId = R.string.missionary
    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar

    companion object {
        fun startForResult(activity: Activity, requestCode: RequestCode) {
            activity.startActivityForResult(Intent(activity, MissionaryActivity::class.java), requestCode.code)
        }

        fun getIntentResult(intent: Intent): MissionaryInfo {
            // This expects an intent built by returnResult; if the extra is missing, the cast of
            // null to MissionaryInfo throws.
            return intent.getSerializableExtra(INTENT_MISSIONARY_INFO) as MissionaryInfo
        }
    }

    override fun returnResult(missionaryInfo: MissionaryInfo) {
        val resultIntent = Intent()
        resultIntent.putExtra(INTENT_MISSIONARY_INFO, missionaryInfo)
        // The result and its extra are set before finish, so the caller receives the choice when
        // this screen closes.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun createFragment(): Fragment {
        return MissionaryFragment.newInstance()
    }

}

/**
 * Both returnResult and getIntentResult read this key, so the two always agree on where the
 * missionary is stored.
 */
internal const val INTENT_MISSIONARY_INFO = "missionary_info"
