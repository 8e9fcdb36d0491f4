/*
 * Builds the analytics event for tapping the nurture icon on a principle, and attaches the
 * teaching item id unchanged as the Item attribute.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class NurtureIconTappedForPrincipleAnalyticEvent(teachingItemId: String) : AnalyticEvent("nurture", "principle icon tap") {
  init {
    addTextAttribute(AnalyticTextAttribute.Item, teachingItemId)
  }
}
