/*
 * Defines three constants; their declaration order fixes their ordinals at zero, one and two.
 */
package org.valnoria.areabook.feature.calendar.bottomsheet

enum class SheetType {
    EVENT,
    SUGGESTION,
    LESSON_NEEDING_MEMBERS,
}
