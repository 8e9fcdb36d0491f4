package org.valnoria.areabook.core.ui.commitment

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.extensions.toMilliseconds

/** Sample teaching items for the previews. */
internal object SetupTeachingPool {
    /** A baptismal commitment the person was invited to two days ago and kept yesterday. */
    val sampleBaptismalCommitmentInfo1: CommitmentInfo
        get() = CommitmentInfo().apply {
            teachingItemId = "C1"
            name = "Baptism"
            isRequiredForBaptism = true
            isPreBaptismCommitment = true
            invitedDate = LocalDate.now().minusDays(2).toMilliseconds()
            keptDate = LocalDate.now().minusDays(1).toMilliseconds()
            kept = true
        }
}
