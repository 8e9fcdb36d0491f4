package org.valnoria.areabook.util

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope

/**
 * Interface used to provide CoroutineScope with children Coroutine Jobs
 */
interface JobContainer : CoroutineScope {
    var job: CompletableJob
}
