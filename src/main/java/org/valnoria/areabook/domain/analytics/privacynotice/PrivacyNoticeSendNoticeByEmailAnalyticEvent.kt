/*
 * Analytic event carrying only its fixed name; it adds no attributes itself.
 */
package org.valnoria.areabook.domain.analytics.privacynotice

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class PrivacyNoticeSendNoticeByEmailAnalyticEvent : AnalyticEvent(
    name = "Privacy Notice - Send notice by email"
)
