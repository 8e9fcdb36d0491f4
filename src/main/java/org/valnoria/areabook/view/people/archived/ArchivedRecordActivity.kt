/*
 * Hosts the archived-record screen in the child drawer shell. start puts a person id into the
 * launch intent, and personId reads it back for the ArchivedRecordRouter interface. The drawer,
 * bottom navigation, drawer navigation and toolbar given to ChildDrawerActivity all come from
 * ActivityChildDrawerBinding. The screen content is the fragment that createFragment returns.
 */
package org.valnoria.areabook.view.people.archived

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity

/**
 * Key shared by start and personId, so both must use this exact string.
 */
private const val ARCHIVED_RECORD_PERSON_ID_INTENT_EXTRA = "archived record person id intent extra"

class ArchivedRecordActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), ArchivedRecordRouter {

    companion object {
        /**
         * Launching any other way leaves out the extra that personId needs.
         */
        fun start(context: Context, personId: String) {
            val intent = Intent(context, ArchivedRecordActivity::class.java)
            intent.putExtra(ARCHIVED_RECORD_PERSON_ID_INTENT_EXTRA, personId)
            context.startActivity(intent)
        }
    }

    /**
     * Read on each access; the !! throws if the activity was started without the extra.
     */
    override val personId: String get() = intent.getStringExtra(ARCHIVED_RECORD_PERSON_ID_INTENT_EXTRA)!!

    override val navigationScreen = NavigationScreen.ARCHIVED_RECORD

    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout

    override val bottomNavBinding get() = binding.bottomNav

    override val drawerNavigationBinding get() = binding.drawerNavigation

    override val toolbarTitleId = R.string.archived_record

    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    /**
     * The fragment gets no arguments; the person id reaches it through the router, which is this
     * activity.
     */
    override fun createFragment(): Fragment = ArchivedRecordFragment.newInstance()

}
