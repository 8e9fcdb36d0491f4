/*
 * Adds EditText helpers that attach text watchers and set text or input type. Each helper that
 * adds a watcher adds a new one on every call, so repeated calls stack listeners.
 */
package org.valnoria.areabook.view.util

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun EditText.maxByteLength(maxByteLength: Int) {
    this.addTextChangedListener(MaxLengthTextWatcher(maxByteLength))
}

fun EditText.setInputType(inputType: Int?) {
    // A null inputType falls back to plain text. The phone formatting watcher is added only for
    // exactly TYPE_CLASS_PHONE, not for phone combined with other flags.
    this.inputType = inputType ?: InputType.TYPE_CLASS_TEXT
    if(inputType == InputType.TYPE_CLASS_PHONE) {
        this.addTextChangedListener(PhoneNumberFormattingTextWatcher())
    }
}

fun EditText.updateText(text: String?) {
    this.setText(text)
    this.setSelection(text?.length ?: 0)
}
