/*
 * Sorts key indicator records by person name, ignoring case; a record that is null or has no name
 * sorts after every named one, and two such records compare equal.
 */
package org.valnoria.areabook.core.keyindicators

import org.valnoria.areabook.database.entities.KeyIndicatorRecord

class KeyIndicatorRecordAlphabeticalComparator : Comparator<KeyIndicatorRecord?>{

    override fun compare(o1: KeyIndicatorRecord?, o2: KeyIndicatorRecord?): Int {
        if (o1?.personName == null && o2?.personName == null) return 0
        if (o2?.personName == null) return -1
        if (o1?.personName == null) return 1

        return o1.personName!!.compareTo(o2.personName!!, true)
    }
}
