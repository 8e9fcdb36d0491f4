/*
 * Analytics event for an info banner tap. It records the banner's enum constant name, so renaming
 * a constant changes the value that gets logged.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordTapBannerAnalyticEvent(bannerType: InfoBannerType) : AnalyticEvent("Teaching Record - Tap on Info Banner") {

    init {
        addAttribute("Info Banner Type", bannerType.name)
    }
}
