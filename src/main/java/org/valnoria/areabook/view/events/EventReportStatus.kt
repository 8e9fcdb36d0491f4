/*
 * Shows three tappable status icons, one per EventStatus, with a text label, and lets the user
 * pick a status by tapping. Every change to status, whether from a tap, a direct assignment or a
 * state restore, runs updateSelectedIcon. That method fills and colors the icon for the current
 * status, tints the other two with the default icon color, and writes the matching label. Only
 * taps notify the listener, and only when the status really changes and canChangeStatus is true.
 */
package org.valnoria.areabook.view.events

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import com.evernote.android.state.StateSaver

import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.databinding.ComponentEventReportStatusBinding
import org.valnoria.areabook.view.util.filledStatusIconResId
import org.valnoria.areabook.view.util.outlinedStatusIconResId
import org.valnoria.areabook.view.util.statusIconColorResId
import org.valnoria.areabook.view.util.tint
import org.valnoria.areabook.view.util.toResourceString

class EventReportStatus : LinearLayout {

    /**
     * Both constructors inflate this and attach it to the layout before initView runs, because
     * initView and every later redraw reach the icons and label through it.
     */
    private val binding: ComponentEventReportStatusBinding

    private var eventReportStatusListener: EventReportStatusListener? = null

    /**
     * Assigning this redraws the view but never calls the listener; only handleStatusIconClicked
     * does that.
     */
    var status: EventStatus = EventStatus.UNREPORTED
        set(value) {
            field = value
            updateSelectedIcon()
        }
    var canChangeStatus = true

    /**
     * These label texts are public and saved with the view state, so callers may replace them, but
     * setting one does not refresh the label until the next updateSelectedIcon.
     */
    var unreportedString: String = R.string.unreported.toResourceString()
    var missedString: String = R.string.missed.toResourceString()
    var happenedString: String = R.string.happened.toResourceString()

    constructor(context: Context) : super(context) {
        binding = ComponentEventReportStatusBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ComponentEventReportStatusBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    fun getEventReportStatusListener(): EventReportStatusListener? = eventReportStatusListener

    fun setEventReportStatusListener(eventReportStatusListener: EventReportStatusListener?) {
        this.eventReportStatusListener = eventReportStatusListener
    }

    override fun onSaveInstanceState(): Parcelable = StateSaver.saveInstanceState(
        this,
        super.onSaveInstanceState()
    )

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(StateSaver.restoreInstanceState(this, state))
        // Restore assigns status before unreportedString, so the status setter may draw the label
        // with the old unreported text. This second pass redraws once every restored string is in
        // place.
        updateSelectedIcon()
    }

    private fun initView() {
        binding.eventReportStatusUnreportedIconImageView.setOnClickListener { handleStatusIconClicked(EventStatus.UNREPORTED) }
        binding.eventReportStatusMissedIconImageView.setOnClickListener { handleStatusIconClicked(EventStatus.MISSED) }
        binding.eventReportStatusHappenedIconImageView.setOnClickListener { handleStatusIconClicked(EventStatus.HAPPENED) }
        updateSelectedIcon()
    }

    private fun handleStatusIconClicked(iconStatus: EventStatus) {
        val previousStatus = status
        // Example: with status UNREPORTED and changes allowed, a tap on the happened icon sets
        // HAPPENED and calls the listener with (UNREPORTED, HAPPENED). A tap on the icon already
        // selected does nothing.
        if (previousStatus != iconStatus && canChangeStatus) {
            status = iconStatus
            updateSelectedIcon()
            eventReportStatusListener?.onEventReportStatusChanged(previousStatus, status)
        }
    }

    private fun updateSelectedIcon() {
        getIconImageViewForStatus(status).apply {
            setImageResource(status.filledStatusIconResId)
            tint(status.statusIconColorResId)
        }

        binding.eventReportStatusTextView.text = getDescriptionForStatus(status)

        // For status MISSED this outlines the unreported and happened icons, so only one icon is
        // filled at a time.
        EventStatus.values().filter { it != status }.forEach {
            getIconImageViewForStatus(it).apply {
                setImageResource(it.outlinedStatusIconResId)
                tint(R.color.default_icon)
            }
        }
    }

    /**
     * The when is an expression, so it must cover every EventStatus value. A new status will not
     * compile until it gets an icon here and a label in getDescriptionForStatus.
     */
    private fun getIconImageViewForStatus(status: EventStatus): ImageView {
        return when (status) {
            EventStatus.UNREPORTED -> binding.eventReportStatusUnreportedIconImageView
            EventStatus.MISSED -> binding.eventReportStatusMissedIconImageView
            EventStatus.HAPPENED -> binding.eventReportStatusHappenedIconImageView
        }
    }

    private fun getDescriptionForStatus(status: EventStatus): String {
        return when (status) {
            EventStatus.UNREPORTED -> unreportedString
            EventStatus.MISSED -> missedString
            EventStatus.HAPPENED -> happenedString
        }
    }

}
