/*
 * Base for local-info entities tied to a person by a string personId.
 */
package org.valnoria.areabook.database.entities

abstract class BaseLocalInfoEntity() : AreaBookLongIdEntity {
    var personId: String? = null
}
