/*
 * Holds one ranked row: an area, its missionary names, and the indicator total.
 */
package org.valnoria.areabook.feature.insights.companionshipindicator

data class InsightsCompanionshipInfo(
   val missionaryNames: String,
   val areaName: String,
   val count: Int
)
