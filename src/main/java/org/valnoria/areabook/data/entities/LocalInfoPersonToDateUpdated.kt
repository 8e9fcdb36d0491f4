/*
 * Pairs a person id with its update time, held as a Long.
 */
package org.valnoria.areabook.data.entities

class LocalInfoPersonToDateUpdated : AreaBookEntity {

    var personId : String = ""

    var dateUpdated : Long = 0

}
