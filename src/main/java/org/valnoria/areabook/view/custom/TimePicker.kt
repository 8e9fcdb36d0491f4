/*
 * Combines a labelled text field and a clear icon into a time field that opens the activity's time
 * dialog and reports what the user picks. Tapping the text asks the base activity to show a dialog
 * tagged with this view's id. While attached, the view is registered as a dialog listener and
 * ignores any callback whose tag differs. Every change goes through changeSelectedTime and then
 * setText, which renders the time with timeFormatter and calls timePickerListener only for
 * user-driven changes. selectedTime, clearable and savedVisibility survive process death through
 * StateSaver.
 */
package org.valnoria.areabook.view.custom

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evernote.android.state.StateSaver
import java.time.LocalTime
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ViewTimePickerBinding
import org.valnoria.areabook.view.date.timepicker.TimePickerDialogListener
import org.valnoria.areabook.view.util.baseActivity
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

class TimePicker : LinearLayout, TimePickerDialogListener {

	private lateinit var binding: ViewTimePickerBinding
	
	var timePickerListener: TimePickerListener? = null
    var timePickerDialogTimeChangedListener: TimePickerDialogTimeChangedListener? = null
	var clearable: Boolean = false
	var selectedTime: LocalTime? = null
	/**
	 * Last visibility passed to setVisibility, reapplied in onAttachedToWindow; init fills it from
	 * the current visibility if it is still null.
	 */
	var savedVisibility: Int? = null

	/**
	 * Must be assigned before setText runs with a non-null selectedTime, otherwise the lateinit
	 * access throws.
	 */
	lateinit var timeFormatter: (LocalTime) -> String

	constructor(context: Context) : super(context) {
		binding = ViewTimePickerBinding.inflate(LayoutInflater.from(context), this, true)
		init("", true)
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		binding = ViewTimePickerBinding.inflate(LayoutInflater.from(context), this, true)
		// index 0: label, index 1: clearable
		context.obtainStyledAttributes(attrs, R.styleable.TimePicker).apply {
			// The clear icon defaults to enabled (true) when the attribute is absent; the label
			// may be null.
			init(getString(0), getBoolean(1, true))
			recycle()
		}
	}

	override fun setVisibility(visibility: Int) {
		super.setVisibility(visibility)

		savedVisibility = visibility
	}

	public override fun onSaveInstanceState(): Parcelable {
		val baseSave = super.onSaveInstanceState()
		// StateSaver wraps the base state in a Bundle that also holds clearable, savedVisibility
		// and selectedTime.
		return StateSaver.saveInstanceState(this, baseSave)
	}

	public override fun onRestoreInstanceState(state: Parcelable) {
		super.onRestoreInstanceState(StateSaver.restoreInstanceState(this, state))
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		context?.baseActivity?.apply {
			addTimePickerDialogListener(this@TimePicker)
		}

		// Re-renders from selectedTime without notifying, so state restored before attachment
		// shows up here.
		setText(false)

		savedVisibility?.apply { setVisibility(this) }
	}

	override fun onDetachedFromWindow() {
		context?.baseActivity?.apply {
			removeTimePickerDialogListener(this@TimePicker)
		}

		super.onDetachedFromWindow()
	}

	/**
	 * Programmatic selection: updates the text but never calls timePickerListener.
	 */
	fun setTimeSelected(time: LocalTime?) {
		setTimeSelected(time, false)
	}

	fun clearSelectedTime() {
		clearSelectedTime(false)
	}

	override fun onTimePickerTimeSelected(tag: String, time: LocalTime) {
		// The dialog was opened with id.toString() as its tag, so only the picker with that id
		// reacts; pickers sharing an id would all react.
		if (tag != this.id.toString()) {
			return
		}
		setTimeSelected(time, true)
	}

	override fun onTimePickerTimeCanceled(tag: String) {
		if (tag != this.id.toString()) {
			return
		}
		timePickerListener?.timeCanceled(selectedTime)
	}

	private fun setLabel(label: String?) {
		binding.timePickerTimeEditText.label = label
	}

	private fun showTimePicker() {
		context?.baseActivity?.showTimePickerDialog(this.id.toString(), selectedTime)
	}

	private fun clearSelectedTime(callListener: Boolean) {
		changeSelectedTime(null, callListener)
		setText(callListener)
	}

	private fun setTimeSelected(time: LocalTime?, callListener: Boolean) {
		changeSelectedTime(time, callListener)
		setText(callListener)
	}

	private fun changeSelectedTime(date: LocalTime?, callListener: Boolean) {
		// Equal times return early, so timeChanged is skipped, but the caller still runs setText.
		// Picking 09:30 when 09:30 is already selected therefore fires timeSet and not
		// timeChanged.
		if (selectedTime == date) {
			return
		}

		val originalTime = selectedTime?.let { LocalTime.from(it) }

		selectedTime = date
		if (callListener) {
			timePickerListener?.timeChanged(originalTime, date)
		}
	}

	/**
	 * A non-null time shows formatted text and the clear icon, and may fire timeSet. Null empties
	 * the text, hides the icon and may fire timeRemoved. The icon is only touched when clearable
	 * is true.
	 */
	private fun setText(callListener: Boolean) {
		selectedTime?.apply {
			binding.timePickerTimeEditText.text = timeFormatter.invoke(this)
			if (clearable) {
				binding.timePickerClearTimeImageView.show()
			}
			if (callListener) {
				timePickerListener?.timeSet(this)
			}
		} ?: run {
			binding.timePickerTimeEditText.text = ""
			if (clearable) {
				binding.timePickerClearTimeImageView.hide()
			}
			if (callListener) {
				timePickerListener?.timeRemoved()
			}
		}
	}

	private fun init(label: String?, clearable: Boolean) {
		setLabel(label)
		this.clearable = clearable

		binding.timePickerClearTimeImageView.setOnClickListener {
			clearSelectedTime(true)
		}

		binding.timePickerTimeEditText.setOnClickListener {
			showTimePicker()
		}

		isSaveEnabled = true

		// Keeps any value already recorded by setVisibility.
		if (savedVisibility == null) {
			savedVisibility = visibility
		}
	}

	interface TimePickerListener {
		fun timeRemoved()
		fun timeSet(newTime: LocalTime)
		fun timeChanged(oldTime: LocalTime?, newTime: LocalTime?)
		fun timeCanceled(currentTime: LocalTime?)
    }
}
