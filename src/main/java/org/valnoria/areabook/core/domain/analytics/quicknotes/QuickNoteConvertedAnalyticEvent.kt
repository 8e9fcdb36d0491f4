/*
 * Records a quick note conversion as an analytic event. It tags whether the note was unused and,
 * when the note's creation time is known, how long the conversion took.
 */
package org.valnoria.areabook.core.domain.analytics.quicknotes

import java.time.Instant
import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticMetricAttribute
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class QuickNoteConvertedAnalyticEvent(creationDate: Long?, isUnused: Boolean) : AnalyticEvent("quick note", "converted") {

    init {
        // A null creation date leaves TimeToConvert off. Otherwise the value is now minus creation
        // in epoch milliseconds, so a note created 3,000 ms earlier records 3000.
        creationDate?.let {
            addMetricAttribute(AnalyticMetricAttribute.TimeToConvert, Instant.now().toEpochMilli() - creationDate)
        }
        addTextAttribute(AnalyticTextAttribute.Info1, "Unused: ${isUnused.analyticDescription}")
    }

}
