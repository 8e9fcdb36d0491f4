/*
 * Defines a "privacy" analytics event for sending a notice by address, with no attributes.
 */
package org.valnoria.areabook.core.domain.analytics.privacynotice

import org.valnoria.areabook.core.analytics.AnalyticEvent

class PrivacyNoticeSendNoticeByAddressAnalyticEvent : AnalyticEvent("privacy", "send notice by address")
