package org.valnoria.areabook.core.person.timeline

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import org.valnoria.areabook.database.entities.Person

/**
 * A null person or a missing preferred language emits a single null without a lookup.
 */
internal suspend fun PersonTimelineViewModel.personLanguageFlow(
    collector: FlowCollector<Person.PersonLanguage?>,
    person: Person?,
) = collector.emitAll(
    person?.preferredLanguageId
        ?.let { languageService.getLanguageByIdFlow(it) }
        ?: flowOf(null)
)
