/*
 * Hosts the assignment screen in a child drawer activity and acts as the router that the screen's
 * fragment calls into. The person id is read back from the extra that start puts on the launching
 * intent. The drawer, bottom nav and toolbar views come from the inflated binding. Phone, text,
 * email and map actions go to externalIntentUtil or emailIntentUtil, and moveToTeachingRecord
 * passes the person's id, status and flags on to the teaching record screen.
 */
package org.valnoria.areabook.view.teachingrecord.assignment

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.EmailInfo
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity

class AssignmentActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), AssignmentRouter {

    override val navigationScreen: NavigationScreen = NavigationScreen.ASSIGNMENT
    override val toolbarTitleId = R.string.assignment

    /**
     * Read from the intent on each access. The !! throws if the activity was launched without
     * INTENT_PERSON_ID, so launch it through start.
     */
    override val personId: String
        get() = intent.getStringExtra(INTENT_PERSON_ID)!!

    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation
    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar

    override fun createFragment(): Fragment = AssignmentFragment.newInstance()

    override fun callPhone(number: String) {
        externalIntentUtil.callPhone(this, number)
    }

    override fun textPhone(number: String) {
        externalIntentUtil.sendText(this, number)
    }

    override fun sendEmail(email: String) {
        // Wraps the single address as the only recipient; every other EmailInfo field keeps its
        // default.
        val emailInfo = EmailInfo()
        emailInfo.toEmails = arrayListOf(email)

        emailIntentUtil.sendEmail(emailInfo, this)
    }

    override fun openGoogleMaps(address: String) {
        externalIntentUtil.openGoogleMapsForLocation(this, address)
    }

    override fun moveToTeachingRecord(person: Person) {
        TeachingRecordActivity.start(this, person.id, person.status, person.isThrottled, person.isHideMemberProgress)
    }

    companion object {
        const val INTENT_PERSON_ID = "intent_person_id"
        /**
         * Writes only INTENT_PERSON_ID, the key that personId reads back.
         */
        fun start(context: Context, personId: String) {
            val intent = Intent(context, AssignmentActivity::class.java).apply {
                putExtra(INTENT_PERSON_ID, personId)
            }
            context.startActivity(intent)
        }
    }
}
