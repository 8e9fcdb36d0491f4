/*
 * Receives callbacks from the editor page's JavaScript and copies what they report into the owning
 * DocumentEditorWebView. Content and title strings are stored directly, and focus changes are
 * moved to the main thread. Comma-separated format names become DocumentFormatType values for the
 * format listener.
 */
package org.valnoria.documentedit.widget

import android.webkit.JavascriptInterface
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class DocumentEditorJsInterface(private val documentEditorWebView: DocumentEditorWebView) {

    @JavascriptInterface
    fun onContentChanged(html: String) {
        Timber.d(html)
        documentEditorWebView.content = html
    }

    @JavascriptInterface
    fun onTitleChanged(title: String) {
        Timber.d(title)
        documentEditorWebView.title = title
    }

    @JavascriptInterface
    fun onFieldFocusChanged(fieldName: String) {
        Timber.d(fieldName)
        // WebView runs bridge methods on a background thread, so the focus callback is launched on
        // Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            documentEditorWebView.onFieldFocusChanged(fieldName)
        }
    }

    @JavascriptInterface
    fun onFormatStateChanged(csvTypeTextList: String) {
        Timber.d(csvTypeTextList)
        // Locale.ENGLISH keeps uppercasing independent of the device locale. Any name without a
        // matching constant is dropped, including the single empty entry that an empty string
        // produces.
        val formatList =
            csvTypeTextList.split(",")
                .mapNotNull {
                    try {
                        DocumentFormatType.valueOf(it.uppercase(Locale.ENGLISH))
                    } catch (e: Exception) {
                        null
                    }
                }

        documentEditorWebView.formatStateListener.invoke(formatList)
    }

}
