package org.valnoria.areabook.core.data.dto.people

/**
 * No else branch, so a new referral type fails to compile until labeled here.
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
