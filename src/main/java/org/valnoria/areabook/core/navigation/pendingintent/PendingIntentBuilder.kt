/*
 * Defines how a PendingIntent is produced from a context and a route.
 */
package org.valnoria.areabook.core.navigation.pendingintent

import android.app.PendingIntent
import android.content.Context

interface PendingIntentBuilder {
    fun buildPendingIntent(context: Context, pendingIntentRoute: PendingIntentRoute): PendingIntent
}
