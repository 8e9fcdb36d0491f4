/*
 * Hosts the nurture list screen inside ChildDrawerActivity. It supplies the toolbar, drawer
 * layout, bottom navigation and drawer bindings from ActivityChildDrawerBinding, sets the title
 * and navigation screen, and creates NurtureListFragment as the content. As NurtureListRouter, it
 * turns the fragment's requests into activity launches: the teaching record for a list person, the
 * nurture screen for a person id, and nurture training. The companion start function launches this
 * screen from any Context.
 */
package org.valnoria.areabook.view.nurture.list

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.nurture.NurtureActivity
import org.valnoria.areabook.view.nurture.training.NurtureTrainingActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity

class NurtureListActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), NurtureListRouter {
    override val toolbarTitleId: Int = R.string.nurture

    /**
     * Declared as a getter rather than a stored value, so binding is read each time the property
     * is accessed rather than while the activity is being constructed. The drawer and navigation
     * properties below follow the same pattern.
     */
    override val toolbar: Toolbar get() {
        return binding.toolbarChild.childToolbar
    }

    override val navigationScreen: NavigationScreen = NavigationScreen.NURTURE_LIST

    override val navigationDrawerLayout: DrawerLayout get() {
        return binding.navigationDrawerLayout
    }

    override val bottomNavBinding: BottomNavBinding get() {
        return binding.bottomNav
    }

    override val drawerNavigationBinding: DrawerNavigationBinding get() {
        return binding.drawerNavigation
    }

    override fun createFragment(): Fragment {
        return NurtureListFragment.newInstance()
    }

    override fun moveToTeachingRecord(person: ViewItemPerson) {
        // Forwards the list item's id, status, throttled flag and hide-member-progress flag
        // unchanged.
        TeachingRecordActivity.start(this, person.id, person.status, person.isThrottled, person.isHideMemberProgress)
    }

    override fun moveToNurture(personId: String) {
        NurtureActivity.Companion.start(this, personId)
    }

    override fun moveToNurtureTraining() {
        NurtureTrainingActivity.Companion.start(this)
    }

    companion object {
        fun start(context: Context) {
            // Builds an explicit intent for this activity and hands it to the context's
            // startActivity.
            Intent(context, NurtureListActivity::class.java).let(context::startActivity)
        }
    }
}
