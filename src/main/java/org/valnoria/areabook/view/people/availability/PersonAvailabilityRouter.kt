/*
 * Adds to EditRouter the id of the person whose availability is edited.
 */
package org.valnoria.areabook.view.people.availability

import org.valnoria.areabook.view.edit.EditRouter

interface PersonAvailabilityRouter : EditRouter {
    val personId: String
}
