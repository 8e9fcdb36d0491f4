/*
 * An attribute-free analytic event for tapping Cellular Use on the sync screen.
 */
package org.valnoria.areabook.domain.analytics.sync

import androidx.annotation.Keep
import org.valnoria.areabook.domain.analytics.AnalyticEvent

@Keep
class SyncScreenTapOnCellularAnalyticEvent : AnalyticEvent("Sync Screen - Tap on Cellular Use")
