/*
 * Returns null when isActualLessonFlow is null; otherwise wasTaughtFlow, or isActualLessonFlow
 * when that is null.
 */
package org.valnoria.areabook.feature.event.lessonreport

internal suspend fun sameForAllFriendsFlow(
    wasTaughtFlow: Boolean?,
    isActualLessonFlow: Boolean?,
) = isActualLessonFlow?.let { wasTaughtFlow ?: isActualLessonFlow }
