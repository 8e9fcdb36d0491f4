/*
 * Hosts the stopped-teaching screen in the shared child-drawer layout and serves as that screen's
 * router. The start method packs the person id, owner status and an optional drop id into the
 * launching intent, and the getters read them back from that same intent. Drawer, bottom
 * navigation and toolbar all point into one binding, and editing a drop opens DropPersonActivity
 * with this screen's person id.
 */
package org.valnoria.areabook.view.people.stoppedteaching

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.people.drop.DropPersonActivity

/**
 * The same constants write the extras in start and read them back below, so each getter finds only
 * what start put in the intent.
 */
private const val STOPPED_TEACHING_PERSON_ID_INTENT_EXTRA = "STOPPED_TEACHING_PERSON_ID_INTENT_EXTRA"
private const val STOPPED_TEACHING_DROP_ID_INTENT_EXTRA = "STOPPED_TEACHING_DROP_ID_INTENT_EXTRA"
private const val PERSON_OWNER_STATUS_INTENT_EXTRA = "PERSON_OWNER_STATUS_INTENT_EXTRA"

class StoppedTeachingActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), StoppedTeachingRouter {

    override val navigationScreen = NavigationScreen.STOPPED_TEACHING
    override val toolbarTitleId: Int = R.string.stopped_teaching
    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation
    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar

    override fun createFragment(): Fragment {
        return StoppedTeachingFragment.newInstance()
    }

    override fun getPersonId(): String = intent.getStringExtra(STOPPED_TEACHING_PERSON_ID_INTENT_EXTRA)!!
    /**
     * The non-null assertion throws a NullPointerException when start was called without a drop
     * id, so this must only be called on screens opened with one.
     */
    override fun getDropId(): String = intent.getStringExtra(STOPPED_TEACHING_DROP_ID_INTENT_EXTRA)!!
    /**
     * The cast throws if the extra is absent; start always puts it, so this holds for launches
     * made through start.
     */
    override val ownerStatus: PersonOwnerStatus get() = intent.getSerializableExtra(PERSON_OWNER_STATUS_INTENT_EXTRA) as PersonOwnerStatus

    override fun moveToEditStopTeaching(dropId: String) {
        DropPersonActivity.start(this, getPersonId(), dropId)
    }

    companion object {
        fun start(context: Context, personId: String, dropId: String? = null, ownerStatus: PersonOwnerStatus) {
            Intent(context, StoppedTeachingActivity::class.java).run {
                putExtra(STOPPED_TEACHING_PERSON_ID_INTENT_EXTRA, personId)
                putExtra(PERSON_OWNER_STATUS_INTENT_EXTRA, ownerStatus)
                // The drop id is only passed when an existing drop is shown
                if (dropId != null) {
                    putExtra(STOPPED_TEACHING_DROP_ID_INTENT_EXTRA, dropId)
                }
                context.startActivity(this)
            }
        }
    }
}
