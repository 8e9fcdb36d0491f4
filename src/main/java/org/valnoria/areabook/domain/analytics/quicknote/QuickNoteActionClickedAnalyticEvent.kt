/*
 * Analytic event for a quick note action, sending two attributes: the kind of action and which tab
 * it came from.
 */
package org.valnoria.areabook.domain.analytics.quicknote

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.view.quicknote.list.quicktype.QuickNoteType

class QuickNoteActionClickedAnalyticEvent(quickNoteType: QuickNoteType, isUnused: Boolean): AnalyticEvent(
    name = "Quick Note - action clicked"
) {
    init {
        // This when has no else branch, so it must cover every QuickNoteType value; a new value
        // will not compile until it gets a label here.
        val type = when (quickNoteType) {
            QuickNoteType.PERSON -> "Person"
            QuickNoteType.TEACHING -> "Teaching"
            QuickNoteType.CONTACT -> "Contact"
            QuickNoteType.EDIT -> "Edit"
            QuickNoteType.DELETE -> "delete"
        }

        // True gives "Unused Tab" and false gives "Used Tab", so the tab attribute is always set.
        val unused = if (isUnused) "Unused Tab" else "Used Tab"
        addAttribute("Action type", type)
        addAttribute("Tab", unused)
    }
}
