/*
 * Launches other apps on the device through Android intents: texting, phone calls, adding a
 * contact, the share sheet, map views and directions, web and social links, and an activity that
 * creates content links. Each public method builds an intent from its arguments and passes it to
 * startActivity or a result launcher. Most of them catch ActivityNotFoundException and then log
 * it, show a toast, call an error callback or return false. The map methods get their URI from the
 * injected MapLocationService. sendWhatsApp reads the user's area id and that area's phone numbers
 * to fill in a missing country code. No state is kept between calls apart from the three injected
 * services.
 */
package org.valnoria.areabook.util

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.RequestCode
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.people.EmailInfo
import org.valnoria.areabook.core.data.dto.people.PhoneInfo
import org.valnoria.areabook.core.data.dto.people.PhoneType
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.map.MapLocationService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.isPackageInstalled
import org.valnoria.areabook.core.extensions.preferNull
import org.valnoria.areabook.core.extensions.removeNonNumericCharacters
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.processScope
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.analytics.util.PhoneCalledAnalyticEvent
import org.valnoria.areabook.core.ui.analytics.util.SmsCreatedAnalyticEvent
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.ui.phone.containsCountryCode
import org.valnoria.areabook.core.ui.phone.countryCode
import org.valnoria.areabook.core.ui.phone.toPhoneCallIntent
import org.valnoria.areabook.core.ui.phone.toSmsIntent
import org.valnoria.areabook.database.entities.Person

/**
 * Holds only the three services passed in. googleMapsService supplies map URIs, and userService
 * and missionService are read only by sendWhatsApp.
 */
class ExternalIntentUtil(private val googleMapsService: MapLocationService, private val userService: UserService, private val missionService: MissionService) {

    /**
     * Wraps the one possibly null number in a list, so a null number is dropped by the list
     * version below.
     */
    fun sendText(context: Context, phoneNumber: String?, message: String? = null) {
        sendText(context, listOf(phoneNumber), message)
    }

    fun sendText(context: Context, phoneNumbers: List<String?>, message: String? = null) {
        // The event is posted before the attempt, so it is recorded even when no SMS app exists
        // and the toast is shown instead.
        Analytics.postEvent(SmsCreatedAnalyticEvent())
        try {
            // Each number goes through removeNonNumericCharacters and then preferNull, and null
            // results are filtered out before the list is turned into one SMS intent.
            val intent = phoneNumbers.map { it?.removeNonNumericCharacters()?.preferNull() }.filterNotNull().toSmsIntent(message)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logs.w("No text activity found", e)
            Toast.makeText(context, context.getString(R.string.send_text_not_supported), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds one contact data row for the insert intent. The MIME type marks the row as an email,
     * and every address is stored with type OTHER.
     */
    private fun buildEmailContentValue(email: EmailInfo) : ContentValues {
        val values = ContentValues()
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
        values.put(ContactsContract.CommonDataKinds.Email.ADDRESS, email.email)
        values.put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_OTHER)
        return values
    }

    private fun buildPhoneContentValue(phone: PhoneInfo) : ContentValues {
        // HOME and WORK map directly to the contacts provider's types, and every other PhoneType
        // value falls back to MOBILE.
        val phoneType = when (phone.type) {
            PhoneType.HOME -> ContactsContract.CommonDataKinds.Phone.TYPE_HOME
            PhoneType.WORK -> ContactsContract.CommonDataKinds.Phone.TYPE_WORK
            else -> ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
        }

        val values = ContentValues()
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone.number)
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE, phoneType)
        return values
    }

    /**
     * Restricting the VIEW intent to the maps package means no other app can handle it, so a
     * missing maps app shows up as ActivityNotFoundException in the callers.
     */
    private fun createGoogleMapsIntent(uriString: String?) = Intent(Intent.ACTION_VIEW, Uri.parse(uriString)).apply {
        setPackage(GOOGLE_MAP_PACKAGE_NAME)
    }

    /**
     * Linking counts as available when any activity answers CREATE_LINK_ACTION, whichever package
     * provides it. The installed-package check is only logged and does not change the result.
     */
    private fun isGospelLibraryLinkingAvailable(context: Context): Boolean {
        Logs.d("ABA-450 GL installed: ${context.isPackageInstalled(GOSPEL_LIBRARY_LINKS_PACKAGE_NAME)}")
        val createLinkIntent = Intent(CREATE_LINK_ACTION)
        val contentLinkActivities = context.packageManager.queryIntentActivities(createLinkIntent, 0)
        Logs.d("ABA-450 linking available: ${contentLinkActivities.isNotEmpty()}")
        return contentLinkActivities.isNotEmpty()
    }

    fun addPhoneContact(context: Context, person: Person) {
        // The person's household must already be loaded, because a null loadedHousehold throws
        // here before any intent is built.
        val household = person.loadedHousehold!!

        // INSERT_OR_EDIT lets the user pick a new or existing contact, and the extras below
        // prefill the form.
        val intent = Intent(Intent.ACTION_INSERT_OR_EDIT)
        intent.type = ContactsContract.Contacts.CONTENT_ITEM_TYPE
        intent.putExtra(ContactsContract.Intents.Insert.NAME, person.fullName.trim())
        // A null or blank address adds no postal extra, so no empty field is shown.
        household.address?.takeUnless { it.isBlank() }?.let { address ->
            intent.putExtra(ContactsContract.Intents.Insert.POSTAL, household.address)
        }

        // Phones are added before emails. Each becomes one ContentValues row, and the DATA extra
        // carries the rows for the contacts app to insert.
        val contactData = ArrayList<ContentValues>()
        person.phoneInfos.forEach { phone -> contactData.add(buildPhoneContentValue(phone)) }
        person.emailInfos.forEach { email -> contactData.add(buildEmailContentValue(email)) }

        intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, contactData)
        context.startActivity(intent)
    }

    fun callPhone(context: Context, phoneNumber: String) {
        // As with texting, the event is posted even if no dialer is found.
        Analytics.postEvent(PhoneCalledAnalyticEvent())
        try {
            context.startActivity(phoneNumber.removeNonNumericCharacters().toPhoneCallIntent())
        } catch (e: ActivityNotFoundException) {
            Logs.w("No phone activity found", e)
            Toast.makeText(context, context.getString(R.string.phone_call_not_supported), Toast.LENGTH_SHORT).show()
        }
    }

    fun openAndroidSharesheet(activity: Activity, message: String? = null) {
        // Android Sharesheet
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, message)
            type = "text/plain"
        }
        // The PendingIntent from createPendingResult becomes the chooser's callback IntentSender,
        // so the activity gets a result under the ANDROID_SHARESHEET request code when the user
        // picks a target. One of the mutability flags is required from Android 12, and
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier pending result with the same code.
        activity.startActivity(
            Intent.createChooser(
                sendIntent,
                null,
                activity.createPendingResult(RequestCode.ANDROID_SHARESHEET.code, sendIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE).intentSender
            )
        )
    }

    /**
     * Returns false without launching when the package is not installed. A true result means
     * startActivity was called with the package's launch intent.
     */
    fun openApp(context: Context, appPackageName: String) : Boolean {
        if (context.isPackageInstalled(appPackageName)) {
            context.startActivity(context.packageManager.getLaunchIntentForPackage(appPackageName))
            return true
        }
        return false
    }

    fun openFacebookLink(context: Context, uri: String, appUri: String?) {
        try {
            // The app URI is used only when the Facebook app is installed and appUri is not null;
            // otherwise the web uri is opened.
            if (context.isPackageInstalled(FACEBOOK_PACKAGE_NAME) && appUri != null) {
                openLink(context, appUri)
            } else {
                openLink(context, uri)
            }
        } catch (e: Exception) {
            Logs.e("Error opening facebook link", e)
        }
    }

    fun openFacebookMessengerLink(context: Context, uri: String) {
        try {
            // Opens the URI without checking for the Messenger app.
            openLink(context, uri)
        } catch (e: Exception) {
            Logs.e("Error opening facebook messenger link", e)
        }
    }

    fun openGoogleMapsForDirections(context: Context, destinationAddress: String? = null, destinationLatLong: LatLong? = null, startAddress: String? = null, startLatLong: LatLong? = null) {
        try {
            // The four optional locations are passed through unchanged, and MapLocationService
            // decides how to combine them into one directions URI.
            context.startActivity(
                createGoogleMapsIntent(
                    googleMapsService.createGoogleMapsDirectionsUri(destinationAddress, destinationLatLong, startAddress, startLatLong)
                )
            )
        } catch (e: ActivityNotFoundException) {
            Logs.w("Google Maps not installed", e)
            Toast.makeText(context, context.getString(R.string.google_maps_not_installed), Toast.LENGTH_SHORT).show()
        }
    }

    fun openGoogleMapsForLocation(context: Context, destinationAddress: String? = null, destinationLatLong: LatLong? = null) {
        try {
            // Uses the same launch and toast fallback as the directions method, with a URI that
            // locates one destination.
            context.startActivity(
                createGoogleMapsIntent(
                    googleMapsService.createGoogleMapsLocateUri(destinationAddress, destinationLatLong)
                )
            )
        } catch (e: ActivityNotFoundException) {
            Logs.w("Google Maps not installed", e)
            Toast.makeText(context, context.getString(R.string.google_maps_not_installed), Toast.LENGTH_SHORT).show()
        }
    }

    fun openGospelLibraryLinking(context: Context, activityResultLauncher: ActivityResultLauncher<Intent>, onError: () -> Unit) {
        try {
            // onError runs when no activity answers CREATE_LINK_ACTION, and also when the launch
            // still throws ActivityNotFoundException. Any result comes back through the caller's
            // launcher.
            if (isGospelLibraryLinkingAvailable(context)) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    action = CREATE_LINK_ACTION
                    putExtra("title", R.string.find_content.toResourceString())
                }
                activityResultLauncher.launch(intent)
            } else {
                onError()
            }
        } catch (e: ActivityNotFoundException) {
            Logs.e("Gospel Library Linking activity not found", e)
            onError()
        }
    }

    /**
     * The Facebook, Messenger and WhatsApp methods all use this. A URI that no app handles is only
     * logged, and the call returns normally.
     */
    fun openLink(context: Context, uri: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
            Logs.w("No activity found for uri $uri", e)
        }
    }

    fun openPreachMyGospelPlayStoreListing(context: Context) {
        try {
            // Tries the store app's market scheme first. If no app handles that, it opens the same
            // listing as a web URL.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.churchofjesuschrist.areabook"))
            )
        } catch (ifProPlayStoreNotFound: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.churchofjesuschrist.areabook"))
            )
        }
    }

    fun openSocialMedia(context: Context, packageName: String, message: String?) : Boolean {
        try {
            // Returns true only when the package is installed and startActivity did not throw. An
            // uninstalled package, or one with no matching ACTION_SEND activity, gives false.
            if (context.isPackageInstalled(packageName)) {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, message)
                    type = "text/plain"
                    // Locks to the given app
                    setPackage(packageName)
                }
                context.startActivity(sendIntent)
                return true
            }
        } catch (e: ActivityNotFoundException) {
            Logs.w("Activity at $packageName not found", e)
        }
        return false
    }

    fun sendWhatsApp(context: Context, phoneNumber: String? = null, message: String? = null) {
        // Runs on the IO dispatcher of processScope, so the lookup of the area's phone numbers
        // stays off the caller's thread. The method returns before the link is opened.
        processScope.launch(Dispatchers.IO) {
            // A null number becomes an empty string, which yields a link with no recipient and
            // skips the country-code step.
            var cleanPhoneNumber = phoneNumber.orEmpty().removeNonNumericCharacters()

            // Without a country code, prefix the one from the area's first phone number
            if (cleanPhoneNumber.isNotBlank() && cleanPhoneNumber.containsCountryCode().not()) {
                val prosAreaId = userService.prosAreaId
                if (prosAreaId != null) {
                    // Only the area's first phone number is consulted, and an area with no numbers
                    // or no prosAreaId adds no prefix.
                    missionService.getProsAreaPhoneNumbers(prosAreaId).firstOrNull()?.run {
                        val countryCode = countryCode
                        // A null or "0" country code leaves the number as it is. For example,
                        // 5551234 with country code 44 becomes +445551234.
                        if (countryCode != null && countryCode != "0") {
                            cleanPhoneNumber = "+$countryCode$cleanPhoneNumber"
                        }
                    }
                }
            }

            var uriString = "https://wa.me/$cleanPhoneNumber"
            if (!message.isNullOrBlank()) {
                // Percent-encoding keeps spaces and symbols intact in the query string. A null or
                // blank message leaves out the text parameter entirely.
                val encodedMessage = Uri.encode(message)
                uriString = "$uriString?text=$encodedMessage"
            }
            openLink(context, uriString)
        }
    }
}

/**
 * These package names and the action string are used by the launchers above, and internal
 * visibility lets other code in the module reuse them.
 */
internal const val GOOGLE_MAP_PACKAGE_NAME = "com.google.android.apps.maps"
internal const val FACEBOOK_PACKAGE_NAME = "com.facebook.katana"
internal const val CREATE_LINK_ACTION = "org.valnoria.ldssa.CREATE_LINK"
internal const val GOSPEL_LIBRARY_LINKS_PACKAGE_NAME = "org.valnoria.ldssa"
