/*
 * Names the top-level screens that startTopLevelActivity can open.
 */
package org.valnoria.areabook.view

enum class TopLevelActivityEnum {
    HOME,
    CALENDAR,
    MAPS,
    PEOPLE,
    SYNC
}
