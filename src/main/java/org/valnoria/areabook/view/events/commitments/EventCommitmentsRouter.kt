/*
 * Opens the add-custom-commitment screen and supplies the event id, which may be null.
 */
package org.valnoria.areabook.view.events.commitments

import org.valnoria.areabook.view.idnameselection.IdNameSelectionRouter

interface EventCommitmentsRouter : IdNameSelectionRouter {
    fun moveToAddCustomCommitment()
    val eventId: String?
}
