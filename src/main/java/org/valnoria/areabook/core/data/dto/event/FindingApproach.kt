/*
 * Maps each way of finding people to a numeric source id, a display order and an analytics label,
 * so stored ids can be turned back into entries.
 */
package org.valnoria.areabook.core.data.dto.event

enum class FindingApproach(val findingSourceId: Long, val sortOrder: Int) {
    ContactingInPublic(5008, 1),
    HomeToHomeContacting(5009, 2),
    SocialMedia(260, 3),
    Service(250, 4),
    EnglishClass(5002, 5),
    FamilyHistory(5003, 6),
    Other(5010, 7);

    companion object {
        /**
         * Returns null for an id that no entry carries, so callers must handle unknown sources.
         */
        fun fromFindingSourceId(findingSourceId: Long) =
            entries.firstOrNull { it.findingSourceId == findingSourceId }
    }

    val analyticDescription
        get() = when (this) {
            ContactingInPublic -> "Contacting in Public"
            HomeToHomeContacting -> "Home to Home Contacting"
            SocialMedia -> "Social Media"
            Service -> "Service"
            EnglishClass -> "English Class"
            FamilyHistory -> "Family History"
            Other -> "Other"
        }
}
