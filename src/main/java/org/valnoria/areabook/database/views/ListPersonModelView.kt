/*
 * Defines a read-only Room database view that turns each person into one list row. The row joins
 * the person's household, that household's unit, their finding source, the person who found them,
 * their last-viewed time and their newest referral. Room creates the view from VIEW_QUERY under
 * VIEW_NAME and maps each result row onto the data class fields by column name. Several Boolean
 * columns are computed in SQL from commitment follow-ups and sacrament attendance, so callers read
 * them as plain flags instead of querying those tables.
 */
package org.valnoria.areabook.database.views

import androidx.room.DatabaseView
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.people.EmailType
import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.PhoneType
import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeStatus
import java.time.LocalDate

/**
 * Field names must match the query's column names. That is why the query aliases pr.createdDate to
 * referralDate and phoneMobileTextable to isPhoneMobileTextable, and renaming a field needs the
 * same alias change. isKeepingCommitments is true only when the person has at least one counted
 * kept follow-up and no invite follow-up marked not kept on or after its invite date. A kept
 * follow-up counts if it is on a non-invite item, or on an invite kept on or after its invite
 * date. A person with no follow-ups gets false. recentlyAttendedSacrament is true when any
 * attendance weekDate is at or after local midnight thirty days before today.
 */
@DatabaseView(viewName = ListPersonModelView.VIEW_NAME, value = ListPersonModelView.VIEW_QUERY)
data class ListPersonModelView(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val cmisId: Long?,
    val householdId: String?,
    val address: String,
    val lat: Double?,
    val lng: Double?,
    val unitId: Long?,
    val stewardCmisId: Long?,
    val countryId: Long?,
    val status: PersonStatus,
    val ageCategory: PersonAgeCategory,
    val gender: PersonGender,
    val referralDate: Long?,
    val referralContactAttemptDate: Long?,
    val referralContactDate: Long?,
    val referralCancelDate: Long?,
    val referralId: String?,
    val scheduledBaptismDate: LocalDate?,
    val confirmationDate: LocalDate?,
    val convert: Boolean,
    val lastTaughtDate: Long?,
    val ownerStatus: PersonOwnerStatus?,
    val hideMemberProgressDate: Long?,
    val serverCreateDate: Long?,
    val privacyNoticeDueDate: LocalDate?,
    val privacyNoticeStatus: PrivacyNoticeStatus,
    val affirmedInterestExpirationDate: LocalDate?,
    val lastViewed: Long?,
    val isShowOnProgressRecord: Boolean,
    val preferredPhone: PhoneType?,
    val phoneMobile: String?,
    val isPhoneMobileTextable: Boolean,
    val phoneMobileHasWhatsApp: Boolean,
    val phoneHome: String?,
    val isPhoneHomeTextable: Boolean,
    val phoneHomeHasWhatsApp: Boolean,
    val phoneWork: String?,
    val isPhoneWorkTextable: Boolean,
    val phoneWorkHasWhatsApp: Boolean,
    val phoneOther: String?,
    val isPhoneOtherTextable: Boolean,
    val phoneOtherHasWhatsApp: Boolean,
    val preferredEmail: EmailType?,
    val emailHome: String?,
    val emailWork: String?,
    val emailFamily: String?,
    val emailOther: String?,
    val preferredLanguageId: Long?,
    val isKeepingCommitments: Boolean,
    val recentlyAttendedSacrament: Boolean,
    val doNotContactDate: Long?,
    val lastReassignedDate: Long?,
    val foundByPersonId: String?,
    val findingSourceId: Long?,
    val findingSourceName: String?,
    val churchUnitName: String?,
    val membershipCreationDate: LocalDate?,
    val firstBaptismFormSubmissionDate: Long?,
    val currentBaptismFormStatus: BaptismFormStatus?,
    val cmisServicesMember: Boolean?,
    val prosAreaId: Long?,
    val baptismDate: LocalDate?,
    val suggestionDate: Long?,
    val referralViewedDate: Long?
) {
    // The name and query live here as const val because annotation arguments must be compile-time
    // constants.
    companion object {
        /**
         * SQLite creates the view under this name, and queries against the view must use it.
         */
        const val VIEW_NAME = "ListPersonModelView"
        /**
         * The pr2 self-join keeps only each person's newest referral. A pr row survives WHERE
         * pr2.id IS NULL only if no other referral of the same person has a later createdDate, or
         * the same createdDate and a greater id. For example, referrals a (created 100) and b
         * (created 200) give the rows (a, pr2=b) and (b, no match), so only b remains. A person
         * with no referrals keeps one row with null referral fields. The inner JOIN on Household
         * drops any person whose householdId matches no household. callingPositionNames joins
         * every position name for the person's cmisId with ", ".
         */
        const val VIEW_QUERY = """
            SELECT p.id,
                p.firstName,
                p.lastName,
                p.cmisId,
                h.id as householdId,
                h.address,
                h.lat,
                h.lng,
                h.unitId,
                h.stewardCmisId,
                h.countryId,
                p.status,
                p.ageCategory,
                p.gender,
                pr.createdDate as referralDate,
                pr.contactAttemptDate as referralContactAttemptDate,
                pr.contactDate as referralContactDate,
                pr.cancelDate as referralCancelDate,
                pr.id as referralId,
                p.scheduledBaptismDate,
                p.isScheduledBaptismOnDate,
                p.confirmationDate,
                p.convert,
                p.lastTaughtDate,
                p.ownerStatus,
                p.hideMemberProgressDate,
                p.serverCreateDate,
                p.lastEventDate,
                p.lastHappenedEventDate,
                p.nextEventDate,
                p.privacyNoticeDueDate,
                p.privacyNoticeStatus,
                p.affirmedInterestExpirationDate,
                plv.lastViewed,
                p.isShowOnProgressRecord,
                p.preferredPhone,
                p.phoneMobile, 
                p.phoneMobileTextable as isPhoneMobileTextable,
                p.phoneMobileHasWhatsApp,
                p.phoneHome, 
                p.phoneHomeTextable as isPhoneHomeTextable,
                p.phoneHomeHasWhatsApp,
                p.phoneWork, 
                p.phoneWorkTextable as isPhoneWorkTextable,
                p.phoneWorkHasWhatsApp,
                p.phoneOther,
                p.phoneOtherTextable as isPhoneOtherTextable,
                p.phoneOtherHasWhatsApp,
                p.preferredEmail,
                p.emailHome,
                p.emailWork,
                p.emailFamily,
                p.emailOther,
                p.preferredLanguageId,
                (select group_concat(positionName, ', ') from Calling where cmisId = p.cmisId) as callingPositionNames,
                p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))
                    AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,
                p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,
                p.doNotContactDate,
                p.lastReassignedDate,
                p.foundByPersonId,
                p.findingSourceId,
                fs.name AS findingSourceName,
                fbp.status AS foundByPersonStatus,
                u.orgName AS churchUnitName,
                p.membershipCreationDate,
                p.firstBaptismFormSubmissionDate,
                p.currentBaptismFormStatus,
                p.cmisServicesMember,
                p.prosAreaId,
                p.baptismDate,
                p.suggestionDate,
                p.referralViewedDate
            FROM Person p
            JOIN Household h ON p.householdId = h.id
            LEFT JOIN PersonLastViewed plv ON plv.id = p.id
            LEFT JOIN Person fbp ON fbp.id = p.foundByPersonId
            LEFT JOIN PersonReferral pr ON (p.id = pr.personId)
            LEFT JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))
            LEFT JOIN Unit u ON u.id = h.unitId
            LEFT JOIN FindingSource fs ON fs.id = p.findingSourceId
            WHERE pr2.id IS NULL
        """
    }
}
