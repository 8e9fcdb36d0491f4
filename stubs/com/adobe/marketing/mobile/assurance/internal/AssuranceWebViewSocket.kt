// Stand-in for the Adobe Mobile SDK's Assurance web-view socket (com.adobe.marketing.mobile:assurance),
// which no registry here serves: only the semaphore its web-view client releases once the socket page
// has loaded; code waiting for the page acquires it.
package com.adobe.marketing.mobile.assurance.internal

import java.util.concurrent.Semaphore

class AssuranceWebViewSocket {
    val initSemaphore = Semaphore(0)
}
