/*
 * Orders people by the typeId of their loaded fellowshipper role type, smallest first.
 */
package org.valnoria.areabook.core.person.timeline

import org.valnoria.areabook.database.entities.Person

class FellowshipperRoleTypeComparator : Comparator<Person> {
    override fun compare(first: Person, second: Person): Int {
        // Throws NullPointerException if either person has no loaded role type or typeId.
        val firstTypeId = first.loadedFellowshipperRoleType?.typeId!!
        val secondTypeId = second.loadedFellowshipperRoleType?.typeId!!
        return firstTypeId compareTo secondTypeId
    }
}
