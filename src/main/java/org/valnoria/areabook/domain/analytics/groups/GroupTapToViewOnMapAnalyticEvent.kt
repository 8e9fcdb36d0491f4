/*
 * Logs tapping to view a custom group on the map.
 */
package org.valnoria.areabook.domain.analytics.groups

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class GroupTapToViewOnMapAnalyticEvent : AnalyticEvent(name = "Custom Group - Tap To View Group On Map")
