/*
 * Hosts the read-only group screen inside the child drawer shell and also acts as that screen's
 * router. Callers open it through start, which logs a group-view analytics event and stores the
 * group id as an intent extra. The hosted fragment's presenter later reads that id back through
 * the groupId property. The base class gets the drawer, bottom navigation, toolbar and title from
 * one ActivityChildDrawerBinding. Each move method hands off to the target screen's own start
 * helper.
 */
package org.valnoria.areabook.view.group.readonly

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.analytics.groups.GroupViewAnalyticEvent
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.communicationselection.CommunicationSelectionActivity
import org.valnoria.areabook.view.communicationselection.CommunicationSelectionType
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.group.GroupActivity
import org.valnoria.areabook.view.map.MapActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity

/**
 * Extra key written by start and read by the groupId getter, so both must use this same constant.
 */
private const val INTENT_GROUP_ID = "group_id"

class GroupReadOnlyActivity:
    ChildDrawerActivity<ActivityChildDrawerBinding>(),
    GroupReadOnlyRouter {
    companion object {
        fun start(context: Context, groupId: String) {
            Analytics.postEvent(GroupViewAnalyticEvent())
            val intent = Intent(context, GroupReadOnlyActivity::class.java)
            intent.putExtra(INTENT_GROUP_ID, groupId)
            context.startActivity(intent)
        }
    }

    override val navigationScreen = NavigationScreen.GROUP_READ_ONLY

    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout

    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav

    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation

    override val toolbarTitleId = R.string.group

    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar

    override val groupId: String
        get() = intent.getStringExtra(INTENT_GROUP_ID)!!

    override fun createFragment(): Fragment = GroupReadOnlyFragment.newInstance()

    override fun moveToEditGroup(groupId: String) = GroupActivity.startEditGroup(this, groupId)

    override fun moveToTeachingRecord(person: PersonFullNameAndStatusContainer) {
        // A person without a status is skipped, so choosing them opens no teaching record.
        person.status?.let {
            TeachingRecordActivity.start(this, person.id, it, person.isThrottled, person.isHideMemberProgress)
        }
    }

    override fun moveToMap() = MapActivity.start(this)

    override fun moveToCommunicationSelection(type: CommunicationSelectionType, people: List<String>) = CommunicationSelectionActivity.start(this, type, people)
}
