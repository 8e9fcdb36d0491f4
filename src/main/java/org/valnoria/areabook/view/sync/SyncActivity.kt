/*
 * Hosts the sync screen inside the shared top-level shell. The overridden properties give the base
 * class this screen's drawer layout, bottom-nav and drawer bindings, toolbar, drawer menu item,
 * screen id and title. createFragment supplies a new SyncFragment as the content. As the
 * SyncRouter, the activity turns each navigation request from the sync presenter into a start of
 * another activity, passing along any flags it receives.
 */
package org.valnoria.areabook.view.sync

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityTopLevelBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.TopLevelActivity
import org.valnoria.areabook.view.TopLevelActivityEnum
import org.valnoria.areabook.view.authentication.AuthenticationActivity
import org.valnoria.areabook.view.sync.actionmessages.SyncActionMessagesActivity
import org.valnoria.areabook.view.sync.autoupdate.AutoUpdateActivity
import org.valnoria.areabook.view.sync.memberlist.MemberListActivity
import org.valnoria.areabook.view.sync.syncprogress.SyncProgressActivity

class SyncActivity : TopLevelActivity<ActivityTopLevelBinding>(), SyncRouter {

    override val navigationMenuItemId: Int? get() {
        return R.id.drawerMenuSyncItem
    }

    override val navigationDrawerLayout: DrawerLayout get() {
        return binding.navigationDrawerLayout
    }

    override val bottomNavBinding: BottomNavBinding get() {
        return binding.bottomNav
    }

    override val drawerNavigationBinding: DrawerNavigationBinding get() {
        return binding.drawerNavigation
    }

    override val toolbar: Toolbar get() {
        return binding.toolbarMain.mainToolbar
    }

    override val navigationScreen: NavigationScreen get() {
        return NavigationScreen.SYNC
    }

    override val toolbarTitleId: Int get() {
        return R.string.sync
    }

    /**
     * Hands the base class the sync tab's own label and icon out of the bottom-nav binding.
     */
    override fun getBottomNavTextView(): TextView? {
        return bottomNavBinding.bottomNavSyncTextView
    }

    override fun getBottomNavIconImageView(): ImageView {
        return bottomNavBinding.bottomNavSyncIconImageView
    }

    /**
     * Each call builds a new fragment instance; no state is carried over from an earlier one.
     */
    override fun createFragment(): Fragment {
        return SyncFragment.newInstance()
    }

    /**
     * The expired-credentials flag is passed through unchanged, so the sign-in page can tell a
     * lapsed session from a first sign-in.
     */
    override fun moveToSignInPage(isCredentialsExpired: Boolean) {
        AuthenticationActivity.start(this, isCredentialsExpired)
    }

    override fun moveToSyncProgressPage(shouldDeltaSync: Boolean) {
        // Besides the delta-sync flag, the progress page also receives SYNC as the top-level area
        // it was launched from.
        SyncProgressActivity.start(this, shouldDeltaSync, TopLevelActivityEnum.SYNC)
    }

    override fun moveToMemberList() {
        MemberListActivity.start(this)
    }

    override fun moveToCellularData() {
        // Despite the method's name, this opens the auto-update settings screen.
        AutoUpdateActivity.start(this)
    }

    override fun moveToSyncActionMessages() {
        SyncActionMessagesActivity.start(this)
    }

}
