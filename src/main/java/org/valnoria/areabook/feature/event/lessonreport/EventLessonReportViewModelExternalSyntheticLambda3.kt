/*
 * Wraps three single-argument calls in one function object, picking the call by the constructor's
 * integer and casting the argument to that call's type.
 */
package org.valnoria.areabook.feature.event.lessonreport

import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus

public class EventLessonReportViewModelExternalSyntheticLambda3(
    @JvmField public val `$r8$classId`: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // Any id other than 0 or 1 falls to the `CommitmentStatusBottomSheet$lambda$4` call.
        return when (`$r8$classId`) {
            0 -> EventLessonReportViewModel.handleError(obj as Throwable)
            1 -> `EventLessonReportCommitmentItemStatusBoxKt$CommitmentStatusBottomSheet$1`.`CommitmentStatusBottomSheet$lambda$5`(obj as CommitmentStatus)
            else -> `EventLessonReportCommitmentItemStatusBoxKt$CommitmentStatusBottomSheet$1`.`CommitmentStatusBottomSheet$lambda$4`(obj as CommitmentStatus)
        }
    }
}
