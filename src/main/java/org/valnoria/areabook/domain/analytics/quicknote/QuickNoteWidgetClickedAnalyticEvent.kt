/*
 * Name-only analytic event for a tap on the quick note widget.
 */
package org.valnoria.areabook.domain.analytics.quicknote

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class QuickNoteWidgetClickedAnalyticEvent : AnalyticEvent(
    name = "Quick Note - widget clicked"
)
