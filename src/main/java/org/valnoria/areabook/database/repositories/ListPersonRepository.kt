/*
 * Builds SQL queries against ListPersonModelView (aliased lp) and runs them through ListPersonDao
 * to produce people lists and counts, some as suspend results and some as Flows. Every query
 * starts from selectListPersons or a select(...) call and grows through chained private
 * QueryBuilder extensions: free-text fragment matching, SearchPeopleParams conditions,
 * similar-person matching, and ordering by status rank and then by name. Order of the orderBy
 * calls sets sort priority, so status rank outranks names wherever both appear. The Flow builders
 * that need filter settings build their query on Dispatchers.IO first, then switch to the dao's
 * Flow.
 */
package org.valnoria.areabook.database.repositories

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonRecentType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeStatus
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.data.dto.privacynotice.PrivacyNoticeSortType
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.extensions.getEndOfMissionaryWeek
import org.valnoria.areabook.core.extensions.getStartOfMissionaryWeek
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.extensions.removeNonAlphaNumericCharacters
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.dao.AndConditionGroup
import org.valnoria.areabook.database.dao.ListPersonDao
import org.valnoria.areabook.database.dao.OrConditionGroup
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.dao.select
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterQueryBuilder

/**
 * Column list for selectListPersons: every column of the view, read through the lp alias.
 */
private const val LIST_PERSON_SELECTION = "lp.*"

/**
 * A getter, so each access runs select(...).from(...) again instead of reusing one stored builder
 * across queries.
 */
private val selectListPersons: QueryBuilder
    get() = select(LIST_PERSON_SELECTION).from(LIST_PERSON_VIEW)

/**
 * The alias lp is part of this string, and every condition in this class names columns through lp.
 */
private const val LIST_PERSON_VIEW = "ListPersonModelView lp"
/**
 * Same numbers that findExcludeRecentListPeopleBySearchFlow (3) and
 * findRecentListPeopleBySearchFlow (2) pass as searchType to
 * findRecentListPeopleBySearchQueryFlow.
 */
private const val SEARCH_ALL_PEOPLE = 1
private const val SEARCH_ONLY_RECENTS = 2
private const val SEARCH_EXCLUDE_RECENTS = 3

/**
 * Stores no query state between calls: each method builds a fresh query, and only dao and
 * preferences are read at call time.
 */
class ListPersonRepository(
    private val filterQueryBuilder: PersonFilterQueryBuilder,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val preferences: Preferences,
) {

    /**
     * Read on each access, so it follows the wrapper's current database.
     */
    val dao: ListPersonDao
        get() = areaBookDatabaseWrapper.database.listPersonDao

    /**
     * Adds one where clause for each enabled flag or non-empty list in SearchPeopleParams, so with
     * every flag off only the deceased exclusion at the end remains. The receiver must already
     * select from the lp alias. Filter settings are not handled here;
     * addSearchPeopleParamsConditions adds those first.
     */
    private fun QueryBuilder.addNonFilterSettingsSearchPeopleParamsConditions(searchPeopleParams: SearchPeopleParams): QueryBuilder {
        // An empty id list adds nothing, so no NOT IN () clause is produced.
        searchPeopleParams.excludedPeopleIds.takeIf { it.isNotEmpty() }?.let { excludedPeopleIds ->
            whereNotIn("lp.id", excludedPeopleIds)
        }

        // One bound != clause per status. For example, two excluded statuses yield two separate
        // conditions, and a row must differ from both.
        searchPeopleParams.excludedStatuses.takeIf { it.isNotEmpty() }?.let { excludedStatuses ->
            excludedStatuses.forEach {
                where("lp.status != ?", it)
            }
        }

        if (searchPeopleParams.isExcludeMembers) {
            // Same one-clause-per-status pattern as excludedStatuses, applied to every member
            // status.
            PersonStatus.memberStatuses.forEach {
                where("lp.status != ?", it)
            }
        }

        if (searchPeopleParams.isExcludeCmisMembers) {
            // With the sub-flag, records with a cmisId are kept if cmisServicesMember is 0.
            // Without it, any cmisId removes the row. A record with a cmisId and a NULL
            // cmisServicesMember is removed in both branches.
            if (searchPeopleParams.excludedCmisMembersDoesNotIncludeNonMembersOfRecord) {
                where("(lp.cmisId IS NULL OR lp.cmisServicesMember = 0)")
            }
            else {
                where("lp.cmisId IS NULL")
            }
        }

        // Exactly the complement of the sub-flag branch above: among rows with a cmisId, NULL or 1
        // counts as a member here, and 0 is left out.
        if (searchPeopleParams.isCmisMembersOnly) {
            where("lp.cmisId IS NOT NULL")
            where("(lp.cmisServicesMember IS NULL OR lp.cmisServicesMember = 1)")
        }

        if (searchPeopleParams.isReturningMembersOnly) {
            where("lp.status = 44")
        }

        if (searchPeopleParams.isExcludeFemales) {
            where("lp.gender != 'F'")
        }

        if (searchPeopleParams.isExcludeInvestigators) {
            PersonStatus.allInvestigatorStatuses.forEach {
                where("lp.status != ?", it)
            }
        }

        // Three fallbacks, tried in order: submission date, then membership creation date, then
        // confirmation date for records with a cmisId. The first comparison binds epoch
        // milliseconds. The other two bind a yyyy-MM-dd string, which compares in date order as
        // text. The three bound values match the three ? in that order.
        if (searchPeopleParams.isRecentlySubmittedBaptismFormOnly) {
            val oneYearAgo = LocalDate.now().minusYears(1)
            val oneYearAgoIso = oneYearAgo.format(DateTimeFormatter.ISO_LOCAL_DATE)
            where(
                "(" +
                        "(lp.firstBaptismFormSubmissionDate IS NOT NULL AND lp.firstBaptismFormSubmissionDate > ?) OR " +
                        "(lp.firstBaptismFormSubmissionDate IS NULL AND lp.membershipCreationDate IS NOT NULL AND lp.membershipCreationDate > ?) OR " +
                        "(lp.firstBaptismFormSubmissionDate IS NULL AND lp.membershipCreationDate IS NULL AND lp.cmisId IS NOT NULL AND convert = 1 AND lp.confirmationDate > ?)" +
                ")",
                oneYearAgo.toMilliseconds(), oneYearAgoIso, oneYearAgoIso
            )
        }

        if (searchPeopleParams.isOnDateForBaptismOnly) {
            where("lp.scheduledBaptismDate IS NOT NULL AND lp.isScheduledBaptismOnDate = 1")
        }

        if (searchPeopleParams.isExcludeOnDateForBaptism) {
            where("(lp.scheduledBaptismDate IS NULL OR lp.isScheduledBaptismOnDate = 0)")
        }

        if (searchPeopleParams.isRecentlyAttendedSacramentOnly) {
            where("lp.recentlyAttendedSacrament = 1")
        }

        if (searchPeopleParams.isExcludeRecentlyAttendedSacrament) {
            where("lp.recentlyAttendedSacrament = 0")
        }

        // People whose hide date is still in the future stay in. Once that moment passes they are
        // filtered out.
        if (searchPeopleParams.isExcludeHideMemberProgress) {
            where("(lp.hideMemberProgressDate IS NULL OR lp.hideMemberProgressDate > ?)", System.currentTimeMillis())
        }

        if (searchPeopleParams.isExcludeFollowedOnly) {
            where("lp.ownerStatus != ?", PersonOwnerStatus.FOLLOWER)
        }

        // With no prosAreaId in preferences this flag adds nothing. People with no area are kept
        // either way.
        if (searchPeopleParams.isExcludeNotInArea) {
            preferences.prosAreaId?.let { areaId ->
                where("(lp.prosAreaId IS NULL OR lp.prosAreaId = ?)", areaId)
            }
        }

        if (searchPeopleParams.isExcludeFoundByOnly) {
            where("lp.ownerStatus != ?", PersonOwnerStatus.FOUND_BY_ONLY)
        }

        // The where clause uses the followupDate alias, which exists only through the extra select
        // expression. Both the select and the join to PersonDropModelView have to be added with
        // it.
        if (searchPeopleParams.isExcludePeopleWithFollowupDate) {
            this.select(", pdmv.viewFollowupDate as followupDate")
            join("PersonDropModelView pdmv ON pdmv.viewId = lp.id")
            where("followupDate IS NULL")
        }

        if (searchPeopleParams.isExcludeOnline) {
            where("lp.stewardCmisId IS NULL")
        }

        // Keeps anyone with at least one email, at least one phone, or a PersonSocialMedia row.
        // coalesce is NULL only when all four columns are NULL.
        if (searchPeopleParams.isContactMethodOnly) {
            where("(coalesce(lp.emailHome, lp.emailWork, lp.emailFamily, lp.emailOther) IS NOT NULL OR coalesce(lp.phoneMobile, lp.phoneHome, lp.phoneWork, lp.phoneOther) IS NOT NULL OR lp.id IN (SELECT personId FROM PersonSocialMedia))")
        }

        // Matches people whose country row has the FULL_ABP privacy level. People with no matching
        // Country row fall out.
        if (searchPeopleParams.isFullAreaBookPrivacyLevelOnly) {
            where("lp.countryId IN (SELECT c.id FROM Country c WHERE c.privacyLevel = ?)", PrivacyLevel.FULL_ABP)
        }

        if (searchPeopleParams.isRequireLatLong) {
            where("lp.lat IS NOT NULL")
                .where("lp.lng IS NOT NULL")
        }

        // A nullable flag, so both null and false add nothing here.
        if (searchPeopleParams.isNotSentNotice == true) {
            where("lp.privacyNoticeDueDate IS NOT NULL")
                .where("lp.privacyNoticeStatus = ?", PrivacyNoticeStatus.NOT_SENT)
        }

        if (searchPeopleParams.isExcludeLocal) {
            where("lp.stewardCmisId IS NOT NULL")
        }

        if (searchPeopleParams.isExcludeOnline) {
            where("lp.stewardCmisId IS NULL")
        }

        // Drops anyone appearing on either side of a MergePeople row.
        if (searchPeopleParams.isExcludeMerge) {
            where("lp.id NOT IN (SELECT srcPersonId FROM MergePeople)")
            where("lp.id NOT IN (SELECT targetPersonId FROM MergePeople)")
        }

        // Null and empty lists are both skipped, so no IN () clause is produced. The person id
        // list below follows the same rule.
        searchPeopleParams.householdIds?.takeIf { it.isNotEmpty() }?.let { householdIds ->
            whereIn("lp.householdId", householdIds)
        }

        searchPeopleParams.personIds?.takeIf { it.isNotEmpty() }?.let { personIds ->
            whereIn("lp.id", personIds)
        }

        // Any status other than CANCELLED_REFERRAL passes through the first OR branch. Only
        // cancelled referrals are tested against the date.
        if (searchPeopleParams.isRecentCanceledReferral) {
            // keep cancelled referrals only if they were cancelled within the last week
            val oneWeekAgo = LocalDate.now().minusDays(7).toMilliseconds()
            where("(lp.status != ? OR lp.referralCancelDate > ?)", PersonStatus.CANCELLED_REFERRAL, oneWeekAgo)
        }

        // Goes through PersonGroup to CustomGroup, matching the group's predefinedGroupId rather
        // than its own id.
        if (searchPeopleParams.belongsToStandardGroupId != null) {
            where("lp.id IN (SELECT personId FROM PersonGroup pg JOIN CustomGroup g ON g.id = pg.groupId WHERE g.predefinedGroupId = ?)", searchPeopleParams.belongsToStandardGroupId!!)
        }

        // The same current time is bound to both ?. An event with no start time counts as future.
        // A task counts only if it is not completed and has no due date or a due date from now on.
        if (searchPeopleParams.withFuturePlansOnly) {
            where("""
                (
                    lp.id IN (
                        SELECT pe.personId 
                        FROM PersonEvent pe 
                        JOIN Event e ON e.id = pe.eventId 
                        WHERE (e.startTime IS NULL OR e.startTime >= ?)
                    )
                OR 
                    lp.id IN (
                        SELECT pt.personId 
                        FROM PersonTask pt 
                        JOIN Task t ON t.id = pt.taskId 
                        WHERE t.completedDate IS NULL
                        AND (t.dueDate IS NULL OR t.dueDate >= ?)
                    )
                )
            """, System.currentTimeMillis(), System.currentTimeMillis())
        }

        if (searchPeopleParams.isExcludeDoNotContact) {
            where("lp.doNotContactDate IS NULL")
        }

        // Added on every call whatever the flags, so callers that use this method never see
        // deceased people. Its result is also the builder the chain returns.
        return where("lp.status != ?", PersonStatus.DECEASED)
    }

    /**
     * IFNULL turns a missing name part into an empty string before concatenating, so a row with
     * only a first name sorts by that first name even under LAST_NAME. COLLATE NOCASE makes "ab"
     * and "AB" sort together.
     */
    private fun QueryBuilder.addOrderByNames(sortBy: SettingsSortBy): QueryBuilder {
        orderBy(
            if (sortBy == SettingsSortBy.LAST_NAME) {
                "(IFNULL(lp.lastName,'') || IFNULL(lp.firstName,'')) COLLATE NOCASE ASC"
            } else {
                "(IFNULL(lp.firstName,'') || IFNULL(lp.lastName,'')) COLLATE NOCASE ASC"
            }
        )
        return this
    }

    /**
     * Orders people by their rank in the People List: people being taught or interested with a baptism date,
     * recent sacrament attendance or kept commitments first, everyone else by the rank of their status.
     */
    private fun QueryBuilder.addOrderByStatus(): QueryBuilder {
        val statuses = PersonStatus.allStatuses
        // One "WHEN ? THEN rank" line per status, with the status itself left as a placeholder.
        val statusRankCases = statuses.joinToString("\n") { "WHEN ? THEN ${it.personListRank}" }
        // These dates are written into the SQL text as literals, not bound as parameters.
        val startOfMissionaryWeek = LocalDate.now().getStartOfMissionaryWeek()
        val endOfMissionaryWeek = LocalDate.now().getEndOfMissionaryWeek()

        // CASE takes the first matching WHEN, so a baptism date this week always gets the
        // this-week rank. The second WHEN then catches only dates after this week's end. The
        // sacrament and commitment ranks apply only to people without such a date. Everyone else
        // falls to the rank of their own status.
        val orderByCaseString = """
                    CASE
                        WHEN lp.status IN (${PersonStatus.BEING_TAUGHT.statusId}, ${PersonStatus.INTERESTED.statusId}) AND lp.isScheduledBaptismOnDate = 1 AND lp.scheduledBaptismDate >= date('$startOfMissionaryWeek') AND lp.scheduledBaptismDate <= date('$endOfMissionaryWeek') THEN ${PersonStatus.BAPTISM_DATE_THIS_WEEK.personListRank}
                        WHEN lp.status IN (${PersonStatus.BEING_TAUGHT.statusId}, ${PersonStatus.INTERESTED.statusId}) AND lp.isScheduledBaptismOnDate = 1 AND lp.scheduledBaptismDate >= date('$startOfMissionaryWeek') AND lp.scheduledBaptismDate IS NOT NULL THEN ${PersonStatus.BAPTISM_DATE_NOT_THIS_WEEK.personListRank}
                        WHEN lp.status IN (${PersonStatus.BEING_TAUGHT.statusId}, ${PersonStatus.INTERESTED.statusId}) AND lp.recentlyAttendedSacrament THEN ${PersonStatus.RECENTLY_ATTENDED_SACRAMENT.personListRank}
                        WHEN lp.status IN (${PersonStatus.BEING_TAUGHT.statusId}, ${PersonStatus.INTERESTED.statusId}) AND lp.isKeepingCommitments THEN ${PersonStatus.KEEPING_COMMITMENTS.personListRank} 
                        ELSE CASE lp.status
                                $statusRankCases
                             END
                    END
                """.trimIndent()

        // The statuses are bound in the same order used to build statusRankCases, so the i-th ? is
        // compared with the i-th status. They are the only placeholders in this CASE.
        return orderBy(orderByCaseString, *statuses.toTypedArray())
    }

    /**
     * Each fragment becomes an OR group over the phone fields, the text fields and the id. The
     * groups are joined under an AND group, so every fragment has to match somewhere. For example,
     * with the fragments "jo" and "555", a person passes when "jo" matches a name and "555"
     * matches a phone.
     */
    private fun QueryBuilder.addSearchFragmentConditions(searchFragments: List<String>): QueryBuilder {
        val group = AndConditionGroup(this)
        searchFragments.forEach { searchFragment ->
            val orConditionGroup = OrConditionGroup(this)
            for (phoneField in listOf("lp.phoneMobile", "lp.phoneHome", "lp.phoneOther", "lp.phoneWork")) {
                // Phones are compared against the fragment with punctuation removed, so "(555)"
                // searches as "555".
                orConditionGroup.addLike(phoneField, searchFragment.removeNonAlphaNumericCharacters())
            }
            for (textField in listOf("lp.firstName", "lp.lastName", "lp.address", "lp.callingPositionNames")) {
                orConditionGroup.addGlob(textField, searchFragment)
            }
            // Exact id match, so a pasted person id also finds that person.
            orConditionGroup.add("lp.id = ?", searchFragment)
            group.add(orConditionGroup)
        }
        return where(group)
    }

    /**
     * Filter settings are applied first, through PersonFilterQueryBuilder with the lp alias; then
     * the remaining flags are applied. This is suspend only because the filter builder call is
     * suspend.
     */
    private suspend fun QueryBuilder.addSearchPeopleParamsConditions(
        searchPeopleParams: SearchPeopleParams
    ) : QueryBuilder {
        searchPeopleParams.filterSettings?.let {
            filterQueryBuilder.addPeopleAndHouseholdConditions(this, "lp", it)
        }

        return addNonFilterSettingsSearchPeopleParamsConditions(searchPeopleParams)
    }

    /**
     * Email matches count on their own, while phone and address matches also need the name to
     * match. If none of the person's fields are usable, the OR group gets no members;
     * findSimilarListPeople checks hasWhereConditions before running the query.
     */
    private suspend fun QueryBuilder.addSimilarListPeopleConditions(person: Person): QueryBuilder {
        val phoneFieldAndNumberList = listOf(
            "lp.phoneMobile" to person.phoneMobile,
            "lp.phoneHome" to person.phoneHome,
            "lp.phoneOther" to person.phoneOther,
            "lp.phoneWork" to person.phoneWork
        )
        val emailFieldAndEmailList = listOf(
            "lp.emailHome" to person.emailHome,
            "lp.emailWork" to person.emailWork,
            "lp.emailFamily" to person.emailFamily,
            "lp.emailOther" to person.emailOther
        )
        val firstName = person.firstName
        val lastName = person.lastName
        // The address comes from the loaded household, so a person with no loaded household adds
        // no address condition.
        val address = person.loadedHousehold?.address

        /**
         * WHERE (
         *     (firstName GLOB ? AND lastName E= ?)
         *     OR (
         *      firstName GLOB ?            (lastName E= ? when firstName is blank)
         *         AND (phoneMobile LIKE ? OR phoneHome LIKE ? OR phoneOther LIKE ? OR
         *                        phoneWork LIKE ? OR address E= ?)
         *     )
         *     OR emailHome E= ?
         *     OR emailWork E= ?
         *     OR emailFamily E= ?
         *     OR emailOther E= ?
         * )
         * E= is a case insensitive equals
         */
        val overallOrConditionGroup = OrConditionGroup(this)
            /** Similar Names */
            if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
                // Built only when both names are non-blank. A person missing either name is
                // matched only on contact details.
                val andConditionGroup = AndConditionGroup(this)
                andConditionGroup.addGlob("lp.firstName", firstName)
                andConditionGroup.addEqualsCaseInsensitive("lp.lastName", lastName)
                overallOrConditionGroup.add(andConditionGroup)
            }
            /** Similar Contact */
            run {
                // Contact branch: at least one of the address or phone matches, AND the name
                // matches.
                val andConditionGroup = AndConditionGroup(this)

                /* must match the address or at least one non-blank phone field to be included in overallOrConditionGroup */
                var phoneOrAddressFoundToAdd = false
                /* check for same address */
                val phoneOrAddressOrConditionGroup = OrConditionGroup(this)
                if (!address.isNullOrBlank()) {
                    phoneOrAddressOrConditionGroup.addEqualsCaseInsensitive("lp.address", address)
                    phoneOrAddressFoundToAdd = true
                }
                /* add phone fields */
                phoneFieldAndNumberList.forEach { (phoneField, phone) ->
                    if (!phone.isNullOrBlank()) {
                        phoneOrAddressOrConditionGroup.addLike(phoneField, phone)
                        phoneOrAddressFoundToAdd = true
                    }
                }

                // Without an address or phone the group is never added, so a name-only AND group
                // cannot slip into the OR.
                if (phoneOrAddressFoundToAdd) {
                    andConditionGroup.add(phoneOrAddressOrConditionGroup)
                    // The first name is preferred. The last name is used only when the first name
                    // is blank.
                    if (!firstName.isNullOrBlank()) {
                        andConditionGroup.addGlob("lp.firstName", firstName)
                    }
                    else if (lastName != null) {
                        // Reached only when firstName is blank, which means the name-pair branch
                        // was skipped. A null lastName adds no name condition.
                        andConditionGroup.addEqualsCaseInsensitive("lp.lastName", lastName)
                    }
                    overallOrConditionGroup.add(andConditionGroup)
                }
            }
            /** Similar Email */
            emailFieldAndEmailList.forEach { (emailField, email) ->
                if (!email.isNullOrBlank()) {
                    // Each non-blank email becomes its own OR member, so one shared email is
                    // enough to make a person similar.
                    overallOrConditionGroup.addEqualsCaseInsensitive(emailField, email)
                }
            }

        return where(overallOrConditionGroup)
    }

    /**
     * Shared by the list and count queries so both apply the same rules. The receiver has select
     * but no from. Followup dates are inclusive at both ends, and only PRIMARY owners are
     * included. A person drops out once an event marked ContactedOrTaught ends after their drop
     * date.
     */
    private fun QueryBuilder.addUncontactedFollowupsFromAndWhere(minFollowupDate: Long, maxFollowupDate: Long): QueryBuilder {
        return this
            .from("ListPersonModelView lp")
            .leftJoin("PersonDropModelView pdmv ON lp.id = pdmv.viewId")
            .where("pdmv.viewFollowupDate IS NOT NULL")
            .where("pdmv.viewFollowupDate >= ?", minFollowupDate)
            .where("pdmv.viewFollowupDate <= ?", maxFollowupDate)
            .where("lp.ownerStatus = ?", PersonOwnerStatus.PRIMARY)
            .where("""
                lp.id NOT IN (
                    SELECT pe.personId
                    FROM PersonEvent pe
                    JOIN Event e ON e.id = pe.eventId
                    WHERE pe.personId = lp.id
                    AND e.endTime > pdmv.viewDropDate
                    AND e.eventStatus = ?
                )
                """.trimIndent(),
                EventVerifyStatus.ContactedOrTaught
            )
    }

    /* listPersonDao functions */
    private suspend fun findListPeopleBySearchQuery(searchFragments: List<String>?, searchPeopleParams: SearchPeopleParams, sortBy: SettingsSortBy): List<ListPerson> {
        // A null or empty fragment list returns an empty list without querying.
        if (searchFragments.isNullOrEmpty()) return mutableListOf()
        return selectListPersons
            .addSearchFragmentConditions(searchFragments)
            .addSearchPeopleParamsConditions(searchPeopleParams)
            .addOrderByStatus()
            .addOrderByNames(sortBy)
            .query
            .let { dao.findListPersons(it) }
    }

    /**
     * Unlike the suspend search, this adds no SearchPeopleParams conditions, so not even the
     * deceased exclusion is applied.
     */
    private fun findListPeopleBySearchQueryFlow(searchFragments: List<String>?, sortBy: SettingsSortBy): Flow<List<ListPerson>> {
        if (searchFragments.isNullOrEmpty()) return flowOf(mutableListOf<ListPerson>())
        return selectListPersons
            .addSearchFragmentConditions(searchFragments)
            .addOrderByStatus()
            .addOrderByNames(sortBy)
            .query
            .let { dao.findListPersonsFlow(it) }
    }

    /**
     * searchType: 1 ignores recents, 2 returns only recents, 3 excludes recents
     */
    private fun findRecentListPeopleBySearchQueryFlow(searchFragments: List<String>?, searchPeopleParams: SearchPeopleParams, searchType: Int, sortBy: SettingsSortBy, recentType: PersonRecentType?): Flow<List<ListPerson>> {
        if (searchFragments.isNullOrEmpty()) return flowOf(mutableListOf<ListPerson>())
        // Recent ordering and filtering apply only when a recent type is given and searchType is
        // not 1. Any value other than 3, including 2, keeps only recents.
        val orderByRecent = searchType != 1 && recentType != null
        return selectListPersons
            .apply {
                if (orderByRecent) {
                    if (recentType == PersonRecentType.Location) {
                        // The left join plus IS NULL keeps people with no RecentLocation row,
                        // while IS NOT NULL keeps people with one. The recent timestamp is ordered
                        // first, ahead of the status and name orderings added later.
                        leftJoin("RecentLocation rl ON lp.id = rl.personId")
                            .orderBy("rl.createdTimestamp DESC")
                        // exclude recents
                        if (searchType == 3) {
                            where("rl.personId IS NULL")
                        // return only recents
                        } else {
                            where("rl.personId IS NOT NULL")
                        }
                    } else {
                        // Same pattern as the location branch, using RecentSearch.
                        leftJoin("RecentSearch rs ON lp.id = rs.personId")
                            .orderBy("rs.createdTimestamp DESC")
                        // exclude recents
                        if (searchType == 3) {
                            where("rs.personId IS NULL")
                        // return only recents
                        } else {
                            where("rs.personId IS NOT NULL")
                        }
                    }
                }
            }
            .addSearchFragmentConditions(searchFragments)
            .addNonFilterSettingsSearchPeopleParamsConditions(searchPeopleParams)
            .addOrderByStatus()
            .addOrderByNames(sortBy)
            .query
            .let { query ->
                dao.findListPersonsFlow(query).mapLatest { listPersons -> listPersons.distinctBy { it.id } }
            }
    }

    /**
     * Passes today and the since date to the dao, which does the counting.
     */
    fun countOverdueBaptismsSinceDateFlow(overdueBaptismsSinceDate: LocalDate): Flow<Int> =
        dao.countOverdueBaptismsSinceDateWeekFlow(LocalDate.now(), overdueBaptismsSinceDate)

    /**
     * The window runs from today to one week ahead.
     */
    fun countUpcomingBaptismsInNextWeekFlow(): Flow<Int> =
        dao.countUpcomingBaptismsFromNowUntilDateFlow(LocalDate.now(), LocalDate.now().plusWeeks(1))

    suspend fun findAllOrderedByStatusAndName(searchPeopleParams: SearchPeopleParams, sortBy: SettingsSortBy, limit: Int? = null
    ): List<ListPerson> =
        selectListPersons.addSearchPeopleParamsConditions(searchPeopleParams)
            .addOrderByStatus()
            .addOrderByNames(sortBy)
            .limit(limit)
            .query
            .let { dao.findListPersons(it) }

    /**
     * flowOf emits once. mapLatest builds the query, and flowOn moves that build onto
     * Dispatchers.IO. flatMapLatest sits below flowOn, so the dao Flow is collected in the
     * collector's context. The query is built once, and new lists come only from the dao Flow.
     */
    fun findAllOrderedByStatusAndNameFlow(searchPeopleParams: SearchPeopleParams, sortBy: SettingsSortBy, limit: Int? = null)
            : Flow<List<ListPerson>> =
        flowOf(searchPeopleParams)
            .mapLatest {
                selectListPersons.addSearchPeopleParamsConditions(it)
                    .addOrderByStatus()
                    .addOrderByNames(sortBy)
                    .limit(limit)
                    .query
            }.flowOn(Dispatchers.IO)
            .flatMapLatest { dao.findListPersonsFlow(it) }

    /**
     * No ordering is added, so rows come back in whatever order the database returns.
     */
    suspend fun findAllPeopleInHousehold(searchPeopleParams: SearchPeopleParams, householdId: String) : List<ListPerson> =
        selectListPersons
            .addSearchPeopleParamsConditions(searchPeopleParams)
            .where("lp.householdId = ?", householdId)
            .query
            .let { dao.findListPersons(it) }

    /**
     * Left join plus IS NOT NULL keeps only people with a recent row, newest first.
     */
    fun findAllRecentsOrderByRecentsFlow(recentType: PersonRecentType): Flow<List<ListPerson>> {
        return if (recentType == PersonRecentType.Location) {
            selectListPersons.leftJoin("RecentLocation rl ON lp.id = rl.personId")
                .where("rl.personId IS NOT NULL")
                .orderBy("rl.createdTimestamp DESC")
        } else {
            selectListPersons.leftJoin("RecentSearch rs ON lp.id = rs.personId")
                .where("rs.personId IS NOT NULL")
                .orderBy("rs.createdTimestamp DESC")
        }
            .query
            .let { dao.findListPersonsFlow(it) }
    }

    /**
     * Wraps the lat/long flag in otherwise-default SearchPeopleParams. Only the non-filter
     * conditions are applied, and searchType 3 removes recents.
     */
    fun findExcludeRecentListPeopleBySearchFlow(searchFragments: List<String>?, recentType: PersonRecentType, requireLatLong: Boolean, sortBy: SettingsSortBy): Flow<List<ListPerson>> =
        findRecentListPeopleBySearchQueryFlow(searchFragments, SearchPeopleParams(isRequireLatLong = requireLatLong), 3, sortBy, recentType)

    suspend fun findListPeople(searchPeopleParams: SearchPeopleParams): List<ListPerson> =
        selectListPersons.addSearchPeopleParamsConditions(searchPeopleParams)
            .query
            .let { dao.findListPersons(it) }

    /**
     * The where on sa.weekDate drops people with no attendance row for that week, even though the
     * join is a left join. The week is compared as a yyyy-MM-dd string.
     */
    fun findListPeopleBySacramentAttendanceDateFlow(weekDate: LocalDate, sortBy: SettingsSortBy): Flow<List<ListPerson>> =
        selectListPersons
            .leftJoin("SacramentAttendance sa ON sa.personId = lp.id")
            .where("sa.weekDate = ?", weekDate.format(DateTimeFormatter.ISO_LOCAL_DATE))
            .where("lp.ownerStatus = ?", PersonOwnerStatus.PRIMARY)
            .addOrderByNames(sortBy)
            .query
            .let { dao.findListPersonsFlow(it) }

    suspend fun findListPeopleBySearch(searchFragments: List<String>?, searchPeopleParams: SearchPeopleParams, sortBy: SettingsSortBy): List<ListPerson> =
        findListPeopleBySearchQuery(searchFragments, searchPeopleParams, sortBy)

    fun findListPeopleBySearchFlow(searchFragments: List<String>?, sortBy: SettingsSortBy): Flow<List<ListPerson>> =
        findListPeopleBySearchQueryFlow(searchFragments, sortBy)

    /**
     * The flag is bound as true. The parameter conditions are appended after it.
     */
    suspend fun findListPeopleKeepingCommitments(searchPeopleParams: SearchPeopleParams): List<ListPerson> =
        selectListPersons
            .where("lp.isKeepingCommitments = ?", true)
            .addSearchPeopleParamsConditions(searchPeopleParams)
            .query
            .let { dao.findListPersons(it) }

    /**
     * People with no score row sort as score 0. Names break ties.
     */
    suspend fun findListPeopleOrderedByPersonScoreAndName(searchPeopleParams: SearchPeopleParams, sortBy: SettingsSortBy): List<ListPerson> =
        selectListPersons.leftJoin("PersonScoreModelView psmv ON psmv.viewId = lp.id")
            .addSearchPeopleParamsConditions(searchPeopleParams)
            .orderBy("IFNULL (psmv.viewScore, 0) DESC")
            .addOrderByNames(sortBy)
            .query
            .let { dao.findListPersons(it) }

    /**
     * Same IO build and dao switch as findAllOrderedByStatusAndNameFlow, with no ordering or
     * limit.
     */
    fun findListPersonsFlow(searchPeopleParams: SearchPeopleParams): Flow<List<ListPerson>> =
        flowOf(searchPeopleParams)
            .mapLatest {
                selectListPersons.addSearchPeopleParamsConditions(it)
                    .query
            }.flowOn(Dispatchers.IO)
            .flatMapLatest { dao.findListPersonsFlow(it) }

    fun findNewPeopleByCreatedDateWithinRangeFlow(startTimeInclusive: Long, endTimeExclusive: Long): Flow<List<ListPerson>> {
        // Rows with no serverCreateDate are always included. Otherwise the range includes the
        // start and excludes the end.
        return selectListPersons
            .whereNotIn("lp.status", PersonStatus.memberStatuses)
            .where("(lp.serverCreateDate IS NULL OR (lp.serverCreateDate >= ? AND lp.serverCreateDate < ?))", startTimeInclusive, endTimeExclusive)
            .query
            .let { dao.findListPersonsFlow(it) }
    }

    fun findNotSentNoticesPersonsFlow(selectedSortType: PrivacyNoticeSortType, selectedSortBy: SettingsSortBy): Flow<List<ListPerson>> {
        // Two correlated subqueries count sacrament attendance rows and lesson events per person,
        // exposing sacramentCount and lessonCount for the sort below.
        val builder = select("lp.*,                     (SELECT count(*) FROM SacramentAttendance as sa where sa.personId = lp.id) AS sacramentCount , (SELECT count(*) FROM Person as p2 JOIN PersonEvent as pe2 on p2.id = pe2.personId JOIN Event as e2 ON e2.id = pe2.eventId WHERE p2.id = lp.id AND e2.isLesson = 1) AS lessonCount")
            .from("ListPersonModelView lp")
            .where("lp.privacyNoticeDueDate IS NOT NULL")
            .where("lp.privacyNoticeStatus = ?", PrivacyNoticeStatus.NOT_SENT)
            .where("lp.cmisId IS NULL")
            .whereNotIn("lp.status", PersonStatus.memberStatuses)
            .where("lp.ownerStatus = ?", PersonOwnerStatus.PRIMARY)

        // The sort type picks the first ordering. Names, added afterward, only break ties.
        when (selectedSortType) {
            PrivacyNoticeSortType.ExpirationDate -> builder.orderBy("lp.privacyNoticeDueDate ASC")
            PrivacyNoticeSortType.SacramentAttendance -> builder.orderBy("sacramentCount DESC")
            PrivacyNoticeSortType.Lessons -> builder.orderBy("lessonCount DESC")
        }

        return builder
            .addOrderByNames(selectedSortBy)
            .query
            .let { dao.findListPersonsFlow(it) }
    }

    fun findPendingNoticesPersonsFlow(sortBy: SettingsSortBy): Flow<List<ListPerson>> {
        // Lists the three statuses explicitly rather than using memberStatuses, and keeps both
        // PENDING and ERROR notices.
        return selectListPersons
            .where("lp.privacyNoticeDueDate IS NOT NULL")
            .where("lp.ownerStatus = ?", PersonOwnerStatus.PRIMARY)
            .where("lp.cmisId IS NULL")
            .where(
                "lp.status NOT IN (?, ?, ?)",
                PersonStatus.MEMBER, PersonStatus.RECENT_CONVERT, PersonStatus.RETURNING_MEMBER,
            )
            .where("lp.privacyNoticeStatus IN (?, ?)", PrivacyNoticeStatus.PENDING, PrivacyNoticeStatus.ERROR)
            .addOrderByNames(sortBy)
            .query
            .let { dao.findListPersonsFlow(it) }
    }

    /**
     * The date range covers today through six days ahead, as yyyy-MM-dd strings with the upper
     * bound exclusive. Results come latest date first.
     */
    fun findPeopleScheduledToBeBaptizedInNextWeekFlow(searchPeopleParams: SearchPeopleParams): Flow<List<ListPerson>> {
        return selectListPersons
            .where("(lp.scheduledBaptismDate >= ?)", LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE))
            .where("(lp.scheduledBaptismDate < ?)", LocalDate.now().plusWeeks(1).format(DateTimeFormatter.ISO_LOCAL_DATE))
            .where("lp.isScheduledBaptismOnDate = 1")
            .addNonFilterSettingsSearchPeopleParamsConditions(searchPeopleParams)
            .orderBy("lp.scheduledBaptismDate DESC")
            .query
            .let{ dao.findListPersonsFlow(it) }
    }

    /**
     * A NULL suggestionDate is replaced by Long.MAX_VALUE, placing undated people after every
     * dated one in an ascending order. Score and name follow as tiebreakers.
     */
    suspend fun findPeopleSuggested(personIds: List<String>, sortBy: SettingsSortBy, limit: Int): List<ListPerson> =
        selectListPersons.join("PersonScore ps on lp.id = ps.personId")
            .whereIn("lp.id", personIds)
            .orderBy("CASE WHEN lp.suggestionDate IS NULL THEN ? ELSE lp.suggestionDate END", Long.MAX_VALUE)
            .orderBy("ps.score DESC")
            .addOrderByNames(sortBy)
            .limit(limit)
            .query
            .let { dao.findListPersons(it) }

    /**
     * The first comparison keeps baptism dates strictly before today. The second keeps dates on or
     * after sinceDate.
     */
    fun findPeopleWithOverdueBaptismsSinceDateFlow(searchPeopleParams: SearchPeopleParams, sinceDate: LocalDate): Flow<List<ListPerson>> =
        selectListPersons
            .where("? > lp.scheduledBaptismDate", LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE))
            .where("lp.scheduledBaptismDate >= ?", sinceDate.format(DateTimeFormatter.ISO_LOCAL_DATE))
            .where("lp.isScheduledBaptismOnDate = 1")
            .addNonFilterSettingsSearchPeopleParamsConditions(searchPeopleParams)
            .orderBy("lp.scheduledBaptismDate DESC")
            .query
            .let{ dao.findListPersonsFlow(it) }

    /**
     * The where on cde.status drops people with no ConvertDataEntry row despite the left join.
     */
    fun findPeopleWithRejectedUnitRequestsFlow(searchPeopleParams: SearchPeopleParams): Flow<List<ListPerson>> =
        selectListPersons
            .leftJoin("ConvertDataEntry as cde on cde.id = lp.id")
            .where("cde.status = ?", BaptismFormStatus.REJECTED)
            .where("lp.status = ?", PersonStatus.RECENT_CONVERT)
            .addNonFilterSettingsSearchPeopleParamsConditions(searchPeopleParams)
            .orderBy("lp.confirmationDate DESC")
            .query
            .let{ dao.findListPersonsFlow(it) }

    /**
     * Counts dropped, non-deceased people not marked do-not-contact who have had no event in the
     * last two months. They must also have a phone, an email or a social media entry, using the
     * same expression as isContactMethodOnly.
     */
    fun findPersonsToNurtureCountFlow(): Flow<Int> =
        select("COUNT(*)")
            .from("ListPersonModelView lp")
            .whereIn("lp.status", PersonStatus.droppedStatuses)
            .where("lp.status != ?", PersonStatus.DECEASED)
            .where("lp.doNotContactDate IS NULL")
            .where("(lp.lastEventDate IS NULL OR lp.lastEventDate < ?)", LocalDate.now().minusMonths(2).toMilliseconds())
            .where("""(coalesce(lp.emailHome, lp.emailWork, lp.emailFamily, lp.emailOther) IS NOT NULL OR coalesce(lp.phoneMobile, lp.phoneHome, lp.phoneWork, lp.phoneOther) IS NOT NULL OR lp.id IN (SELECT personId FROM PersonSocialMedia))""")
            .query
            .let{ dao.countPersonsToNurtureFlow(it) }

    /**
     * Default SearchPeopleParams adds only the deceased exclusion. searchType 2 keeps only
     * recents.
     */
    fun findRecentListPeopleBySearchFlow(searchFragments: List<String>?, recentType: PersonRecentType, sortBy: SettingsSortBy): Flow<List<ListPerson>> =
        findRecentListPeopleBySearchQueryFlow(searchFragments, SearchPeopleParams(), 2, sortBy, recentType)

    fun findReferralsToContactFlow(searchPeopleParams: SearchPeopleParams, droppedStatuses: List<PersonStatus> = PersonStatus.droppedStatuses): Flow<List<ListPerson>> {
        // Kept in a local because the OrConditionGroup below has to be created with the same
        // builder it is later added to.
        val builder = selectListPersons
        return builder
            .where("referralDate IS NOT NULL")             // there is a referral
            .where("doNotContactDate IS NULL")              // is not marked "do not contact"
            .where("referralCancelDate IS NULL")           // there is not a cancelled referral date
            .where("status != ?", PersonStatus.CANCELLED_REFERRAL)   // person is not a cancelled referral
            .where("(referralContactDate IS NULL OR lastTaughtDate IS NULL OR lastTaughtDate < referralDate)") // not been taught since referral came in
            .where(
                // no contact OR is not a dropped person
                OrConditionGroup(builder)
                    .add("referralContactDate IS NULL")
                    .addNotIn("status", droppedStatuses)
            )
            .addNonFilterSettingsSearchPeopleParamsConditions(searchPeopleParams)
            .query
            .let { dao.findListPersonsFlow(it) }
    }

    /**
     * The empty check happens before any other condition is added, so a person with no usable
     * name, phone, address or email yields an empty list instead of a query with no similarity
     * conditions. The person themself is excluded by id.
     */
    suspend fun findSimilarListPeople(person: Person, searchPeopleParams: SearchPeopleParams, sortBy: SettingsSortBy): List<ListPerson> {
        val similarListPeopleConditions = selectListPersons.addSimilarListPeopleConditions(person)
            .takeIf { it.hasWhereConditions } ?: return emptyList()
        return similarListPeopleConditions.addSearchPeopleParamsConditions(searchPeopleParams)
            .addOrderByNames(sortBy)
            .where("lp.id != ?", person.id)
            .query
            .let { dao.findListPersons(it) }
    }

    /**
     * The selected followupDate column comes from the joined drop view. Soonest followups come
     * first.
     */
    fun findUncontactedFollowupPersonsFlow(minFollowupDate: Long, maxFollowupDate: Long, sortBy: SettingsSortBy): Flow<List<ListPerson>> =
        select("lp.*, pdmv.viewFollowupDate as followupDate")
            .addUncontactedFollowupsFromAndWhere(minFollowupDate, maxFollowupDate)
            .orderBy("pdmv.viewFollowupDate ASC")
            .addOrderByNames(sortBy)
            .query
            .let { dao.findListPersonsFlow(it) }

    /**
     * A referral counts as uncontacted when it has a referral date but no contact date.
     */
    fun findUncontactedReferralsFlow(searchPeopleParams: SearchPeopleParams, sortBy: SettingsSortBy): Flow<List<ListPerson>> =
        selectListPersons
            .where("referralDate IS NOT NULL AND referralContactDate IS NULL")    // there is an uncontacted referral
            .where("lp.doNotContactDate IS NULL")                                                       // do not contact is not marked
            .addNonFilterSettingsSearchPeopleParamsConditions(searchPeopleParams)
            .addOrderByNames(sortBy)
            .query
            .let { dao.findListPersonsFlow(it) }

    /**
     * cde.status is NULL both when no ConvertDataEntry row exists and when the row has no status.
     * Only recent converts are listed.
     */
    fun findUnsentUnitRequestsFlow(searchPeopleParams: SearchPeopleParams): Flow<List<ListPerson>> =
        selectListPersons
            .leftJoin("ConvertDataEntry as cde on cde.id = lp.id")
            .where("(cde.status is null AND lp.status = ?)", PersonStatus.RECENT_CONVERT)
            .addNonFilterSettingsSearchPeopleParamsConditions(searchPeopleParams)
            .orderBy("lp.confirmationDate DESC")
            .query
            .let{ dao.findListPersonsFlow(it) }

    /**
     * Uses the same from and where as findUncontactedFollowupPersonsFlow, so the count matches
     * that list's size.
     */
    fun getAllUncontactedFollowupsCountFlow(minFollowupDate: Long, maxFollowupDate: Long): Flow<Int> =
        select("COUNT(*)")
            .addUncontactedFollowupsFromAndWhere(minFollowupDate, maxFollowupDate)
            .query
            .let { dao.countUncontactedFollowupsFlow(it) }
}
