/*
 * Marks whether something sits first, last or elsewhere within a timeline section.
 */
package org.valnoria.areabook.view.teachingrecord.timeline

enum class PlaceInTimelineSection {
    First,
    Last,
    Other
}
