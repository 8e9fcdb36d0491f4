/*
 * Turns associated commitments into SelectedCommitmentInfo entries and flags which of them match a
 * teaching item of the event. A null input gives null, not an empty list.
 */
package org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.feature.event.addcommitments.SelectedCommitmentInfo

/**
 * Null teachingItemId or name throws here. The fourth argument is true only if some event item has
 * the same id. A missing order falls back to Int.MAX_VALUE.
 */
internal fun associatedCommitmentsFlow(
    allEventTeachingItems: ArrayList<TeachingItemInfo>,
    associatedCommitments: List<CommitmentInfo>?,
): List<SelectedCommitmentInfo>? = associatedCommitments
    ?.mapTo(mutableListOf()) { associatedCommitment ->
        SelectedCommitmentInfo(
            associatedCommitment.teachingItemId!!,
            associatedCommitment.name!!,
            true,
            allEventTeachingItems.any { allEventTeachingItem ->
                allEventTeachingItem.id == associatedCommitment.teachingItemId },
            associatedCommitment.order ?: Int.MAX_VALUE,
            associatedCommitment.isCustom(),
            associatedCommitment.isRequiredForBaptism,
            associatedCommitment.followupType,
        )
    }
