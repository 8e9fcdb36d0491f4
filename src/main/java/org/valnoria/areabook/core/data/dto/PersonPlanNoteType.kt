/*
 * Maps plan note types to their integer database ids.
 */
package org.valnoria.areabook.core.data.dto

enum class PersonPlanNoteType(val typeId: Int): DatabaseValue<Int> {
    NOTE(21);

    override fun toDbValue(): Int {
        return typeId
    }

    companion object {
        /**
         * Null or unknown ids yield NOTE, the only type.
         */
        fun fromTypeId(typeId: Int?) = PersonPlanNoteType.values().firstOrNull { typeId != null && typeId == it.typeId } ?: NOTE
    }
}
