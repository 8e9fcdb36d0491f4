/*
 * Builds the analytics event for a quick note action tap, tagging it with a type label mapped from
 * the action and a section label for the used or unused tab.
 */
package org.valnoria.areabook.feature.quicknotes.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.quicknote.QuickNoteAction

class QuickNoteActionTappedAnalyticEvent(
    quickNoteType: QuickNoteAction,
    isUnused: Boolean
) : AnalyticEvent("quick note", "action tap") {
    init {
        // The when has no else branch, so a new QuickNoteAction value needs a label added here.
        val quickNoteTypeString = when(quickNoteType) {
            QuickNoteAction.ConvertToPerson -> "Person"
            QuickNoteAction.ConvertToTeachingEvent -> "Teaching"
            QuickNoteAction.ConvertToContactEvent -> "Contact"
            QuickNoteAction.Edit -> "Edit"
            QuickNoteAction.Delete -> "delete"
        }

        val isUnusedString = if (isUnused) "Unused Tab" else "Used Tab"

        addTextAttribute(AnalyticTextAttribute.Type, quickNoteTypeString)
        addTextAttribute(AnalyticTextAttribute.Section, isUnusedString)

    }
}
