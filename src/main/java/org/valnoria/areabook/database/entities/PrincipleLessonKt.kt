@file:JvmName("PrincipleLessonKt")

package org.valnoria.areabook.database.entities

const val BaptismalInterviewPrinciplesLessonId = 6
const val InvitationToBeBaptizedAndConfirmedLessonId = 7

/**
 * Lesson ids shown only before baptism. They are Int values, while PrincipleLesson.id is a Long.
 */
val preBaptismOnlyLessonIds = listOf(
    BaptismalInterviewPrinciplesLessonId,
    InvitationToBeBaptizedAndConfirmedLessonId
)
