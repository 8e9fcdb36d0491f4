/*
 * Move subtype that adds no members of its own.
 */
package org.valnoria.areabook.data.entities

class ToggleOnline : Move()
