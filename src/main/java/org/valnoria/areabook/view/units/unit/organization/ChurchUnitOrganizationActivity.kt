/*
 * Hosts the drawer screen for one organization of a church unit. The unit id and the organization
 * travel as intent extras: start writes them, and the overridden properties read them back. The
 * single fragment from createFragment fills the content. As the router, the activity turns
 * presenter requests into launches of the teaching record, map and communication selection
 * screens.
 */
package org.valnoria.areabook.view.units.unit.organization

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.core.data.dto.people.CallingOrganization
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.communicationselection.CommunicationSelectionActivity
import org.valnoria.areabook.view.communicationselection.CommunicationSelectionType
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.map.MapActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity
import org.valnoria.areabook.view.units.unit.displayName

/**
 * Extra keys used by start, which writes them, and by the unitId and organization getters, which
 * read them.
 */
private const val INTENT_UNIT_ID = "unit_id"
private const val INTENT_ORGANIZATION = "organization"

class ChurchUnitOrganizationActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), ChurchUnitOrganizationRouter {

    override val navigationScreen = NavigationScreen.CHURCH_UNIT_ORGANIZATION
    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation
    override val toolbarTitleId = 0
    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar
    /**
     * Read fresh from the intent on each access; when the extra is absent the value is 0.
     */
    override val unitId: Long get() = intent.getLongExtra(INTENT_UNIT_ID, 0)
    /**
     * The cast throws if the extra is missing or of another type, so the activity must be opened
     * through start.
     */
    override val organization: CallingOrganization get() = intent.getSerializableExtra(INTENT_ORGANIZATION) as CallingOrganization
    /**
     * The getter always derives the title from the organization's display name, so a value passed
     * to the setter reaches the superclass but is not what this property returns.
     */
    override var toolbarTitle: String
        get() = organization.displayName
        set(title) { super.toolbarTitle = title }

    companion object {
        /**
         * Packs both extras and launches the activity from the given context; the organization is
         * stored as a serializable extra, matching getSerializableExtra above.
         */
        fun start(context: Context, unitId: Long, organization: CallingOrganization) {
            val intent = Intent(context, ChurchUnitOrganizationActivity::class.java).apply {
                putExtra(INTENT_ORGANIZATION, organization)
                putExtra(INTENT_UNIT_ID, unitId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Router calls made by the presenter; each one only forwards its arguments to the target
     * screen's own start method, with this activity as the context.
     */
    override fun moveToTeachingRecord(
        personId: String,
        status: PersonStatus,
        isThrottled: Boolean,
        isHideMemberProgress: Boolean
    ) {
        TeachingRecordActivity.start(this, personId, status, isThrottled, isHideMemberProgress)
    }

    override fun moveToMap() {
        MapActivity.start(this)
    }

    override fun moveToCommunicationSelection(
        communicationSelectionType: CommunicationSelectionType,
        peopleIds: List<String>
    ) {
        CommunicationSelectionActivity.start(this, communicationSelectionType, peopleIds)
    }

    /**
     * Each call builds a new fragment with no arguments bundle.
     */
    override fun createFragment(): Fragment = ChurchUnitOrganizationFragment.newInstance()

}
