/*
 * Pairs an id, which defaults to a random UUID, with an optional name, and bases equality and
 * hashing on the id alone.
 */
package org.valnoria.areabook.core.data.dto

import java.io.Serializable
import java.util.UUID

open class IdName(
    var id: String = UUID.randomUUID().toString(),
    var name: String? = null
) : Serializable {

    /**
     * Objects with the same id are equal even when their names differ or their subclasses differ.
     * Because id is mutable, it should not change while the object sits in a hash-based
     * collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdName) return false

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

}
