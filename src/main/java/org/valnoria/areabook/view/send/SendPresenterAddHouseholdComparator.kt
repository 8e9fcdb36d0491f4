package org.valnoria.areabook.view.send

import org.valnoria.areabook.data.entities.Person

// orders the household so the person with firstPersonId comes first
internal class SendPresenterAddHouseholdComparator<T>(private val firstPersonId: String) : Comparator<T> {

    /**
     * Returns 0 when both or neither match, so a stable sort keeps the others in order: [b, a, c]
     * with first a gives [a, b, c]. Throws ClassCastException if T is not Person.
     */
    override fun compare(first: T, second: T): Int {
        return compareValues(if ((first as Person).id == firstPersonId) -1 else 1, if ((second as Person).id == firstPersonId) -1 else 1)
    }
}
