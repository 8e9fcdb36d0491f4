/*
 * Repeat kinds offered for an event, from none to yearly; isCustom is true only for the three
 * CUSTOM_ values.
 */
package org.valnoria.areabook.view.events.repeat

enum class EventRepeatType {

    NO_REPEAT,
    DAY,
    WEEK,
    MONTH,
    YEAR,
    CUSTOM_DAY,
    CUSTOM_WEEK,
    CUSTOM_MONTH

}

fun EventRepeatType.isCustom(): Boolean
    = this == EventRepeatType.CUSTOM_DAY || this == EventRepeatType.CUSTOM_WEEK || this == EventRepeatType.CUSTOM_MONTH
