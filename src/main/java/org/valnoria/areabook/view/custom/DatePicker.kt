/*
 * Shows one optional LocalDate in a tappable field and lets the user pick it through the hosting
 * activity's date dialog, which is tagged with this view's id. Picks come back through
 * onDatePickerDateSelected, are clamped to minDate and maxDate, written with the chosen formatter
 * and reported to datePickerListener. The @State fields survive recreation through StateSaver, and
 * onAttachedToWindow redraws the text and reapplies the saved visibility.
 */
package org.valnoria.areabook.view.custom

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import java.time.LocalDate
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ViewDatePickerBinding
import org.valnoria.areabook.util.formatDateFull
import org.valnoria.areabook.util.formatMedium
import org.valnoria.areabook.view.date.datepicker.DatePickerDialogListener
import org.valnoria.areabook.view.util.baseActivity
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

class DatePicker : LinearLayout, DatePickerDialogListener {

    private val binding: ViewDatePickerBinding = ViewDatePickerBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        init("", true, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Styleable index 0 is the label, 1 is clearable (true when absent) and 2 is the date
        // format, where only "medium" changes the formatter.
        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.DatePicker)
        init(attributeArray.getString(0), attributeArray.getBoolean(1, true),
            attributeArray.getString(2))
        attributeArray.recycle()
    }

    interface DatePickerListener {
        fun dateChanged(date: LocalDate?, previousDate: LocalDate?)
        fun dateSet(date: LocalDate)
        fun dateRemoved(date: LocalDate?)
        fun dateCancelled(date: LocalDate?)
    }

    var datePickerListener: DatePickerListener? = null

    @State
    var selectedDate: LocalDate? = null
    @State
    var minDate: LocalDate? = null
    @State
    var maxDate: LocalDate? = null

    @State
    var clearable = false
    @State
    var savedVisibility: Int? = null
    private var dateFormatter: ((LocalDate) -> String?)? = LocalDate::formatDateFull

    /**
     * Sets the date from code without notifying datePickerListener, though clamping to minDate and
     * maxDate still applies.
     */
    fun setDateSelected(date: LocalDate?) {
        setDateSelected(date, false)
    }

    private fun init(label: String?, clearable: Boolean, dateFormat: String?) {
        this.clearable = clearable

        setLabel(label)

        this.setSaveEnabled(true)

        binding.datePickerClearSelectedDateImageView.setOnClickListener { clearSelectedDate(true) }
        binding.datePickerDateEditText.setOnClickListener { showDatePicker() }

        if (dateFormat == "medium") {
            dateFormatter = LocalDate::formatMedium
        }

        // Captures the visibility the view was created with, so onAttachedToWindow has a value to
        // reapply before setVisibility or state restoration replaces it.
        if (savedVisibility == null)
            savedVisibility = visibility
    }

    fun showDatePicker() {
        // The view id, as text, is the dialog tag that the two dialog callbacks match against;
        // nothing happens when the context has no baseActivity.
        context?.baseActivity?.showDatePickerDialog(this.id.toString(), minDate, maxDate, selectedDate)
    }

    fun clearSelectedDate() {
        clearSelectedDate(true)
    }

    fun setLabel(labelId: Int) {
        setLabel(labelId.toResourceString())
    }

    fun setLabel(label: String?) {
        binding.datePickerDateEditText.label = label
    }

    private fun clearSelectedDate(callListener: Boolean) {
        changeSelectedDate(null, callListener)
        setText(callListener)
    }

    private fun setDateSelected(date: LocalDate?, callListener: Boolean) {
        changeSelectedDate(date, callListener)
        setText(callListener)
    }

    private fun changeSelectedDate(date: LocalDate?, callListener: Boolean) {
        // Compares the requested, unclamped date, so re-picking the current date skips
        // dateChanged, but the callers still run setText, which reports dateSet again.
        if (selectedDate == date)
            return

        val previousDate = selectedDate

        selectedDate = date

        // Keep the selection within the allowed range
        if (maxDate != null && date != null && date.isAfter(maxDate)) {
            selectedDate = maxDate
        } else if (minDate != null && selectedDate?.isBefore(minDate!!) == true) {
            selectedDate = minDate
        }

        // dateChanged receives the clamped value, so a pick past maxDate is reported as maxDate,
        // together with the selection held before this call.
        if (callListener)
            datePickerListener?.dateChanged(selectedDate, previousDate)
    }

    private fun setText(callListener: Boolean) {
        // A non-null selection gets formatted text, a visible clear icon when clearable, and
        // dateSet. A null selection gets empty text, a hidden icon and dateRemoved.
        selectedDate
            ?.let { date ->
                dateFormatter?.let {
                    binding.datePickerDateEditText.text = it.invoke(date)
                }
                if (clearable) {
                    binding.datePickerClearSelectedDateImageView.show()
                }
                if (callListener)
                    datePickerListener?.dateSet(date)
            }
            ?: run {
                binding.datePickerDateEditText.text = ""
                if (clearable) {
                    binding.datePickerClearSelectedDateImageView.hide()
                }
                if (callListener)
                    datePickerListener?.dateRemoved(selectedDate)
            }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        savedVisibility = visibility
    }

    override fun onSaveInstanceState(): Parcelable {
        return StateSaver.saveInstanceState(this, super.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(StateSaver.restoreInstanceState(this, state))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Registering here and unregistering in onDetachedFromWindow limits dialog callbacks to
        // the time the view is attached.
        context?.baseActivity?.addDatePickerDialogListener(this)

        // Redraws the text from selectedDate, which may have been restored, without firing
        // listener callbacks.
        setText(false)

        if (savedVisibility != null)
            visibility = savedVisibility!!
    }

    override fun onDetachedFromWindow() {
        context?.baseActivity?.removeDatePickerDialogListener(this)

        super.onDetachedFromWindow()
    }

    override fun onDatePickerDateSelected(tag: String, date: LocalDate) {
        // Every attached picker receives this call, so the tag filter keeps other pickers from
        // taking the date.
        if (tag != this.id.toString())
            return

        setDateSelected(date, true)
    }

    override fun onDatePickerDateCanceled(tag: String) {
        if (tag != this.id.toString())
            return

        // A cancelled dialog leaves the selection untouched; the listener gets the current date,
        // possibly null.
        datePickerListener?.dateCancelled(selectedDate)
    }
}
