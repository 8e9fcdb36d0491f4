/*
 * Records a tap on change PIN, with no attributes of its own.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TapOnSettingsChangePinAnalyticEvent: AnalyticEvent(
    "setting",
    "change pin",
)
