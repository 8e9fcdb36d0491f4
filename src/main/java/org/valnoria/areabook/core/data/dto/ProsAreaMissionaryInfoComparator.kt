/*
 * Sorts missionaries by role rank in ascending order and puts those with no role last; within one
 * role, males come first, and a tie on gender is settled by comparing full names.
 */
package org.valnoria.areabook.core.data.dto

import java.util.Comparator

import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.extensions.fullName

class ProsAreaMissionaryInfoComparator : Comparator<ProsAreaMissionaryInfo> {

    override fun compare(m1: ProsAreaMissionaryInfo, m2: ProsAreaMissionaryInfo): Int {
        when {
            m1.role == m2.role -> {
                when {
                    m1.gender == m2.gender -> {
                        return m1.fullName.compareTo(m2.fullName)
                    }
                    // Returns 1 whenever m1 is not male, including when its gender is null.
                    m1.gender == PersonGender.MALE -> return -1
                    else -> return 1
                }
            }
            m1.role == null -> return 1
            m2.role == null -> return -1
            else -> return m1.role.rank.compareTo(m2.role.rank)
        }
    }
}
