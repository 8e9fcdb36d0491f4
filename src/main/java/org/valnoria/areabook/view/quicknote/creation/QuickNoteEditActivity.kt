/*
 * Opens the quick note screen with an existing note's id, title and text supplied as intent
 * extras.
 */
package org.valnoria.areabook.view.quicknote.creation

import android.content.Context
import android.content.Intent

class QuickNoteEditActivity : QuickNoteActivity() {

    companion object {
        /**
         * The id is non-null here, so the presenter prefills both fields and saving updates that
         * note.
         */
        fun start(context: Context, quickNoteId: String, nameOrTitle: String?, note: String?) {
            val intent = Intent(context, QuickNoteEditActivity::class.java)
            intent.putExtra(EDIT_QUICK_NOTE_ID_INTENT, quickNoteId)
            intent.putExtra(EDIT_QUICK_NOTE_NAME_OR_TITLE_INTENT, nameOrTitle)
            intent.putExtra(EDIT_QUICK_NOTE_NOTE_INTENT, note)
            context.startActivity(intent)
        }
    }
}
