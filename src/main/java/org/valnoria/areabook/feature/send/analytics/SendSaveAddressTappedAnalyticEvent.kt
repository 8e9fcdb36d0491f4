/*
 * Analytics event sent when the user saves the entered address.
 */
package org.valnoria.areabook.feature.send.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class SendSaveAddressTappedAnalyticEvent : AnalyticEvent("send", "save address")
