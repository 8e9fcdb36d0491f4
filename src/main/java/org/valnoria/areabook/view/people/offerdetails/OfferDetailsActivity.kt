/*
 * Hosts the offer-details screen inside the shared child-drawer layout and also acts as its
 * router. It supplies the person and offer item IDs that start() packs into the launching intent
 * as string extras.
 */
package org.valnoria.areabook.view.people.offerdetails

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity

private const val INTENT_PERSON_ID = "person_id"
private const val INTENT_PERSON_OFFER_ITEM_ID = "person_offer_item_id"

class OfferDetailsActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), OfferDetailsRouter {

    override val navigationScreen = NavigationScreen.OFFER_DETAILS
    override val toolbarTitleId = R.string.offer_details

    /**
     * Both getters read the intent again on every access. start() always sets both extras, but a
     * launch that leaves either one out makes the !! throw.
     */
    override val personId: String get() = intent.getStringExtra(INTENT_PERSON_ID)!!
    override val personOfferItemId: String get() = intent.getStringExtra(INTENT_PERSON_OFFER_ITEM_ID)!!

    /**
     * These overrides map the base class's drawer, bottom navigation and toolbar hooks onto views
     * of the shared child-drawer binding.
     */
    override val navigationDrawerLayout: DrawerLayout get() { return binding.navigationDrawerLayout }
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation
    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    override fun createFragment(): Fragment = OfferDetailsFragment.newInstance()

    companion object {

        // The extra keys are private to this file, so here start() is the one place that writes
        // them.
        fun start(context: Context, personId: String, personOfferItemId: String) {
            Intent(context, OfferDetailsActivity::class.java).apply {
                putExtra(INTENT_PERSON_ID, personId)
                putExtra(INTENT_PERSON_OFFER_ITEM_ID, personOfferItemId)
                context.startActivity(this)
            }
        }

    }

}
