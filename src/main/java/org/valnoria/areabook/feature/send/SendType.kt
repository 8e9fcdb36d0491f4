/*
 * Lists the two send kinds and gives each a localized label.
 */
package org.valnoria.areabook.feature.send

import org.valnoria.areabook.core.strings.toResourceString

enum class SendType {
    Referral,
    Reassign,
}

val SendType.displayName: String
    get() {
        // The when is exhaustive, so a new constant won't compile until it gets a string here.
        val refer = when (this) {
            SendType.Referral -> R.string.refer
            SendType.Reassign -> R.string.reassign
        }
        return refer.toResourceString()
    }
