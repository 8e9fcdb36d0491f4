package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo

// Newest first, by the later of status date and planned date
val CommitmentsComparator: Comparator<CommitmentInfo> = compareByDescending<CommitmentInfo> {
    // A missing date counts as -1, so a commitment with neither date sorts last.
    maxOf(it.statusDate ?: -1L, it.plannedDate ?: -1L)
}
