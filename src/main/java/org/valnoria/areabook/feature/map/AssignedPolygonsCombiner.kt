/*
 * Concatenates four lists of assigned polygons into one list in a fixed order: campaign, planner,
 * custom, then FSR.
 */
package org.valnoria.areabook.feature.map

internal class AssignedPolygonsCombiner {
    /**
     * No duplicates are removed, and FSR polygons come last even though they are the first
     * parameter.
     */
    operator fun invoke(
        assignedFSRPolygons: List<MapPolygonInfo>,
        assignedCampaignPolygons: List<MapPolygonInfo>,
        assignedPlannerPolygons: List<MapPolygonInfo>,
        assignedCustomPolygons: List<MapPolygonInfo>
    ) = assignedCampaignPolygons + assignedPlannerPolygons + assignedCustomPolygons + assignedFSRPolygons
}
