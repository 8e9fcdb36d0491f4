/*
 * Decodes the JSON-encoded string that a WebView returns from evaluateJavascript and passes the
 * plain string to the listener. A null result is ignored.
 */
package org.valnoria.documentedit.widget

import android.webkit.ValueCallback

import kotlinx.serialization.json.Json

class DocumentEditorWebViewValueCallback(private val listener: (String) -> Unit) : ValueCallback<String> {

    override fun onReceiveValue(result: String?) {
        result?.let {
            val link = Json.decodeFromString<String>(result)
            listener.invoke(link)
        }
    }
}
