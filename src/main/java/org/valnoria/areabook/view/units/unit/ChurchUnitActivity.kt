/*
 * Hosts the single church unit screen inside the child drawer layout. It supplies
 * ChurchUnitFragment as the content and acts as the ChurchUnitRouter that the fragment hands to
 * its presenter. The unit id travels in the launching intent under INTENT_UNIT_ID; start writes it
 * and getUnitId reads it back. Router calls become outgoing intents for phone, text, email and
 * maps, or launch the organization screen for the same unit.
 */
package org.valnoria.areabook.view.units.unit

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.EmailInfo
import org.valnoria.areabook.core.data.dto.people.CallingOrganization
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.analytics.churchunits.organization.ChurchUnitOrganizationTappedAnalyticEvent
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.units.unit.organization.ChurchUnitOrganizationActivity

private const val INTENT_UNIT_ID: String = "intent_unit_id"

class ChurchUnitActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), ChurchUnitRouter {

    override val navigationScreen = NavigationScreen.CHURCH_UNIT

    /**
     * Returns 0 when the activity was started without the extra, for example when it was not
     * launched through start.
     */
    override fun getUnitId(): Long {
        return intent.getLongExtra(
            INTENT_UNIT_ID, 0
        )
    }

    override val toolbarTitleId: Int = R.string.units

    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout

    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav

    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation

    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    override fun createFragment(): Fragment = ChurchUnitFragment.newInstance()

    override fun callPhone(number: String) {
        externalIntentUtil.callPhone(this, number)
    }

    override fun textPhone(number: String) {
        externalIntentUtil.sendText(this, number)
    }

    override fun sendEmail(email: String) {
        // The email is addressed to this one address only, and the other EmailInfo fields keep
        // their defaults.
        val emailInfo = EmailInfo().apply {
            toEmails = ArrayList(listOf(email))
        }
        emailIntentUtil.sendEmail(emailInfo, this)
    }

    override fun moveToChurchUnitOrganization(organization: CallingOrganization) {
        // The tap is posted to analytics before the organization screen starts, and that screen
        // receives this activity's unit id.
        Analytics.postEvent(ChurchUnitOrganizationTappedAnalyticEvent(organization))
        ChurchUnitOrganizationActivity.start(this, getUnitId(), organization)
    }

    override fun openGoogleMaps(address: String) {
        externalIntentUtil.openGoogleMapsForLocation(this, address)
    }

    companion object {
        fun start(context: Context, unitId: Long) {
            context.startActivity(Intent(context, ChurchUnitActivity::class.java).apply {
                putExtra(INTENT_UNIT_ID, unitId)
            })
        }
    }

}
