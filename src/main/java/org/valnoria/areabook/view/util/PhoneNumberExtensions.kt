/*
 * Builds dial and SMS intents from phone numbers. Dialing only trims the number, while SMS trims
 * and URI-encodes it. A list is joined with semicolons into one SMS recipient string.
 */
package org.valnoria.areabook.view.util

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri

@SuppressLint("IntentReset")
fun String.toPhoneCallIntent(): Intent {
    val uri = "tel:${trim()}"
    return Intent(Intent.ACTION_DIAL).apply { data = Uri.parse(uri) }
}

@SuppressLint("IntentReset")
fun String?.toSmsIntent(text: String? = null): Intent {
    // A null or blank number yields a bare "smsto:" with no recipient, and the body extra is added
    // only when text is non-null.
    val uri = if (isNullOrBlank()) "smsto:"
    else Uri.encode(trim()).let { phoneNumber -> "smsto:$phoneNumber" }

    return Intent(Intent.ACTION_SENDTO, Uri.parse(uri)).apply { text?.let { putExtra("sms_body", it) } }
}

fun List<String>.toSmsIntent(): Intent = joinToString(";").toSmsIntent()
