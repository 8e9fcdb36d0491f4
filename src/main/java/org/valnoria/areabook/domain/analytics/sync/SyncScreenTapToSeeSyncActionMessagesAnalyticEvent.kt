/*
 * An attribute-free analytic event for opening the sync action messages that list issues from a
 * previous sync.
 */
package org.valnoria.areabook.domain.analytics.sync

import androidx.annotation.Keep
import org.valnoria.areabook.domain.analytics.AnalyticEvent

@Keep
class SyncScreenTapToSeeSyncActionMessagesAnalyticEvent :
    AnalyticEvent("Sync Screen - Tap to view important issues with a previous sync (Sync Action Messages)")
