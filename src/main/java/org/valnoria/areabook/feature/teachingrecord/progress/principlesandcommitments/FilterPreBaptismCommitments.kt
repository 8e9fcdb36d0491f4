/*
 * Keeps only commitments whose isPreBaptismCommitment is true, in their original order.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo

internal fun List<CommitmentInfo>.filterPreBaptismCommitments() = filter { it.isPreBaptismCommitment }
