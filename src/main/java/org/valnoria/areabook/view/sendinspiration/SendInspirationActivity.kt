/*
 * Hosts the send-inspiration screen inside the child drawer shell, giving its parent class the
 * drawer, toolbar and navigation bindings and creating SendInspirationFragment as the content. The
 * activity also serves as the presenter's router, passing text, social-media and share requests to
 * externalIntentUtil with itself as the context. An optional person id arrives as an intent extra:
 * start launches without one and startForPerson with one. Once a share is done,
 * moveToCreateContact hands off to EventActivity to record the contact and closes this screen.
 */
package org.valnoria.areabook.view.sendinspiration

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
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
 * Extra key written by startForPerson and read back by getPersonId; both must use this same key.
 */
private const val INTENT_PERSON_ID = "person_id"

class SendInspirationActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), SendInspirationRouter {
    override val navigationScreen = NavigationScreen.SEND_INSPIRATION
    override val toolbarTitleId = R.string.send_inspiration

    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout

    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav

    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation

    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar

    override fun createFragment(): Fragment {
        return SendInspirationFragment.newInstance()
    }

    /**
     * Returns null when the screen was opened through start, because no extra was put on that
     * intent.
     */
    override fun getPersonId() = intent.getStringExtra(INTENT_PERSON_ID)
    override fun sendText(phoneNumber: String?, message: String) = externalIntentUtil.sendText(this, phoneNumber, message)

    override fun openSocialMediaApp(mediaLink: String, message: String) =
        externalIntentUtil.openSocialMedia(this, mediaLink, message)

    override fun sharePlainTextData(data: String) = externalIntentUtil.openAndroidSharesheet(this, data)

    override fun moveToCreateContact(shareMethod: ContactType, sentInspirationUrl: String) {
        EventActivity.startAddEventForSentInspiration(
            this,
            getPersonId()!!,
            shareMethod,
            Instant.now().toEpochMilli(),
            sentInspirationUrl
        )
        // Finishing here means going back from the event screen skips this screen.
        finish()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SendInspirationActivity::class.java))
        }

        fun startForPerson(context: Context, personId: String) {
            val intent = Intent(context, SendInspirationActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)
            context.startActivity(intent)
        }
    }
}
