/*
 * Holds exactly two MergePerson entries at indexes 0 and 1. Callers read them by index, reorder
 * them with swapPeople, and fill the gaps between them with doMerge.
 */
package org.valnoria.areabook.data.dto.people

import java.io.Serializable

class MergeInfo : Serializable {

    val persons: Array<MergePerson> = arrayOf(MergePerson(), MergePerson())

    /**
     * Any index other than 0 or 1 throws ArrayIndexOutOfBoundsException.
     */
    operator fun get(index: Int): MergePerson {
        return persons.get(index)
    }

    /**
     * Copies to each side the keys it lacks from the other side, and shared keys keep their own
     * values. For example, p1 {a, b} and p2 {b, c} both end with {a, b, c}, and each keeps its own
     * b.
     */
    fun doMerge() {
        val p1 = persons.get(0)
        val p2 = persons.get(1)

        val p1Keys = p1.keys
        val p2Keys = p2.keys

        val missingP1Keys: MutableCollection<String> = ArrayList()
        for (key: String in p1Keys) {
            if (!p2Keys.contains(key)) {
                missingP1Keys.add(key)
            }
        }
        for (missingKey: String in missingP1Keys) {
            p2.put(missingKey, p1.get(missingKey))
        }

        val missingP2Keys: MutableCollection<String> = ArrayList()
        for (key: String in p2Keys) {
            if (!p1Keys.contains(key)) {
                missingP2Keys.add(key)
            }
        }
        for (missingKey: String in missingP2Keys) {
            p1.put(missingKey, p2.get(missingKey))
        }
    }

    fun swapPeople() {
        val temp = persons.get(0)
        persons.set(0, persons.get(1))
        persons.set(1, temp)
    }
}
