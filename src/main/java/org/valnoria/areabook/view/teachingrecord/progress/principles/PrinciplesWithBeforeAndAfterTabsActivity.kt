package org.valnoria.areabook.view.teachingrecord.progress.principles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import java.time.LocalDate
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.databinding.ActivityPrinciplesBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.events.EventActivity
import org.valnoria.areabook.view.events.readonly.EventReadOnlyActivity
import org.valnoria.areabook.view.teachingrecord.progress.principles.filter.PrinciplesFilterActivity

/**
 * These keys are shared by start and the getters below; both sides must use the same key.
 */
private const val INTENT_PERSON_ID = "person_id"
private const val INTENT_CONFIRMATION_DATE = "confirmation_date"
private const val INTENT_OWNER_STATUS = "owner_status"
private const val INTENT_USE_PERSON_PROGRESS_DATA = "INTENT_USE_PERSON_PROGRESS_DATA"
private const val INTENT_HOUSEHOLD_PRIVACY_LEVEL = "household_privacy_level"

class PrinciplesWithBeforeAndAfterTabsActivity: ChildDrawerActivity<ActivityPrinciplesBinding>(), PrinciplesRouter {

    override val navigationScreen = NavigationScreen.PRINCIPLES
    override val toolbarTitleId = R.string.principles

    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout

    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav

    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation

    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar

    /**
     * Null when start was given no confirmation date.
     */
    override val confirmationDate: LocalDate? get() = intent.getSerializableExtra(INTENT_CONFIRMATION_DATE) as LocalDate?

    override val personId: String get() = intent.getStringExtra(INTENT_PERSON_ID)!!

    /**
     * The cast is non-null: start always puts an owner status, so launching another way without
     * one fails here.
     */
    override val ownerStatus: PersonOwnerStatus get() = intent.getSerializableExtra(INTENT_OWNER_STATUS) as PersonOwnerStatus

    override val privacyLevel: PrivacyLevel? get() = intent.getSerializableExtra(INTENT_HOUSEHOLD_PRIVACY_LEVEL) as PrivacyLevel?

    override val personProgressData get() = intent.getBooleanExtra(INTENT_USE_PERSON_PROGRESS_DATA, false)

    private lateinit var beforeBaptismPrinciplesFragment: PrinciplesFragment
    private lateinit var afterBaptismPrinciplesFragment: PrinciplesFragment

    private lateinit var principlesPagerAdapter: PrinciplesPagerAdapter
    private val viewPager get() = binding.principlesViewPager

    override fun createViewBinding() = ActivityPrinciplesBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        principlesPagerAdapter = PrinciplesPagerAdapter(supportFragmentManager)
        binding.principlesViewPager.adapter = principlesPagerAdapter
        binding.principlesTabLayout.setupWithViewPager(binding.principlesViewPager)
        // instantiateItem is called between startUpdate and finishUpdate, as a ViewPager would
        // call it. This keeps references to both page fragments, 0 before baptism and 1 after, for
        // later use.
        principlesPagerAdapter.startUpdate(viewPager)
        beforeBaptismPrinciplesFragment = principlesPagerAdapter.instantiateItem(viewPager, 0) as PrinciplesFragment
        afterBaptismPrinciplesFragment = principlesPagerAdapter.instantiateItem(viewPager, 1) as PrinciplesFragment
        // Opens on the after-baptism tab.
        viewPager.currentItem = 1
        principlesPagerAdapter.finishUpdate(viewPager)

    }

    /**
     * There is no single content fragment; the pages come from the pager adapter.
     */
    override fun createFragment(): Fragment? = null

    override fun moveToAddEventInPastForPersonAndPrinciple(personId: String, teachingItemId: String, principleName: String) {
        EventActivity.startAddEventInPastForPersonAndPrinciple(this, personId, teachingItemId, principleName, EventType.TEACHING)
    }

    override fun moveToEvent(eventId: String) {
        EventReadOnlyActivity.start(this, eventId, EventType.TEACHING)
    }

    override fun moveToPrinciplesFilter() {
        PrinciplesFilterActivity.start(this)
    }

    companion object {

        /**
         * usePersonProgressData defaults to false, and the activity also reads false when the
         * extra is absent.
         */
        fun start(context: Context, personId: String, confirmationDate: LocalDate?, ownerStatus: PersonOwnerStatus, privacyLevel: PrivacyLevel?, usePersonProgressData: Boolean = false) {
            val intent = Intent(context, PrinciplesWithBeforeAndAfterTabsActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)
            intent.putExtra(INTENT_CONFIRMATION_DATE, confirmationDate)
            intent.putExtra(INTENT_OWNER_STATUS, ownerStatus)
            intent.putExtra(INTENT_HOUSEHOLD_PRIVACY_LEVEL, privacyLevel)
            intent.putExtra(INTENT_USE_PERSON_PROGRESS_DATA, usePersonProgressData)
            context.startActivity(intent)
        }
    }
}
