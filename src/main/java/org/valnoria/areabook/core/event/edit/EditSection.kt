/*
 * Lists three edit sections, People, Details and Location, and is visible only within this module.
 */
package org.valnoria.areabook.core.event.edit

internal enum class EditSection {
    People,
    Details,
    Location,
}
