/*
 * Base for person-progress entities linked to a person by a string personId.
 */
package org.valnoria.areabook.database.entities

abstract class BasePersonProgressEntity() : AreaBookLongIdEntity {
    var personId: String? = null
}
