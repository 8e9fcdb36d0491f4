/*
 * Builds commitment entries for the event's teaching items that are not yet among the selected
 * commitments. If no selection list is given, the result is an empty list; an empty selection
 * turns every teaching item into an entry.
 */
package org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.feature.event.addcommitments.SelectedCommitmentInfo

/**
 * Each teaching item is kept only if no selected commitment has its id. For example, with items 1,
 * 2 and 3 and item 2 already selected, only 1 and 3 are returned. Each kept item gets two true
 * flags, an order of Int.MAX_VALUE and the negation of isCore.
 */
internal fun additionalCommitmentsFlow(
    allEventTeachingItems: ArrayList<TeachingItemInfo>,
    selectedCommitments: List<SelectedCommitmentInfo>?,
): List<SelectedCommitmentInfo> = selectedCommitments?.let { selectedCommitmentList ->
    allEventTeachingItems
        .filter { teachingItem ->
            selectedCommitmentList.none { teachingItem.id == it.teachingItemId } }
        .mapTo(mutableListOf()) { additionalCommitment ->
            SelectedCommitmentInfo(
                additionalCommitment.id,
                additionalCommitment.name,
                true,
                true,
                Int.MAX_VALUE,
                !additionalCommitment.isCore,
                additionalCommitment.isRequiredForBaptism,
                additionalCommitment.followupType,
            )
        }
} ?: emptyList()
