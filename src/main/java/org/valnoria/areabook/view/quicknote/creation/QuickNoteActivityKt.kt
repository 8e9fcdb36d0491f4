@file:JvmName("QuickNoteActivityKt")

package org.valnoria.areabook.view.quicknote.creation

/**
 * Intent extra keys written by the start helpers and read by the activity getters.
 */
const val EDIT_QUICK_NOTE_ID_INTENT = "EDIT_QUICK_NOTE_ID_INTENT"
const val EDIT_QUICK_NOTE_NAME_OR_TITLE_INTENT = "EDIT_QUICK_NOTE_NAME_OR_TITLE_INTENT"
const val EDIT_QUICK_NOTE_NOTE_INTENT = "EDIT_QUICK_NOTE_NOTE_INTENT"
