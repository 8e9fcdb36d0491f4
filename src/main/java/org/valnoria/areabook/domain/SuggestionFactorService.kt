package org.valnoria.areabook.domain

import java.time.Clock
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.entities.PersonFactor
import org.valnoria.areabook.data.entities.SuggestionFactor
import org.valnoria.areabook.data.repositories.PersonFactorRepository
import org.valnoria.areabook.data.repositories.SuggestionFactorParameterConditionRepository
import org.valnoria.areabook.data.repositories.SuggestionFactorRepository
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.formatMedium
import org.valnoria.areabook.core.extensions.toDaysBetweenDateAndNow
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.today

@Singleton
class SuggestionFactorService @Inject constructor(
    private val suggestionFactorRepository: SuggestionFactorRepository,
    private val suggestionFactorParameterConditionRepository: SuggestionFactorParameterConditionRepository,
    private val personFactorRepository: PersonFactorRepository,
    private val clock: Clock,
) {

    suspend fun getPersonFactorStrings(
        personId: String,
        maxNumberOfFactors: Int?,
    ): List<String> {
        val personFactors = personFactorRepository.findPersonFactorsByPersonId(personId)
        val personFactorsWithFactors = getSortedFactorsWithSuggestionFactors(personFactors)
        val factors = personFactorsWithFactors
            .map { getSuggestionFactorString(it) }
            .filter { it != INVALID_FACTOR }
            .let { factors -> if (maxNumberOfFactors != null && factors.size > maxNumberOfFactors) factors.subList(0, maxNumberOfFactors) else factors }
        return factors
    }

    private val suggestionFactorCache = HashMap<String, SuggestionFactor>()

    suspend fun clearOutSuggestionFactors() {
        suggestionFactorRepository.deleteAll()
        suggestionFactorParameterConditionRepository.deleteAll()
        suggestionFactorCache.clear()
    }

    suspend fun populateFactors(person: ListPerson, maxFactors: Int) {
        val updatedFactors = getPersonFactorStrings(personId = person.id, maxNumberOfFactors = maxFactors)
        person.loadedSmartSortFactors = updatedFactors
    }

    suspend fun getSortedFactorsWithSuggestionFactors(personFactors: List<PersonFactor>) : List<PersonFactor> {
        personFactors.forEach {
            val suggestionFactor = getSuggestionFactor(suggestionFactorId = it.factorId)
            it.suggestionFactor = suggestionFactor
        }
        return personFactors
            .filter { it.suggestionFactor != null }
            .sortedBy { it.suggestionFactor!!.sortOrder }
    }

    fun getSuggestionFactorString(personFactor: PersonFactor): String {
        val suggestionFactor = personFactor.suggestionFactor!!
        val parameterizedName = suggestionFactor.parameterizedName!!
        if (personFactor.paramValue == null) {
            return parameterizedName
        }
        val calculatedValue = getCalculatedValue(suggestionFactor.calculationType, personFactor.paramValue!!)
        if (calculatedValue == INVALID_FACTOR) {
            return INVALID_FACTOR
        }
        return when {
            suggestionFactor.isUsesConditions -> {
                suggestionFactor.paramConditions!!
                    .firstOrNull { it.condition.equals(calculatedValue, ignoreCase = true) }
                    ?.let {
                        replacePlaceholderWithValue(it.value!!, calculatedValue)
                    }
                    ?: replacePlaceholderWithValue(parameterizedName, calculatedValue)
            }

            else -> {
                replacePlaceholderWithValue(parameterizedName, calculatedValue)
            }
        }
    }

    private suspend fun getSuggestionFactor(suggestionFactorId: String): SuggestionFactor? {
        suggestionFactorCache[suggestionFactorId]?.also {
            return it
        }

        return suggestionFactorRepository.findById(suggestionFactorId)?.also {
            if (it.isUsesConditions) {
                it.paramConditions = suggestionFactorParameterConditionRepository.findSuggestionFactorConditions(suggestionFactorId)
            }
        }.also {
            if (it != null) {
                suggestionFactorCache[suggestionFactorId] = it
            } else {
                Logs.e("Problem in getSuggestionFactor", MissingSuggestionFactorException(suggestionFactorId = suggestionFactorId))
            }
        }
    }

    fun replacePlaceholderWithValue(parameterizedName: String, calculatedValue: String): String {
        val pattern = "\\\$p"
        return parameterizedName.replace(pattern.toRegex(), calculatedValue)
    }

    fun getCalculatedValue(calculationType: Int, paramValue: String): String {
        return when (calculationType) {
            10 -> paramValue
            20 -> paramValue
            30 -> paramValue
            40 -> calculateDate(paramValue)
            41 -> calculateDaysUntilDate(paramValue)
            42 -> calculateDaysSinceDate(paramValue)
            else -> throw IllegalArgumentException("Invalid calculation type: $calculationType")
        }
    }

    private fun calculateDate(paramValue: String): String {
        // date calculated value is a date (not time)
        return paramValue.toLong()
            .toLocalDate()
            .formatMedium()!!
    }

    private fun calculateDaysUntilDate(paramValue: String): String {
        val paramValueLong = paramValue.toLong()

        return if (paramValueLong < clock.millis()) {
            INVALID_FACTOR
        } else {
            paramValueLong
                .toDaysBetweenDateAndNow(clock.today())
                .toString()
        }
    }

    private fun calculateDaysSinceDate(paramValue: String): String {
        val paramValueLong = paramValue.toLong()

        return if (paramValueLong > clock.millis()) {
            INVALID_FACTOR
        } else {
            paramValueLong
                .toDaysBetweenDateAndNow(clock.today())
                .toString()
        }
    }

    companion object {
        const val INVALID_FACTOR = "INVALID_FACTOR"
    }
}
