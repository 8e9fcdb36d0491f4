/*
 * Builds the analytics event for tapping an info banner, and sends the enum constant's name, such
 * as "SetCountry", as the Type attribute.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class TeachingRecordTapBannerAnalyticEvent(bannerType: InfoBannerType) : AnalyticEvent("tr", "info banner tap") {
  init {
    addTextAttribute(AnalyticTextAttribute.Type, bannerType.name)
  }
}
