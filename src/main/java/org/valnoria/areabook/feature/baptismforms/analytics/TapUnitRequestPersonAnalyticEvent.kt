/*
 * An analytic event with no parameters and no attributes, built from two fixed strings.
 */
package org.valnoria.areabook.feature.baptismforms.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TapUnitRequestPersonAnalyticEvent: AnalyticEvent(
    "cde",
    "unit request person tap"
)
