/*
 * Renders one calendar event as a colored row with title and time, plus optional repeat and
 * reporting status icons, all set once in init from the event. A tap reports the event id and type
 * to the listener at most once per lifecycle resume. A long press starts a drag carrying the
 * event's id and type as JSON, so drop targets can identify the item.
 */
package org.valnoria.areabook.view.calendar

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.databinding.CalendarEventBinding
import org.valnoria.areabook.util.*
import org.valnoria.areabook.view.events.EventClickedListener
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.*

class CalendarEvent @JvmOverloads constructor(
    context: Context,
    val event: Event,
    eventViewUtil: EventViewUtil,
    eventClickedListener: EventClickedListener,
    showRepeatingEventIcon: Boolean,
    showReportingStatus: Boolean
) : LinearLayout(context), View.OnLongClickListener {

    // Inflated attached to this layout, so the binding's views are this view's children.
    private val binding = CalendarEventBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        if (showRepeatingEventIcon) {
            bindRepeats(event)
        }

        if (showReportingStatus) {
            bindReportingStatus(eventViewUtil)
        }

        // When trimToNull gives null for the subject, the event type's display name is shown
        // instead.
        binding.calendarEventTitleTextView.text =
            event.subject.trimToNull() ?: event.eventType.displayNameResourceId.toResourceString()

        binding.calendarEventTimeTextView.text = eventViewUtil.formatTimeText(event)
        binding.calendarEventTimeTextView.show()

        // Backup events use the diagonal line drawable instead of the solid bar; both are then
        // tinted with the type color.
        if (event.isBackup) {
            binding.calendarEventColor.background = R.drawable.repeating_diagonal_line.toDrawable(context)
        } else {
            binding.calendarEventColor.background = R.drawable.calendar_item_type_color_bar.toDrawable(context)
        }
        binding.calendarEventColor.tint(event.eventType.colorResourceId)
        binding.calendarEventInfoLayout.setBackgroundColor(event.eventType.lightColor.toColorInt(context))

        val lifecycleOwner = context.lifecycleOwner

        // Without a lifecycle owner no click listener is set, since re-enabling clicks depends on
        // resume callbacks.
        if (lifecycleOwner != null) {

            binding.calendarEventLayout.apply {
                setOnClickListener {
                    // Ignores repeat taps until the next resume, so a double tap reports the event
                    // once.
                    if (isClickDisabled) return@setOnClickListener
                    isClickDisabled = true
                    eventClickedListener.onEventClicked(event.id, event.eventType)
                }
                // re-enable clicks once the lifecycle owner resumes
                GeneralLifecycleObserver.observeResume(lifecycleOwner) { isClickDisabled = false }
            }
        }

        binding.calendarEventLayout.setOnLongClickListener(this)
    }

    private fun bindRepeats(event: Event) {
        // Only repeating events show the icon. The end-of-series label and the repeat-off image
        // appear only when loadedIsEndOfSeries is true, not when it is null.
        if (event.repeatingId != null) {
            // show end repeat icon
            if (event.loadedIsEndOfSeries == true) {
                binding.calendarEventItemEventEndRepeatTextView.show()
                binding.calendarEventRepeatsImageView.setImageResource(R.drawable.ic_repeat_off_24dp)
            }

            binding.calendarEventRepeatsImageView.tint(event.eventType.colorResourceId)
            binding.calendarEventRepeatsImageView.show()
        } else {
            binding.calendarEventRepeatsImageView.hide()
        }
    }

    private fun bindReportingStatus(eventViewUtil: EventViewUtil) {
        if (eventViewUtil.shouldShowEventStatusDrawable(event)) {
            binding.calendarEventItemReportingStatusImageView.setImageDrawable(
                event.lessonStatus.filledStatusIconResId.toDrawable(),
            )
            binding.calendarEventItemReportingStatusImageView.tint(event.lessonStatus.statusIconColorResId)
            binding.calendarEventItemReportingStatusImageView.show()
        } else {
            binding.calendarEventItemReportingStatusImageView.hide()
        }
    }

    // Returns false for a null view, so the long press is not consumed; otherwise it always
    // returns true.
    override fun onLongClick(v: View?): Boolean = v?.let {
        val idAndType = CalendarItemIdAndType(event.id, CalendarItemType.EVENT)
        // The same JSON serves as the clip label, the plain-text clip item and the drag local
        // state.
        val idAndTypeJson = idAndType.toJson()

        val item = ClipData.Item(idAndTypeJson as CharSequence)

        // Create a new ClipData using the JSON as a label, the plain text MIME type, and
        // the already-created item
        val dragData = ClipData(
            idAndTypeJson,
            arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN),
            item
        )

        // Instantiates the drag shadow builder.
        val dragShadowBuilder = CalendarDragShadowBuilder(it)

        // Starts the drag

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // startDragAndDrop needs API 24; older versions use startDrag with the same arguments.
            it.startDragAndDrop(
                dragData,  // the data to be dragged
                dragShadowBuilder,  // the drag shadow builder
                idAndTypeJson,  // local state
                0 // no flags
            )
        } else {
            it.startDrag(
                dragData,  // the data to be dragged
                dragShadowBuilder,  // the drag shadow builder
                idAndTypeJson,  // local state
                0 // no flags
            )
        }
        true
    } ?: false
}
