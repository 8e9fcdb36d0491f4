/*
 * Pairs an id, which defaults to a fresh random UUID string, with an optional name. Equality and
 * hashing use only the id, so the name never affects set or map lookups.
 */
package org.valnoria.areabook.data.dto

import java.io.Serializable
import java.util.UUID

open class IdName(var id: String = UUID.randomUUID().toString(), var name: String? = null): Serializable {

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is IdName) {
            return false
        }

        return id == other.id

    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

}
