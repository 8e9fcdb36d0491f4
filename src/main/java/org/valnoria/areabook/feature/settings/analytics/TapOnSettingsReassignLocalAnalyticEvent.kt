/*
 * Records a tap on local reassign, with no attributes of its own.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TapOnSettingsReassignLocalAnalyticEvent : AnalyticEvent(
    "setting",
    "reassign local",
)
