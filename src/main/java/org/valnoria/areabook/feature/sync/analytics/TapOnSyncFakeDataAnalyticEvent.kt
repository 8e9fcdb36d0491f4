/*
 * Analytics event, in the setting category, for the sync fake data action.
 */
package org.valnoria.areabook.feature.sync.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TapOnSyncFakeDataAnalyticEvent() : AnalyticEvent("setting", "sync fake data")
