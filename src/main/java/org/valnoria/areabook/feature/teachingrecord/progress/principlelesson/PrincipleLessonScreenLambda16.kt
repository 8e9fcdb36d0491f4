/*
 * Bundles a view model and a commitment into a no-argument callback that runs one of two
 * commitment menu actions.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlelesson

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo

// classId selects which lambda body this instance runs
class PrincipleLessonScreenLambda16(val model: PrincipleLessonViewModel, val info: CommitmentInfo, val classId: Int): () -> Any? {
    override fun invoke(): Any? {
        // Only classId 0 picks the first action; any other value, such as 1 or -1, picks the
        // second.
        if (classId != 0) {
            return commitmentMenuSecondAction(model, info)
        }
        else {
            return commitmentMenuFirstAction(model, info)
        }
    }
}
