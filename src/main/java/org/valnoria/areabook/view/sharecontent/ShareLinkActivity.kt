/*
 * Hosts the share-link screen inside the child drawer layout and carries out the share actions the
 * fragment's presenter asks for through ShareLinkRouter. The person id and teaching items arrive
 * as intent extras written by the two starter functions. Each text, email, social media or
 * sharesheet share records its ContactType in shareMethod. moveToCreateContact later needs that
 * value, with the person id and items, to open the event screen for recording an attempt.
 */
package org.valnoria.areabook.view.sharecontent

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import java.time.Instant
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.EmailInfo
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.events.EventActivity

class ShareLinkActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), ShareLinkRouter {

    override val toolbarTitleId = R.string.share_link
    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar
    /**
     * Casts the hosted fragment, so it holds only because createFragment always returns a
     * ShareLinkFragment.
     */
    private val shareLinkFragment: ShareLinkFragment
        get() = fragment as ShareLinkFragment

    override val navigationScreen: NavigationScreen = NavigationScreen.SHARE_LINK
    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation

    override fun getPersonId(): String? = intent?.getStringExtra(INTENT_PERSON_ID)
    /**
     * Reads as true when the extra is missing.
     */
    override val isFromContactScreen: Boolean?
        get() = intent.getBooleanExtra(INTENT_IS_FROM_CONTACT_SCREEN, true)
    /**
     * Present only when the list starter was used, and may still hold null if that starter got a
     * null list.
     */
    private val initialTeachingItemInfoList: ArrayList<TeachingItemInfo>?
        get() = intent?.getSerializableExtra(INTENT_TEACHING_ITEMS_LIST) as ArrayList<TeachingItemInfo>?
    private val initialTeachingItemInfo: TeachingItemInfo?
        get() = (intent?.getSerializableExtra(INTENT_TEACHING_ITEM) as TeachingItemInfo?)

    // A single teaching item takes precedence over a passed list of items
    override val contentLinksList: ArrayList<TeachingItemInfo>?
        get() = if (initialTeachingItemInfo != null) {
            // For example, a start with one item yields a new one-element list, and any list extra
            // is ignored; the getter rebuilds the list on every read.
            ArrayList<TeachingItemInfo>().also { it.add(initialTeachingItemInfo!!) }
        }
        else {
            initialTeachingItemInfoList
        }

    /**
     * Stays null until a share succeeds or starts, which keeps moveToCreateContact from doing
     * anything before then.
     */
    var shareMethod: ContactType? = null

    override fun createFragment(): Fragment {
        return ShareLinkFragment.newInstance()
    }

    override fun textPhone(number: String, message: String) {
        // Set before the external app opens, whether or not the user actually sends.
        shareMethod = ContactType.TEXT
        externalIntentUtil.sendText(this, number, message)
    }

    override fun sendEmail(email: String, subject: String, message: String) {
        shareMethod = ContactType.EMAIL
        emailIntentUtil.sendEmail(
            emailInfo =
                EmailInfo().apply {
                    toEmails = ArrayList<String>().apply { add(email) }
                    this.subject = subject
                    textBody = message
                },
            activity = this
        )
    }

    override fun openSocialMediaApp(mediaLink: String, message: String): Boolean {
        return if (externalIntentUtil.openSocialMedia(this, mediaLink, message)) {
            // Recorded only when the social media app could be opened; on false the caller is told
            // and the method is left as it was.
            shareMethod = ContactType.SOCIAL_MEDIA
            true
        } else {
            false
        }
    }

    override fun shareOther(message: String) {
        // Leaves shareMethod alone; it is set only when the sharesheet reports success in
        // onActivityResult.
        externalIntentUtil.openAndroidSharesheet(this, message)
    }

    override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or a cancelled sharesheet is ignored, so the fragment is not told
        // about a share that did not finish.
        if (resultCode == RESULT_OK && requestCode == RequestCode.ANDROID_SHARESHEET) {
            shareMethod = ContactType.OTHER
            shareLinkFragment.onReturnFromSharing()
        }
    }

    override fun moveToCreateContact() {
        // Does nothing unless a person, a content list and a share method are all known.
        if (getPersonId() != null && contentLinksList != null && shareMethod != null) {
            // Records the share as an attempt that happened now, with the current time in epoch
            // milliseconds.
            EventActivity.startAddEventForPersonAndContentAndContactTypeAndTimeAndStatus(
                this, getPersonId()!!, contentLinksList!!, shareMethod!!, Instant.now().toEpochMilli(), EventStatus.HAPPENED, EventType.ATTEMPT)

            // Closes this screen so that back navigation from the event screen does not return to
            // sharing.
            finish()
        }
    }

    companion object {
        /**
         * The links list may be null, in which case contentLinksList is null and no event can be
         * recorded.
         */
        fun startActivity(activity: Activity, personId: String, links: ArrayList<TeachingItemInfo>?, isFromContactScreen: Boolean) {
            val intent = Intent(activity, ShareLinkActivity::class.java).also {
                it.putExtra(INTENT_PERSON_ID, personId)
                it.putExtra(INTENT_TEACHING_ITEMS_LIST, links)
                it.putExtra(INTENT_IS_FROM_CONTACT_SCREEN, isFromContactScreen)
            }
            activity.startActivity(intent)
        }

        fun startActivity(activity: Activity, teachingItemInfo: TeachingItemInfo, isFromContactScreen: Boolean) {
            val intent = Intent(activity, ShareLinkActivity::class.java).also {
                // Takes the person id from the item itself rather than from a separate argument.
                it.putExtra(INTENT_PERSON_ID, teachingItemInfo.personId)
                it.putExtra(INTENT_TEACHING_ITEM, teachingItemInfo)
                it.putExtra(INTENT_IS_FROM_CONTACT_SCREEN, isFromContactScreen)
            }
            activity.startActivity(intent)
        }
    }
}

/**
 * Keys shared between the starter functions and the intent getters above, so both sides must use
 * the same constants.
 */
private const val INTENT_PERSON_ID = "person_id"
private const val INTENT_TEACHING_ITEMS_LIST = "teaching_items_list"
private const val INTENT_TEACHING_ITEM = "teaching_item"
private const val INTENT_IS_FROM_CONTACT_SCREEN = "is_from_contact_screen"
