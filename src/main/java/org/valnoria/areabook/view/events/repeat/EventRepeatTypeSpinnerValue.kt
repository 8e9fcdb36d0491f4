/*
 * Spinner entry whose shown text is its display name and whose identity is its type alone.
 */
package org.valnoria.areabook.view.events.repeat

class EventRepeatTypeSpinnerValue(
    val type: EventRepeatType,
    private val displayName: String,
) {

    override fun toString(): String {
        return displayName
    }

    /**
     * Two values with the same type but different names are equal, so a list lookup by value
     * matches on type only.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as EventRepeatTypeSpinnerValue
        return type == other.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

}
