/*
 * Lists the fifteen kinds of filter section. Each constant carries no data beyond its name and
 * position.
 */
package org.valnoria.areabook.data.dto.filter

enum class FilterSectionType {
    DISPLAYED_FIELDS,
    GROUP,
    INVESTIGATOR_STATUS,
    FORMER_INVESTIGATOR_STATUS,
    MEMBER_STATUS,
    AGE,
    GENDER,
    SOCIAL_PROFILE,
    PREFERRED_LANGUAGE,
    AVAILABILITY,
    ASSIGNMENT,
    STEWARDSHIP,
	SACRAMENT_ATTENDANCE,
	LESSONS_TAUGHT,
    CALLING,
}
