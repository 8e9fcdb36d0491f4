/*
 * Binds a view model and an index into a two-argument callback that renders one of six principle
 * lesson content blocks with the supplied Composer.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlelesson

import androidx.compose.runtime.Composer

// classId selects which lambda body this instance runs
class PrincipleLessonScreenLambda6(val model: PrincipleLessonViewModel, val index: Int, val classId: Int): (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Holds whichever renderer result the branch produces, so one return covers all six cases.
        var tmp1: Any?
        when (classId) {
            0 -> {
                // Both arguments are cast without a check; a non-Composer p1 or a non-Int p2
                // throws ClassCastException.
                tmp1 = principleLessonContent0(model, index, p1 as Composer, p2 as Int)
            }
            1 -> {
                tmp1 = principleLessonContent1(model, index, p1 as Composer, p2 as Int)
            }
            2 -> {
                tmp1 = principleLessonContent2(model, index, p1 as Composer, p2 as Int)
            }
            3 -> {
                tmp1 = principleLessonContent3(model, index, p1 as Composer, p2 as Int)
            }
            4 -> {
                tmp1 = principleLessonContent4(model, index, p1 as Composer, p2 as Int)
            }
            else -> {
                // Catches every classId outside 0 to 4, negatives included, so a value such as 9
                // still renders the sixth block.
                tmp1 = principleLessonContent5(model, index, p1 as Composer, p2 as Int)
            }
        }
        return tmp1
    }
}
