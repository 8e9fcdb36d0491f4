/*
 * Turns a PersonOfferItemQuestionInfo into display text chosen by its question type. Select types
 * show the selected option labels, then the free-text value on a new line when that value is not
 * blank. When both are missing, they show a nothing-selected string. Toggles map "YES" to yes and
 * any other value, null included, to no. Other types return the raw value, which may be null.
 */
package org.valnoria.areabook.view.util

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.OfferQuestionType
import org.valnoria.areabook.view.people.offerdetails.PersonOfferItemQuestionInfo

class OfferDetailsViewUtil @Inject constructor() {

    fun getValueForPersonOfferItemQuestionInfo(personOfferItemQuestionInfo: PersonOfferItemQuestionInfo): String? {
        return when (personOfferItemQuestionInfo.type) {
            OfferQuestionType.MULTI_SELECT -> getDisplayValueForMultiSelect(personOfferItemQuestionInfo)
            OfferQuestionType.SINGLE_SELECT -> getDisplayValueForSingleSelect(personOfferItemQuestionInfo)
            OfferQuestionType.TOGGLE -> if (personOfferItemQuestionInfo.value == "YES") R.string.yes.toResourceString() else R.string.no.toResourceString()
            else -> personOfferItemQuestionInfo.value
        }
    }

    private fun getDisplayValueForSingleSelect(personOfferItemQuestionInfo: PersonOfferItemQuestionInfo): String {
        // Only the first selected option counts: selected "Morning" with value "after 6" gives
        // "Morning\nafter 6", and no selection with a blank value gives the nothing-selected
        // string.
        var result = personOfferItemQuestionInfo.options?.firstOrNull { it.isSelected }?.option
        if (result == null && !personOfferItemQuestionInfo.value.isNullOrBlank()) result = personOfferItemQuestionInfo.value
        else if (result != null && !personOfferItemQuestionInfo.value.isNullOrBlank()) result = result + "\n" + personOfferItemQuestionInfo.value
        return result ?: R.string.nothing_selected.toResourceString()
    }

    private fun getDisplayValueForMultiSelect(personOfferItemQuestionInfo: PersonOfferItemQuestionInfo): String {
        // Non-null options with none selected count as nothing selected, as null options do.
        var result = personOfferItemQuestionInfo.options
            ?.filter { it.isSelected }
            ?.map { it.option }
            ?.joinToString(", ")
            ?.takeIf { it.isNotEmpty() }

        // Same merge as single select: with no selected options and value "x" the result is "x",
        // and with selections "A, B" it is "A, B\nx".
        if (result == null && !personOfferItemQuestionInfo.value.isNullOrBlank()) result = personOfferItemQuestionInfo.value
        else if (result != null && !personOfferItemQuestionInfo.value.isNullOrBlank()) result = result + "\n" + personOfferItemQuestionInfo.value
        return result ?: R.string.nothing_selected.toResourceString()
    }

}
