/*
 * Builds a "privacy" analytics event for sending a notice to social media, storing the numeric ID
 * as text in Info1, for example "Social Media ID: 42".
 */
package org.valnoria.areabook.core.domain.analytics.privacynotice

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class PrivacyNoticeSentToSocialMediaAnalyticEvent(socialMediaId: Long) :
    AnalyticEvent("privacy", "send notice to social media") {
    init {
        addTextAttribute(AnalyticTextAttribute.Info1, "Social Media ID: $socialMediaId")
    }
}
