/*
 * Hosts the announcements list inside the child drawer layout and acts as the list's router. The
 * base activity takes the drawer, bottom bar, toolbar and menu item from the child-drawer binding
 * and embeds the fragment from createFragment. The fragment casts this activity to
 * AnnouncementsRouter. Opening a single announcement therefore ends in moveToAnnouncement, which
 * launches the detail screen by id.
 */
package org.valnoria.areabook.view.help.announcements

import android.content.Context
import android.content.Intent

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.help.announcements.announcement.AnnouncementActivity

class AnnouncementsActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), AnnouncementsRouter {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AnnouncementsActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Identifies this screen's entry in the drawer menu.
     */
    override val navigationMenuItemId get() = R.id.drawerMenuAnnouncementsItem
    override val navigationDrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding get() = binding.drawerNavigation
    override val toolbar get() = binding.toolbarChild.childToolbar
    override val toolbarTitleId = R.string.announcements
    override val navigationScreen = NavigationScreen.ANNOUNCEMENTS

    override fun createFragment() = AnnouncementsFragment.newInstance()

    /**
     * Starts a separate activity, so this list remains on the back stack beneath it.
     */
    override fun moveToAnnouncement(announcementId: Long) {
        AnnouncementActivity.start(this, announcementId)
    }

}
