/*
 * Sets loadedLesson on every item in the map's lists in place, and returns a new map holding those
 * same list objects.
 */
package org.valnoria.areabook.feature.event.lessonreport

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.database.entities.TeachingItemLesson

@Suppress("LocalVariableName")
internal suspend fun principlesMapFlow(
    _selectedTeachingItemsMap: HashMap<String, ArrayList<TeachingItemInfo>>,
    teachingItemLessonsFlow: List<TeachingItemLesson>,
) = _selectedTeachingItemsMap.mapValues { pair ->
    pair.value.onEach {
        // Deprecated items get null; others get the first matching lesson's id, or null when no
        // lesson matches.
        it.loadedLesson = if (it.isDeprecated) null else teachingItemLessonsFlow
            .find { lesson -> lesson.teachingItemId == it.id }?.lessonId
    }
}
