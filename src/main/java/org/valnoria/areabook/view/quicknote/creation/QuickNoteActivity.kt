/*
 * Hosts the quick note editing screen by filling in the toolbar, navigation entry and fragment
 * that the shared edit screen base asks for. It also serves as the router that the presenter
 * reads. The id, title and note come straight from the launching intent extras. When started
 * through start, those extras are absent and all three return null, which the presenter treats as
 * a new note.
 */
package org.valnoria.areabook.view.quicknote.creation

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.edit.EditActivity

open class QuickNoteActivity: EditActivity<ActivityEditBinding>(), QuickNoteRouter {

    companion object {
        /**
         * Sends no extras, so quickNoteId is null and saving creates a new note.
         */
        fun start(context: Context) {
            val intent = Intent(context, QuickNoteActivity::class.java)
            context.startActivity(intent)
        }
    }

    override val quickNoteId: String?
        get() = intent.getStringExtra(EDIT_QUICK_NOTE_ID_INTENT)

    override val nameOrTitle: String?
        get() = intent.getStringExtra(EDIT_QUICK_NOTE_NAME_OR_TITLE_INTENT)

    override val note: String?
        get() = intent.getStringExtra(EDIT_QUICK_NOTE_NOTE_INTENT)

    override val toolbar: Toolbar
        get() = binding.toolbarEdit.editToolbar

    override val navigationScreen: NavigationScreen
        get() = NavigationScreen.QUICK_NOTE

    override val toolbarTitleId: Int
        get() = R.string.quick_note

    override fun createFragment(): Fragment {
        return QuickNoteFragment.newInstance()
    }

    /**
     * Up navigation and leave both close the activity and remove its task, rather than only
     * popping this screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finishAndRemoveTask()
        return true
    }

    override fun leave() {
        finishAndRemoveTask()
    }

}

/**
 * Intent extra keys shared by QuickNoteEditActivity when launching and by the getters above when
 * reading.
 */
const val EDIT_QUICK_NOTE_ID_INTENT = "EDIT_QUICK_NOTE_ID_INTENT"
const val EDIT_QUICK_NOTE_NAME_OR_TITLE_INTENT = "EDIT_QUICK_NOTE_NAME_OR_TITLE_INTENT"
const val EDIT_QUICK_NOTE_NOTE_INTENT = "EDIT_QUICK_NOTE_NOTE_INTENT"
