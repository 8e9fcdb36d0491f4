/*
 * Declares the navigation and toolbar calls that the insight screen's host makes. It opens the
 * missionaries filter or key indicator history details, hands back a chosen zone, district and
 * area, and sets a toolbar title with an optional caret.
 */
package org.valnoria.areabook.view.leader.insights.insight

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.view.leader.missionaries.LeaderMissionariesToolbarClickedListener

interface InsightRouter {

    fun moveToLeaderMissionariesFilter(selectedZone: String?, selectedDistrict: String?, selectedArea: String?)
    fun returnSelectedZoneDistrictAreaResult(selectedZone: String?, selectedDistrict: String?, selectedArea: String?)
    /**
     * Passes the whole time period, indicator and location selection so the details screen can be
     * built without further lookups.
     */
    fun moveToKeyIndicatorHistoryDetails(timePeriodsInPast: Int, keyIndicatorFrequency: KeyIndicatorFrequency, keyIndicatorId: Long, selectedZone: String?, selectedDistrict: String?, selectedArea: String?)

    var toolbarClickedListener: LeaderMissionariesToolbarClickedListener?

    @Suppress("SameParameterValue")
    fun setToolbarTitle(title: String, showCaret: Boolean = true)

}
