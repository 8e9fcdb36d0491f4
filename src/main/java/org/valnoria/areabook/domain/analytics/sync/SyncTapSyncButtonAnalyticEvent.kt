/*
 * An attribute-free analytic event for tapping the sync button.
 */
package org.valnoria.areabook.domain.analytics.sync

import androidx.annotation.Keep
import org.valnoria.areabook.domain.analytics.AnalyticEvent

@Keep
class SyncTapSyncButtonAnalyticEvent: AnalyticEvent("Sync - tap sync button") {
}
