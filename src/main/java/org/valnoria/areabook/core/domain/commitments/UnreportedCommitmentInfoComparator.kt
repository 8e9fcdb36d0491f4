/*
 * Sorts newest invitation first by comparing t2 to t1; compareValues ranks null lowest, so null
 * dates sort last.
 */
package org.valnoria.areabook.core.domain.commitments


import java.util.Comparator

import org.valnoria.areabook.core.data.dto.unreported.UnreportedCommitmentInfo

val unreportedCommitmentInfoInvitedDateDescending = Comparator { t1: UnreportedCommitmentInfo, t2: UnreportedCommitmentInfo ->
    compareValues(t2.invitedDate, t1.invitedDate)
}
