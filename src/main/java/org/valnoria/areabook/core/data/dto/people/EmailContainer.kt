/*
 * Gives any type that holds four optional email slots and a preferred type three derived views:
 * one address to use, typed entries for each non-blank slot, and plain trimmed addresses. Each
 * view reads the slots in the order home, family, work, other, and only the single-address view
 * looks at the preference.
 */
package org.valnoria.areabook.core.data.dto.people

import org.valnoria.areabook.core.extensions.trimToNull

interface EmailContainer {
    val emailHome: String?
    val emailWork: String?
    val emailFamily: String?
    val emailOther: String?
    val preferredEmail: EmailType?

    val emailAddress: String? get() {
        // The preferred slot wins only if it is non-blank, so a WORK preference with a blank work
        // slot falls through to the fixed order below. A NONE or null preference goes straight
        // there.
        if (preferredEmail == EmailType.PERSONAL && !emailHome.isNullOrBlank()) {
            return emailHome
        }
        if (preferredEmail == EmailType.FAMILY && !emailFamily.isNullOrBlank()) {
            return emailFamily
        }
        if (preferredEmail == EmailType.WORK && !emailWork.isNullOrBlank()) {
            return emailWork
        }
        if (preferredEmail == EmailType.OTHER && !emailOther.isNullOrBlank()) {
            return emailOther
        }
        // Fallback order is home, family, work, other, and the result is null when all four slots
        // are null or blank.
        if (!emailHome.isNullOrBlank()) {
            return emailHome
        }
        if (!emailFamily.isNullOrBlank()) {
            return emailFamily
        }
        if (!emailWork.isNullOrBlank()) {
            return emailWork
        }
        if (!emailOther.isNullOrBlank()) {
            return emailOther
        }
        return null
    }

    /**
     * Values are kept untrimmed. Each !! is reached only after its slot is checked non-blank.
     */
    val emailInfos: List<EmailInfo> get() {
        val emailInfos = ArrayList<EmailInfo>()
        if (!this.emailHome.isNullOrBlank()) {
            emailInfos.add(EmailInfo(emailHome!!, EmailType.PERSONAL))
        }
        if (!emailFamily.isNullOrBlank()) {
            emailInfos.add(EmailInfo(emailFamily!!, EmailType.FAMILY))
        }
        if (!emailWork.isNullOrBlank()) {
            emailInfos.add(EmailInfo(emailWork!!, EmailType.WORK))
        }
        if (!emailOther.isNullOrBlank()) {
            emailInfos.add(EmailInfo(emailOther!!, EmailType.OTHER))
        }
        return emailInfos
    }

    val emailAddresses: List<String> get() {
        val emailAddresses = ArrayList<String>()
        // Unlike emailInfos, values go through trimToNull and carry no type.
        listOf(this.emailHome, this.emailFamily, this.emailWork, this.emailOther)
            .forEach { it.trimToNull()?.let { emailAddresses.add(it) } }
        return emailAddresses
    }
}
