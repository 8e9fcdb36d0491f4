package org.valnoria.areabook.view.dataprivacy.privacynotice

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity

private const val INTENT_PERSON_ID = "person_id"

class PrivacyNoticeActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), PrivacyNoticeRouter {
    companion object {
        /**
         * Opens the notice screen for one person, passing the id as the extra that personId
         * requires.
         */
        fun start(context: Context, personId: String) {
            Intent(context, PrivacyNoticeActivity::class.java)
                    .apply {
                        putExtra(INTENT_PERSON_ID, personId)
                    }
                    .also(context::startActivity)
        }
    }

    private val navigationScreen = NavigationScreen.PRIVACY_NOTICE
    override fun getNavigationScreen(): NavigationScreen {
        return navigationScreen
    }

    override fun getNavigationDrawerLayout(): DrawerLayout {
        return binding.navigationDrawerLayout
    }

    override fun getBottomNavBinding(): BottomNavBinding {
        return binding.bottomNav
    }

    override fun getDrawerNavigationBinding(): DrawerNavigationBinding {
        return binding.drawerNavigation
    }

    override val toolbarTitleId = R.string.privacy_notice
    override fun getToolbar(): Toolbar {
        return binding.toolbarChild.childToolbar
    }

    /**
     * Throws if the activity was started without the person id extra, so launch it through start()
     * only.
     */
    override val personId: String
        get() = intent.getStringExtra(INTENT_PERSON_ID)!!

    override fun createFragment(): Fragment {
        return PrivacyNoticeFragment.newInstance()
    }
}
