package org.valnoria.areabook.view.custom.component

/**
 * Allows the parent that uses [TypeSelectorDropdown] to respond to directed user actions
 *
 */
interface TypeSelectorListener {

    /**
     * Every callback carries typeValueId so the parent can tell which type value the action came
     * from.
     */
    fun onTextChanged(value: String, typeValueId: String?)
    fun onFocusChanged(hasFocus: Boolean, typeValueId: String?)
    fun onRadioButtonChecked(checked: Boolean, typeValueId: String?)
    fun onCheckboxChecked(checked: Boolean, typeValueId: String?)
    fun onTypeSelected(typeValueId: String?, typeTag: String?)
    fun onRemoveClicked(typeValueId: String?)
}
