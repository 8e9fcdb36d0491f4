/*
 * Context helpers that launch a stack of activities through a PendingIntent, find the
 * AppCompatActivity behind a context, and report whether the configuration is in night mode.
 */
package org.valnoria.areabook.core.ui.extensions

import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import androidx.annotation.UiContext
import androidx.appcompat.app.AppCompatActivity
import java.util.Random

@UiContext
fun @receiver:UiContext Context.buildPendingIntent(intents: Array<Intent>): PendingIntent {
    // A random request code makes it unlikely that this PendingIntent matches an earlier one,
    // which FLAG_CANCEL_CURRENT would otherwise cancel.
    val requestId = Random().nextInt()
    // Only the first intent gets the task flags, so the launch clears the existing task and the
    // later intents stack on top. An empty array throws here.
    intents[0].addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

    return PendingIntent.getActivities(
        this,
        requestId,
        intents,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
    )
}

fun Context.getActivity(): AppCompatActivity? {
    // Recurses through baseContext of each ContextWrapper until an AppCompatActivity turns up, and
    // returns null when the chain ends without one.
    return when (this) {
        is AppCompatActivity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }
}

fun Context?.isUsingNightMode(): Boolean {
    val config = this?.resources?.configuration
    // Keeps only the night bits of uiMode. A null receiver yields null, which never equals
    // UI_MODE_NIGHT_YES, so the result is false.
    val currentNightMode = config?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
    return currentNightMode == Configuration.UI_MODE_NIGHT_YES
}
