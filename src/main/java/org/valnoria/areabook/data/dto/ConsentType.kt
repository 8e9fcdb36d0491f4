/*
 * Maps consent types to the text codes stored in the database.
 */
package org.valnoria.areabook.data.dto

import org.valnoria.areabook.data.db.DatabaseValue

enum class ConsentType(val consentTypeText: String): DatabaseValue<String> {
    CONSENT("CONSENT_FORM"),
    PERMISSION("QUEST_PMSN_CRT"),
    RECORD("QUEST_RCRD_CONTACT");

    override fun toDbValue(): String {
        return consentTypeText
    }

    companion object {
        /**
         * Unlike the other lookups, this never returns null: a null or unknown code falls back to
         * CONSENT, so from("X") is CONSENT.
         */
        fun from(consentTypeText: String?): ConsentType {
            if (consentTypeText == null) return CONSENT
            for (value in ConsentType.values()) {
                if (consentTypeText == value.consentTypeText) return value
            }
            return CONSENT
        }
    }
}
