/*
 * Records a tap on manage notifications, with no attributes of its own.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TapOnManageNotificationsAnalyticEvent: AnalyticEvent(
    "setting",
    "manage notifications",
)
