/*
 * Gives the source of a move, whose database value is the constant's name, ONLINE or LOCAL.
 */
package org.valnoria.areabook.data.entities

import org.valnoria.areabook.data.db.DatabaseValue

enum class MoveSource : DatabaseValue<String> {

    ONLINE,
    LOCAL;

    override fun toDbValue(): String {
        return toString()
    }

}
