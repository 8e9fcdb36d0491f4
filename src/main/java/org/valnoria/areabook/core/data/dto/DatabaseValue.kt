/*
 * Lets a type supply the value that represents it when stored in a database.
 */
package org.valnoria.areabook.core.data.dto

interface DatabaseValue<T> {
    fun toDbValue() : T
}
