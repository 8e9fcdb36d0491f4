/*
 * Marks database entities that carry a mutable Long id property.
 */
package org.valnoria.areabook.database.entities

interface AreaBookLongIdEntity : AreaBookEntity {
    var id: Long
}
