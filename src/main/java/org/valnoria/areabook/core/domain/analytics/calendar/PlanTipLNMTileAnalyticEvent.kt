/*
 * The action is prefixed with "tile ", so an action of "open" is sent as "tile open".
 */
package org.valnoria.areabook.core.domain.analytics.calendar

import org.valnoria.areabook.core.analytics.AnalyticEvent

class PlanTipLNMTileAnalyticEvent(action: String) : AnalyticEvent("plantiplnm", "tile $action")
