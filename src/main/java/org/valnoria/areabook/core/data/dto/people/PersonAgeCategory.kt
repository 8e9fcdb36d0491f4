/*
 * Maps age categories to integer ids that serve as database values and as filter keys. It also
 * gives each category a range label for analytics. fromAgeCategoryId turns a stored id back into a
 * category.
 */
package org.valnoria.areabook.core.data.dto.people

import org.valnoria.areabook.core.data.dto.DatabaseValue
import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

enum class PersonAgeCategory(val ageCategoryId: Int): DatabaseValue<Int>, FilterItemValue {

    NOT_RECORDED(-1),
    CHILD(10),
    YOUTH_PRIMARY(15),
    YOUTH_YMYW(20),
    YOUNG_ADULT(30),
    MIDDLE_AGE_ADULT(40),
    MATURE_ADULT(50),
    SENIOR_ADULT(60),

    ;

    override fun toDbValue(): Int {
        return ageCategoryId
    }
    /**
     * The filter key is the id as text, so YOUNG_ADULT gives "30".
     */
    override val filterValueKey: String
        get() = ageCategoryId.toString()

    /**
     * This when has no else branch and covers every entry, so adding an entry without a label here
     * stops the build.
     */
    override val analyticDescription: String
        get() =
            when(this) {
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
         * A null or unknown id falls back to NOT_RECORDED. For example, 20 gives YOUTH_YMYW, while
         * 25 matches nothing and gives NOT_RECORDED. With null input the null check fails for
         * every entry.
         */
        fun fromAgeCategoryId(ageCategoryId: Int?): PersonAgeCategory =
            entries.firstOrNull { ageCategoryId != null && it.ageCategoryId == ageCategoryId } ?: NOT_RECORDED
    }

}
