/*
 * Adds helpers on Context that check whether an app or an intent target can be launched, build a
 * preset notification, and find the LifecycleOwner or BaseActivity behind a context. The two
 * lookups follow baseContext links through ContextWrapper layers, so they also work from views or
 * dialogs whose context wraps an activity.
 */
package org.valnoria.areabook.view.util

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleOwner
import org.valnoria.areabook.R
import org.valnoria.areabook.domain.notification.AreaBookNotificationChannel
import org.valnoria.areabook.view.BaseActivity

fun Context.isPackageInstalled(appPackageName: String): Boolean {
    val packageManager = packageManager
    // A null launch intent means the package counts as absent. Otherwise the return inside let
    // exits the whole function, giving whether any default activity resolves.
    return packageManager.getLaunchIntentForPackage(appPackageName)?.let { intent ->
        val list: List<ResolveInfo> = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return list.size > 0
    } ?: false
}

fun Context.isIntentAvailable(intent: Intent): Boolean {
    return intent.resolveActivity(packageManager) != null
}

fun Context.createNotificationBuilder(notificationChannel: AreaBookNotificationChannel): NotificationCompat.Builder {
    return NotificationCompat.Builder(this, notificationChannel.channelId)
        .setAutoCancel(true)
        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        .setSmallIcon(R.drawable.ic_compass_white)
}

// Walks the chain of wrapped contexts until one is a LifecycleOwner
val Context.lifecycleOwner: LifecycleOwner?
    get() {
        var context: Context = this

        // Only ContextWrapper layers are examined. The loop ends at the first context that is not
        // a wrapper and returns null, even if that context matches.
        while (context is ContextWrapper) {
            if (context is LifecycleOwner) {
                return context
            }
            context = context.baseContext
        }

        return null
    }

// Walks the chain of wrapped contexts until one is a BaseActivity
val Context.baseActivity: BaseActivity?
    get() {
        var context: Context = this

        while (context is ContextWrapper) {
            if (context is BaseActivity) {
                return context
            }
            context = context.baseContext
        }

        return null
    }
