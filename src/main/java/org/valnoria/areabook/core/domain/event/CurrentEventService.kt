/*
 * Keeps two IdName lists for the current event, custom commitments and custom principles, as JSON
 * strings in CurrentEventPreferences. Each add decodes the stored list, appends one entry and
 * writes the whole list back. A clear stores an empty JSON array instead of removing the key. A
 * missing value reads back as an empty list.
 */
package org.valnoria.areabook.core.domain.event

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.Reusable
import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.IdName

@Reusable
class CurrentEventService @Inject constructor(
    private val currentEventPreferences: CurrentEventPreferences
) {

    private fun setNewCustomCommitments(commitments: List<IdName>) {
        currentEventPreferences.setNewCustomCommitments(Gson().toJson(commitments))
    }

    fun addNewCustomCommitment(commitment: IdName) {
        // Duplicates are not checked, so adding the same IdName twice stores it twice.
        val commitments = getNewCustomCommitments().toMutableList()
        commitments.add(commitment)
        setNewCustomCommitments(commitments)
    }

    fun addNewCustomPrinciple(principle: IdName) {
        val principles = getNewCustomPrinciples().toMutableList()
        principles.add(principle)
        setNewCustomPrinciples(principles)
    }

    fun clearNewCustomCommitments() {
        // Stores "[]", which reads back as an empty list, the same as a missing value.
        setNewCustomCommitments(emptyList())
    }

    fun clearNewCustomPrinciples() {
        setNewCustomPrinciples(emptyList())
    }

    fun getNewCustomCommitments(): List<IdName> {
        // TypeToken keeps the generic element type that erasure would otherwise drop, so Gson
        // builds IdName objects instead of maps.
        val token = object : TypeToken<List<IdName>>() {}.type
        return currentEventPreferences.getNewCustomCommitments()?.let { newCustomCommitments ->
            Gson().fromJson(newCustomCommitments, token)
        } ?: return emptyList()
    }

    fun getNewCustomPrinciples(): List<IdName> {
        val token = object : TypeToken<List<IdName>>() {}.type
        return currentEventPreferences.getNewCustomPrinciples()?.let { newCustomPrinciples ->
            Gson().fromJson(newCustomPrinciples, token)
        } ?: return emptyList()
    }

    fun setNewCustomPrinciples(principles: List<IdName>) {
        currentEventPreferences.setNewCustomPrinciples(Gson().toJson(principles))
    }


}
