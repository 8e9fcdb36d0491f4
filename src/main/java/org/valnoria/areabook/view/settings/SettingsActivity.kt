/*
 * Hosts the settings screen inside the shared child drawer layout. The base class is given the
 * drawer, bottom navigation, toolbar and title, and createFragment supplies a SettingsFragment.
 * The activity also implements SettingsRouter, so each navigation request from the settings code
 * becomes an activity start or a system intent. The notification-minutes picker is the one round
 * trip: moveToEventNotification starts it for a result, and onActivityResult hands the chosen
 * value back to the hosted fragment.
 */
package org.valnoria.areabook.view.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.analytics.massreassign.MassReassignTapReassignLocalInvestigators
import org.valnoria.areabook.domain.analytics.massreassign.MassReassignTapReassignOnlineInvestigators
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.authentication.AuthenticationActivity
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.notification.NotificationMinutesActivity
import org.valnoria.areabook.view.pin.change.ChangePinActivity
import org.valnoria.areabook.view.send.SendActivity
import org.valnoria.areabook.view.settings.features.FeatureSettingsActivity

class SettingsActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), SettingsRouter {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }

    override val navigationMenuItemId: Int? get() = R.id.drawerMenuSettingsItem

    override val navigationScreen = NavigationScreen.SETTINGS

    /**
     * These are getters, not stored values, so every read goes to the current binding.
     */
    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout

    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav

    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation

    override val toolbarTitleId = R.string.settings

    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    override fun createFragment(): Fragment = SettingsFragment.newInstance()

    override fun moveToChangePin() = ChangePinActivity.start(this)

    override fun moveToLogin() = AuthenticationActivity.start(this)

    /**
     * The analytics event is posted before the send screen opens, once per tap, and it differs
     * from the online path only in its event type.
     */
    override fun moveToReassignLocal() {
        Analytics.postEvent(MassReassignTapReassignLocalInvestigators())
        SendActivity.startSendForLocal(this)
    }

    override fun moveToReassignOnline() {
        Analytics.postEvent(MassReassignTapReassignOnlineInvestigators())
        SendActivity.startSendForOnline(this)
    }

    override fun moveToAbout() {
        AboutActivity.start(this)
    }

    /**
     * The current value may be null and is passed through unchanged. The picked value comes back
     * through onActivityResult under RequestCode.NOTIFICATION_MINUTES.
     */
    override fun moveToEventNotification(selectedNotificationMinutes: Long?) {
        NotificationMinutesActivity.startForResult(
            this,
            RequestCode.NOTIFICATION_MINUTES,
            selectedNotificationMinutes
        )
    }

    override fun moveToFeatureSettings() {
        FeatureSettingsActivity.start(this)
    }

    // Opens the system notification settings screen for this app
    override fun moveToManageNotifications() {
        // The same package is sent under both the older app_package/app_uid extras and the
        // android.provider.extra.APP_PACKAGE key, so the system screen finds the app on older and
        // newer Android releases.
        Intent().apply {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("app_package", packageName)
            putExtra("app_uid", applicationInfo.uid)
            putExtra("android.provider.extra.APP_PACKAGE", packageName)
        }.let {
            startActivity(it)
        }
    }

    /**
     * The request code arrives already typed as a RequestCode. Only NOTIFICATION_MINUTES is
     * handled here, and every other code falls through to the base class.
     */
    override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCode.NOTIFICATION_MINUTES -> handleEventNotificationResult(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleEventNotificationResult(result: Int, data: Intent?) {
        // A cancelled picker, or an OK with no data, changes nothing. The safe cast drops the
        // result silently if the hosted fragment is not a SettingsFragment.
        if (result == Activity.RESULT_OK && data != null) {
            (fragment as? SettingsFragment)?.handleEventNotificationTimeResult(
                NotificationMinutesActivity.getNotificationMinutesFromResult(data)
            )
        }
    }

}
