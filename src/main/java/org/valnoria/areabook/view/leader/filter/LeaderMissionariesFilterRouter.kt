/*
 * Lets the filter presenter read the launch selections and return the chosen zone, district and
 * area.
 */
package org.valnoria.areabook.view.leader.filter

interface LeaderMissionariesFilterRouter {
    val showArea: Boolean
    val selectedZone: String?
    val selectedDistrict: String?
    val selectedArea: String?
    val fromInsights: Boolean

    fun returnResult(selectedZone: String?, selectedDistrict: String?, selectedArea: String?)
}
