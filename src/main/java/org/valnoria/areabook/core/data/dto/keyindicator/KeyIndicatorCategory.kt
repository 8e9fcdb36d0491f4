/*
 * Maps stored integer ids to three key indicator categories; from returns null for a null id or
 * one with no match, such as 25.
 */
package org.valnoria.areabook.core.data.dto.keyindicator

enum class KeyIndicatorCategory(val keyIndicatorCategoryId: Int) {
    PEOPLE(10),
    SACRAMENT_MEETING(20),
    ORDINANCE(30);

    companion object {
        fun from(keyIndicatorCategoryId: Int?): KeyIndicatorCategory? {
            return KeyIndicatorCategory.entries.firstOrNull { it.keyIndicatorCategoryId == keyIndicatorCategoryId}
        }
    }
}
