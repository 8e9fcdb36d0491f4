/*
 * Integer role codes kept as compile-time constants.
 */
package org.valnoria.areabook.data.dto.event

object PersonEventRole {
    const val PUPIL = 1
    const val MEMBER_PRESENT = 2
}
