/*
 * Records a tap on suggest a feature, with no attributes of its own.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TapOnSuggestAFeatureAnalyticEvent: AnalyticEvent(
    "setting",
    "suggest feature",
)
