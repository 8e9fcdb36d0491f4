/*
 * Analytic event for tapping the save-address check mark during a send; it adds no attributes.
 */
package org.valnoria.areabook.domain.analytics.send

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class SendSaveAddressTappedAnalyticEvent : AnalyticEvent("Send - save address check mark tapped")
