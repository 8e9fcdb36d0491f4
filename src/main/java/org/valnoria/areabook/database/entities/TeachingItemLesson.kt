/*
 * Joins a teaching item id to a lesson id; equality compares all three fields.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

data class TeachingItemLesson(@Expose var id: Int = 0, @Expose var teachingItemId: String = "", @Expose var lessonId: Int = 0) : AreaBookEntity
