/*
 * Enumerates the three sections a more-info screen can refer to (initial contact, relationship and
 * personal), with no further data or behavior.
 */
package org.valnoria.areabook.view.people.person.moreinfo

enum class MoreInfoSection {
    INITIAL_CONTACT,
    RELATIONSHIP,
    PERSONAL
}
