/*
 * Empty marker interface with no members; PersonEvent and PersonGroup implement it.
 */
package org.valnoria.areabook.database.entities

interface OverridableIdAssociation {
}
