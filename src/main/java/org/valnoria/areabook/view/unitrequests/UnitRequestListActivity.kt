/*
 * Shows unit requests as two tabs of a ViewPager inside the child drawer shell. It routes to the
 * baptism form training and teaching record screens. onCreate builds the pager adapter over the
 * support fragment manager and links the tab layout to the pager. It then obtains both page
 * fragments in one startUpdate/finishUpdate pass, so references to them are held once creation
 * ends. The selected tab index is an @State field, which the companion StateSaver class writes to
 * and reads from the instance-state Bundle.
 */
package org.valnoria.areabook.view.unitrequests

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.evernote.android.state.State
import java.util.Objects
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.databinding.ActivityUnitRequestsBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.baptismformtraining.BaptismFormTrainingActivity
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity

class UnitRequestListActivity : ChildDrawerActivity<ActivityUnitRequestsBinding>(),
    UnitRequestListRouter {
    private var unitRequestsPagerAdapter: UnitRequestsPagerAdapter? = null

    /**
     * Index of the current tab, saved and restored under "SelectedTab". It starts at zero until a
     * saved value is restored.
     */
    @State
    var selectedTab: Int = 0

    /**
     * Set in onCreate: position 0 is stored as the unused list and position 1 as the used list.
     * Both are null before onCreate runs.
     */
    private var unusedUnitRequestListFragment: UnitRequestListFragment? = null
    private var usedUnitRequestListFragment: UnitRequestListFragment? = null

    override val toolbar: Toolbar get() {
        return binding.toolbarChild.childToolbar
    }

    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation
    override val toolbarTitleId: Int
        get() = R.string.baptism_forms
    protected override val navigationScreen: NavigationScreen
        get() = NavigationScreen.UNIT_REQUEST_LIST

    /**
     * Returns null because the content comes from the pager's pages, not from a single fragment.
     */
    protected override fun createFragment(): Fragment? {
        return null
    }

    override fun createViewBinding(): ActivityUnitRequestsBinding {
        return ActivityUnitRequestsBinding.inflate(this.getLayoutInflater())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.unitRequestsPagerAdapter = UnitRequestsPagerAdapter(this.getSupportFragmentManager())
        val unitRequestsViewPager = this.viewPager
        unitRequestsViewPager.setAdapter(this.unitRequestsPagerAdapter)
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection and page swipes in step.
        binding.unitRequestsTabLayout.setupWithViewPager(this.viewPager)

        this.unitRequestsPagerAdapter!!.startUpdate(unitRequestsViewPager) // Must set adapter and then startUpdate before instantiateItem

        // instantiateItem returns the page object for the position. The requireNonNull-and-cast
        // below throws a NullPointerException if that object is null and a ClassCastException if
        // it is not a UnitRequestListFragment.
        val unusedListPage =
            this.unitRequestsPagerAdapter!!.instantiateItem(unitRequestsViewPager, 0)
        this.unusedUnitRequestListFragment =
            Objects.requireNonNull<Any?>(
                unusedListPage,
                "null cannot be cast to non-null type org.valnoria.areabook.view.unitrequests.UnitRequestListFragment"
            ) as UnitRequestListFragment
        val usedListPage =
            this.unitRequestsPagerAdapter!!.instantiateItem(unitRequestsViewPager, 1)
        this.usedUnitRequestListFragment =
            Objects.requireNonNull<Any?>(
                usedListPage,
                "null cannot be cast to non-null type org.valnoria.areabook.view.unitrequests.UnitRequestListFragment"
            ) as UnitRequestListFragment
        // Closes the batch opened by startUpdate. For FragmentPagerAdapter-style adapters, this is
        // where pending fragment additions are committed.
        this.unitRequestsPagerAdapter!!.finishUpdate(unitRequestsViewPager)
    }

    private val viewPager: ViewPager
        get() = binding.unitRequestsViewPager

    override fun moveToBaptismFormTraining() {
        BaptismFormTrainingActivity.Companion.start(this)
    }

    /**
     * Passes the person's id, status, throttled flag and hide-member-progress flag as separate
     * arguments, not the ViewItemPerson itself.
     */
    override fun moveToTeachingRecord(person: ViewItemPerson) {
        TeachingRecordActivity.Companion.start(
            this,
            person.id,
            person.status,
            person.isThrottled,
            person.isHideMemberProgress
        )
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    UnitRequestListActivity::class.java
                )
            )
        }
    }
}
