/*
 * Groups a named section's principles and commitments under one id; percentTaught is 0 when not
 * given.
 */
package org.valnoria.areabook.core.data.dto.principle

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo

data class PrincipleLessonInfo(
    val principlesLessonId: Long,
    val sectionName: String,
    val principles: List<PrincipleInfo>,
    val commitments: List<CommitmentInfo>,
    val percentTaught: Int = 0
)
