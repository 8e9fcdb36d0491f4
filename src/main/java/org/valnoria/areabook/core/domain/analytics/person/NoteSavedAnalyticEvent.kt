/*
 * Builds a "note" analytics event for the "create type" action, whose Type text attribute is
 * always the fixed value "Note".
 */
package org.valnoria.areabook.core.domain.analytics.person

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class NoteSavedAnalyticEvent : AnalyticEvent("note", "create type") {
    init {
        addTextAttribute(AnalyticTextAttribute.Type, "Note")
    }
}
