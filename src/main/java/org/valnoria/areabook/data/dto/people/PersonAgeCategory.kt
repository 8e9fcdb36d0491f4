/*
 * Age-range categories, each tied to a numeric id that is stored in the database and read back
 * into the enum. Each one also supplies filter text and a fixed analytics label for its age range.
 */
package org.valnoria.areabook.data.dto.people

import org.valnoria.areabook.data.db.DatabaseValue
import org.valnoria.areabook.view.filter.item.FilterItemValue
import org.valnoria.areabook.view.util.toLocalizedAgeCategory

enum class PersonAgeCategory(val ageCategoryId: Int) : DatabaseValue<Int>, FilterItemValue {
    NOT_RECORDED(-1),
    CHILD(10),
    YOUTH_PRIMARY(15),
    YOUTH_YMYW(20),
    YOUNG_ADULT(30),
    MIDDLE_AGE_ADULT(40),
    MATURE_ADULT(50),
    SENIOR_ADULT(60),
    ;

    override val filterItemText: String
        get() = this.toLocalizedAgeCategory(true)

    override fun toDbValue(): Int {
        return this.ageCategoryId
    }

    /**
     * Each label gives the age range for its category, and the when covers every entry.
     */
    override val analyticDescription: String
        get() = when(this) {
            NOT_RECORDED -> "Unknown"
            CHILD -> "0-8"
            YOUTH_PRIMARY -> "9-11"
            YOUTH_YMYW -> "12-17"
            YOUNG_ADULT -> "18-30"
            MIDDLE_AGE_ADULT -> "31-45"
            MATURE_ADULT -> "46-59"
            SENIOR_ADULT -> "60+"
        }

    companion object {
        /**
         * Scans the entries for a matching id, and null or unknown ids fall back to NOT_RECORDED.
         * For example, 30 gives YOUNG_ADULT and 35 gives NOT_RECORDED.
         */
        fun fromAgeCategoryId(ageCategoryId: Int?): PersonAgeCategory {
            for (category in entries) {
                if (ageCategoryId == category.ageCategoryId) {
                    return category
                }
            }
            return NOT_RECORDED
        }
    }
}
