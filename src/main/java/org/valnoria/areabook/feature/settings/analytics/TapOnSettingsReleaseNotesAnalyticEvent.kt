/*
 * Records a tap on release notes, with no attributes of its own.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TapOnSettingsReleaseNotesAnalyticEvent: AnalyticEvent(
    "setting",
    "release notes",
)
