/*
 * Immutable display data for one church unit member. personId, position and photo may be null,
 * while positionName is always a string.
 */
package org.valnoria.areabook.core.data.dto.churchunit

import org.valnoria.areabook.core.data.dto.people.CallingPosition
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class ChurchUnitMemberInfo(
    val personId: String?,
    val name: String,
    val status: PersonStatus,
    val isHideMemberProgress: Boolean,
    val position: CallingPosition?,
    val positionName: String,
    val cmisId: Long,
    val photo: String?,
)
