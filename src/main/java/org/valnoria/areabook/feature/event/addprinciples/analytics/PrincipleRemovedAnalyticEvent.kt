/*
 * Builds a "remove principle" analytics event under "evnt prnc", tagged with the same two
 * attributes as the add event.
 */
package org.valnoria.areabook.feature.event.addprinciples.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class PrincipleRemovedAnalyticEvent(singlePrinciple: Boolean, lessonSameForAll: Boolean) : AnalyticEvent("evnt prnc", "remove principle") {
    init {
        addTextAttribute(AnalyticTextAttribute.Type, if (singlePrinciple) "Single" else "All")
        // Values match PrincipleAddedAnalyticEvent exactly, so add and remove counts can be
        // compared per attribute.
        addTextAttribute(AnalyticTextAttribute.Status, if (lessonSameForAll) "Lesson Same For All" else "Per Person")
    }
}
