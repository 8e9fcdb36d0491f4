/*
 * Shows one area note, read-only, in the child drawer layout. It hosts the read-only fragment and
 * acts as that fragment's router. The note id travels in the launching intent: start writes it and
 * areaNoteId reads it back. The presenter uses that id to load or delete the note, and
 * moveToEditAreaNote hands it to the edit screen.
 */
package org.valnoria.areabook.view.areanotes.areanote.readonly

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.areanotes.areanote.AreaNoteActivity
import org.valnoria.areabook.view.drawer.ChildDrawerActivity

private const val INTENT_AREA_NOTE_ID = "area_note_id"

class AreaNoteReadOnlyActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), AreaNoteReadOnlyRouter {

    override val navigationScreen = NavigationScreen.AREA_NOTE_READ_ONLY
    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation
    override val toolbarTitleId = R.string.note
    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    /**
     * This is read from the intent on every access. The !! throws if the activity was launched
     * without the extra, so launch it only through start.
     */
    override val areaNoteId get() = intent.getStringExtra(INTENT_AREA_NOTE_ID)!!

    override fun createFragment(): Fragment {
        return AreaNoteReadOnlyFragment.newInstance()
    }

    override fun moveToEditAreaNote() {
        AreaNoteActivity.startEditAreaNote(this, areaNoteId)
    }

    companion object {
        /**
         * Builds an explicit intent carrying the note id under the same key that areaNoteId reads.
         */
        fun start(context: Context, areaNoteId: String) {
            Intent(context, AreaNoteReadOnlyActivity::class.java)
                .apply {
                    putExtra(INTENT_AREA_NOTE_ID, areaNoteId)
                }.let {
                    context.startActivity(it)
                }
        }
    }
}
