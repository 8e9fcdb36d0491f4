/*
 * Maps each fellowshipper role to a fixed integer id used for storage and lookup.
 */
package org.valnoria.areabook.core.data.dto.people

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class FellowshipperRoleType(private val typeId: Int) : DatabaseValue<Int> {
    Mentor(1),
    InstituteTeacher(2),
    ServiceMissionary(3),
    Employee(4),
    ByuPathwayUnspecified(5);

    /**
     * The stored value is the same id that getTypeId returns.
     */
    override fun toDbValue() = typeId

    fun getTypeId() = typeId

    companion object {
        /**
         * Null or an unknown id gives null. For example, 2 gives InstituteTeacher and 9 gives
         * null.
         */
        fun fromTypeId(typeId: Int?): FellowshipperRoleType? =
            FellowshipperRoleType.entries.firstOrNull { typeId != null && it.typeId == typeId }
    }
}
