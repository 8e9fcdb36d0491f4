/*
 * Pairs a person id with dateUpdated, which default to an empty string and zero.
 */
package org.valnoria.areabook.database.entities

class LocalInfoPersonToDateUpdated: AreaBookEntity {

    var personId: String = ""

    var dateUpdated: Long = 0
}
