/*
 * Supplies the optional event id and navigation to custom principle creation.
 */
package org.valnoria.areabook.view.events.principles

import org.valnoria.areabook.view.idnameselection.IdNameSelectionRouter

interface EventPrinciplesRouter : IdNameSelectionRouter {
    val eventId: String?

    fun moveToAddCustomPrinciple()
}
