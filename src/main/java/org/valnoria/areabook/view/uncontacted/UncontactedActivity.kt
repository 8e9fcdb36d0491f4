/*
 * Runs the referred-people screen as a child drawer activity and hosts UncontactedFragment. It
 * feeds its toolbar, drawer and bottom nav bindings to the base class. An exploding FAB offers
 * contact-attempt and teaching-report shortcuts, and the back press closes that FAB first when it
 * is open. As the referrals router it opens a person's referral info or the 24-hour training
 * screen.
 */
package org.valnoria.areabook.view.uncontacted

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.databinding.ActivityChildDrawerWithExplodingFabBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.BaseActivity
import org.valnoria.areabook.view.custom.component.ExplodingFabItem
import org.valnoria.areabook.view.custom.component.ExplodingFabListener
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.home.HomeActivity
import org.valnoria.areabook.view.people.referralinfo.ReferralInfoActivity
import org.valnoria.areabook.view.uncontacted.referrals.UncontactedReferralsRouter
import org.valnoria.areabook.view.uncontacted.referrals.training.Uncontacted24HourTrainingActivity
import org.valnoria.areabook.view.util.moveToAddContactAttempt
import org.valnoria.areabook.view.util.moveToAddTeachingEvent

class UncontactedActivity : ChildDrawerActivity<ActivityChildDrawerWithExplodingFabBinding>(),
    UncontactedReferralsRouter,
    ExplodingFabListener {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UncontactedActivity::class.java))
        }

        /**
         * Passes a Home intent and then an Uncontacted intent, in that order, to the base
         * pending-intent builder for notification taps.
         */
        fun buildNotificationIntent(context: Context): PendingIntent {
            return BaseActivity.buildPendingIntent(
                context,
                arrayOf(
                    Intent(context, HomeActivity::class.java),
                    Intent(context, UncontactedActivity::class.java),
                )
            )
        }
    }

    /**
     * The declared type is nullable, but this getter always returns the uncontacted drawer item
     * id.
     */
    override val navigationMenuItemId: Int? get() = R.id.drawerMenuUncontactedItem

    override val navigationScreen get() = NavigationScreen.UNCONTACTED_REFERRALS

    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout

    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav

    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation

    override val toolbarTitleId: Int get() = R.string.referred_people

    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    override fun isToolbarShadowed(): Boolean = false

    override fun createViewBinding() = ActivityChildDrawerWithExplodingFabBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupExplodingFab()
    }

    /**
     * The list sets which entries the FAB offers; only these two are handled in
     * onExplodingFabItemClicked.
     */
    private fun setupExplodingFab() {
        binding.explodingFab.setFabItems(
            listOf(
                ExplodingFabItem.CONTACT_ATTEMPT,
                ExplodingFabItem.TEACHING_REPORT,
            )
        )
        binding.explodingFab.explodingFabListener = this
    }

    override fun doBackPressed() {
        // When the FAB is open, a back press only closes it; the base back handling runs only when
        // it is closed.
        if (binding.explodingFab.isOpen())
            binding.explodingFab.close()
        else
            super.doBackPressed()
    }

    override fun moveToReferralInfo(person: ViewItemPerson) {
        ReferralInfoActivity.startForPersonId(this, person.id)
    }

    override fun moveTo24HoursTraining() {
        Uncontacted24HourTrainingActivity.start(this)
    }

    override fun createFragment(): Fragment = UncontactedFragment.newInstance()

    override fun onExplodingFabItemClicked(item: ExplodingFabItem) {
        when (item) {
            ExplodingFabItem.CONTACT_ATTEMPT -> moveToAddContactAttempt()
            // Any other FAB item does nothing here, since only the two above are set on this FAB.
            ExplodingFabItem.TEACHING_REPORT -> moveToAddTeachingEvent()
            else -> {}
        }
    }
}
