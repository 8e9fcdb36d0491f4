/*
 * Sorts missionaries by ascending role rank with null roles last; for equal roles, including both
 * null, males come first, then missionaries are ordered by full name.
 */
package org.valnoria.areabook.data.dto

import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.view.util.fullName

class ProsAreaMissionaryInfoComparator : Comparator<ProsAreaMissionaryInfo> {

    override fun compare(m1: ProsAreaMissionaryInfo, m2: ProsAreaMissionaryInfo): Int {
        return if (m1.role == m2.role) {
            if(m1.gender == m2.gender) {
                m1.fullName.compareTo(m2.fullName)
            }
            else if (m1.gender == PersonGender.MALE) {
                -1
            }
            else {
                1
            }
        }
        else if (m1.role == null) {
            1
        }
        else if (m2.role == null) {
            -1
        }
        else {
            // Both roles are non-null here because the equal and null cases were handled above, so
            // the !! cannot throw.
            m1.role!!.rank.compareTo(m2.role!!.rank)
        }
    }

}
