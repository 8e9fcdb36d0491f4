/*
 * Receives a principle row's new taught level, with null meaning not taught.
 */
package org.valnoria.areabook.view.events.persontaught

import org.valnoria.areabook.data.entities.TaughtLevel

interface TeachingEventPrincipleItemListener {

    fun onPrincipleTaughtLevelChanged(principleId: String, taughtLevel: TaughtLevel?)
}
