package org.valnoria.areabook.core.data.dto.people

/**
 * Unlike the other enums here, it carries no stored id or code.
 */
enum class PersonReferralType {
    ENGLISH_LEARNER,
    MEMBER_DRIVEN_INITIATIVE,
    MEMBER,
    MEDIA,
    MISSIONARY,
    BYU_PATHWAY,
    LOCAL_UNIT_ACTIVITY
}
