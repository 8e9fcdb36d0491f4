/*
 * An attribute-free analytic event for tapping delete on the sync action messages screen.
 */
package org.valnoria.areabook.domain.analytics.sync

import androidx.annotation.Keep
import org.valnoria.areabook.domain.analytics.AnalyticEvent

@Keep
class SyncActionMessagesScreenTapToDeleteAnalyticEvent : AnalyticEvent("Sync Action Messages - Tap to delete")
