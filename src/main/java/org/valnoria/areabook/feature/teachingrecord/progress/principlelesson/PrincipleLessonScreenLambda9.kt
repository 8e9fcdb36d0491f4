/*
 * Binds a view model, a list and an index into a two-argument callback that renders one of four
 * list content blocks.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlelesson

import androidx.compose.runtime.Composer

// classId selects which lambda body this instance runs
class PrincipleLessonScreenLambda9(val model: PrincipleLessonViewModel, val list: List<*>, val index: Int, val classId: Int): (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        var tmp1: Any?
        when (classId) {
            0 -> {
                tmp1 = principleLessonListContent0(model, list, index, p1 as Composer, p2 as Int)
            }
            1 -> {
                tmp1 = principleLessonListContent1(model, list, index, p1 as Composer, p2 as Int)
            }
            2 -> {
                tmp1 = principleLessonListContent2(model, list, index, p1 as Composer, p2 as Int)
            }
            else -> {
                // Every classId other than 0, 1 or 2 ends here, so 3, 7 and -1 all render the
                // fourth block.
                tmp1 = principleLessonListContent3(model, list, index, p1 as Composer, p2 as Int)
            }
        }
        return tmp1
    }
}
