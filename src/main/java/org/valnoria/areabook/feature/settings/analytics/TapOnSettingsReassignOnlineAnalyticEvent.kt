/*
 * Records a tap on online reassign, with no attributes of its own.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TapOnSettingsReassignOnlineAnalyticEvent: AnalyticEvent(
    "setting",
    "reassign online",
)
