@file:JvmName("TeachingItemKt")

package org.valnoria.areabook.database.entities

const val TeachDoctrineOfBaptismTeachingItemId = "01F7B5C58394796FE063B86B3D0A0799"
const val ReviewBaptismalInterviewQuestionsTeachingItemId = "D4BC9179BD1845844F711811DDCBCB1D"
/**
 * Both entries are 32-character hex id strings.
 */
val preBaptismOnlyTeachingItemIds = listOf(
    TeachDoctrineOfBaptismTeachingItemId,
    ReviewBaptismalInterviewQuestionsTeachingItemId
)
