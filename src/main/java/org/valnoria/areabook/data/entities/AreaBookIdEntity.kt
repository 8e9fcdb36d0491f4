/*
 * Adds a mutable id of any type to a database entity.
 */
package org.valnoria.areabook.data.entities

interface AreaBookIdEntity<T>: AreaBookEntity {
    var id: T
}
