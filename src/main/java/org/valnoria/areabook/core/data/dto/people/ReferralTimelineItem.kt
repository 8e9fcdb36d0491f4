/*
 * Timeline entry for a referral, carrying its note, app id, finder and finding source alongside
 * the overridden id and time.
 */
package org.valnoria.areabook.core.data.dto.people

data class ReferralTimelineItem(
    override val id: String,
    override val itemDateTime: Long,
    val note: String?,
    val referralAppId: Int?,
    val foundByPersonId: String?,
    val findingSourceId: Long?,
) : TimelineItem()
