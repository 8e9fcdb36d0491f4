/*
 * Treats any non-null person list as present, even an empty one.
 */
package org.valnoria.areabook.core.person.timeline

import org.valnoria.areabook.database.entities.Person

internal fun isListPresent(list: List<Person>?): Boolean {
    return list != null
}
