/*
 * Lists why deleting a teaching record is blocked, with each reason's logged text.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

enum class DeletePreventReason(val text: String) {
    Following("Following"),
    CMISMember("CMIS Member"),
    DataPrivacyNoticeCountry("Data privacy notice country")
}
