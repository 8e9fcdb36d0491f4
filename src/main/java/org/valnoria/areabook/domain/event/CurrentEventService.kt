package org.valnoria.areabook.domain.event

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import org.valnoria.areabook.data.dto.IdName

/**
 * Exposes the current event's custom commitments and principles as lists of IdName. It saves each
 * list as JSON in CurrentEventPreferences and parses it back with Gson on every read.
 */
class CurrentEventService @Inject constructor(
    private val currentEventPreferences: CurrentEventPreferences
) {

    /**
     * Both a missing string and JSON that Gson parses to null give an empty list.
     */
    var newCustomCommitments: List<IdName>
        get() {
            val listType = object : TypeToken<List<IdName>>() {}.type
            return currentEventPreferences.newCustomCommitments?.let {
                Gson().fromJson<List<IdName>>(it, listType) ?: emptyList()
            } ?: emptyList()
        }
        /**
         * The setter is private, so callers can only replace this list through
         * clearNewCustomCommitments or addNewCustomCommitment.
         */
        private set(commitments) {
            currentEventPreferences.newCustomCommitments = Gson().toJson(commitments)
        }

    /**
     * Unlike newCustomCommitments, this setter is public, so callers can replace the whole list
     * directly.
     */
    var newCustomPrinciples: List<IdName>
        get() {
            val listType = object : TypeToken<List<IdName>>() {}.type
            return currentEventPreferences.newCustomPrinciples?.let {
                Gson().fromJson<List<IdName>>(it, listType) ?: emptyList()
            } ?: emptyList()
        }
        set(principles) {
            currentEventPreferences.newCustomPrinciples = Gson().toJson(principles)
        }

    fun clearNewCustomCommitments() {
        newCustomCommitments = emptyList()
    }

    fun addNewCustomCommitment(commitment: IdName) {
        // Each add reads and parses the stored list, appends the new entry and writes everything
        // back. With one entry already stored, the result has two entries, in insertion order.
        newCustomCommitments = newCustomCommitments.toMutableList().apply { add(commitment) }
    }

    fun clearNewCustomPrinciples() {
        newCustomPrinciples = emptyList()
    }

    fun addNewCustomPrinciple(principle: IdName) {
        newCustomPrinciples = newCustomPrinciples.toMutableList().apply { add(principle) }
    }
}
