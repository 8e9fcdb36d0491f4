/*
 * Gives drawer child screens a shared layout with a date navigation fragment. Subclasses use it to
 * refresh that fragment, set its date bounds and hide its arrows.
 */
package org.valnoria.areabook.view.date.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.time.LocalDate
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildDrawerDateNavigationBinding
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.util.addFragmentOrReturnExistingFragment

abstract class ChildDrawerDateNavigationActivity<VB: ViewBinding> : ChildDrawerActivity<VB>() {

    private lateinit var dateNavigationFragment: DateNavigationFragment

    override fun createViewBinding(): VB {
        // The shared layout's binding is returned for every subclass, whatever its VB is.
        @Suppress("UNCHECKED_CAST")
        return ActivityChildDrawerDateNavigationBinding.inflate(layoutInflater) as VB
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // This runs after super.onCreate has built the layout that holds
        // dateNavigationFrameContainer. The helper's result is cast to DateNavigationFragment, so
        // whatever fragment sits in that container must be of that type.
        dateNavigationFragment = supportFragmentManager.addFragmentOrReturnExistingFragment(
            DateNavigationFragment.newInstance() as Fragment,
            R.id.dateNavigationFrameContainer,
            false
        ) as DateNavigationFragment
    }

    /**
     * This and the two calls below need onCreate to have run first. Otherwise the lateinit
     * fragment field is unset and the call throws.
     */
    fun refreshDateNavigation() {
        dateNavigationFragment.refreshDateNavigation()
    }

    fun updateMinAndMaxDates(minDate: LocalDate?, maxDate: LocalDate?) {
        dateNavigationFragment.updateMinAndMaxDates(minDate, maxDate)
    }

    fun hideNavigationArrows() {
        dateNavigationFragment.hideNavigationArrows()
    }

}
