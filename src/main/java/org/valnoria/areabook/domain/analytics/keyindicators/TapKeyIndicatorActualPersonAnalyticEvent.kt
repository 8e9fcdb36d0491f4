/*
 * An analytic event with a fixed name and no attributes, for tapping a person listed under
 * actuals.
 */
package org.valnoria.areabook.domain.analytics.keyindicators

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapKeyIndicatorActualPersonAnalyticEvent : AnalyticEvent("Key indicators - Tap on actual person to see teaching record")
