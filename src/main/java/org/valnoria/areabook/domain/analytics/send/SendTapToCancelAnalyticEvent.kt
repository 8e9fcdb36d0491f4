/*
 * Analytic event for tapping cancel during a send; it carries only its fixed name.
 */
package org.valnoria.areabook.domain.analytics.send

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class SendTapToCancelAnalyticEvent : AnalyticEvent("Send - Tap on cancel")
