/*
 * Analytics event sent when the user cancels on this screen.
 */
package org.valnoria.areabook.feature.send.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class SendTapToCancelAnalyticEvent : AnalyticEvent("send", "cancel")
