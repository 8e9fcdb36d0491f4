/*
 * Maps a person to a flow of their preferred language from the view model's language service and
 * forwards every value into the collector.
 */
package org.valnoria.areabook.feature.teachingrecord.profile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import org.valnoria.areabook.database.entities.Language
import org.valnoria.areabook.database.entities.Person

// Emits the person's preferred language, or null when none is set.
class LanguageFlatMap(private val viewModel: TeachingRecordProfileViewModel) {

    suspend fun invoke(
        flowCollector: FlowCollector<Language?>,
        person: Person?,
    ) {
        (person?.preferredLanguageId?.let {
            viewModel.languageService.getLanguageByIdFlow(it)
        } ?: flowOf(null))
            .also {
                // A null person or preferredLanguageId arrives here as flowOf(null), so exactly
                // one null is emitted.
                flowCollector.emitAll(it)
            }
    }
}
