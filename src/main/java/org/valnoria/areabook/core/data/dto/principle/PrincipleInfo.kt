/*
 * Serializable description of a principle; only the constructor fields take part in equals,
 * hashCode and toString, not the two mutable loaded fields.
 */
package org.valnoria.areabook.core.data.dto.principle

import java.io.Serializable

import org.valnoria.areabook.core.data.dto.event.TaughtLevel

data class PrincipleInfo (
    val teachingItemId: String,
    val name: String? = null,
    val isCore: Boolean = false,
    val lastTaught: Long? = null,
    val taughtLevel: TaughtLevel? = null,
    val deprecated: Boolean = false,
): Serializable {

    /**
     * These stay null until assigned after construction, and copy() does not carry them over.
     */
    var loadedIsNurtureContentAvailable: Boolean? = null
    var loadedLesson: Int? = null

    companion object {

        const val TEACHING_ITEM_ID = "teachingItemId"
        const val LAST_TAUGHT = "lastTaught"
        const val DEPRECATED = "deprecated"

    }

}
