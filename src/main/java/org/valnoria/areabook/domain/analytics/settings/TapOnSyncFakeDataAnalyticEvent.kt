/*
 * Analytic event for tapping Sync Fake Data; it carries only its fixed name.
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapOnSyncFakeDataAnalyticEvent : AnalyticEvent("Tap on Sync Fake Data")
