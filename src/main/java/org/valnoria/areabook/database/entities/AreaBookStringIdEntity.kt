/*
 * Marks database entities that carry a mutable String id property.
 */
package org.valnoria.areabook.database.entities

interface AreaBookStringIdEntity : AreaBookEntity {
    var id: String
}
