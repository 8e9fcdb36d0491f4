/*
 * Analytics event sent when the user taps to add a location.
 */
package org.valnoria.areabook.feature.send.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class SendAddLocationTappedAnalyticEvent : AnalyticEvent("send", "add location")
