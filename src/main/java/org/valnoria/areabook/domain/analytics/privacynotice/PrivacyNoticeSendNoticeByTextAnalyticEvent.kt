/*
 * Same shape as the email event: a fixed name and no added attributes.
 */
package org.valnoria.areabook.domain.analytics.privacynotice

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class PrivacyNoticeSendNoticeByTextAnalyticEvent : AnalyticEvent(
    name = "Privacy Notice - Send notice by text"
)
