/*
 * Builds an "add principle" analytics event under the "evnt prnc" category and tags it with two
 * text attributes chosen from its constructor flags.
 */
package org.valnoria.areabook.feature.event.addprinciples.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class PrincipleAddedAnalyticEvent(singlePrinciple: Boolean, lessonSameForAll: Boolean) : AnalyticEvent("evnt prnc", "add principle") {
    init {
        addTextAttribute(AnalyticTextAttribute.Type, if (singlePrinciple) "Single" else "All")
        // Both attributes are set in init, so every instance carries them from construction.
        addTextAttribute(AnalyticTextAttribute.Status, if (lessonSameForAll) "Lesson Same For All" else "Per Person")
    }
}
