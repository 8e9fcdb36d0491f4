/*
 * Derives contact choices from four phone slots, each with a textable flag and a WhatsApp flag,
 * plus an optional preferred type. Implementers supply only the raw slots and flags, and every
 * derived member is a getter recomputed on each read. Each selection uses the preferred slot when
 * it qualifies, else scans mobile, home, work, other in that order, skipping null or blank
 * numbers.
 */
package org.valnoria.areabook.core.data.dto.people

import org.valnoria.areabook.core.extensions.trimToNull

interface PhoneNumberContainer {

    val phoneMobile: String?
    val phoneHome: String?
    val phoneWork: String?
    val phoneOther: String?

    val preferredPhone: PhoneType?

    val isPhoneMobileTextable: Boolean
    val isPhoneHomeTextable: Boolean
    val isPhoneWorkTextable: Boolean
    val isPhoneOtherTextable: Boolean

    val phoneMobileHasWhatsApp: Boolean
    val phoneHomeHasWhatsApp: Boolean
    val phoneWorkHasWhatsApp: Boolean
    val phoneOtherHasWhatsApp: Boolean

    /**
     * Example: preferred HOME with a blank home slot and mobile "555" falls through to the ordered
     * scan and returns "555"; a null or NONE preference always falls through the same way.
     */
    val phoneNumber: String? get() =
        when {
            preferredPhone == PhoneType.MOBILE && !phoneMobile.isNullOrBlank() -> phoneMobile
            preferredPhone == PhoneType.HOME && !phoneHome.isNullOrBlank() -> phoneHome
            preferredPhone == PhoneType.WORK && !phoneWork.isNullOrBlank() -> phoneWork
            preferredPhone == PhoneType.OTHER && !phoneOther.isNullOrBlank() -> phoneOther
            else -> when {
                !phoneMobile.isNullOrBlank() -> phoneMobile
                !phoneHome.isNullOrBlank() -> phoneHome
                !phoneWork.isNullOrBlank() -> phoneWork
                !phoneOther.isNullOrBlank() -> phoneOther
                else -> null
            }
        }

    /**
     * True when any non-blank slot has its textable flag set; a flag on a blank slot does not
     * count.
     */
    val canText: Boolean get() =
        !phoneMobile.isNullOrBlank() && isPhoneMobileTextable ||
                !phoneHome.isNullOrBlank() && isPhoneHomeTextable ||
                !phoneWork.isNullOrBlank() && isPhoneWorkTextable ||
                !phoneOther.isNullOrBlank() && isPhoneOtherTextable

    val canWhatsApp: Boolean get() =
        !phoneMobile.isNullOrBlank() && phoneMobileHasWhatsApp ||
                !phoneHome.isNullOrBlank() && phoneHomeHasWhatsApp ||
                !phoneWork.isNullOrBlank() && phoneWorkHasWhatsApp ||
                !phoneOther.isNullOrBlank() && phoneOtherHasWhatsApp

    val phoneInfos: List<PhoneInfo>
        get() = buildList {
            // The !! is needed because smart casts do not apply to interface properties, which an
            // implementer may back with a custom getter.
            if (!phoneMobile.isNullOrBlank()) add(PhoneInfo(phoneMobile!!, isPhoneMobileTextable, phoneMobileHasWhatsApp, PhoneType.MOBILE))
            if (!phoneHome.isNullOrBlank()) add(PhoneInfo(phoneHome!!, isPhoneHomeTextable, phoneHomeHasWhatsApp, PhoneType.HOME))
            if (!phoneWork.isNullOrBlank()) add(PhoneInfo(phoneWork!!, isPhoneWorkTextable, phoneWorkHasWhatsApp, PhoneType.WORK))
            if (!phoneOther.isNullOrBlank()) add(PhoneInfo(phoneOther!!, isPhoneOtherTextable, phoneOtherHasWhatsApp, PhoneType.OTHER))
        }

    /**
     * Null when preferredPhone is null or NONE, or the preferred slot is blank, since phoneInfos
     * only holds the four real types for non-blank slots.
     */
    val preferredPhoneInfo: PhoneInfo?
        get() = phoneInfos
            .find { it.type == preferredPhone }

    val textablePhoneNumber: String? get() {
        return when {
            // May pick a different number than phoneNumber: with a non-textable preferred WORK and
            // a textable mobile, this returns mobile.
            preferredPhoneInfo != null && preferredPhoneInfo!!.textable -> preferredPhoneInfo!!.number
            isPhoneMobileTextable && !phoneMobile.isNullOrBlank() -> phoneMobile
            isPhoneHomeTextable && !phoneHome.isNullOrBlank() -> phoneHome
            isPhoneWorkTextable && !phoneWork.isNullOrBlank() -> phoneWork
            isPhoneOtherTextable && !phoneOther.isNullOrBlank() -> phoneOther
            else -> null
        }
    }

    val whatsAppPhoneNumber: String? get() {
        return when {
            preferredPhoneInfo != null && preferredPhoneInfo!!.hasWhatsApp -> preferredPhoneInfo!!.number
            phoneMobileHasWhatsApp && !phoneMobile.isNullOrBlank() -> phoneMobile
            phoneHomeHasWhatsApp && !phoneHome.isNullOrBlank() -> phoneHome
            phoneWorkHasWhatsApp && !phoneWork.isNullOrBlank() -> phoneWork
            phoneOtherHasWhatsApp && !phoneOther.isNullOrBlank() -> phoneOther
            else -> null
        }
    }

    val phoneNumberHasWhatsApp: Boolean get() {
        // Compares strings, so it is also true when another WhatsApp slot holds the same number
        // text as phoneNumber.
        return whatsAppPhoneNumber != null && whatsAppPhoneNumber == phoneNumber
    }

    /**
     * Looks at the preferred slot when it holds a non-blank number, else at the first non-blank
     * slot.
     */
    val phoneNumberReceivesTexts: Boolean
        get() = preferredPhoneInfo?.textable ?: when {
            !phoneMobile.isNullOrBlank() -> isPhoneMobileTextable
            !phoneHome.isNullOrBlank() -> isPhoneHomeTextable
            !phoneWork.isNullOrBlank() -> isPhoneWorkTextable
            !phoneOther.isNullOrBlank() -> isPhoneOtherTextable
            else -> false
        }

    /**
     * Keeps the slot order mobile, home, work, other and drops entries for which trimToNull
     * returns null.
     */
    val phoneNumbers get() =
        listOf(phoneMobile, phoneHome, phoneWork, phoneOther).mapNotNull { it.trimToNull() }
}
