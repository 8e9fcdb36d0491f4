/*
 * Records a system-driven quick note deletion as one analytic event, with the unused and used
 * deletion counts stored as two text labels rather than as metrics.
 */
package org.valnoria.areabook.core.domain.analytics.quicknotes

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class QuickNoteDeletedBySystemAnalyticEvent(numberOfUnusedNotesDeleted: Int, numberOfUsedNotesDeleted: Int) : AnalyticEvent("quick note", "system deleted notes") {

    init {
        addTextAttribute(AnalyticTextAttribute.Info1, "# Unused Notes Deleted: $numberOfUnusedNotesDeleted")
        addTextAttribute(AnalyticTextAttribute.Info2, "# Used Notes Deleted: $numberOfUsedNotesDeleted")
    }
}
