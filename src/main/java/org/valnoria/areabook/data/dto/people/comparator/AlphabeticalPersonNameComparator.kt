/*
 * Orders name holders alphabetically, reading last name then first name, or first then last,
 * depending on the sort setting. Null holders and holders whose combined name is blank both sort
 * after all named ones. The two parts of each name are lowercased with the default locale and
 * joined without a separator before a plain string comparison.
 */
package org.valnoria.areabook.data.dto.people.comparator

import java.io.Serializable
import java.util.Comparator
import java.util.Locale

import org.valnoria.areabook.data.dto.people.PersonNameContainer
import org.valnoria.areabook.view.settings.SettingsSortBy

class AlphabeticalPersonNameComparator(
        private val settingsSortBy: SettingsSortBy,
) : Comparator<PersonNameContainer>, Serializable {

    override fun compare(p1: PersonNameContainer?, p2: PersonNameContainer?): Int {
        val p1IsNull = p1 == null
        val p2IsNull = p2 == null

        if (p1IsNull && p2IsNull) {
            return 0
        } else if (p1IsNull) {
            return 1
        } else if (p2IsNull) {
            return -1
        }

        return when(settingsSortBy) {
            // Only LAST_NAME puts the last name first; every other setting compares by first name
            // first.
            SettingsSortBy.LAST_NAME -> compareNames(p1!!.lastName, p1!!.firstName, p2!!.lastName, p2!!.firstName)
            else -> compareNames(p1!!.firstName, p1!!.lastName, p2!!.firstName, p2!!.lastName)
        }
    }

    /**
     * For example, first part "Smith" and second part "Ann" give "smithann"; blank parts are
     * skipped, so a lone second part still yields a key.
     */
    private fun getSortingFullName(firstPart: String?, secondPart: String?): String {
        val builder = StringBuilder()

        if (!firstPart.isNullOrBlank()) {
            builder.append(firstPart.lowercase(Locale.getDefault()))
        }

        if (!secondPart.isNullOrBlank()) {
            builder.append(secondPart.lowercase(Locale.getDefault()))
        }

        return builder.toString().trim()
    }

    private fun compareNames(p1FirstPart: String?, p1SecondPart: String?, p2FirstPart: String?, p2SecondPart: String?) : Int {
        val p1SortingFullName = getSortingFullName(p1FirstPart, p1SecondPart)
        val p2SortingFullName = getSortingFullName(p2FirstPart, p2SecondPart)
        val p1IsBlank = p1SortingFullName.isBlank()
        val p2IsBlank = p2SortingFullName.isBlank()

        return if (p1IsBlank && p2IsBlank) {
            0
        } else if (p1IsBlank) {
            1
        } else if (p2IsBlank) {
            -1
        }
        else {
            // String compareTo works by character code, so the lowercasing above is what puts
            // "adams" before "Baker".
            p1SortingFullName.compareTo(p2SortingFullName)
        }
    }
}
