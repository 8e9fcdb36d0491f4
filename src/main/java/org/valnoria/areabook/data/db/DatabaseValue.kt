/*
 * Lets a type supply the value used for it in bound and inlined SQL arguments.
 */
package org.valnoria.areabook.data.db

interface DatabaseValue<T> {
    fun toDbValue(): T
}
