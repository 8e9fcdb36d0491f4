/*
 * Holds membership record fields and the baptism form status. A person is a non-member of record
 * only with an id and a member flag that is false, not null.
 */
package org.valnoria.areabook.core.data.dto.people

import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus

interface PersonMembershipAndBaptismContainer {
    val cmisId: Long?
    val cmisServicesMember: Boolean?
    val currentBaptismFormStatus: BaptismFormStatus?

    fun isNonMemberOfRecord() = cmisId != null && cmisServicesMember == false
}
