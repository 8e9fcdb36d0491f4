/*
 * Time entry modes keyed by an integer id.
 */
package org.valnoria.areabook.core.data.dto.calendar

enum class TimeInputType(val typeId: Int) {
    Clock(0), Keyboard(1);

    companion object {
        /**
         * A null or unknown id falls back to Clock.
         */
        fun fromTypeId(typeId: Int?) = TimeInputType.values().firstOrNull { it.typeId == typeId } ?: Clock
    }
}
