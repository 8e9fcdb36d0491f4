/*
 * Analytics event posted when the user taps the sync button.
 */
package org.valnoria.areabook.feature.sync.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class SyncTapSyncButtonAnalyticEvent : AnalyticEvent("sync", "sync button tap")
