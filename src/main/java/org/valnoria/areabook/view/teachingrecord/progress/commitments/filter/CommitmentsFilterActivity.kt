/*
 * Hosts the commitments filter screen in the child drawer layout, supplying the title, navigation
 * screen and binding views its base needs, and placing a CommitmentsFilterFragment in the content
 * area. It also acts as that fragment's router, because the fragment casts its activity to
 * CommitmentsFilterRouter.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitments.filter

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity

class CommitmentsFilterActivity: ChildDrawerActivity<ActivityChildDrawerBinding>(), CommitmentsFilterRouter {

    override val navigationScreen = NavigationScreen.COMMITMENTS_FILTER
    override val toolbarTitleId = R.string.commitments_filter
    override val navigationDrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding get() = binding.drawerNavigation
    override val toolbar get() = binding.toolbarChild.childToolbar

    override fun createFragment(): Fragment = CommitmentsFilterFragment.newInstance()

    companion object {
        // Launches with no extras, because the screen loads its checkbox state from the filter
        // service.
        fun start(context: Context) {
            val intent = Intent(context, CommitmentsFilterActivity::class.java)
            context.startActivity(intent)
        }
    }
}
