/*
 * Connects page-load events of an AssuranceWebViewSocket's web content to that socket. When the
 * page finishes loading, it releases the socket's initSemaphore so that a waiter on it can
 * proceed. Page errors are only logged, and URL loading uses the default behaviour.
 */
package org.valnoria.documentedit.widget

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.adobe.marketing.mobile.services.Log

import com.adobe.marketing.mobile.assurance.internal.AssuranceWebViewSocket

class AssuranceWebViewClient(private val socket: AssuranceWebViewSocket) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        Log.trace(
            "Assurance",
            "AssuranceWebViewSocket",
            "Socket web content finished loading."
        )
        // This is released on every page finish, so a reload adds another permit.
        socket.initSemaphore.release()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        Log.debug(
            "Assurance",
            "AssuranceWebViewSocket",
            "Socket encountered page error: %s",
            error
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }
}
