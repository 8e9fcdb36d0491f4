/*
 * Joins a first and last name into one display string, trimming each part and ordering the parts
 * by script.
 */
package org.valnoria.areabook.core.data.extensions

import org.valnoria.areabook.core.data.dto.people.PersonNameContainer
import org.valnoria.areabook.core.extensions.hasOnlyCJKValues

fun buildFullName(first: String?, last: String?) : String {
    val cleanFirst = first?.trim()
    val cleanLast = last?.trim()

    if (cleanFirst.isNullOrEmpty() && cleanLast.isNullOrEmpty())
        return ""

    if (cleanLast.isNullOrEmpty())
        return cleanFirst!!

    if (cleanFirst.isNullOrEmpty())
        return cleanLast

    // When both parts are all CJK, the last name comes first: first A and last B give "B A",
    // otherwise "A B".
    return if (cleanFirst.hasOnlyCJKValues() && cleanLast.hasOnlyCJKValues())
        "$cleanLast $cleanFirst"
    else
        "$cleanFirst $cleanLast"
}

val PersonNameContainer.fullName: String
    get() = buildFullName(firstName, lastName)
