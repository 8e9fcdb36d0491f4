/*
 * Holds the display fields for one person listed under a church unit: status, calling position and
 * two boolean flags.
 */
package org.valnoria.areabook.view.units.unit

import org.valnoria.areabook.core.data.dto.people.CallingPosition
import org.valnoria.areabook.data.dto.people.PersonStatus

class ChurchUnitMemberInfo(
    val personId: String?,
    val name: String,
    val status: PersonStatus,
    val isThrottled: Boolean,
    val isHideMemberProgress: Boolean,
    val position: CallingPosition?,
    val positionName: String,
    val cmisId: Long
)
