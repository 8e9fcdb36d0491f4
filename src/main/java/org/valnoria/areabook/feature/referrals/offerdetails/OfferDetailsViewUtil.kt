/*
 * Formats a person's answer to an offer question as display text, choosing the format by question
 * type. Select questions show the selected option labels and append a non-blank free-text value on
 * a new line. Toggles map "YES" to the localized yes and anything else to no. Other types return
 * the raw value.
 */
package org.valnoria.areabook.feature.referrals.offerdetails

import org.valnoria.areabook.core.data.dto.OfferQuestionType
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.entities.PersonOfferItemQuestionInfo
import org.valnoria.areabook.feature.referrals.R

class OfferDetailsViewUtil {

    /**
     * Returns null only for unhandled question types whose value is null.
     */
    fun getValueForPersonOfferItemQuestionInfo(
        personOfferItemQuestionInfo: PersonOfferItemQuestionInfo,
    ): String? {
        return when (personOfferItemQuestionInfo.type) {
            OfferQuestionType.SINGLE_SELECT -> getDisplayValueForSingleSelect(
                personOfferItemQuestionInfo
            )

            OfferQuestionType.MULTI_SELECT -> getDisplayValueForMultiSelect(
                personOfferItemQuestionInfo
            )

            // The comparison is exact and case-sensitive, so "yes" or a null value shows as no.
            OfferQuestionType.TOGGLE -> if (personOfferItemQuestionInfo.value == "YES") R.string.yes.toResourceString() else R.string.no.toResourceString()
            else -> personOfferItemQuestionInfo.value
        }
    }

    private fun getDisplayValueForMultiSelect(personOfferItemQuestionInfo: PersonOfferItemQuestionInfo): String? {
        // Example: A and C selected with B unselected gives "A, C". When nothing is selected, the
        // empty string becomes null, so the value or the fallback text applies.
        val displayValue: String? = personOfferItemQuestionInfo.options
            ?.filter { it.isSelected }
            ?.map { it.option }
            ?.joinToString(", ")
            ?.takeIf { it.isNotEmpty() }

        // The nothing-selected text appears only when no option is selected and value is blank.
        return when {
            displayValue == null && !personOfferItemQuestionInfo.value.isNullOrBlank() -> personOfferItemQuestionInfo.value
            displayValue != null && !personOfferItemQuestionInfo.value.isNullOrBlank() -> displayValue + "\n" + personOfferItemQuestionInfo.value
            else -> displayValue
                ?: R.string.nothing_selected.toResourceString()
        }
    }

    private fun getDisplayValueForSingleSelect(
        personOfferItemQuestionInfo: PersonOfferItemQuestionInfo,
    ): String? {
        // Only the first selected option counts.
        val displayValue: String? = personOfferItemQuestionInfo.options
            ?.firstOrNull { it.isSelected }
            ?.option

        // Example: "Other" selected with value "details" gives "Other\ndetails".
        return when {
            displayValue == null && !personOfferItemQuestionInfo.value.isNullOrBlank() -> personOfferItemQuestionInfo.value
            displayValue != null && !personOfferItemQuestionInfo.value.isNullOrBlank() -> displayValue + "\n" + personOfferItemQuestionInfo.value
            else -> displayValue
                ?: R.string.nothing_selected.toResourceString()
        }
    }

}
