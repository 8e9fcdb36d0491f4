/*
 * Builds a DocumentEditor straight from the application context with an empty attribute set and
 * sets its title and content in code. A content change is then pushed through the JavaScript
 * interface that Robolectric's WebView shadow recorded. getTitleAndContentData must report the new
 * content as dirty, while the untouched title stays clean.
 */
package org.valnoria.documentedit.widget

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.R

/**
 * A document loaded into the editor widget, edited on its page and read back.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentEditorTest {

    @Test
    fun editedDocumentIsReadBack() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The theme is applied before the widget is constructed, so the widget is built under the
        // app's theme.
        context.setTheme(R.style.Theme_AreaBook)
        val editor = DocumentEditor(context, Robolectric.buildAttributeSet().build())

        editor.setTitle("Weekly plan")
        editor.setContent("<p>Visit the Smiths</p>")
        // Content set in code does not count as an edit.
        assertFalse(editor.getTitleAndContentData().contentDirty)

        // The editor page reports the user's edit through its JavaScript bridge
        val webView = editor.findViewById<DocumentEditorWebView>(R.id.editor)
        // The cast fails if the object registered under this name has another type.
        val bridge = shadowOf(webView).getJavascriptInterface("documentEditorInterface") as DocumentEditorJsInterface
        bridge.onContentChanged("<p>Visit the Smiths and the Joneses</p>")

        val data = editor.getTitleAndContentData()
        assertEquals("Weekly plan", data.title)
        assertFalse(data.titleDirty)
        assertEquals("<p>Visit the Smiths and the Joneses</p>", data.content)
        assertTrue(data.contentDirty)
        assertEquals("<p>Visit the Smiths and the Joneses</p>", editor.getContent())
    }
}
