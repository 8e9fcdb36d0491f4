package org.valnoria.documentedit.widget

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Passes confirmed single taps and double taps on the web view to its click listeners.
 */
class DocumentEditorDoubleClickListener(
    private val documentEditorWebView: DocumentEditorWebView,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        documentEditorWebView.singleClickListener.invoke()
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        documentEditorWebView.doubleClickListener.invoke()
        return true
    }
}
