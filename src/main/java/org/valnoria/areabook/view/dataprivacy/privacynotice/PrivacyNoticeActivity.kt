/*
 * Hosts the privacy notice screen inside the child drawer layout, with PrivacyNoticeFragment as
 * its content. start() puts the person id into the intent extras, and personId reads it back from
 * there. The overridden getters hand the base activity the drawer, bottom navigation, drawer
 * navigation and toolbar views from the shared child drawer binding. The activity is also the
 * PrivacyNoticeRouter that the fragment casts its host to and passes to the presenter.
 */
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
        fun start(context: Context, personId: String) {
            // The id lives only in the intent extras, so the screen has to be opened through
            // start() for personId to have a value.
            Intent(context, PrivacyNoticeActivity::class.java)
                    .apply {
                        putExtra(INTENT_PERSON_ID, personId)
                    }
                    .also(context::startActivity)
        }
    }

    override val navigationScreen = NavigationScreen.PRIVACY_NOTICE

    override val navigationDrawerLayout: DrawerLayout get() {
        return binding.navigationDrawerLayout
    }

    override val bottomNavBinding: BottomNavBinding get() {
        return binding.bottomNav
    }

    override val drawerNavigationBinding: DrawerNavigationBinding get() {
        return binding.drawerNavigation
    }

    override val toolbarTitleId = R.string.privacy_notice
    override val toolbar: Toolbar get() {
        return binding.toolbarChild.childToolbar
    }

    /**
     * The !! throws if the activity was launched without the extra, and only at the moment
     * personId is first read, not at launch.
     */
    override val personId: String
        get() = intent.getStringExtra(INTENT_PERSON_ID)!!

    override fun createFragment(): Fragment {
        return PrivacyNoticeFragment.newInstance()
    }
}
