package org.valnoria.areabook.core.data.dto.people

/**
 * True only for UNCONTACTED or ATTEMPTED; NOT_REFERRED and CONTACTED give false.
 */
fun PersonReferralStatus.isUncontactedOrAttemptedContactReferral() =
    (PersonReferralStatus.UNCONTACTED == this) || (PersonReferralStatus.ATTEMPTED == this)
