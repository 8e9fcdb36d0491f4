/*
 * Immutable holder for one lesson section: its id, name, principles, commitments and a taught
 * percentage, which defaults to 0 when omitted.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlelesson

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo

data class PrincipleLessonInfo(
    val principlesLessonId: Long,
    val sectionName: String,
    val principles: List<PrincipleInfo>,
    val commitments: List<CommitmentInfo>,
    val percentTaught: Int = 0,
)
