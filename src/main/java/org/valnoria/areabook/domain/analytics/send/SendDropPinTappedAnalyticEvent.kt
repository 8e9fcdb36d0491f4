/*
 * Analytic event for tapping drop pin during a send; it carries only its fixed name.
 */
package org.valnoria.areabook.domain.analytics.send

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class SendDropPinTappedAnalyticEvent : AnalyticEvent("Send - drop pin tapped")
