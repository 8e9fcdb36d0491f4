/*
 * Compares people by a lowercased join of their name parts. The order is last name then first
 * name, or first name then last name, depending on SettingsSortBy. Null people and blank names
 * sort after everything else, and two of either compare equal. Every other comparator here uses it
 * as its tie-breaker.
 */
package org.valnoria.areabook.core.data.dto.people.comparator

import java.io.Serializable
import java.util.Locale

import org.valnoria.areabook.core.data.dto.people.PersonNameContainer
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy

class AlphabeticalPersonNameComparator(
    private val settingsSortBy: SettingsSortBy,
) : Comparator<PersonNameContainer>, Serializable {

    override fun compare(p1: PersonNameContainer?, p2: PersonNameContainer?): Int {
        if (p1 == null && p2 == null) {
            return 0
        } else if (p1 == null) {
            return 1
        } else if (p2 == null) {
            return -1
        }

        // Any value other than LAST_NAME sorts by first name, then last name.
        return if (settingsSortBy == SettingsSortBy.LAST_NAME) {
            compareNames(p1.lastName, p1.firstName, p2.lastName, p2.firstName)
        } else {
            compareNames(p1.firstName, p1.lastName, p2.firstName, p2.lastName)
        }
    }

    private fun compareNames(
        p1FirstPart: String?,
        p1SecondPart: String?,
        p2FirstPart: String?,
        p2SecondPart: String?
    ): Int {
        val firstSortingName = getSortingFullName(p1FirstPart, p1SecondPart)
        val secondSortingName = getSortingFullName(p2FirstPart, p2SecondPart)

        return if (firstSortingName.isBlank() && secondSortingName.isBlank()) {
            0
        } else if (firstSortingName.isBlank()) {
            1
        } else if (secondSortingName.isBlank()) {
            -1
        } else {
            // This is plain String compareTo, so order follows character codes after lowercasing,
            // not locale collation.
            firstSortingName.compareTo(secondSortingName)
        }
    }

    /**
     * Skips null or blank parts and joins the rest with no separator, lowercased with the default
     * locale. For example, Smith and Ann give smithann.
     */
    private fun getSortingFullName(firstPart: String?, secondPart: String?): String {
        val builder = StringBuilder()

        firstPart?.let { if (it.isNotBlank()) builder.append(it.lowercase(Locale.getDefault())) }
        secondPart?.let { if (it.isNotBlank()) builder.append(it.lowercase(Locale.getDefault())) }

        return builder.toString()
            .trim()
    }
}
