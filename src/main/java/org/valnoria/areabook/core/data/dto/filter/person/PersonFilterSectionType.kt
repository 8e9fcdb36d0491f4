/*
 * Person filter sections. itemListCanChange is true only for Group, PreferredLanguage and
 * FindingSource, and every other section takes the default of false.
 */
package org.valnoria.areabook.core.data.dto.filter.person

enum class PersonFilterSectionType (val itemListCanChange: Boolean = false) {
    DisplayFields,
    Group(true),
    InvestigatorStatus,
    FormerInvestigatorStatus,
    MemberStatus,
    Age,
    Gender,
    Phone,
    Email,
    Address,
    SocialProfile,
    PreferredLanguage(true),
    FindingSource(true),
    Availability,
    Assignment,
    Stewardship,
    SacramentAttendance,
    LessonsTaught,
    Calling,
}
