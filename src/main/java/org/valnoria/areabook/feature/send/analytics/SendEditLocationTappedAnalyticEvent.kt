/*
 * Analytics event sent when the user taps to edit a location.
 */
package org.valnoria.areabook.feature.send.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class SendEditLocationTappedAnalyticEvent : AnalyticEvent("send", "edit location")
