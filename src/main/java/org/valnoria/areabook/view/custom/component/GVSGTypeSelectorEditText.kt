/*
 * A form row that pairs a text field with a type icon and a spinner of type choices, plus an
 * optional radio button, checkbox and remove icon. Every interaction is forwarded to
 * typeSelectorListener together with typeValueId, so one listener can tell rows apart.
 * bindTypeSelectorEditTextData must run before the type selector does anything, because it fills
 * typeValueId and typeChoices. Tapping the type area builds the adapter, preselects the current
 * choice and opens the spinner, and ignoreFirstItemSelectedEvent keeps that preselection from
 * being reported as a user pick.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import com.google.android.material.textfield.TextInputEditText
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentGvsgTypeSelectorEditTextBinding
import org.valnoria.areabook.view.people.person.contactinfo.TypeSelectorEditTextData
import org.valnoria.areabook.view.util.afterTextChanged
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.maxByteLength
import org.valnoria.areabook.view.util.setInputType
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toDrawable
import org.valnoria.areabook.view.util.updateText

class GVSGTypeSelectorEditText : LinearLayout, AdapterView.OnItemSelectedListener {

    //region variables
    private val binding: ComponentGvsgTypeSelectorEditTextBinding

    /**
     * Receives every forwarded event, and while it is null those events are dropped.
     */
    var typeSelectorListener: TypeSelectorListener? = null

    private var editText: TextInputEditText? = null
    private var radioButton: RadioButton? = null
    private var radioButtonLayout: LinearLayout? = null
    private var checkbox: CheckBox? = null
    private var checkboxLayout: LinearLayout? = null

    private var typeValueId: String? = null

    /**
     * Holds the choices left after filtering in bindTypeSelectorEditTextData, and spinner
     * positions index into this list, so the adapter and onItemSelected must use the same one.
     */
    private var typeChoices: List<TypeSelectorTypeChoice>? = null

    /**
     * Set just before the spinner opens and cleared by the next onItemSelected, which is then not
     * reported.
     */
    private var ignoreFirstItemSelectedEvent = false
    //endregion variables

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ComponentGvsgTypeSelectorEditTextBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    /**
     * Constructor for use from code, which passes a byte limit and an input type, while the XML
     * constructor uses init's defaults of 0 and null.
     */
    constructor(context: Context, maxByteLength: Int, inputType: Int?) : super(context) {
        binding = ComponentGvsgTypeSelectorEditTextBinding.inflate(LayoutInflater.from(context), this, true)
        init(maxByteLength, inputType)
    }

    //region initialization
    private fun init(maxByteLength: Int = 0, inputType: Int? = null) {

        editText = binding.gvsgTypeSelectorEditTextEditText
        radioButton = binding.gvsgTypeSelectorEditTextRadioButton
        radioButtonLayout = binding.gvsgTypeSelectorEditTextRadioButtonLayout
        checkbox = binding.gvsgTypeSelectorEditTextCheckbox
        checkboxLayout = binding.gvsgTypeSelectorEditTextCheckboxLayout

        // This runs after the child fields are assigned, so the setId override can copy the
        // generated id onto them.
        id = generateViewId()

        binding.gvsgTypeSelectorEditTextTypeSelectorLayout.setOnClickListener { onTypeSelectorLayoutClicked() }
        binding.gvsgTypeSelectorEditTextRemoveImageView.setOnClickListener { typeSelectorListener?.onRemoveClicked(typeValueId) }

        val gvsgTypeSelectorEditTextSpinner: Spinner = binding.gvsgTypeSelectorEditTextSpinner
        gvsgTypeSelectorEditTextSpinner.onItemSelectedListener = this

        radioButton?.setOnCheckedChangeListener { _, checked -> typeSelectorListener?.onRadioButtonChecked(checked, typeValueId) }
        // Tapping the row toggles the radio button, which in turn fires the checked listener set
        // just above.
        radioButtonLayout?.setOnClickListener { radioButton?.toggle() }
        checkbox?.setOnCheckedChangeListener { _, checked -> typeSelectorListener?.onCheckboxChecked(checked, typeValueId) }
        checkboxLayout?.setOnClickListener { checkbox?.toggle() }
        editText?.afterTextChanged{ typeSelectorListener?.onTextChanged(it, typeValueId) }
        editText?.setOnFocusChangeListener { _, hasFocus -> typeSelectorListener?.onFocusChanged(hasFocus, typeValueId) }

        editText?.maxByteLength(maxByteLength)
        editText?.setInputType(inputType)
    }
    //endregion initialization

    fun bindLabel(label: String) {
        binding.gvsgTypeSelectorEditTextLabelTextView.text = label
        binding.gvsgTypeSelectorEditTextLabelTextView.show()
    }

    fun showValidationWarning(message: String) {
        binding.gvsgTypeSelectorEditTextValidationWarningTextView.text = message
        binding.gvsgTypeSelectorEditTextValidationWarningTextView.show()
    }

    fun hideValidationWarning() {
        binding.gvsgTypeSelectorEditTextValidationWarningTextView.hide()
    }

    fun requestFocusForEditText() {
        editText?.requestFocus()
    }

    /**
     * Copies the id onto the text field, radio button, checkbox and checkbox label, so they all
     * share it.
     */
    override fun setId(id: Int) {
        super.setId(id)

        editText?.id = id
        radioButton?.id = id
        checkbox?.id = id
        binding.gvsgTypeSelectorEditTextTextView.id = id
    }

    /**
     * Does nothing until a bind has set typeChoices.
     */
    private fun onTypeSelectorLayoutClicked() {
        typeChoices?.let { typeChoices ->
            val adapter = TypeChoiceAdapter(context, R.layout.item_gvsg_type_selector, typeChoices)

            val gvsgTypeSelectorEditTextSpinner: Spinner = binding.gvsgTypeSelectorEditTextSpinner
            gvsgTypeSelectorEditTextSpinner.setAdapter(adapter)

            // This is -1 when no choice is marked selected.
            val selectedTypeChoiceArrayIndex = typeChoices.indexOfFirst { it.isSelected }

            binding.gvsgTypeSelectorEditTextSpinner.setSelection(selectedTypeChoiceArrayIndex)

            ignoreFirstItemSelectedEvent = true
            binding.gvsgTypeSelectorEditTextSpinner.performClick()
        }
    }

    fun bindTypeSelectorEditTextData(typeSelectorEditTextData: TypeSelectorEditTextData) {
        binding.gvsgTypeSelectorEditTextTypeIconImageView.setImageDrawable(typeSelectorEditTextData.selectedIcon.toDrawable())
        typeValueId = typeSelectorEditTextData.typeValueId

        if (typeSelectorEditTextData.showRadioButton) {
            radioButton?.isChecked = typeSelectorEditTextData.radioButtonChecked
            binding.gvsgTypeSelectorEditTextRadioButtonLayout.show()
            binding.gvsgTypeSelectorEditTextRadioButtonTextView.text = typeSelectorEditTextData.radioButtonString
        }
        else {
            binding.gvsgTypeSelectorEditTextRadioButtonLayout.hide()
        }

        // The checkbox row is only shown here, when checkboxString is non-null, and this method
        // has no branch that hides it.
        typeSelectorEditTextData.checkboxString?.let {
            checkbox?.isChecked = typeSelectorEditTextData.checkboxChecked
            binding.gvsgTypeSelectorEditTextCheckboxLayout.show()
            binding.gvsgTypeSelectorEditTextTextView.text = typeSelectorEditTextData.checkboxString
        }

        editText?.updateText(typeSelectorEditTextData.value)

        // Keeps the choices that are selected or active, so the current type stays listed even if
        // it is inactive; for active A, selected but inactive B and inactive C the list is [A, B],
        // and position 1 maps to B.
        typeChoices =
            typeSelectorEditTextData.typeChoices
                .filter { it.isSelected || it.isActive }
    }

    override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
        if (ignoreFirstItemSelectedEvent) {
            ignoreFirstItemSelectedEvent = false
        }
        else {
            // position indexes the filtered typeChoices, and the tag is null if typeChoices was
            // never set.
            val selectedItemTypeTag = typeChoices?.get(position)?.typeTag
            typeSelectorListener?.onTypeSelected(typeValueId, selectedItemTypeTag)
        }
    }

    override fun onNothingSelected(parentView: AdapterView<*>?) {
    }
}
