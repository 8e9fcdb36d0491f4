/*
 * Analytic event for notes the system deleted, reporting the unused and used counts as separate
 * decimal-string attributes, so 3 and 0 become "3" and "0".
 */
package org.valnoria.areabook.domain.analytics.quicknote

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class QuickNoteDeletedBySystemAnalyticEvent(
    numberOfUnusedNotesDeleted: Int,
    numberOfUsedNotesDeleted: Int
) : AnalyticEvent(
    name = "Quick Note - notes deleted by system"
) {
    init {
        addAttribute("Number of unused notes deleted", numberOfUnusedNotesDeleted.toString())
        addAttribute("Number of used notes deleted", numberOfUsedNotesDeleted.toString())
    }
}
