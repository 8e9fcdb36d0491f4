/*
 * Shows one event without editing it. The event id and type travel as intent extras and reach the
 * presenter through the EventReadOnlyRouter properties. Each router method starts another screen.
 * The duplicate, reschedule and change-type routes also call leave(), so this screen closes. Edit,
 * status edit, teaching record and link routes keep it on the stack. The companion builds either a
 * direct launch or a pending intent for notifications. The pending intent places a HomeActivity
 * intent ahead of this screen's intent.
 */
package org.valnoria.areabook.view.events.readonly

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.BaseActivity
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.events.EventActivity
import org.valnoria.areabook.view.home.HomeActivity
import org.valnoria.areabook.view.sharecontent.ShareLinkActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity

/**
 * These keys are written by both companion builders and read back by eventId and eventType, so
 * renaming one side breaks the other.
 */
private const val INTENT_EVENT_ID = "event_id"
private const val INTENT_EVENT_TYPE = "event_type"

class EventReadOnlyActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), EventReadOnlyRouter {
    override val navigationScreen = NavigationScreen.READ_ONLY_EVENT
    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation

    /**
     * The title follows eventType. A launch without the type extra falls back to OTHER and so
     * shows the generic event title.
     */
    override val toolbarTitleId: Int
        get() =
            when (eventType) {
                EventType.TEACHING -> R.string.teaching
                EventType.ATTEMPT -> R.string.contact
                else -> R.string.event
            }
    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    /**
     * The `!!` makes a missing id extra throw on first read. Both companion builders always put
     * it.
     */
    override val eventId: String get() = intent.getStringExtra(INTENT_EVENT_ID)!!
    /**
     * A missing type extra gives null, which is logged with the id and replaced by OTHER. A
     * non-EventType value throws on the cast instead. The log line reads eventId, so it throws too
     * if the id is also missing.
     */
    override val eventType
        get() = intent.getSerializableExtra(INTENT_EVENT_TYPE) ?.let { it as EventType } ?: run {
            Logs.e("Tried opening Read Only Event screen for Event with id $eventId whose event type extra was null")
            EventType.OTHER
        }

    companion object {
        fun start(context: Context, eventId: String, eventType: EventType) {
            context.startActivity(
                Intent(context, EventReadOnlyActivity::class.java).apply {
                    putExtra(INTENT_EVENT_ID, eventId)
                    putExtra(INTENT_EVENT_TYPE, eventType)
                }
            )
        }

        /**
         * The array order puts the HomeActivity intent first and this screen's intent last. Both
         * are handed to BaseActivity.buildPendingIntent.
         */
        fun buildNotificationIntent(context: Context, eventId: String, eventType: EventType): PendingIntent {
            val rootIntent = Intent(context, HomeActivity::class.java)

            val launchIntent = Intent(context, EventReadOnlyActivity::class.java).apply {
                putExtra(INTENT_EVENT_ID, eventId)
                putExtra(INTENT_EVENT_TYPE, eventType)
            }

            return BaseActivity.buildPendingIntent(context, arrayOf(rootIntent, launchIntent))
        }
    }

    /**
     * Unlike the duplicate, reschedule and change-type routes, editing leaves this screen open
     * underneath.
     */
    override fun moveToEditEvent() {
        EventActivity.startEditEvent(this, eventId, eventType)
    }

    override fun moveToAddDuplicateEvent() {
        EventActivity.startAddDuplicateEvent(this, eventId, eventType)
        // This screen closes after the duplicate form starts, so this screen is no longer there to
        // go back to.
        leave()

    }

    override fun moveToEditEventForStatus(eventStatus: EventStatus) {
        // Opens the edit form with the status picked in the report status control, passed as an
        // extra argument.
        EventActivity.startEditEvent(this, eventId, eventType, eventStatus)
    }

    override fun moveToTeachingRecord(person: PersonFullNameAndStatusContainer) {
        // The `!!` throws when the tapped person has no status.
        TeachingRecordActivity.start(this, person.id, person.status!!, person.isThrottled, person.isHideMemberProgress)
    }

    override fun moveToRescheduledEvent() {
        // This starter takes the type before the id, unlike the other EventActivity starters used
        // here.
        EventActivity.startRescheduledEvent(this, eventType, eventId)
        leave()
    }

    override fun moveToEditEventWithChangedType(changedType: EventType) {
        // Passes both the current type and the target type. This screen then closes because its
        // own type no longer matches the event.
        EventActivity.startEditEventWithChangedType(this, eventId, eventType, changedType)
        leave()
    }

    override fun moveToGospelLibraryLink(url: String) {
        externalIntentUtil.openLink(this, url)
    }

    override fun moveToShareLink(teachingItemInfo: TeachingItemInfo) {
        ShareLinkActivity.startActivity(this, teachingItemInfo, true)
    }

    override fun createFragment(): Fragment = EventReadOnlyFragment.newInstance()
}
