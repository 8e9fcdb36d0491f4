/*
 * Room entity for a lesson with a fixed id, plus constants naming two lesson ids.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

@Entity
data class PrincipleLesson(
    @PrimaryKey(autoGenerate = false)
    @Expose override var id: Long = 0,
    @Expose var name: String = "",
    @Expose var sortOrder: Int = 0,
) : AreaBookLongIdEntity

const val BaptismalInterviewPrinciplesLessonId = 6
const val InvitationToBeBaptizedAndConfirmedLessonId = 7

/**
 * Holds Int values, whereas PrincipleLesson.id is a Long.
 */
val preBaptismOnlyLessonIds = listOf(
    BaptismalInterviewPrinciplesLessonId,
    InvitationToBeBaptizedAndConfirmedLessonId
)
