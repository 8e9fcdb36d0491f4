/*
 * Handles a click in the link dialog. It reads the label and URL fields and, when either is
 * non-blank, asks the page to insert the link. It then refocuses the editor and calls execFormat
 * after 200 ms, whichever dialog button was pressed.
 */
package org.valnoria.documentedit.widget

import android.content.DialogInterface
import android.text.TextUtils

import com.google.android.material.textfield.TextInputEditText

import kotlinx.serialization.json.JsonPrimitive

class DocumentEditorWebViewInsertLinkListener(
    private val view: DocumentEditorWebView,
    private val labelField: TextInputEditText,
    private val urlField: TextInputEditText
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val label = labelField.text.toString()
        val url = urlField.text.toString()

        if (label.isNotBlank() || url.isNotBlank()) {
            // A non-blank label is HTML-escaped. A blank label falls back to the URL text.
            val encodedLabel = label.takeIf { it.isNotBlank() }?.let { TextUtils.htmlEncode(it) } ?: url
            val formattedUrl = url.takeIf { url.contains("://") } ?: url.let { "https://$url" }
            with(view) {
                executeJavascript(
                    "javascript:DocumentEditor.insertLink(${JsonPrimitive(formattedUrl)}, " + "${JsonPrimitive(encodedLabel)});"
                )
            }
        }

        view.requestFocus()
        view.postDelayed({
            view.execFormat()
        }, 200)
    }
}
