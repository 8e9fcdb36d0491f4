/*
 * Mutable holder for an email's subject, body, recipients and attachment URIs, where any field may
 * be null.
 */
package org.valnoria.areabook.core

import android.net.Uri

class EmailInfo {
    var subject: String? = null
    var textBody: String? = null
    var toEmails: List<String>? = null
    var bccEmails: List<String>? = null
    var attachments: List<Uri>? = null
}
