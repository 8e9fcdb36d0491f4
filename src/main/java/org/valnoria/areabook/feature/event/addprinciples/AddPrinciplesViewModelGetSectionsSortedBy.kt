/*
 * Compares two items by finding each one's lesson id in principleLessons and comparing the matched
 * sortOrder values.
 */
package org.valnoria.areabook.feature.event.addprinciples

import org.valnoria.areabook.core.data.dto.principle.PrincipleLessonInfo
import org.valnoria.areabook.database.entities.PrincipleLesson

/**
 * Orders principle lesson infos by the sort order of their matching principle lesson.
 */
class AddPrinciplesViewModelGetSectionsSortedBy<T>(
	val principleLessons: List<PrincipleLesson>,
) : Comparator<T?> {

	override fun compare(a: T?, b: T?): Int {
		// Each compared item must be a non-null PrincipleLessonInfo whose id exists in
		// principleLessons. Otherwise the cast or first throws.
		val aVal = (a as PrincipleLessonInfo).principlesLessonId
		val aInt = principleLessons.first { it.id == aVal }.sortOrder

		val bVal = (b as PrincipleLessonInfo).principlesLessonId
		val bInt = principleLessons.first { it.id == bVal }.sortOrder

		return compareValues(aInt, bInt)
	}
}
