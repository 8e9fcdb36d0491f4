package org.valnoria.areabook.core.notification.scheduler

/**
 * Intent extra key carrying a quick note's id.
 */
const val QUICK_NOTE_ID_INTENT_EXTRA = "QUICK_NOTE_ID_INTENT_EXTRA"
