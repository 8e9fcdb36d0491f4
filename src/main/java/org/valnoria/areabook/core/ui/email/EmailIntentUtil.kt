/*
 * Launches email apps through Android intents, preferring a Gmail activity found with the injected
 * PackageManager and otherwise falling back to a system chooser. openEmailClientWithChooser opens
 * an email client's main screen. sendEmail and sendEmailForResult build a message from EmailInfo
 * in setUpIntent, post an EmailCreatedAnalyticEvent, then start the intent. Both paths use
 * getGmailPackageResolveInfo, so the Gmail match rule lives in one place.
 */
package org.valnoria.areabook.core.ui.email

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

import androidx.core.app.ShareCompat

import java.util.Locale

import org.valnoria.areabook.core.EmailInfo
import org.valnoria.areabook.core.data.dto.RequestCode
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.analytics.util.EmailCreatedAnalyticEvent

class EmailIntentUtil(
    private val packageManager: PackageManager
) {

    fun openEmailClientWithChooser(context: Context, chooserTitleResourceId: Int?) {
        // MAIN with the APP_EMAIL category targets an email app's main screen, not a compose
        // screen.
        val productivityIntent = Intent("android.intent.action.MAIN")
        productivityIntent.addCategory("android.intent.category.APP_EMAIL")
        // NEW_TASK lets startActivity work from a non-Activity context, and CLEAR_TASK clears any
        // task the app already has.
        productivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // attempt to pick GMail first
        val gmailItem = getGmailPackageResolveInfo(productivityIntent)
        // A match makes the intent explicit, and the return skips the chooser.
        gmailItem?.let {
            val ai = it.activityInfo
            productivityIntent.setClassName(ai.packageName, ai.name)
            context.startActivity(productivityIntent)
            return
        }

        // A null resource id gives an empty chooser title.
        val chooserMessage = getChooserMessage(chooserTitleResourceId)
        context.startActivity(Intent.createChooser(productivityIntent, chooserMessage))
    }

    @JvmOverloads
    fun sendEmail(emailInfo: EmailInfo, context: Context, chooserTitleResourceId: Int? = null) {
        // The event is posted before startActivity, so it is recorded even if the launch throws.
        Analytics.postEvent(EmailCreatedAnalyticEvent())
        context.startActivity(setUpIntent(emailInfo, context, chooserTitleResourceId))
    }


    fun sendEmailForResult(
        emailInfo: EmailInfo,
        activity: Activity,
        requestCode: RequestCode,
        chooserTitleResourceId: Int?
    ) {
        Analytics.postEvent(EmailCreatedAnalyticEvent())
        // The result is delivered to this activity's onActivityResult under requestCode.code.
        activity.startActivityForResult(
            setUpIntent(emailInfo, activity, chooserTitleResourceId),
            requestCode.code
        )
    }

    private fun getChooserMessage(chooserMessageResourceId: Int?): String =
        chooserMessageResourceId?.toResourceString().orEmpty()

    private fun getGmailPackageResolveInfo(intent: Intent): ResolveInfo? =
        packageManager.queryIntentActivities(intent, 0).firstOrNull {
            val packageName = it.activityInfo.packageName
            if (packageName.endsWith(".gm") || it.activityInfo.name.lowercase(Locale.getDefault())
                    .contains("gmail")
            ) {
                return@firstOrNull true
            }
            false
        }

    private fun setUpIntent(
        emailInfo: EmailInfo,
        context: Context,
        chooserTitleResourceId: Int?
    ): Intent {
        val messageBuilder = ShareCompat.IntentBuilder(context)
        val intent = messageBuilder.apply {
            // The message/rfc822 type limits resolution to apps that handle email messages.
            setType("message/rfc822")
            // Each null field is skipped, and each list entry is added one by one.
            emailInfo.subject?.let { subject ->
                setSubject(subject)
            }
            emailInfo.textBody?.let { textBody -> setText(textBody) }
            emailInfo.toEmails?.forEach {
                addEmailTo(it)
            }
            emailInfo.bccEmails?.forEach {
                addEmailBcc(it)
            }
            emailInfo.attachments?.forEach {
                addStream(it)
            }
        }.intent

        // The query uses the built send intent, so Gmail is picked only if it can handle this
        // message.
        val gmailItem = getGmailPackageResolveInfo(intent)
        gmailItem?.let {
            val ai = it.activityInfo
            intent.setClassName(ai.packageName, ai.name)
            // On the Gmail path the chooser title is never used.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }

        // createChooserIntent wraps the message in a chooser titled only when an id was given.
        messageBuilder.run {
            if (chooserTitleResourceId != null) {
                setChooserTitle(chooserTitleResourceId)
            }
            return createChooserIntent()
        }
    }
}
