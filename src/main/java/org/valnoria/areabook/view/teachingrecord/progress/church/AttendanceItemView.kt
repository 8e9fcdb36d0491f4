/*
 * A LinearLayout row that shows one sacrament attendance date beside a checkmark icon, filled and
 * tinted as success when attended and unselected otherwise. bindAttendance stores the record and
 * redraws the row. A tap, accepted only while isReportable is true, locks the row, flips
 * isAttended on that same record object in place, redraws the icon, then hands the record to the
 * listener. Both constructors inflate the binding before calling init, because init attaches the
 * click handler and draws the starting icon through the binding.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.databinding.ItemAttendanceBinding
import org.valnoria.areabook.util.formatDateNoYear
import org.valnoria.areabook.view.util.makeClickableBorderless
import org.valnoria.areabook.view.util.makeNotClickable
import org.valnoria.areabook.view.util.toDrawable
import org.valnoria.areabook.view.util.tint

class AttendanceItemView : LinearLayout {
    private val binding: ItemAttendanceBinding
    private var attendance: SacramentAttendanceInfo? = null
    var attendanceClickedListener: AttendanceClickedListener? = null

    /**
     * Also switches between clickable and non-clickable styling and sets the view's enabled state
     * to match, so one assignment updates all three.
     */
    var isReportable = true
        set(reportable) {
            field = reportable
            when (reportable) {
                true -> makeClickableBorderless()
                false -> makeNotClickable()
            }
            super.setEnabled(reportable)
        }

    fun init() {
        with(binding) {
            attendanceLayout.setOnClickListener { onAttendanceLayoutClick() }
        }
        // No record is bound yet at construction, so this always draws the unselected icon.
        attendanceHappened()
    }

    constructor(context: Context) : super(context) {
        binding = ItemAttendanceBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        binding = ItemAttendanceBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )
        init()
    }

    fun bindAttendance(attendance: SacramentAttendanceInfo) {
        this.attendance = attendance
        binding.attendanceTextView.text = attendance.dateAttended.formatDateNoYear()
        attendanceHappened()
    }

    private fun onAttendanceLayoutClick() {
        if (isReportable) {
            // Locks the row before doing any work, so further taps are ignored until something
            // outside this class sets isReportable back to true.
            isReportable = false

            // Changes the caller's SacramentAttendanceInfo object directly rather than a copy, so
            // whoever holds that record sees the toggled value.
            attendance?.also { actualAttendance ->
                actualAttendance.isAttended = !actualAttendance.isAttended
            }
            attendanceHappened()
            attendance?.also { attendance -> attendanceClickedListener?.onAttendanceClicked(attendance) }
        }
    }

    private fun attendanceHappened() {
        // Copied into a local val because attendance is a mutable property, and the null check on
        // the local lets Kotlin smart-cast it.
        val tempAttendance = attendance
        if (tempAttendance != null && tempAttendance.isAttended) {
            val name = R.drawable.ic_lds_checkmark_circle_selected_filled_24dp
            binding.attendanceImageView.setImageDrawable(name.toDrawable())
            binding.attendanceImageView.tint(R.color.success)
        } else {
            val name = R.drawable.ic_lds_checkmark_circle_unselected_24dp
            binding.attendanceImageView.setImageDrawable(name.toDrawable())
            binding.attendanceImageView.tint(R.color.default_icon)
        }
    }

    interface AttendanceClickedListener {
        fun onAttendanceClicked(attendance: SacramentAttendanceInfo)
    }
}
