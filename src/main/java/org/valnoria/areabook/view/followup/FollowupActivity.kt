/*
 * Hosts the follow-up screen in a child drawer layout. The toolbar, drawer and bottom-navigation
 * properties hand the base class views from the inflated binding, and createFragment supplies the
 * FollowupFragment that fills it. The activity also serves as that fragment presenter's
 * FollowupRouter, turning teaching-record and drop-edit requests into starts of other activities.
 * An exploding FAB offers two shortcuts, and a back press closes the FAB before it does anything
 * else.
 */
package org.valnoria.areabook.view.followup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.databinding.ActivityChildDrawerWithExplodingFabBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.custom.component.ExplodingFabItem
import org.valnoria.areabook.view.custom.component.ExplodingFabListener
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.people.drop.DropPersonActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity
import org.valnoria.areabook.view.util.moveToAddContactAttempt
import org.valnoria.areabook.view.util.moveToAddTeachingEvent

class FollowupActivity : ChildDrawerActivity<ActivityChildDrawerWithExplodingFabBinding>(), FollowupRouter,
    ExplodingFabListener {

    override val toolbarTitleId = R.string.follow_up
    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar
    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout
    override val navigationMenuItemId: Int?
        get() = R.id.drawerMenuFollowUpItem
    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation
    override fun isToolbarShadowed(): Boolean = false
    /**
     * Identifies this screen as FOLLOW_UP to the shared navigation handling in the base class.
     */
    override val navigationScreen: NavigationScreen = NavigationScreen.FOLLOW_UP

    override fun createViewBinding() = ActivityChildDrawerWithExplodingFabBinding.inflate(
        layoutInflater,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the base class setup happens before the FAB is touched.
        setupExplodingFab()
    }

    private fun setupExplodingFab() {
        // Only these two items are offered, matching the two cases handled in
        // onExplodingFabItemClicked.
        binding.explodingFab.setFabItems(
            listOf(
                ExplodingFabItem.CONTACT_ATTEMPT,
                ExplodingFabItem.TEACHING_REPORT
            )
        )
        // Routes item clicks back to onExplodingFabItemClicked on this activity.
        binding.explodingFab.explodingFabListener = this
    }

    override fun doBackPressed() {
        // While the FAB is open, a back press only closes it, and a second press reaches the base
        // back handling.
        if (binding.explodingFab.isOpen()) {
            binding.explodingFab.close()
        } else {
            super.doBackPressed()
        }
    }

    override fun moveToTeachingRecord(person: ViewItemPerson) {
        // Passes the id, status and two flags taken from the list item rather than the item
        // itself.
        TeachingRecordActivity.start(this, person.id, person.status, person.isThrottled, person.isHideMemberProgress)
    }

    override fun moveToEditPersonDrop(personId: String, dropId: String) {
        DropPersonActivity.start(this, personId, dropId)
    }

    companion object {

        fun start(context: Context) {
            // No extras are added, so the screen is opened without arguments.
            context.startActivity(Intent(context, FollowupActivity::class.java))
        }
    }

    /**
     * Each call builds a new fragment instance.
     */
    override fun createFragment(): Fragment = FollowupFragment.newInstance()

    override fun onExplodingFabItemClicked(item: ExplodingFabItem) {
        // Any other item falls to the empty else branch and is ignored.
        when (item) {
            ExplodingFabItem.CONTACT_ATTEMPT -> moveToAddContactAttempt()
            ExplodingFabItem.TEACHING_REPORT -> moveToAddTeachingEvent()
            else -> {}
        }
    }
}
