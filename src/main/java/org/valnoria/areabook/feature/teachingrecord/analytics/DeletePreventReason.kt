/*
 * Lists the reasons a delete can be blocked; each constant carries the label text that analytics
 * reports.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

enum class DeletePreventReason(val text: String) {
  CMISMember("CMIS Member"),
  DataPrivacyNoticeCountry("Data privacy notice country")
}
