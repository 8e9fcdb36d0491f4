/*
 * Hosts a ReferralInfoFragment in the child-drawer layout and implements ReferralInfoRouter by
 * turning each router call into a start of another screen or a call to the external-intent and
 * email helpers. The record to show arrives as one intent extra: either a person referral id or a
 * person id. The companion starters each put only one of the two keys, and the getters below read
 * them back. Binding-backed properties give the drawer base class its drawer, toolbar and
 * navigation views.
 */
package org.valnoria.areabook.view.people.referralinfo

import org.valnoria.areabook.core.data.dto.map.LatLong as CoreLatLong
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import java.time.Instant

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.EmailInfo
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.BaseActivity
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.events.EventActivity
import org.valnoria.areabook.view.home.HomeActivity
import org.valnoria.areabook.view.map.MapActivity
import org.valnoria.areabook.view.offertraining.OfferTrainingActivity
import org.valnoria.areabook.view.people.offerdetails.OfferDetailsActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity
import org.valnoria.areabook.view.uncontacted.UncontactedActivity

class ReferralInfoActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), ReferralInfoRouter {

    override fun createFragment(): Fragment = ReferralInfoFragment.newInstance()

    override val toolbarTitleId: Int
        get() = R.string.common_blank

    override val navigationScreen: NavigationScreen
        get() = NavigationScreen.REFERRAL_INFO

    /**
     * Returns null when the screen was opened through startForPersonId or buildNotificationIntent,
     * because those set only INTENT_PERSON_ID.
     */
    override fun getPersonReferralId(): String? = intent.getStringExtra(INTENT_PERSON_REFERRAL_ID)

    /**
     * Returns null when the screen was opened through startForPersonReferralId, which sets only
     * INTENT_PERSON_REFERRAL_ID.
     */
    override fun getPersonId(): String? = intent.getStringExtra(INTENT_PERSON_ID)

    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout

    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav

    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation

    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar

    override fun moveToMap(personId: String) {
        MapActivity.startShowingPerson(this, personId)
    }

    override fun openGoogleMaps(address: String?, latLong: LatLong?) {
        // Copies the data-layer LatLong field by field into the core LatLong type the helper
        // takes; a null latLong is passed on as null, leaving only the address.
        externalIntentUtil.openGoogleMapsForLocation(this, address, latLong?.let { CoreLatLong(it.latitude, it.longitude) })
    }

    override fun callPhone(number: String) {
        externalIntentUtil.callPhone(this, number)
    }

    override fun textPhone(number: String) {
        externalIntentUtil.sendText(this, number)
    }

    override fun sendEmail(recipientEmail: String) {
        // Wraps the single address in a one-element recipient list on a new EmailInfo.
        emailIntentUtil.sendEmail(EmailInfo().apply { toEmails = arrayListOf(recipientEmail) }, this)
    }

    override fun openApp(uri: String): Boolean {
        // Passes back the helper's Boolean unchanged, so the caller can act on its result.
        return externalIntentUtil.openApp(this, uri)
    }

    override fun openUrl(url: String) {
        externalIntentUtil.openLink(this, url)
    }

    override fun moveToAddContactAttempt(personId: String, contactType: ContactType) {
        // Stamps the attempt with the current time in epoch milliseconds and always uses
        // EventType.ATTEMPT, whatever contactType is given.
        EventActivity.startAddEventForPersonForContactTypeForTime(this, personId, contactType, Instant.now().toEpochMilli(), EventType.ATTEMPT)
    }

    override fun moveToOfferDetails(personId: String, personOfferItemId: String) {
        OfferDetailsActivity.start(this, personId, personOfferItemId)
    }

    override fun moveToOfferTraining() {
        OfferTrainingActivity.start(this)
    }

    override fun moveToAddEvent(eventType: EventType, personId: String) {
        // ATTEMPT goes to the time-based add-event start and every other type to the date-based
        // one; both get the current epoch-millisecond time and pass eventType through.
        if (eventType == EventType.ATTEMPT) {
            EventActivity.startAddEventForTimeForPerson(this, personId, Instant.now().toEpochMilli(), eventType)
        } else {
            EventActivity.startAddEventForDateForPerson(this, personId, Instant.now().toEpochMilli(), eventType)
        }
    }

    override fun moveToTeachingRecord(id: String, status: PersonStatus, throttled: Boolean, hideMemberProgress: Boolean) {
        TeachingRecordActivity.start(this, id, status, throttled, hideMemberProgress)
    }

    override fun moveToReferralInfo(personReferralId: String) {
        // Starts a new instance of this same activity, keyed by the other referral's id.
        startForPersonReferralId(this, personReferralId)
    }

    companion object {
        fun startForPersonReferralId(context: Context, personReferralId: String) {
            val intent = Intent(context, ReferralInfoActivity::class.java)
            intent.putExtra(INTENT_PERSON_REFERRAL_ID, personReferralId)
            context.startActivity(intent)
        }

        fun startForPersonId(context: Context, personId: String) {
            val intent = Intent(context, ReferralInfoActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)
            context.startActivity(intent)
        }

        fun buildNotificationIntent(context: Context, personId: String): PendingIntent {
            val intent = Intent(context, ReferralInfoActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)
            // The intents are passed in order Home, Uncontacted, then this screen with the person
            // id, and BaseActivity.buildPendingIntent turns the array into the PendingIntent a
            // notification can fire.
            return BaseActivity.buildPendingIntent(context, arrayOf(Intent(context, HomeActivity::class.java), Intent(context, UncontactedActivity::class.java), intent))
        }
    }
}

/**
 * The extra keys are file-private, so only the starters and getters above read and write them;
 * both sides must use the same constant.
 */
private const val INTENT_PERSON_REFERRAL_ID = "person_referral_id"

private const val INTENT_PERSON_ID = "person_id"
