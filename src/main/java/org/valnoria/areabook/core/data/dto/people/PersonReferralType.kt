/*
 * Lists referral sources and gives each one a readable label for analytics.
 */
package org.valnoria.areabook.core.data.dto.people

enum class PersonReferralType {
    ENGLISH_LEARNER,
    MEMBER_DRIVEN_INITIATIVE,
    MEMBER,
    MEDIA,
    MISSIONARY,
    BYU_PATHWAY,
    LOCAL_UNIT_ACTIVITY
}

/**
 * This when has no else branch, so a new constant fails to compile until it gets a label here.
 */
val PersonReferralType.analyticDescription: String
    get() = when(this) {
        PersonReferralType.ENGLISH_LEARNER -> "English Learner"
        PersonReferralType.MEMBER_DRIVEN_INITIATIVE -> "Member Driven Initiative"
        PersonReferralType.MEMBER -> "Member"
        PersonReferralType.MEDIA -> "Media"
        PersonReferralType.MISSIONARY -> "Missionary"
        PersonReferralType.BYU_PATHWAY -> "BYU Pathway"
        PersonReferralType.LOCAL_UNIT_ACTIVITY -> "Local Unit Activity"
    }
