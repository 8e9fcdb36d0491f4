/*
 * Lists five training item sections; reordering entries changes their ordinals.
 */
package org.valnoria.areabook.core.data.dto.training

enum class TrainingItemSectionType {
    HOME,
    CALENDAR,
    PEOPLE,
    TEACHING_RECORD,
    MAP,
}
