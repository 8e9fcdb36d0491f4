package org.valnoria.areabook.util

import androidx.work.WorkManager

/**
 * Checks to see if a job has been queued but it hasn't yet finished
 */
fun WorkManager.isWorkRequestedAndIncompleteByTag(tag: String): Boolean = this.getWorkInfosByTag(tag)
    .get()
    .any { !it.state.isFinished }
