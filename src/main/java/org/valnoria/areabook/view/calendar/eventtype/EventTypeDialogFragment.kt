/*
 * Shows the event-type picker as a dialog and acts as the list's tap listener. A pick is forwarded
 * to eventTypeDialogListener, eventTypeSelected is set and the dialog dismisses; Cancel only
 * dismisses. Each destroy notifies the listener, so after a pick it hears onEventTypeSelected
 * first, then onEventTypeDialogDestroyed.
 */
package org.valnoria.areabook.view.calendar.eventtype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.databinding.FragmentEventTypeDialogBinding

@AndroidEntryPoint
class EventTypeDialogFragment : Hilt_EventTypeDialogFragment(), EventTypeDialogView, EventTypeSelectedListener {

    companion object {
        fun newInstance() = EventTypeDialogFragment()
    }

    @Inject override lateinit var presenter : EventTypeDialogPresenter

    /**
     * While null, picks and destruction go unreported.
     */
    var eventTypeDialogListener: EventTypeDialogListener? = null
    var eventTypeSelected = false

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?)
            = FragmentEventTypeDialogBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as FragmentEventTypeDialogBinding).eventTypeDialogCancelTextView.setOnClickListener { dismiss() }

        presenter.setView(this)

        val adapter = EventTypeAdapter(this)
        (binding as FragmentEventTypeDialogBinding).eventTypeRecyclerView.adapter = adapter
    }

    override fun onStart() {
        super.onStart()

        startWithAlmostFullScreen()
    }

    override fun onDestroy() {
        // The listener is told before super.onDestroy runs.
        eventTypeDialogListener?.onEventTypeDialogDestroyed()

        super.onDestroy()
    }

    override fun onEventTypeSelected(eventType: EventType) {
        eventTypeDialogListener?.onEventTypeSelected(eventType)
        // The flag is set before dismiss, so it is already true when onDestroy runs.
        eventTypeSelected = true
        dismiss()
    }

}
