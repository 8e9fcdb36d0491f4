/*
 * Records a tap on the about entry, with no attributes of its own.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TapOnSettingsAboutAnalyticEvent: AnalyticEvent(
    "setting",
    "about",
)
