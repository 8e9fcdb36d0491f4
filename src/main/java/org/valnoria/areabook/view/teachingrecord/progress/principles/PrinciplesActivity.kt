package org.valnoria.areabook.view.teachingrecord.progress.principles

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import java.time.LocalDate
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.events.EventActivity
import org.valnoria.areabook.view.events.readonly.EventReadOnlyActivity
import org.valnoria.areabook.view.teachingrecord.progress.principles.filter.PrinciplesFilterActivity

private const val INTENT_HOUSEHOLD_PRIVACY_LEVEL = "household_privacy_level"
private const val INTENT_OWNER_STATUS = "owner_status"
private const val INTENT_PERSON_ID = "person_id"
private const val INTENT_USE_PERSON_PROGRESS_DATA = "INTENT_USE_PERSON_PROGRESS_DATA"

class PrinciplesActivity :
        ChildDrawerActivity<ActivityChildDrawerBinding>(),
        PrinciplesRouter {
    override val navigationScreen = NavigationScreen.PRINCIPLES
    override val navigationDrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding get() = binding.drawerNavigation

    override val toolbarTitleId get() = R.string.principles
    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    override val confirmationDate: LocalDate? = null

    /**
     * Throws if the extra is absent; start() always supplies it from a non-null parameter.
     */
    override val personId get() = intent.getStringExtra(INTENT_PERSON_ID)!!

    /**
     * Non-null cast, so an intent built without start() fails here.
     */
    override val ownerStatus get() = intent.getSerializableExtra(INTENT_OWNER_STATUS) as PersonOwnerStatus

    /**
     * Nullable cast, because start() accepts and stores a null privacy level.
     */
    override val privacyLevel get() = intent.getSerializableExtra(INTENT_HOUSEHOLD_PRIVACY_LEVEL) as PrivacyLevel?

    override val personProgressData get() = intent.getBooleanExtra(INTENT_USE_PERSON_PROGRESS_DATA, false)

    companion object {
        // Each extra is read again from the intent on every access, so the values always match the
        // launching intent.
        fun start(context: Context, personId: String, ownerStatus: PersonOwnerStatus, privacyLevel: PrivacyLevel?, personProgressData: Boolean = false) {
            context.startActivity(
                Intent(context, PrinciplesActivity::class.java)
                    .apply {
                        putExtra(INTENT_PERSON_ID, personId)
                        putExtra(INTENT_OWNER_STATUS, ownerStatus)
                        putExtra(INTENT_HOUSEHOLD_PRIVACY_LEVEL, privacyLevel)
                        putExtra(INTENT_USE_PERSON_PROGRESS_DATA, personProgressData)
                    }
            )
        }
    }

    override fun createFragment(): Fragment {
        // This activity always shows the before-baptism list; the pager adapter also creates the
        // after-baptism page.
        return PrinciplesFragment.newInstance(true)
    }

    /**
     * Always records the event as a teaching event, whatever the caller's context.
     */
    override fun moveToAddEventInPastForPersonAndPrinciple(personId: String, teachingItemId: String, principleName: String) {
        EventActivity.startAddEventInPastForPersonAndPrinciple(this, personId, teachingItemId, principleName, EventType.TEACHING)
    }

    override fun moveToEvent(eventId: String) {
        EventReadOnlyActivity.start(this, eventId, EventType.TEACHING)
    }

    override fun moveToPrinciplesFilter() {
        PrinciplesFilterActivity.start(this)
    }
}
