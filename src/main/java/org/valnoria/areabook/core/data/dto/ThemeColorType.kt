/*
 * Maps theme colors to integer type ids; unknown ids give null on lookup.
 */
package org.valnoria.areabook.core.data.dto

enum class ThemeColorType(val typeId: Int) {
    Red(1),
    Blue(2),
    Orange(3),
    Green(4);

    companion object {
        fun fromTypeId(typeId: Int) = entries.firstOrNull { it.typeId == typeId }
    }
}
