/*
 * Turns a person's stored factor rows into display strings, for example the smart-sort factors on
 * a list person. PersonFactor rows are loaded first, and each one is given its SuggestionFactor
 * from an in-memory cache backed by the DAOs. The rows are then ordered by sortOrder. Each row is
 * rendered by computing its parameter according to the calculation type, optionally choosing a
 * conditional template, and substituting "$p". Rows whose value cannot be shown become
 * INVALID_FACTOR and are dropped. The cache lasts as long as the service, so
 * clearOutSuggestionFactors must accompany any wipe of the factor tables.
 */
package org.valnoria.areabook.core.domain

import java.time.Clock
import java.util.regex.Pattern

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.extensions.today
import org.valnoria.areabook.core.extensions.toDaysBetweenDateAndNow
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.database.entities.PersonFactor
import org.valnoria.areabook.database.entities.SuggestionFactor
import org.valnoria.areabook.database.entities.SuggestionFactorParameterCondition
import org.valnoria.areabook.database.dao.SuggestionFactorDao
import org.valnoria.areabook.database.dao.SuggestionFactorParameterConditionDao

class SuggestionFactorService(private val clock: Clock, private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper) {

    /**
     * This getter runs on every access, so the DAO always comes from whatever database getDatabase
     * currently returns.
     */
    private val suggestionFactorDao: SuggestionFactorDao
        get() = areaBookDatabaseWrapper.getDatabase().suggestionFactorDao

    private val suggestionFactorParameterConditionDao: SuggestionFactorParameterConditionDao
        get() = areaBookDatabaseWrapper.getDatabase().suggestionFactorParameterConditionDao

    /**
     * Only successful lookups are stored here. A missing id goes to the database again on each
     * request.
     */
    private val suggestionFactorCache = HashMap<String, SuggestionFactor>()

    /**
     * Parsing as a Long means a non-numeric parameter throws NumberFormatException.
     */
    private fun calculateDate(paramValue: String): String {
        return paramValue.toLong().toLocalDate().formatMedium()
    }

    private fun calculateDaysSinceDate(paramValue: String): String {
        val paramValueLong = paramValue.toLong()
        // A timestamp after the clock's current instant cannot be "days since", so it is marked
        // invalid and later filtered out.
        return if (paramValueLong > clock.millis()) INVALID_FACTOR else paramValueLong.toDaysBetweenDateAndNow(clock.today()).toString()
    }

    private fun calculateDaysUntilDate(paramValue: String): String {
        val paramValueLong = paramValue.toLong()
        // This mirrors calculateDaysSinceDate: a timestamp already in the past is invalid for
        // "days until".
        return if (paramValueLong < clock.millis()) INVALID_FACTOR else paramValueLong.toDaysBetweenDateAndNow(clock.today()).toString()
    }

    private suspend fun getSuggestionFactor(suggestionFactorId: String): SuggestionFactor? {
        var suggestionFactor = suggestionFactorCache[suggestionFactorId]

        if (suggestionFactor == null) {
            suggestionFactor = suggestionFactorDao.findById(suggestionFactorId)
            // Conditions are attached before caching, so a cached factor that uses conditions
            // always has its list loaded.
            if (suggestionFactor?.isUsesConditions == true)
                suggestionFactor.paramConditions = suggestionFactorParameterConditionDao.findSuggestionFactorConditions(suggestionFactorId)

            // A missing factor is logged and returned as null without being cached. Callers filter
            // these rows out.
            if (suggestionFactor != null)
                suggestionFactorCache[suggestionFactorId] = suggestionFactor
            else
                Logs.e("Problem in getSuggestionFactor", MissingSuggestionFactorException(suggestionFactorId))
        }

        return suggestionFactor
    }

    suspend fun clearOutSuggestionFactors() {
        // clear out suggestion factors
        suggestionFactorDao.deleteAll(SuggestionFactor::class.java)
        suggestionFactorParameterConditionDao.deleteAll(SuggestionFactorParameterCondition::class.java)

        // The cache is cleared after the tables are emptied, so later lookups reload from the
        // emptied database.
        suggestionFactorCache.clear()
    }

    /**
     * Types 10, 20 and 30 pass the value through unchanged. Type 40 formats it as a date. Types 41
     * and 42 give a day count or INVALID_FACTOR. Any other type throws.
     */
    fun getCalculatedValue(calculationType: Int, paramValue: String): String {
        var calculatedValue = paramValue
        when (calculationType) {
            10 -> {}
            20 -> {}
            30 -> {}
            40 -> calculatedValue = calculateDate(calculatedValue)
            41 -> calculatedValue = calculateDaysUntilDate(calculatedValue)
            42 -> calculatedValue = calculateDaysSinceDate(calculatedValue)
            else -> throw IllegalArgumentException("Invalid calculation type: $calculationType")
        }
        return calculatedValue
    }

    suspend fun getPersonFactorStrings(personId: String, maxNumberOfFactors: Int?): List<String> {
        val personFactors: List<PersonFactor> = areaBookDatabaseWrapper.getDatabase().personFactorDao.findPersonFactorsByPersonId(personId)

        val personFactorWithSuggestionFactors = getSortedFactorsWithSuggestionFactors(personFactors)

        // Invalid strings are removed before the limit is applied, so they never use up a slot.
        val suggestionFactorStrings = personFactorWithSuggestionFactors.map { getSuggestionFactorString(it) }.filter { it != INVALID_FACTOR }

        // With a limit of 3 and five valid strings, the first three by sortOrder are returned. A
        // null limit returns them all.
        return if ((maxNumberOfFactors == null) || suggestionFactorStrings.size <= maxNumberOfFactors)
            suggestionFactorStrings
        else
            suggestionFactorStrings.subList(0, maxNumberOfFactors)
    }

    suspend fun getSortedFactorsWithSuggestionFactors(personFactors: List<PersonFactor>): List<PersonFactor> {

        // Each element of the caller's list is mutated in place with its factor, or with null.
        for (personFactor in personFactors) {
            personFactor.suggestionFactor = getSuggestionFactor(personFactor.factorId)
        }

        // The stable sort keeps rows with equal sortOrder in DAO order.
        return personFactors.filter { it.suggestionFactor != null }.sortedBy { it.suggestionFactor!!.sortOrder }
    }

    fun getSuggestionFactorString(personFactor: PersonFactor): String {
        // This requires an attached factor with a non-null parameterizedName, as
        // getSortedFactorsWithSuggestionFactors provides. Otherwise it throws a
        // NullPointerException.
        val suggestionFactor = personFactor.suggestionFactor!!

        var personFactorDisplayText = suggestionFactor.parameterizedName!!

        // Without a parameter value, the template is returned with "$p" left unreplaced.
        if (personFactor.paramValue == null)
            return personFactorDisplayText

        val calculatedValue = getCalculatedValue(suggestionFactor.calculationType, personFactor.paramValue!!)

        if (calculatedValue == INVALID_FACTOR)
            return INVALID_FACTOR

        if (suggestionFactor.isUsesConditions) {
            // The condition is compared case-insensitively with the calculated value. A match
            // swaps in that condition's value as the template. With no match, the factor's own
            // template is used.
            val paramConditionMatch = suggestionFactor.paramConditions!!.firstOrNull { it.condition.equals(calculatedValue, true) }
                ?: return replacePlaceholderWithValue(personFactorDisplayText, calculatedValue)

            personFactorDisplayText = paramConditionMatch.value!!
        }

        return replacePlaceholderWithValue(personFactorDisplayText, calculatedValue)
    }

    suspend fun populateFactors(person: ListPerson, maxFactors: Int) {
        person.loadedSmartSortFactors = getPersonFactorStrings(person.id, maxFactors)
    }

    fun replacePlaceholderWithValue(parameterizedName: String, calculatedValue: String): String {
        // Each literal "$p" is replaced: "Seen $p days ago" with "12" gives "Seen 12 days ago".
        return Pattern.compile("\\\$p").matcher(parameterizedName).replaceAll(calculatedValue)
    }

    companion object {
        const val INVALID_FACTOR = "INVALID_FACTOR"
    }
}
