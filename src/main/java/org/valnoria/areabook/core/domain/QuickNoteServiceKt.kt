@file:JvmName("QuickNoteServiceKt")

package org.valnoria.areabook.core.domain

/**
 * Retention window for quick notes, in days.
 */
const val DAYS_TO_KEEP_NOTE = 10L
