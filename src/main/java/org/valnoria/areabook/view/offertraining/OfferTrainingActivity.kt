/*
 * Hosts the offer training screen in the shared child drawer layout, handing the base activity
 * views from the common binding, the screen key, the toolbar title and the fragment. As
 * OfferTrainingRouter it is what the fragment gives its presenter, so requests such as opening a
 * link arrive here.
 */
package org.valnoria.areabook.view.offertraining

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity

class OfferTrainingActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), OfferTrainingRouter {

    override val navigationScreen = NavigationScreen.OFFER_TRAINING
    override val navigationDrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding get() = binding.drawerNavigation
    override val toolbarTitleId = R.string.preparing_for_referrals
    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar
    override fun createFragment(): Fragment = OfferTrainingFragment.newInstance()

    companion object { fun start(context: Context) = context.startActivity(Intent(context, OfferTrainingActivity::class.java)) }

    /**
     * Passes this activity as the context along with the link to externalIntentUtil.
     */
    override fun openUrl(url: String) {
        externalIntentUtil.openLink(this, url)
    }

}
