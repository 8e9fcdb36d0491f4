/*
 * Known key indicators, each keyed by its numeric id; the ids are not consecutive.
 */
package org.valnoria.areabook.core.data.dto.keyindicator

enum class KeyIndicatorType(val keyIndicatorId: Long) {
    BAPTIZED_AND_CONFIRMED(20),
    WITH_BAPTISMAL_DATE(30),

    SACRAMENT_MEETING(40),
    NEW_PEOPLE(100),
    RECENT_CONVERT_SACRAMENT_MEETING(300),
    LESSON_TAUGHT_WITH_MEMBER_PRESENT(600)
    ;

    companion object {
        /**
         * Returns null for a null id or for any id without a constant, such as 50.
         */
        fun from(keyIndicatorId: Long?): KeyIndicatorType? {
            return KeyIndicatorType.entries.firstOrNull { it.keyIndicatorId == keyIndicatorId}
        }
    }
}
