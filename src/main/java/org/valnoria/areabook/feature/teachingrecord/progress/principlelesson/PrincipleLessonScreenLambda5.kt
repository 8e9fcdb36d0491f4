/*
 * Binds a view model into a no-argument callback that runs one of two principle lesson actions,
 * the second for any nonzero classId.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlelesson

// classId selects which lambda body this instance runs
class PrincipleLessonScreenLambda5(val model: PrincipleLessonViewModel, val classId: Int): () -> Any? {
    override fun invoke(): Any? {
        if (classId != 0) {
            return principleLessonSecondAction(model)
        }
        else {
            return principleLessonFirstAction(model)
        }
    }
}
