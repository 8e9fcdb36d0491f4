/*
 * Builds email intents and starts them, sending them straight to a matching Gmail activity when
 * one resolves and otherwise wrapping them in a system chooser. Both send methods post an
 * analytics event before starting the intent built by setUpIntent, and sendEmailForResult routes
 * the reply back through the given request code. openEmailClientWithChooser only opens a mail app
 * and does not compose a message. The injected PackageManager drives the Gmail lookup that all
 * three paths share.
 */
package org.valnoria.areabook.view.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.core.app.ShareCompat
import java.util.Locale
import javax.inject.Inject
import org.valnoria.areabook.data.dto.EmailInfo
import org.valnoria.areabook.domain.analytics.other.EmailCreatedAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.RequestCode

class EmailIntentUtil @Inject constructor(
    private val packageManager: PackageManager
){

    fun openEmailClientWithChooser(context: Context, chooserTitleResourceId: Int?) {
        val emailIntent = Intent(Intent.ACTION_MAIN)
        emailIntent.addCategory(Intent.CATEGORY_APP_EMAIL)
        // NEW_TASK with CLEAR_TASK starts the mail app in a fresh task and clears any task it
        // already had.
        emailIntent.addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)

        val gmailPackageResolveInfo = getGmailPackageResolveInfo(emailIntent)
        if (gmailPackageResolveInfo != null) {
            emailIntent.setClassName(
                gmailPackageResolveInfo.activityInfo.packageName,
                gmailPackageResolveInfo.activityInfo.name
            )

            context.startActivity(emailIntent)
        } else {
            // With no Gmail match, the user picks among handlers of the email category, and a null
            // title id yields an empty chooser title.
            context.startActivity(Intent.createChooser(emailIntent, getChooserMessage(chooserTitleResourceId)))
        }
    }

    fun sendEmailForResult(emailInfo: EmailInfo, activity: Activity, requestCode: RequestCode, chooserTitleResourceId: Int?) {
        Analytics.postEvent(EmailCreatedAnalyticEvent())
        activity.startActivityForResult(setUpIntent(emailInfo, activity, chooserTitleResourceId), requestCode.code)
    }

    @JvmOverloads
    fun sendEmail(emailInfo: EmailInfo, activity: Activity, chooserTitleResourceId: Int? = null) {
        Analytics.postEvent(EmailCreatedAnalyticEvent())
        activity.startActivity(setUpIntent(emailInfo, activity, chooserTitleResourceId))
    }

    private fun getChooserMessage(chooserMessageResourceId: Int?): String {
        val chooserMessage = if (chooserMessageResourceId != null)
            chooserMessageResourceId.toResourceString()
        else ""
        // toResourceString returns a nullable value, so a null id and a null string both end as an
        // empty title.
        return chooserMessage ?: ""
    }

    private fun setUpIntent(emailInfo: EmailInfo, activity: Activity, chooserTitleResourceId: Int?): Intent {
        val emailIntentBuilder = ShareCompat.IntentBuilder.from(activity)
        // message/rfc822 marks the share as an email message. Each optional field below is added
        // only when non-null, with one call per recipient or attachment.
        emailIntentBuilder.setType("message/rfc822")

        if (emailInfo.subject != null)
            emailIntentBuilder.setSubject(emailInfo.subject)
        if (emailInfo.textBody != null)
            emailIntentBuilder.setText(emailInfo.textBody)
        if (emailInfo.toEmails != null)
            for (emailAddress in emailInfo.toEmails) {
                emailIntentBuilder.addEmailTo(emailAddress)
            }
        if (emailInfo.bccEmails != null)
            for (emailAddress in emailInfo.bccEmails) {
                emailIntentBuilder.addEmailBcc(emailAddress!!)
            }

        if (emailInfo.attachments != null)
            for (attachment in emailInfo.attachments) {
                emailIntentBuilder.addStream(attachment)
            }

        val intent = emailIntentBuilder.intent
        val gmailPackageResolveInfo = getGmailPackageResolveInfo(intent)
        // A direct Gmail target needs no chooser, so the chooser title is applied only in the else
        // branch.
        if (gmailPackageResolveInfo != null) {
            intent.setClassName(
                gmailPackageResolveInfo.activityInfo.packageName,
                gmailPackageResolveInfo.activityInfo.name
            )
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
        } else {
            if (chooserTitleResourceId != null)
                emailIntentBuilder.setChooserTitle(chooserTitleResourceId)
            return emailIntentBuilder.createChooserIntent()
        }
        return intent
    }

    // Returns the first Gmail activity able to handle the intent, if any
    private fun getGmailPackageResolveInfo(intent: Intent): ResolveInfo? {
        // Flag 0 queries all resolving activities, not only default ones. The first match in list
        // order that passes either test is returned.
        val matches: List<ResolveInfo> = packageManager.queryIntentActivities(intent, 0)
        for (info in matches) {
            if (info.activityInfo.packageName.endsWith(".gm")) {
                return info
            }
            if (info.activityInfo.name.lowercase(Locale.getDefault()).contains("gmail")) {
                return info
            }
        }
        return null
    }
}
