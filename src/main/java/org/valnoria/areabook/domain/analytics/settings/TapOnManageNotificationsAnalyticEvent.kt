/*
 * Analytic event for tapping Manage Notifications in settings; it adds no attributes.
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapOnManageNotificationsAnalyticEvent : AnalyticEvent("Settings - Tap on Manage Notifications")
