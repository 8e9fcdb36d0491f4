/*
 * Ties each finding source to a fixed numeric id and maps ids back to sources, with a helper that
 * picks out the pathway sources.
 */
package org.valnoria.areabook.core.data.dto.people

/**
 * The ids do not follow declaration order, so lookups compare the id itself and not the ordinal.
 */
enum class FindingSourceType(internal val findingSourceId: Long) {

    None(3141),

    FacebookMissionAndZonePages(15400),
    FacebookMissionAd(15398),

    EmailReInquiry(15461),

    MissionaryVisitRequest(5502),

    SelfReferral(5382),

    ByuPathway(15406),
    ByuPathwayConnect(15466),
    ByuPathwayEnglishConnect(15467),
    ByuPathwayOnlineDegree(15468),
    ByuPathwayOther(15469),

    ChurchActivity(15465);

    fun getFindingSourceId() = findingSourceId

    companion object {
        /**
         * Scans the entries in order. An id with no match, such as 0, returns null and not None.
         */
        fun fromFindingSourceId(id: Long) = FindingSourceType.entries.firstOrNull { id == it.findingSourceId }
    }
}

/**
 * Returns true only for the five ByuPathway entries, and false for ChurchActivity and the rest. A
 * new list is built on each call.
 */
@Suppress("unused")
fun FindingSourceType.isByuPathwayFindingSource() = listOf(
    FindingSourceType.ByuPathway,
    FindingSourceType.ByuPathwayConnect,
    FindingSourceType.ByuPathwayEnglishConnect,
    FindingSourceType.ByuPathwayOnlineDegree,
    FindingSourceType.ByuPathwayOther,
).contains(this)
