/*
 * Turns a stored offer question answer into display text chosen by its type. Single and multi
 * select show the chosen option labels, with any non-blank free-text value added on a new line;
 * toggles become localized yes or no; any other type returns the raw value unchanged. Select types
 * fall back to localized nothing-selected text when they have neither a selection nor text.
 */
package org.valnoria.areabook.core.ui.referrals

import org.valnoria.areabook.core.data.dto.OfferQuestionType
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.database.entities.PersonOfferItemQuestionInfo

class OfferDetailsViewUtil {

    fun getValueForPersonOfferItemQuestionInfo(personOfferItemQuestionInfo: PersonOfferItemQuestionInfo) = when (personOfferItemQuestionInfo.type) {
        OfferQuestionType.SINGLE_SELECT -> getDisplayValueForSingleSelect(personOfferItemQuestionInfo)
        OfferQuestionType.MULTI_SELECT -> getDisplayValueForMultiSelect(personOfferItemQuestionInfo)
        // Only the exact string "YES" shows yes; null, "yes" or any other value shows no.
        OfferQuestionType.TOGGLE -> if (personOfferItemQuestionInfo.value == "YES") R.string.yes.toResourceString() else R.string.no.toResourceString()
        else -> personOfferItemQuestionInfo.value
    }

    private fun getDisplayValueForSingleSelect(personOfferItemQuestionInfo: PersonOfferItemQuestionInfo): String? {
        val selectedOption = personOfferItemQuestionInfo.options?.firstOrNull { it.isSelected }?.option

        // Example: selected option "Morning" with value "after 5" gives "Morning\nafter 5"; no
        // selection with a blank value gives the nothing-selected text.
        return if (selectedOption != null && !personOfferItemQuestionInfo.value.isNullOrBlank())
            selectedOption + "\n" + personOfferItemQuestionInfo.value
        else selectedOption ?: personOfferItemQuestionInfo.value?.takeIf { it.isNotBlank() } ?: R.string.nothing_selected.toResourceString()
    }

    private fun getDisplayValueForMultiSelect(personOfferItemQuestionInfo: PersonOfferItemQuestionInfo): String? {
        // If options exist but none is selected, this is an empty string, not null, so the
        // fallback is not reached: the result is empty, or a newline followed by value.
        val selectedOptions = personOfferItemQuestionInfo.options?.filter { it.isSelected }?.joinToString(", ") { it.option.toString() }

        return if (selectedOptions != null && !personOfferItemQuestionInfo.value.isNullOrBlank())
            selectedOptions + "\n" + personOfferItemQuestionInfo.value
        else selectedOptions ?: personOfferItemQuestionInfo.value?.takeIf { it.isNotBlank() } ?: R.string.nothing_selected.toResourceString()
    }
}
