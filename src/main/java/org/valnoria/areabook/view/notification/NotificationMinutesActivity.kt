/*
 * Hosts the notification-minutes fragment as a child screen and acts as its router, carrying the
 * minute value in and out through one Intent extra, where null travels as an absent extra. Callers
 * open it with startForResult and read the outcome with getNotificationMinutesFromResult.
 */
package org.valnoria.areabook.view.notification

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.ChildActivity

class NotificationMinutesActivity : ChildActivity<ActivityChildBinding>(), NotificationMinutesRouter {
    override val navigationScreen = NavigationScreen.NOTIFICATION_MINUTES

    /**
     * Back is handed to the fragment so it can return a result; the default back handling is never
     * invoked here.
     */
    override fun onBackPressed() {
        (fragment as? NotificationMinutesFragment)?.onBackPressed()
    }

    override val toolbarTitleId = R.string.notification
    override fun createFragment(): Fragment = NotificationMinutesFragment.newInstance()

    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar

    override fun getNotificationMinutes(): Long? {
        // The default of 15 is never read, because the extra's presence is checked first.
        return if (intent.hasExtra(INTENT_NOTIFICATION_MINUTES)) {
            intent.getLongExtra(INTENT_NOTIFICATION_MINUTES, 15)
        } else {
            null
        }
    }

    /**
     * The result is RESULT_OK even when no minutes are chosen; the caller tells that case apart
     * only by the missing extra.
     */
    override fun returnNotificationMinutes(notificationMinutes: Long?) {
        Intent().apply {
            notificationMinutes?.let { putExtra(INTENT_NOTIFICATION_MINUTES, it) }
            setResult(RESULT_OK, this)
        }
        finish()
    }

    companion object {
        fun startForResult(activity: Activity, requestCode: RequestCode, notificationMinutes: Long?) {
            val intent = Intent(activity, NotificationMinutesActivity::class.java)
            notificationMinutes?.let { intent.putExtra(INTENT_NOTIFICATION_MINUTES, it) }
            activity.startActivityForResult(intent, requestCode.code)
        }

        /**
         * Mirrors getNotificationMinutes: a missing extra reads as null.
         */
        fun getNotificationMinutesFromResult(data: Intent): Long? {
            return if (data.hasExtra(INTENT_NOTIFICATION_MINUTES)) {
                data.getLongExtra(INTENT_NOTIFICATION_MINUTES, 15)
            } else {
                null
            }
        }
    }
}

internal const val INTENT_NOTIFICATION_MINUTES = "notification_minutes"
