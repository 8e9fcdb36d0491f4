/*
 * A Move subtype that adds no members of its own.
 */
package org.valnoria.areabook.database.entities

@Suppress("unused")
class ToggleOnline : Move()
