/*
 * Answers nurture-messaging queries against the area book database: which message templates,
 * types, categories and offers apply, and whether a person or event has commitments or principles
 * with an active template to follow up. Each DAO is looked up from the wrapper when used, so calls
 * read whatever database the wrapper holds at that moment. Methods that return a Flow let callers
 * observe changes, while the suspend variants take the first emission of the same kind of query
 * for a one-off read. Several checks look back seven days from today's date, and
 * moveToNurtureAfterSavingEvent combines the event queries behind a feature flag.
 */
package org.valnoria.areabook.core.domain.nurture

import java.time.LocalDate
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.nurture.OfferInfo
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.database.dao.CommitmentDao
import org.valnoria.areabook.database.dao.EventDao
import org.valnoria.areabook.database.dao.NurtureMessageTemplateDao
import org.valnoria.areabook.database.dao.NurtureMessageTypeDao
import org.valnoria.areabook.database.dao.PrincipleDao
import org.valnoria.areabook.database.entities.NurtureMessageCategory

/**
 * Holds no state besides the wrapper, so one instance can be shared between callers.
 */
class NurtureService(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * A getter, not a stored field: every access reads areaBookDatabaseWrapper.database again, so
     * no DAO is kept from an earlier database instance.
     */
    private val commitmentDao: CommitmentDao
        get() = areaBookDatabaseWrapper.database.commitmentDao

    private val eventDao: EventDao
        get() = areaBookDatabaseWrapper.database.eventDao

    private val nurtureMessageTemplateDao: NurtureMessageTemplateDao
        get() = areaBookDatabaseWrapper.database.nurtureMessageTemplateDao

    private val nurtureMessageTypeDao: NurtureMessageTypeDao
        get() = areaBookDatabaseWrapper.database.nurtureMessageTypeDao

    private val principleDao: PrincipleDao
        get() = areaBookDatabaseWrapper.database.principleDao

    /**
     * Turns the matching list into a Boolean that is true when at least one commitment matches;
     * mapLatest drops an unfinished mapping when a newer list arrives.
     */
    fun findCommitmentsForPersonSinceDateWithActiveNurtureTemplateFlow(personId: String, languageId: Long, sinceDate: Long) = commitmentDao.findCommitmentsForPersonSinceDateWithActiveNurtureTemplateFlow(personId, languageId, sinceDate).mapLatest { it.isNotEmpty() }

    fun findPrinciplesForPersonSinceDateWithActiveNurtureTemplateFlow(personId: String, languageId: Long, sinceDate: Long) = principleDao.findPrinciplesForPersonSinceDateWithActiveNurtureTemplateFlow(personId, languageId, sinceDate).mapLatest { it.isNotEmpty() }

    /**
     * When teaching items are switched off, the query that leaves out templates tied to teaching
     * items is used instead.
     */
    suspend fun getActiveNurtureMessageTemplatesByLanguageId(languageId: Long, nurtureTeachingItemsEnabled: Boolean) = if (nurtureTeachingItemsEnabled)
        nurtureMessageTemplateDao.findActiveByLanguageId(languageId)
    else
        nurtureMessageTemplateDao.findActiveByLanguageIdExcludeTemplatesAssociatedWithTeachingItems(languageId)

    /**
     * Takes only the first emission, so later changes to the templates are not seen by this
     * caller.
     */
    suspend fun getActiveNurtureMessageTemplatesByLanguageIdAndCategoryId(languageId: Long, categoryId: Long) = nurtureMessageTemplateDao.findActiveByLanguageAndCategoryIdFlow(languageId, categoryId).first()

    suspend fun getActiveNurtureMessageTemplatesByLanguageIdAndOfferItemId(languageId: Long, offerItemId: Long) = nurtureMessageTemplateDao.findActiveByLanguageIdAndOfferItemId(languageId, offerItemId)
    suspend fun getActiveNurtureMessageTemplatesByLanguageIdAndTeachingItemId(languageId: Long, teachingItemId: String) = nurtureMessageTemplateDao.findActiveByLanguageIdAndTeachingItemId(languageId, teachingItemId)

    fun getActiveNurtureMessageTypesWithActiveTemplatesFlow() = nurtureMessageTypeDao.findActiveNurtureMessageTypesWithActiveTemplatesFlow()

    fun getAvailableNurtureMessageTypeTeachingItemsFlow() = areaBookDatabaseWrapper.database.nurtureMessageTypeTeachingItemDao.findAvailableNurtureMessageTypeTeachingItemsFlow()

    /**
     * Unlike the person variant, this has no date window and no language filter; it only uses the
     * event id.
     */
    suspend fun getCommitmentsForEventForNurturing(eventId: String) = commitmentDao.findCommitmentsForEventWithActiveNurtureTemplate(eventId)

    suspend fun getCommitmentsForPersonForNurturing(personId: String, languageId: Long): List<CommitmentInfo> {
        // The window starts seven calendar days before today's local date, converted to
        // milliseconds for the DAO query.
        val minDate = LocalDate.now().minusDays(7).toMilliseconds()
        return commitmentDao.findCommitmentsForPersonSinceDateWithActiveNurtureTemplateFlow(personId, languageId, minDate).first()
    }

    suspend fun getNurtureMessageCategories(): List<NurtureMessageCategory> {
        return areaBookDatabaseWrapper.database.nurtureMessageCategoryDao.findAll(NurtureMessageCategory::class.java)
    }

    fun getNurtureMessageTypeByTemplateIdFlow(nurtureMessageTemplateId: Long) = nurtureMessageTypeDao.findByNurtureMessageTemplateIdFlow(nurtureMessageTemplateId)

    suspend fun getNurtureTemplateOffersByPersonIdAndLanguageId(personId: String, languageId: Long): List<OfferInfo> {
        return areaBookDatabaseWrapper.database.personOfferItemDao.getPersonTemplateOffersByPersonIdAndLanguageId(personId, languageId)
    }

    fun getNurtureTemplatesSharedWithPersonFlow(personId: String) = nurtureMessageTemplateDao.findNurtureTemplatesSharedWithPersonFlow(personId)

    /**
     * The lazy match stops at the first closing bracket, so "[name] at [place]" yields "[name]"
     * and "[place]", brackets included. An opening bracket with no closing bracket yields nothing.
     */
    fun getPlaceholders(message: String): List<String> {
        val regex = Regex("\\[.*?]")
        return regex.findAll(message).map { it.value }.toList()
    }

    suspend fun getPrinciplesForEventForNurturing(eventId: String) = principleDao.findPrinciplesForEventWithActiveNurtureTemplate(eventId)

    /**
     * Uses the same seven-day window and first-emission read as
     * getCommitmentsForPersonForNurturing.
     */
    suspend fun getPrinciplesForPersonForNurturing(personId: String, languageId: Long): List<PrincipleInfo> {
        val minDate = LocalDate.now().minusDays(7).toMilliseconds()
        return principleDao.findPrinciplesForPersonSinceDateWithActiveNurtureTemplateFlow(personId, languageId, minDate).first()
    }

    /**
     * Emits true whenever the category has at least one active template in the language, and emits
     * again each time the query result changes.
     */
    fun hasActiveNurtureMessageTemplatesByLanguageIdAndCategoryIdFlow(languageId: Long, categoryId: Long) = nurtureMessageTemplateDao.findActiveByLanguageAndCategoryIdFlow(languageId, categoryId)
        .mapLatest { it.isNotEmpty() }

    /**
     * The window is computed once, when the flow is built, so a long-lived collector keeps the
     * same cutoff.
     */
    fun hasSentRecentNurtureMessageFlow(personId: String): Flow<Boolean> {
        val minDate = LocalDate.now().minusDays(7).toMilliseconds()
        // Any count above zero means a nurture message was sent in the window.
        return eventDao.countNurtureMessagesSentForPersonSinceDateFlow(personId, minDate).mapLatest { it > 0 }
    }

    // Former investigators with no follow-up or do-not-contact date and no event in the last two months
    fun includeInNurtureList(person: ListPerson) =
        person.isFormerInvestigator
                && person.status != PersonStatus.DECEASED
                && person.followupDate == null
                && person.doNotContactDate == null
                && person.lastEventDate?.let { it < LocalDate.now().minusMonths(2).toMilliseconds() } != false

    /**
     * Uses the same bracket pattern as getPlaceholders, but find stops at the first match, so it
     * only reports whether a placeholder exists.
     */
    fun messageContainsReplacementVariables(message: String): Boolean {
        val pattern: Pattern = Pattern.compile("\\[.*?]")
        val matcher: Matcher = pattern.matcher(message)
        return matcher.find()
    }

    // True when the event has principles or commitments with an active nurture template
    suspend fun moveToNurtureAfterSavingEvent(eventId: String): Boolean {
        // With the feature off, it returns false without running either query.
        if (!Feature.NURTURE_EVENTS.isEnabled()) {
            return false
        }
        return when {
            // The branches are checked in order, so the commitments query runs only when no
            // principle matched.
            getPrinciplesForEventForNurturing(eventId).isNotEmpty() -> true
            getCommitmentsForEventForNurturing(eventId).isNotEmpty() -> true
            else -> false
        }
    }

}
