@file:JvmName("FindingSourceTypeKt")

package org.valnoria.areabook.core.data.dto.people

/**
 * True only for the five ByuPathway entries. A new Pathway entry must be added here.
 */
@Suppress("unused")
fun FindingSourceType.isByuPathwayFindingSource() = listOf(
    FindingSourceType.ByuPathway,
    FindingSourceType.ByuPathwayConnect,
    FindingSourceType.ByuPathwayEnglishConnect,
    FindingSourceType.ByuPathwayOnlineDegree,
    FindingSourceType.ByuPathwayOther,
).contains(this)
