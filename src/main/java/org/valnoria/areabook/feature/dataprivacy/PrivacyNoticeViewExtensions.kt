/*
 * Maps each PrivacyNoticeSortType to the label and icon shown for it. Both `when` expressions
 * cover all three sort types with no else branch, so a new type will not compile until both maps
 * give it a value.
 */
package org.valnoria.areabook.feature.dataprivacy

import org.valnoria.areabook.core.data.dto.privacynotice.PrivacyNoticeSortType
import org.valnoria.areabook.core.strings.toResourceString

val PrivacyNoticeSortType.displayName: String
    get() {
        return when (this) {
            PrivacyNoticeSortType.ExpirationDate -> R.string.expiration_date
            PrivacyNoticeSortType.SacramentAttendance -> R.string.sacrament_attendance
            PrivacyNoticeSortType.Lessons -> R.string.lessons
        }.toResourceString()
    }

val PrivacyNoticeSortType.iconDrawableResourceId: Int
    get() {
        return when (this) {
            PrivacyNoticeSortType.ExpirationDate -> R.drawable.ic_lds_event_24dp
            PrivacyNoticeSortType.SacramentAttendance -> R.drawable.ic_lds_chapel_24dp
            PrivacyNoticeSortType.Lessons -> R.drawable.ic_lds_event_24dp
        }
    }
