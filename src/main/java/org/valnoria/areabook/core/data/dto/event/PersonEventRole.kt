/*
 * Integer codes for the role a person has in an event.
 */
package org.valnoria.areabook.core.data.dto.event

object PersonEventRole {
    const val PUPIL = 1
    const val MEMBER_PRESENT = 2
}
