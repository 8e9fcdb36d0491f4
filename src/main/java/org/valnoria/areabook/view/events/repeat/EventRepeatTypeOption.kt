/*
 * Pairs a repeat type with the text shown for it and adds no behaviour.
 */
package org.valnoria.areabook.view.events.repeat

class EventRepeatTypeOption(
    val type: EventRepeatType,
    val displayName: String
)
