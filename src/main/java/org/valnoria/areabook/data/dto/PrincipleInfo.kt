/*
 * Holds a teaching item's id, name, lesson, last taught time and taught level as a mutable
 * Serializable record, with a copy constructor and constants for two property names.
 */
package org.valnoria.areabook.data.dto

import java.io.Serializable

import org.valnoria.areabook.data.entities.TaughtLevel

class PrincipleInfo : Serializable{

    /**
     * The no-arg constructor leaves this unset, and reading it before assignment, including when
     * copying, throws UninitializedPropertyAccessException.
     */
    lateinit var teachingItemId: String
    var name: String? = null
    var lesson: Int? = null
    var lastTaught: Long? = null
    var taughtLevel: TaughtLevel? = null

    constructor()

    /**
     * Copies field by field, so later assignments to either object leave the other unchanged.
     */
    constructor(principleInfo: PrincipleInfo) {
        this.teachingItemId = principleInfo.teachingItemId
        this.name = principleInfo.name
        this.lesson = principleInfo.lesson
        this.lastTaught = principleInfo.lastTaught
        this.taughtLevel = principleInfo.taughtLevel
    }

    companion object {
        const val LAST_TAUGHT = "lastTaught"
        const val TEACHING_ITEM_ID = "teachingItemId"
    }

}
