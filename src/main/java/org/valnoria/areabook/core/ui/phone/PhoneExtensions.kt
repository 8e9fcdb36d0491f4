/*
 * Builds Android intents and display text from phone number strings: SMS, dial and WhatsApp
 * intents, country-code checks and lookup, and localized PhoneType labels. The list SMS variant
 * joins numbers with semicolons and hands them to the single-string version.
 */
package org.valnoria.areabook.core.ui.phone

import android.content.Intent
import android.net.Uri
import android.telephony.PhoneNumberUtils
import androidx.core.net.toUri
import com.google.i18n.phonenumbers.PhoneNumberUtil
import org.valnoria.areabook.core.data.dto.people.PhoneType
import org.valnoria.areabook.core.extensions.removeNonNumericCharacters
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

fun String?.toSmsIntent(message: String? = null): Intent {
    // A null or blank receiver gives a bare "smsto:" URI with no recipient.
    val uri = if (!isNullOrBlank()) {
        "smsto:" + Uri.encode(trim())
    } else {
        "smsto:"
    }

    return Intent(Intent.ACTION_SENDTO, uri.toUri()).apply {
        // The body extra is added only when a message is given.
        message?.let { putExtra("sms_body", it) }
    }
}

fun List<String>.toSmsIntent(message: String? = null): Intent =
    joinToString(";").toSmsIntent(message)

fun String?.containsCountryCode(): Boolean {
    this ?: return false

    // Keeps digits only and prepends a plus sign, so "1 (555) 010-0000" becomes "+15550100000".
    val phoneNumber = "+${removeNonNumericCharacters()}"
    val isGlobalPhoneNumber = PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)
    val phoneNumberE164 = PhoneNumberUtils.formatNumberToE164(phoneNumber, null)

    // True only when E.164 formatting returns exactly that string, meaning the digits already
    // start with a valid country code.
    return isGlobalPhoneNumber && phoneNumberE164 == phoneNumber
}

val String.countryCode: String
    get() = with(PhoneNumberUtil.getInstance()) {
        try {
            // Parsing with no default region needs a leading "+"; any failure returns "0".
            getCountryCodeForRegion(getRegionCodeForNumber(parse(this@countryCode, null))).toString()
        } catch (_: Exception) {
            "0"
        }
    }

val PhoneType.displayName: String
    get() = when(this) {
        PhoneType.MOBILE -> R.string.mobile
        PhoneType.HOME -> R.string.home
        PhoneType.WORK -> R.string.work
        PhoneType.OTHER -> R.string.other
        PhoneType.NONE -> R.string.no_phone_number_added
    }.toResourceString()

fun String.toPhoneCallIntent(): Intent {
    val uri = "tel:${trim()}"

    return Intent(Intent.ACTION_DIAL).apply {
        data = uri.toUri()
    }
}

fun String.toWhatsAppIntent(): Intent {
    // The receiver is appended untrimmed and unencoded.
    val whatsAppUri = "https://wa.me/$this"
    return Intent(Intent.ACTION_VIEW, whatsAppUri.toUri())
}
