/*
 * Stores each source as its constant name, ONLINE or LOCAL, through toString.
 */
package org.valnoria.areabook.core.data.dto

enum class MoveSource : DatabaseValue<String> {
    ONLINE,
    LOCAL;

    override fun toDbValue(): String {
        return toString()
    }
}
