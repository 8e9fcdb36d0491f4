/*
 * Saves an event after the repeating-change confirmation, re-enabling the save button if that save
 * fails.
 */
package org.valnoria.areabook.view.events

import org.valnoria.areabook.data.dto.event.EventInfo

class RepeatedEventConfirmedCallback(
    private val presenter: EventPresenter
): Function1<EventInfo, Unit> {

    override fun invoke(eventInfo: EventInfo) {
        presenter.saveEvent(eventInfo) {
            presenter.eventView.enableSaveButton()
        }
    }
}
