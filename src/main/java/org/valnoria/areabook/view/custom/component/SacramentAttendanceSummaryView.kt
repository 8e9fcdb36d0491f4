/*
 * Shows a header, a total-attendance text and a fixed set of attendance item views that come from
 * the inflated layout. Setting recentAttendance sorts the entries newest first and binds the i-th
 * entry to the i-th item view, or hides the item row when given null. Each item reports clicks to
 * this view, which passes them on to attendanceClickListener. isEditAllowed switches whether the
 * items can be reported.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.databinding.ComponentSacramentAttendanceBinding
import org.valnoria.areabook.view.teachingrecord.progress.church.AttendanceItemView
import org.valnoria.areabook.view.util.anyChild
import org.valnoria.areabook.view.util.forEachChild
import org.valnoria.areabook.view.util.forEachChildIndexed
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

class SacramentAttendanceSummaryView : LinearLayout, AttendanceItemView.AttendanceClickedListener
{
    constructor(context: Context) : super(context)
    { init() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    { init() }

    private val binding = ComponentSacramentAttendanceBinding.inflate(LayoutInflater.from(context), this)

    private val sacramentAttendanceItemsLayout: LinearLayout
        get() = binding.sacramentAttendanceItemsLayout

    var attendanceClickListener: AttendanceItemView.AttendanceClickedListener? = null

    private var recentAttendanceField: List<SacramentAttendanceInfo>? = null
    var recentAttendance: List<SacramentAttendanceInfo>?
        get() = recentAttendanceField
        set(value) {

            // A sorted copy is stored, so the getter returns newest-first order rather than the
            // order the caller passed in.
            recentAttendanceField = value?.sortedByDescending { sacramentAttendance -> sacramentAttendance.dateAttended }

            if (value == null) sacramentAttendanceItemsLayout.hide()
            else {
                // The item views are fixed by the layout, so the list needs at least as many
                // entries as there are children, and any extra entries are not shown; with three
                // children and a five-entry list, only the three most recent are bound.
                sacramentAttendanceItemsLayout.forEachChildIndexed { sacramentAttendanceItemView, i ->
                    (sacramentAttendanceItemView as AttendanceItemView).bindAttendance(recentAttendanceField!![i])
                }
                sacramentAttendanceItemsLayout.show()
            }
        }

    fun hideViewAllButton()
    {
        binding.sacramentAttendanceHeader.hideButton()
    }
    // Only forwarded to the header; the stored value is never updated.
    var viewAllClickListener : (() -> Unit)? = null
        set(value) {
            if (value != null)
                binding.sacramentAttendanceHeader.setDisablesUntilResumeButtonTextClickedListener(value)
        }

    var totalAttendances: String?
        get() = binding.sacramentAttendanceNumTimesTextView.text.toString()
        set(value) {
            binding.sacramentAttendanceNumTimesTextView.text = value
        }

    fun getNumAttendanceItems(): Int {
        return sacramentAttendanceItemsLayout.childCount
    }

    // Reads true if any item is reportable; the setter applies one value to every item.
    var isEditAllowed: Boolean
        get() = sacramentAttendanceItemsLayout.anyChild { attendanceItemView ->
            (attendanceItemView as AttendanceItemView).isReportable
        }
        set(value) {
            sacramentAttendanceItemsLayout.forEachChild {
                attendanceItemView ->
                (attendanceItemView as AttendanceItemView).isReportable = value
            }
        }

    fun init()
    {
        orientation = VERTICAL

        // This runs once at construction, so only the item views already in the inflated layout
        // receive this view as their click listener.
        val attendanceClickedListener = this
        sacramentAttendanceItemsLayout.forEachChild {
            attendanceItemView ->
            (attendanceItemView as AttendanceItemView).attendanceClickedListener = attendanceClickedListener
        }
    }

    // Clicks are dropped when no attendanceClickListener is set.
    override fun onAttendanceClicked(attendance: SacramentAttendanceInfo) {
        attendanceClickListener?.onAttendanceClicked(attendance)
    }
}
