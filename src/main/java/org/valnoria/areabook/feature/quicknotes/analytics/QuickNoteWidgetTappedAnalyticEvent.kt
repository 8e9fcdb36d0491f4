/*
 * Analytics event for a quick note widget tap, with no attributes.
 */
package org.valnoria.areabook.feature.quicknotes.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class QuickNoteWidgetTappedAnalyticEvent : AnalyticEvent("quick note", "widget tap") {
}
