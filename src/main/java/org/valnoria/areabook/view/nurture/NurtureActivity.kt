/*
 * Hosts the nurture screen for one person and serves as its router. start() stores the person id
 * in the intent, and getPersonId() reads it back. NurtureFragment becomes the content, and its
 * presenter's routing calls arrive here. Text, social media and share requests go to
 * externalIntentUtil. moveToCreateContactEvent hands the shared message to EventActivity and
 * closes this screen.
 */
package org.valnoria.areabook.view.nurture

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import java.time.Instant

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.events.EventActivity

/**
 * Extra key shared by start() and getPersonId(). Both must use the same string, or the lookup
 * returns null and getPersonId() throws.
 */
private const val INTENT_PERSON_ID = "person_id"

class NurtureActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), NurtureRouter {

    companion object {
        /**
         * Builds an explicit intent for this activity. The person id goes into an extra, so it is
         * available to getPersonId() for the whole life of the activity.
         */
        fun start(context: Context, personId: String) {
            val intent = Intent(context, NurtureActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)
            context.startActivity(intent)
        }
    }


    override val toolbarTitleId = R.string.nurture
    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar

    override val navigationScreen = NavigationScreen.NURTURE

    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation

    /**
     * The !! throws a NullPointerException if the activity was launched by an intent that lacks
     * the extra. An example is any intent not built by start().
     */
    override fun getPersonId(): String = intent.getStringExtra(INTENT_PERSON_ID)!!

    override fun createFragment() = NurtureFragment.newInstance()


    override fun sendText(phoneNumber: String, message: String) {
        externalIntentUtil.sendText(this, phoneNumber, message)
    }

    override fun openSocialMediaApp(mediaLink: String, message: String): Boolean {
        // Returns the Boolean from openSocialMedia unchanged, so the caller learns whether the
        // link could be opened.
        return externalIntentUtil.openSocialMedia(this, mediaLink, message)
    }

    override fun sharePlainTextData(data: String) {
        externalIntentUtil.openAndroidSharesheet(this, data)
    }

    override fun moveToCreateContactEvent(
        shareMethod: ContactType,
        nurtureMessageTemplateId: Long,
        nurtureMessageTypeDescription: String,
    ) {
        // The event is stamped with the current time in epoch milliseconds, taken at the moment of
        // the call.
        EventActivity.startAddEventForSharedNurtureMessage(
            this,
            getPersonId(),
            shareMethod,
            Instant.now().toEpochMilli(),
            nurtureMessageTemplateId,
            nurtureMessageTypeDescription,
        )
        // finish() closes this activity, so backing out of the event screen does not return to the
        // nurture screen.
        finish()
    }
}
