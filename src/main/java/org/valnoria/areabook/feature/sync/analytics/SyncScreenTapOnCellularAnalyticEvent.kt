/*
 * Analytics event for a tap on the cellular use option.
 */
package org.valnoria.areabook.feature.sync.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class SyncScreenTapOnCellularAnalyticEvent : AnalyticEvent("sync", "cellular use tap")
