/*
 * Shows documents in a DocumentEditorWebView whose getHtmlPage returns the bundled viewer.html
 * asset URL.
 */
package org.valnoria.documentedit.widget;

import android.content.Context;

public final class DocumentViewer extends DocumentEditorWebView {
    @Override // org.valnoria.documentedit.widget.DocumentEditorWebView
    public String getHtmlPage() {
        return "file:///android_asset/editor/viewer.html";
    }

    public DocumentViewer(Context context) {
        super(context);
    }
}
