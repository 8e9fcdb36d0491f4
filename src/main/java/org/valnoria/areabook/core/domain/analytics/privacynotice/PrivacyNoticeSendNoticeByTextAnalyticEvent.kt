/*
 * Defines a "privacy" analytics event for sending a notice by text, with no attributes.
 */
package org.valnoria.areabook.core.domain.analytics.privacynotice

import org.valnoria.areabook.core.analytics.AnalyticEvent

class PrivacyNoticeSendNoticeByTextAnalyticEvent : AnalyticEvent("privacy", "send notice by text")
