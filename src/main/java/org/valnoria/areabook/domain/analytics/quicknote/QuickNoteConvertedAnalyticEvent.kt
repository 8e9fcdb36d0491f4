/*
 * Logs a quick note conversion with the elapsed time and the note's unused status.
 */
package org.valnoria.areabook.domain.analytics.quicknote

import java.time.Instant
import org.valnoria.areabook.data.entities.QuickNote
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class QuickNoteConvertedAnalyticEvent(quickNote: QuickNote) : AnalyticEvent(
    name = "Quick Note - converted"
) {
    init {
        // No time attribute is added when createdDate is null; otherwise it is now minus
        // createdDate in epoch millis, so 1000 with now at 61000 gives "60000".
        quickNote.createdDate?.let {
            addAttribute("Time to convert", (Instant.now().toEpochMilli() - it).toString())
        }
        addAttribute(
            "Unused",
            getHasDataString(quickNote.isUnused)
        )
    }
}
