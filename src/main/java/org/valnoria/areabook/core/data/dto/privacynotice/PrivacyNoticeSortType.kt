/*
 * Names three sort keys: expiration date, sacrament attendance and lessons.
 */
package org.valnoria.areabook.core.data.dto.privacynotice

enum class PrivacyNoticeSortType {
    ExpirationDate,
    SacramentAttendance,
    Lessons,
}
