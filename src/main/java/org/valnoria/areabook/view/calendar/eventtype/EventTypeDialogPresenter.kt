/*
 * Presenter for the event-type dialog; it only keeps the view passed to setView and adds nothing
 * else to BaseDialogPresenter.
 */
package org.valnoria.areabook.view.calendar.eventtype

import javax.inject.Inject
import org.valnoria.areabook.view.basedialog.BaseDialogPresenter

class EventTypeDialogPresenter @Inject constructor() : BaseDialogPresenter<EventTypeDialogView>() {

    private lateinit var eventTypeDialogView: EventTypeDialogView

    override fun setView(view: EventTypeDialogView) {
        eventTypeDialogView = view
    }

}
