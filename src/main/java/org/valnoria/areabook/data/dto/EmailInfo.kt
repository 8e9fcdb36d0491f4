/*
 * Mutable holder for an email's subject, recipients, body and attachment URIs, all null until set.
 */
package org.valnoria.areabook.data.dto

import android.net.Uri

class EmailInfo {
    var subject: String? = null
    var toEmails: List<String>? = null
    var bccEmails: List<String>? = null
    var textBody: String? = null
    var attachments: List<Uri>? = null
}
