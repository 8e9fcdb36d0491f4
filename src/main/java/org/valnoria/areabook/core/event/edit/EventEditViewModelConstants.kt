/*
 * Holds byte limits for event title and note text, and selection-type keys.
 */
package org.valnoria.areabook.core.event.edit

const val EventTitleMaxBytes = 40
const val EventNoteMaxBytes = 1000

private const val SelectTypePeople = "people"
private const val SelectTypeMembers = "members"
