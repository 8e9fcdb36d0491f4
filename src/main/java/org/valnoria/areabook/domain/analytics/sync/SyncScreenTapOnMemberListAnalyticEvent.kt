/*
 * An attribute-free analytic event for tapping Member List on the sync screen.
 */
package org.valnoria.areabook.domain.analytics.sync

import androidx.annotation.Keep
import org.valnoria.areabook.domain.analytics.AnalyticEvent

@Keep
class SyncScreenTapOnMemberListAnalyticEvent : AnalyticEvent("Sync Screen - Tap on Member List")
