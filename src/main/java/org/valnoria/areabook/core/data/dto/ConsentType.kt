/*
 * Maps consent kinds to text codes for the database, and the stored value is the code rather than
 * the enum name.
 */
package org.valnoria.areabook.core.data.dto

enum class ConsentType(val consentTypeText: String) : DatabaseValue<String> {
    PARENT_AND_PRIVACY("CONSENT_FORM"),
    MINOR_NON_CONSENT_JSDCTN("MINOR_NON_CONSENT_JSDCTN"),
    CONSENT_JSDCTN("CONSENT_JSDCTN"),
    PERMISSION("QUEST_PMSN_CRT"),
    CONTACT_INFO("QUEST_RCRD_CONTACT");

    override fun toDbValue() = consentTypeText

    companion object {
        /**
         * Unknown or null text falls back to PARENT_AND_PRIVACY instead of failing.
         */
        fun from(consentTypeText: String?): ConsentType =
            ConsentType.entries.firstOrNull { it.consentTypeText == consentTypeText } ?: PARENT_AND_PRIVACY
    }
}
