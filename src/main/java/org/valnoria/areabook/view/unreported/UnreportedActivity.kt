/*
 * Hosts the unreported screen inside the child drawer shell by handing its binding's drawer
 * layout, bottom navigation, drawer navigation and toolbar to the base class, and creating
 * UnreportedFragment as the content. The companion start functions launch the activity with at
 * most one boolean extra, which createFragment reads back from the intent to choose the opening
 * tab. The router methods it implements open the read-only event, teaching record progress and
 * commitment edit screens, using this activity as the launching context.
 */
package org.valnoria.areabook.view.unreported

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.unreported.PersonWithUnreportedCommitments
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.events.readonly.EventReadOnlyActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity
import org.valnoria.areabook.view.teachingrecord.progress.commitment.CommitmentActivity
import org.valnoria.areabook.view.unreported.commitments.UnreportedCommitmentsRouter
import org.valnoria.areabook.view.unreported.contacts.UnreportedContactsRouter
import org.valnoria.areabook.view.unreported.lessons.UnreportedLessonsRouter

/**
 * Intent extra keys; both are read with a default of false, so a plain start leaves the fragment
 * on its first tab.
 */
private const val INTENT_START_ON_COMMITMENTS_TAB = "start_on_commitments_tab"
private const val INTENT_START_ON_CONTACTS_TAB = "start_on_contacts_tab"

class UnreportedActivity :
    ChildDrawerActivity<ActivityChildDrawerBinding>(),
    UnreportedRouter,
    UnreportedLessonsRouter,
    UnreportedCommitmentsRouter,
    UnreportedContactsRouter
{

    override fun isToolbarShadowed() = false
    override val navigationMenuItemId = R.id.drawerMenuUnreportedItem
    override val navigationScreen = NavigationScreen.UNREPORTED
    override val toolbarTitleId = R.string.unreported

    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation
    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar

    // Read from the current intent on each access; a missing extra gives false.
    private val startOnCommitmentsTab: Boolean
        get() = intent.getBooleanExtra(INTENT_START_ON_COMMITMENTS_TAB, false)

    private val startOnContactsTab: Boolean
        get() = intent.getBooleanExtra(INTENT_START_ON_CONTACTS_TAB, false)

    override fun moveToEvent(eventId: String, eventType: EventType) {
        EventReadOnlyActivity.start(this, eventId, eventType)
    }

    // Passes the person's id, status, throttled and hide-member-progress flags straight through,
    // so the progress tab opens without looking the person up again here.
    override fun moveToTeachingRecordProgressTab(person: PersonWithUnreportedCommitments) {
        TeachingRecordActivity.startOnProgressTab(this, person.id, person.status, person.isThrottled, person.isHideMemberProgress)
    }

    override fun moveToEditCommitment(commitment: CommitmentInfo) {
        // The non-null assertions throw if the commitment lacks a person id or teaching item id,
        // so only commitments with both set can reach the edit screen.
        val personUuid = commitment.personId!!
        val itemId = commitment.teachingItemId!!
        val isCustom = commitment.isCustom()
        CommitmentActivity.startEditCommitment(this, personUuid, itemId, isCustom)
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, UnreportedActivity::class.java))
        }

        fun startOnCommitmentsTab(context: Context) {
            context.startActivity(
                Intent(context, UnreportedActivity::class.java)
                    .apply { putExtra(INTENT_START_ON_COMMITMENTS_TAB, true) }
            )
        }

        fun startOnContactsTab(context: Context) {
            context.startActivity(
                Intent(context, UnreportedActivity::class.java)
                    .apply { putExtra(INTENT_START_ON_CONTACTS_TAB, true) }
            )
        }
    }

    // Both flags are forwarded unchanged; if both were true, the fragment applies the contacts
    // check last and the pager ends on index 2.
    override fun createFragment(): Fragment {
        return UnreportedFragment.newInstance(startOnCommitmentsTab, startOnContactsTab)
    }
}
