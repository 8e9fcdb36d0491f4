/*
 * Ties referral contact template types to stored codes through DatabaseValue. toDbValue writes the
 * code and from reads it back.
 */
package org.valnoria.areabook.core.data.dto.referrals

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class ReferralContactTemplateType(
    val typeString: String,
) : DatabaseValue<String> {
    MediaMissionaryVisitRequest("MEDIA_MSNY_VISIT_REQ"),
    MediaBible("MEDIA_BIBLE"),
    MediaBookOfMormon("MEDIA_BOOK_OF_MORMON"),
    MediaPersonalStudyRequest("MEDIA_PRESONAL_STUDY_REQ"),
    MediaMissionaryVisit("MEDIA_MSNY_VISIT"),
    MediaReengage("MEDIA_REENGAGE"),
    FromMissionary("FROM_MSNY"),
    Unknown("UNKNOWN");

    /**
     * The stored code is typeString itself, so changing a code string stops from matching values
     * written earlier.
     */
    override fun toDbValue() = typeString

    companion object {
        /**
         * Null or unmatched input, such as "MEDIA_VIDEO", yields Unknown instead of throwing.
         * Matching is exact and case-sensitive.
         */
        fun from(typeString: String?): ReferralContactTemplateType {
            if (typeString != null) {
                val type = entries.find { it.typeString == typeString }
                if (type != null) return type
            }

            return Unknown
        }
    }
}
