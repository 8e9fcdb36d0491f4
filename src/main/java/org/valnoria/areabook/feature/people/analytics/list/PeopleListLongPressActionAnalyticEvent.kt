/*
 * Analytic event labeled "ppl list" and "Long press action item" that records the given action
 * item text and a person status text.
 */
package org.valnoria.areabook.feature.people.analytics.list

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class PeopleListLongPressActionAnalyticEvent(
    actionItem: String,
    personStatus: PersonStatus?,
) : AnalyticEvent("ppl list", "Long press action item") {
    init {
        addTextAttribute(AnalyticTextAttribute.Item, actionItem)
        // A null status is still recorded, with the text "Unknown" instead of leaving the
        // attribute out.
        addTextAttribute(AnalyticTextAttribute.Status, personStatus?.analyticDescription ?: "Unknown")
    }
}
