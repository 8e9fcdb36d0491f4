/*
 * Analytic event whose one added attribute is the social media id, converted with toString, so 42L
 * is sent as "42".
 */
package org.valnoria.areabook.domain.analytics.privacynotice

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class PrivacyNoticeSentToSocialMediaAnalyticEvent(socialMediaId: Long) : AnalyticEvent(
    name = "Privacy Notice - Sent to social media"
) {
    init {
        addAttribute("Social Media ID", socialMediaId.toString())
    }
}
