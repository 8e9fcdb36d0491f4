/*
 * Bundles a person with their convert data entry and whether they are a merge target.
 */
package org.valnoria.areabook.data.dto.people

import org.valnoria.areabook.data.entities.ConvertDataEntry
import org.valnoria.areabook.data.entities.Person

class TeachingRecordInfo(
    val person: Person,
    val isMergeTarget: Boolean,
    val convertDataEntry: ConvertDataEntry
)
