/*
 * Turns person and interaction filter enums into the readable labels sent with analytics. Each
 * extension property is a when over one enum that returns a fixed string. All four share the name
 * analyticDescription, and Kotlin picks the one that matches the receiver type. Changing a string
 * changes what analytics receives for that option.
 */
package org.valnoria.areabook.core.analytics.filter

import org.valnoria.areabook.core.data.dto.filter.interaction.InteractionFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.interaction.InteractionFilterToggleType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType

/**
 * Toggle labels: with no else branch, every PersonFilterToggleType value must be listed, so a new
 * toggle needs a label here before it compiles.
 */
val PersonFilterToggleType.analyticDescription
    get() = when (this) {
        PersonFilterToggleType.WithEventsTodayOnly -> "With Events Today Only"
        PersonFilterToggleType.WithFutureEventsOnly -> "With Future Events Only"
        PersonFilterToggleType.WithoutFutureEventsOnly -> "Without Future Events Only"
        PersonFilterToggleType.WithInPersonEventsOnly -> "With In Person Events Only"
        PersonFilterToggleType.OnProgressRecordOnly -> "On Progress Record Only"
        PersonFilterToggleType.UncontactedReferralsOnly -> "Uncontacted Referrals Only"
        PersonFilterToggleType.PreviouslyScheduledForBaptismOnly -> "Previously Scheduled For Baptism Only"
        PersonFilterToggleType.UnbaptizedWithChurchRecordOnly -> "Unbaptized with Church Record Only"
        PersonFilterToggleType.HideDoNotContact -> "Hide Don't Contact"
        // Labels need not repeat the enum name: HideDoNotContact reports "Hide Don't Contact", and
        // this toggle reports a label about potential members.
        PersonFilterToggleType.IncludePeopleAssignedToOtherAreas -> "Include Potential Members From Other Areas"
    }

/**
 * Section labels use user-facing wording. For example, InvestigatorStatus reports "Potential
 * Members", FormerInvestigatorStatus reports "Not Being Taught" and Stewardship reports
 * "Responsibility", so searching analytics by enum name will not find these.
 */
val PersonFilterSectionType.analyticDescription
    get() = when (this) {
        PersonFilterSectionType.DisplayFields -> "Displayed Fields"
        PersonFilterSectionType.Group -> "Groups"
        PersonFilterSectionType.InvestigatorStatus -> "Potential Members"
        PersonFilterSectionType.FormerInvestigatorStatus -> "Not Being Taught"
        PersonFilterSectionType.MemberStatus -> "Members"
        PersonFilterSectionType.Age -> "Age"
        PersonFilterSectionType.Gender -> "Gender"
        PersonFilterSectionType.Phone -> "Phone"
        PersonFilterSectionType.Email -> "Email"
        PersonFilterSectionType.Address -> "Address"
        PersonFilterSectionType.SocialProfile -> "Social Profile"
        PersonFilterSectionType.PreferredLanguage -> "Preferred Language"
        PersonFilterSectionType.FindingSource -> "Finding Source"
        PersonFilterSectionType.Availability -> "Availability"
        PersonFilterSectionType.Assignment -> "Assignment"
        PersonFilterSectionType.Stewardship -> "Responsibility"
        PersonFilterSectionType.SacramentAttendance -> "Attended Sacrament"
        PersonFilterSectionType.LessonsTaught -> "Lessons Taught"
        PersonFilterSectionType.Calling -> "Calling"
    }

/**
 * Interaction section labels only insert spaces into the enum names; for example, InteractionQueue
 * becomes "Interaction Queue".
 */
val InteractionFilterSectionType.analyticDescription
    get() = when (this) {
        InteractionFilterSectionType.InteractionType -> "Interaction Type"
        InteractionFilterSectionType.InteractionStatus -> "Interaction Status"
        InteractionFilterSectionType.InteractionQueue -> "Interaction Queue"
    }

/**
 * IncludeOnlyFromAds is reported with fuller wording, "Include Interactions Only From Ads".
 */
val InteractionFilterToggleType.analyticDescription
    get() = when (this) {
        InteractionFilterToggleType.IncludeCompanionInteractions -> "Include Companion Interactions"
        InteractionFilterToggleType.IncludeOnlyFromAds -> "Include Interactions Only From Ads"
    }
