/*
 * Builds the event for a change to a person's preferred contact method, with one attribute
 * describing the chosen type.
 */
package org.valnoria.areabook.domain.analytics.person

import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class PreferredContactMethodChangedAnalyticEvent(contactType: ContactType?) : AnalyticEvent("Person - Preferred Contact Method Changed") {

    init {
        // contactType may be null and is passed without a null check, so the imported
        // getAnalyticDescription extension accepts a nullable receiver.
        addAttribute("Preferred Contact Method", contactType.getAnalyticDescription())
    }

}
