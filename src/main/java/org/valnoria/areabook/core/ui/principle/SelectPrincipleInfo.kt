/*
 * Holds a principle as a Serializable selection item and converts it back to PrincipleInfo.
 */
package org.valnoria.areabook.core.ui.principle

import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.core.ui.selectidname.SelectViewItem
import java.io.Serializable

data class SelectPrincipleInfo (
    override val id: String,
    override val name: String,
    val lesson: Int?,
    var lastTaught: Long?,
    val taughtLevel: TaughtLevel?,
) : Serializable, SelectViewItem

fun SelectPrincipleInfo.toPrincipleInfo(): PrincipleInfo {
    return PrincipleInfo(
        id,
        name,
        lastTaught = lastTaught,
        taughtLevel = taughtLevel
    ).apply {
        // lesson is not passed to the constructor, so it is copied into loadedLesson after
        // construction and the converted object keeps the lesson number.
        loadedLesson = lesson
    }
}
