/*
 * Defines the "tr" business event "smart sort view", which records the person id, the status, the
 * smart sort score and the list position.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class ViewTeachingRecordSmartSortAnalyticEvent(
    personId: String,
    status: PersonStatus,
    smartSortScore: Double?,
    smartSortListPosition: Int?,
) : AnalyticEvent("tr", "smart sort view") {
    init {
        businessEvent = true
        businessEventName = "Teaching Record - Smart Sort View"
        addTextAttribute(AnalyticTextAttribute.PersonId, personId)
        addTextAttribute(AnalyticTextAttribute.Status, status.analyticDescription)
        // A null score falls back to the Int 0, so it is sent as "0" and not "0.0". A score of 2.5
        // is sent as "2.5".
        addTextAttribute(AnalyticTextAttribute.Value, (smartSortScore ?: 0).toString())
        // Unlike a null score, a null list position leaves out the Item attribute entirely.
        smartSortListPosition?.let { addTextAttribute(AnalyticTextAttribute.Item, it.toString()) }
    }
}
