/*
 * Hosts the area notes list screen inside the child drawer layout. The toolbar, drawer and bottom
 * navigation views come from its binding, and AreaNotesFragment is created as the content. It also
 * serves as the router that the fragment hands to its presenter. Opening a note shows it
 * read-only, and adding a note opens the editor in add mode.
 */
package org.valnoria.areabook.view.areanotes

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
import org.valnoria.areabook.view.areanotes.areanote.readonly.AreaNoteReadOnlyActivity
import org.valnoria.areabook.view.drawer.ChildDrawerActivity

class AreaNotesActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), AreaNotesRouter {

    companion object {
        /**
         * Launches with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, AreaNotesActivity::class.java)
            context.startActivity(intent)
        }
    }

    override val navigationMenuItemId get() = R.id.drawerMenuAreaNotesItem

    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    override val navigationScreen get() = NavigationScreen.AREA_NOTES

    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout

    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav

    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation

    override fun createFragment(): Fragment = AreaNotesFragment.newInstance()

    /**
     * Existing notes open in the read-only activity, keyed by the id of the clicked row.
     */
    override fun moveToAreaNote(areaNoteId: String) = AreaNoteReadOnlyActivity.start(this, areaNoteId)

    /**
     * New notes go to the editable note activity instead of the read-only one.
     */
    override fun moveToAddAreaNote() = AreaNoteActivity.startAddAreaNote(this)

    override val toolbarTitleId get() = R.string.area_notes
}
