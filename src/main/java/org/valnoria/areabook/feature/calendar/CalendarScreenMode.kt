/*
 * Defines three calendar screen modes as plain enum constants, with no data or behaviour.
 */
package org.valnoria.areabook.feature.calendar

enum class CalendarScreenMode {
    TopLevel,
    Child,
    Select
}
