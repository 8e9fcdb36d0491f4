/*
 * Shows a label above a spinner and reports spinner selections to `itemSelectedListener` as plain
 * positions. A caller must call `setAdapter` before `changeDataSet` or `setSelectionByItem`,
 * because both depend on the adapter it installs. For state saving, `onSaveInstanceState` copies
 * the current position into `saveStateItemPosition`, which the StateSaver injector writes to the
 * saved state. On restore, the injector refills that field and it is reapplied through
 * `setSelection`.
 */
package org.valnoria.areabook.view.custom.component

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import com.evernote.android.state.StateSaver
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentGvsgDropdownBinding

class GVSGDropdown<T> : LinearLayout {

    private val binding: ComponentGvsgDropdownBinding
    private var arrayAdapter: ArrayAdapter<T>? = null
    var itemSelectedListener: DropdownItemSelectedListener? = null

    /**
     * Holds the selected position only while state is saved or restored; it is not kept in sync
     * with later user selections.
     */
    var saveStateItemPosition: Int? = null

    constructor(context: Context) : super(context) {
        binding = ComponentGvsgDropdownBinding.inflate(LayoutInflater.from(context), this, true)
        init("")
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ComponentGvsgDropdownBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GVSGDropdown)
        // Index 0 is the label attribute of this styleable; it is null when the XML leaves it out.
        val label = typedArray.getString(0)
        init(label)
        typedArray.recycle()
    }

    val position: Int
        get() = binding.gvsgDropdownSpinner.selectedItemPosition

    @get:SuppressLint("detekt.UnsafeCast")
    val selectedItem: T
        get() = binding.gvsgDropdownSpinner.selectedItem as T

    override fun onSaveInstanceState(): Parcelable {
        // The state saver reads this field rather than the spinner, so it must be refreshed before
        // `saveInstanceState` runs.
        saveStateItemPosition = position
        return StateSaver.saveInstanceState(this, super.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(StateSaver.restoreInstanceState(this, state))
        // The field is filled by the injector during `restoreInstanceState`, so it can only be
        // checked after the super call.
        saveStateItemPosition?.let {
            setSelection(saveStateItemPosition)
        }
    }

    fun setSelection(positionInt: Int?) {
        if (positionInt != null) {
            binding.gvsgDropdownSpinner.setSelection(positionInt)
            // Notifies the listener directly, even if the spinner already showed that position.
            itemSelectedListener?.onItemSelected(positionInt)
        }
    }

    fun setSelectionByItem(item: T) {
        setSelection(getPositionForItem(item))
    }

    private fun getPositionForItem(item: T): Int {
        val adapter = binding.gvsgDropdownSpinner.adapter
        // `ArrayAdapter.getPosition` uses equals and returns -1 when the item is absent.
        return (adapter as ArrayAdapter<T>).getPosition(item)
    }

    fun changeDataSet(objects: List<T>) {
        // Has no effect until `setAdapter` has run. The adapter wraps the mutable copy made there,
        // so `clear` and `addAll` are allowed.
        arrayAdapter?.clear()
        arrayAdapter?.addAll(objects)
        arrayAdapter?.notifyDataSetChanged()
    }

    fun setAdapter(context: Context, objects: List<T>) {
        // The closed spinner uses the value layout, and the open list uses the dropdown layout.
        val adapter = ArrayAdapter(context, R.layout.item_gvsg_dropdown_value, objects.toMutableList())
        adapter.setDropDownViewResource(R.layout.item_gvsg_dropdown)
        binding.gvsgDropdownSpinner.adapter = adapter
        arrayAdapter = adapter
    }

    fun setLabel(label: String?) {
        binding.gvsgDropdownLabelTextView.text = label
    }

    private fun init(label: String?) {
        binding.gvsgDropdownLabelTextView.text = label
        setSelectedListener()

        binding.gvsgDropdownLayout.setOnClickListener {
            // A tap anywhere on the row opens the spinner, but only while it is enabled.
            if (binding.gvsgDropdownSpinner.isEnabled) binding.gvsgDropdownSpinner.performClick()
        }
    }

    private fun setSelectedListener() {
        binding.gvsgDropdownSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
                // Skips callbacks with a negative row id, such as `AdapterView.INVALID_ROW_ID`;
                // `ArrayAdapter` items report their position as the id.
                if (id >= 0) {
                    itemSelectedListener?.onItemSelected(position)
                }
            }
        }
    }
}

/**
 * This unchecked cast does no runtime check, so a wrong T only fails later, when `selectedItem`
 * values are used.
 */
fun <T> GVSGDropdown<*>.dropdown(): GVSGDropdown<T> {
    @Suppress("UNCHECKED_CAST")
    return this as GVSGDropdown<T>
}
