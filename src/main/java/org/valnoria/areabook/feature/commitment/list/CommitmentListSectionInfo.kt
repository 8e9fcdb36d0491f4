/*
 * Pairs a section title with the commitments listed under it.
 */
package org.valnoria.areabook.feature.commitment.list

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo

data class CommitmentListSectionInfo(val sectionName: String, val commitments: List<CommitmentInfo>)
