/*
 * Names the sections that training tips are grouped under, each with the string resource for its
 * heading.
 */
package org.valnoria.areabook.data.dto.training

import androidx.annotation.StringRes
import org.valnoria.areabook.R

enum class TrainingItemSectionType(@StringRes val sectionNameResourceId: Int) {
    HOME(R.string.home),
    CALENDAR(R.string.calendar),
    PEOPLE(R.string.people),
    TEACHING_RECORD(R.string.teaching_record),
    MAP(R.string.map)
}
