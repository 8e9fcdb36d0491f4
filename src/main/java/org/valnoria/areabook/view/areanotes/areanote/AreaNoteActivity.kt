/*
 * Hosts the single-note editor screen, which is used both to add and to edit a note. The two
 * companion starters differ only in whether the area_note_id extra is set. That extra is read back
 * through areaNoteId, sets the toolbar title, and is what AreaNoteFragment checks to tell a new
 * note from an existing one.
 */
package org.valnoria.areabook.view.areanotes.areanote

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.edit.EditActivity

private const val INTENT_AREA_NOTE_ID = "area_note_id"

class AreaNoteActivity : EditActivity<ActivityEditBinding>(), AreaNoteRouter {

    override val navigationScreen: NavigationScreen = NavigationScreen.AREA_NOTE

    /**
     * Example: startEditAreaNote(ctx, "n1") gives the edit_note title, while startAddAreaNote sets
     * no extra and gives add_note.
     */
    override val toolbarTitleId: Int get() = if (areaNoteId != null) R.string.edit_note else R.string.add_note

    override val toolbar: Toolbar
        get() = binding.toolbarEdit.editToolbar

    override val areaNoteId: String?
        get() = intent.getStringExtra(INTENT_AREA_NOTE_ID)

    override fun createFragment(): Fragment = AreaNoteFragment.newInstance()

    companion object {
        fun startAddAreaNote(context: Context) {
            context.startActivity(Intent(context, AreaNoteActivity::class.java))
        }

        fun startEditAreaNote(context: Context, areaNoteId: String) {
            val intent = Intent(context, AreaNoteActivity::class.java)
            intent.putExtra(INTENT_AREA_NOTE_ID, areaNoteId)
            context.startActivity(intent)
        }
    }

}
