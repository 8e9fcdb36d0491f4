/*
 * Builds SQL over the ListPersonModelView view with QueryBuilder and runs it through
 * ListPersonDao's raw queries to list, search and count people. Most finders start from
 * getSelectListPersons, add their own conditions and pass SearchPeopleParams through
 * addSearchPeopleParamsConditions. That method hands saved filters to FilterQueryBuilder and
 * always drops deceased people. Private QueryBuilder extensions hold the shared pieces: fragment
 * search, similarity rules, status ranking and name ordering. Conditions name the view by the
 * alias lp, so any added join or select must keep that alias.
 */
package org.valnoria.areabook.data.repositories

import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.db.select
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import org.valnoria.areabook.data.db.AndConditionGroup
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.db.OrConditionGroup
import org.valnoria.areabook.data.dto.BaptismFormStatus
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.ListPersonSacramentLesson
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.PersonStatus.BAPTISM_DATE_NOT_THIS_WEEK
import org.valnoria.areabook.data.dto.people.PersonStatus.BAPTISM_DATE_THIS_WEEK
import org.valnoria.areabook.data.dto.people.PersonStatus.BEING_TAUGHT
import org.valnoria.areabook.data.dto.people.PersonStatus.DECEASED
import org.valnoria.areabook.data.dto.people.PersonStatus.INTERESTED
import org.valnoria.areabook.data.dto.people.PersonStatus.KEEPING_COMMITMENTS
import org.valnoria.areabook.data.dto.people.PersonStatus.RECENTLY_ATTENDED_SACRAMENT
import org.valnoria.areabook.data.dto.people.PrivacyNoticeStatus
import org.valnoria.areabook.data.dto.people.PrivacyNoticeStatus.NOT_SENT
import org.valnoria.areabook.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.filter.FilterQueryBuilder
import org.valnoria.areabook.util.endOfMissionaryWeek
import org.valnoria.areabook.util.startOfMissionaryWeek
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.view.menuaction.MenuActionItemType
import org.valnoria.areabook.view.menuaction.MenuActionItemType.EXPIRATION_DATE
import org.valnoria.areabook.view.settings.SettingsSortBy
import org.valnoria.areabook.view.settings.SettingsSortBy.LAST_NAME

/**
 * Together the two constants form the base select: every view column under the alias lp, which the
 * conditions below use.
 */
private const val LIST_PERSON_SELECTION = "lp.*"
private const val LIST_PERSON_VIEW = "ListPersonModelView lp"

private const val SEARCH_ALL_PEOPLE = 1
private const val SEARCH_ONLY_RECENTS = 2
private const val SEARCH_EXCLUDE_RECENTS = 3

/**
 * Returns a fresh builder on each call. Later steps change a builder in place, so one builder must
 * not be reused for a second query.
 */
internal fun getSelectListPersons(): QueryBuilder = select(LIST_PERSON_SELECTION).from(LIST_PERSON_VIEW)

/**
 * Holds no state beyond the injected FilterQueryBuilder, and each method builds its own query and
 * runs it through the DAO.
 */
class ListPersonRepository @Inject constructor(private val filterQueryBuilder: FilterQueryBuilder) {

    // Lists everyone who shares the household of personId, that person included, filtered by the
    // params. If personId matches no person row, the subquery yields NULL, the equality is never
    // true and the list is empty.
    suspend fun findAllPeopleInHouseholdOfPerson(
        searchPeopleParams: SearchPeopleParams,
        personId: String,
    ) =
        dao.findListPersons(
            getSelectListPersons()
                .addSearchPeopleParamsConditions(searchPeopleParams)
                .where("lp.householdId = (select householdId from person where id = ?)", personId)
                .query
        )

    // Orders by the computed status rank first and by name second. limit is handed to QueryBuilder
    // unchanged.
    suspend fun findAllOrderedByStatusAndName(
        searchPeopleParams: SearchPeopleParams,
        sortBy: SettingsSortBy,
        limit: Int? = null
    ): List<ListPerson> {
        val builder = getSelectListPersons()
            .addSearchPeopleParamsConditions(searchPeopleParams)
            .addOrderByStatus()
        builder.addOrderByNames(sortBy).limit(limit)
        return dao.findListPersons(builder.query)
    }

    // Lists people whose privacy notice is due and not yet sent, leaving out members and
    // follow-only owners, with sacrament and lesson counts per row. For a row with throttled = 1
    // the counts come from the SacramentAttendanceSummary and LessonSummary rows. Otherwise they
    // are counted live from SacramentAttendance and from the person's PersonEvent links to events
    // with isLesson = 1. A missing summary row becomes 0 through ifnull.
    suspend fun findNotSendNoticesPersons(
        selectedSortType: MenuActionItemType?,
        selectedSortBy: SettingsSortBy,
    ): List<ListPersonSacramentLesson> {
        // The sorts for LESSONS and SACRAMENT_ATTENDANCE order by the aliases lessonCount and
        // sacramentCount, so renaming an alias means changing its sort too.
        val queryBuilder: QueryBuilder =
            select(
                "lp.*, " +
                    "                    ifnull ( CASE lp.throttled\n" +
                    "                        WHEN 1 THEN (SELECT sas.count FROM SacramentAttendanceSummary as sas WHERE sas.id = lp.id)\n" +
                    "                        ELSE (SELECT count(*) FROM SacramentAttendance as sa where sa.personId = lp.id)\n" +
                    "                    END, 0 ) sacramentCount" +
                    " , " +
                    "ifnull ( CASE lp.throttled\n    WHEN 1 THEN (SELECT count FROM LessonSummary as ls WHERE ls.id = lp.id)\n    ELSE (SELECT count(*) FROM Person as p2 JOIN PersonEvent as pe2 on p2.id = pe2.personId JOIN Event as e2 ON e2.id = pe2.eventId WHERE p2.id = lp.id AND e2.isLesson = 1)\nEND, 0 ) lessonCount"
            ).from("ListPersonModelView lp")
                .where("lp.privacyNoticeDueDate IS NOT NULL")
                .where("lp.privacyNoticeStatus = ?", NOT_SENT)
                .whereNotIn("lp.status", PersonStatus.memberStatuses)
                .where("lp.ownerStatus != ?", PersonOwnerStatus.FOLLOWER)

        // A null sort type or EXPIRATION_DATE sorts by the nearest due date. LESSONS and
        // SACRAMENT_ATTENDANCE put the highest count first. Any other type adds no key, which
        // leaves only the name order.
        if (selectedSortType == null || selectedSortType == EXPIRATION_DATE) {
            queryBuilder.orderBy("lp.privacyNoticeDueDate ASC")
        } else if (selectedSortType == MenuActionItemType.LESSONS) {
            queryBuilder.orderBy("lessonCount DESC")
        } else if (selectedSortType == MenuActionItemType.SACRAMENT_ATTENDANCE) {
            queryBuilder.orderBy("sacramentCount DESC")
        }

        // Runs for every sort type, after the chosen key.
        queryBuilder.addOrderByNames(selectedSortBy)
        return dao.findListPersonsWithSacramentAndLessonCounts(queryBuilder.query)
    }

    // Searches everyone, whether or not they have a RecentLocation row.
    suspend fun findListPeopleBySearch(
        searchFragments: List<String>?,
        searchPeopleParams: SearchPeopleParams,
        sortBy: SettingsSortBy
    ) = findListPeopleBySearchQuery(
        searchFragments,
        searchPeopleParams,
        1,
        sortBy
    )

    // Keeps only people with a RecentLocation row and applies a default SearchPeopleParams, so
    // callers cannot add filters here.
    suspend fun findRecentListPeopleBySearch(
        searchFragments: List<String>?,
        sortBy: SettingsSortBy
    ) = findListPeopleBySearchQuery(
        searchFragments,
        SearchPeopleParams(),
        2,
        sortBy
    )

    // Keeps only people without a RecentLocation row. The only param set is isRequireLatLong, and
    // when it is true both lat and lng must be present.
    suspend fun findExcludeRecentListPeopleBySearch(
        searchFragments: List<String>?,
        requireLatLong: Boolean,
        sortBy: SettingsSortBy
    ) = findListPeopleBySearchQuery(
        searchFragments,
        SearchPeopleParams().apply { this.isRequireLatLong = requireLatLong },
        3,
        sortBy
    )

    // Lists only people with a RecentLocation row, newest createdTimestamp first. None of the
    // SearchPeopleParams conditions are added, the deceased check included.
    suspend fun findAllRecentsOrderByRecents() =
        dao.findListPersons(
            getSelectListPersons()
                .leftOuterJoin("RecentLocation rl ON lp.id = rl.personId")
                .where("rl.personId IS NOT NULL")
                .orderBy("rl.createdTimestamp DESC")
                .query
        )

    // The params alone decide the rows. No order is set, so rows come in whatever order SQLite
    // returns them.
    suspend fun findListPeople(
        searchPeopleParams: SearchPeopleParams
    ) =
        dao.findListPersons(
            getSelectListPersons()
                .addSearchPeopleParamsConditions(searchPeopleParams)
                .query
        )

    // Lists primary-owned people whose SacramentAttendance weekDate equals the date, bound as
    // ISO_LOCAL_DATE text. The condition on sa.weekDate discards people with no attendance row, so
    // the outer join behaves like an inner join.
    suspend fun findListPeopleBySacramentAttendanceDate(
        date: LocalDate,
        sortBy: SettingsSortBy,
    ) =
        dao.findListPersons(
            getSelectListPersons()
                .leftOuterJoin("SacramentAttendance sa ON sa.personId = lp.id")
                .where("sa.weekDate = ?", date.format(DateTimeFormatter.ISO_LOCAL_DATE))
                .where("lp.ownerStatus = ?", PersonOwnerStatus.PRIMARY)
                .addOrderByNames(sortBy)
                .query
        )

    // Ranks people by their PersonScoreModelView score, highest first, then by name. A person with
    // no score row sorts as score 0.
    suspend fun findListPeopleOrderedByPersonScoreAndName(
        searchPeopleParams: SearchPeopleParams,
        sortBy: SettingsSortBy
    ) =
        dao.findListPersons(
            getSelectListPersons()
                .leftOuterJoin("PersonScoreModelView psmv ON psmv.viewId = lp.id")
                .addSearchPeopleParamsConditions(searchPeopleParams)
                .orderBy("IFNULL (psmv.viewScore, 0) DESC")
                .addOrderByNames(sortBy)
                .query
        )

    // Finds possible duplicates of person: rows that match addSimilarListPeopleConditions and pass
    // the params. The id check leaves person out of its own results.
    suspend fun findSimilarListPeople(
        person: Person,
        searchPeopleParams: SearchPeopleParams,
        sortBy: SettingsSortBy
    ) =
        dao.findListPersons(
            getSelectListPersons()
                .addSimilarListPeopleConditions(person)
                .addSearchPeopleParamsConditions(searchPeopleParams)
                .addOrderByNames(sortBy)
                .where("lp.id != ?", person.id)
                .query
        )

    // Selects on the view's isKeepingCommitments column and then applies the params.
    suspend fun findListPeopleKeepingCommitments(
        searchPeopleParams: SearchPeopleParams,
    ) =
        dao.findListPersons(
            getSelectListPersons()
                .where("lp.isKeepingCommitments = ?", true)
                .addSearchPeopleParamsConditions(searchPeopleParams)
                .query
        )

    // A referral counts as uncontacted when it has a referral date but no contact date. Both
    // column names are unqualified, so they must stay unambiguous across any joins the params add.
    suspend fun findUncontactedReferrals(
        searchPeopleParams: SearchPeopleParams,
        sortBy: SettingsSortBy,
    ) =
        dao.findListPersons(
            getSelectListPersons()
                .where("referralDate IS NOT NULL AND referralContactDate IS NULL")
                .addSearchPeopleParamsConditions(searchPeopleParams)
                .addOrderByNames(sortBy)
                .query
        )

    // Recent converts with no ConvertDataEntry status, because no entry exists for their id or
    // because its status is null. Newest confirmation comes first.
    suspend fun findUnsentUnitRequests(searchPeopleParams: SearchPeopleParams): List<ListPerson> {
        val builder = getSelectListPersons()
            .leftJoin("ConvertDataEntry as cde on cde.id = lp.id")
            .where("(cde.status is null AND lp.status = ?)", PersonStatus.RECENT_CONVERT)
            .addSearchPeopleParamsConditions(searchPeopleParams)
        return dao.findListPersons(builder.orderBy("lp.confirmationDate DESC").query)
    }

    // Recent converts whose ConvertDataEntry status is REJECTED, newest confirmation first. People
    // with no entry drop out, because NULL never equals REJECTED.
    suspend fun findRejectedUnitRequests(searchPeopleParams: SearchPeopleParams): List<ListPerson> {
        val builder = getSelectListPersons()
            .leftJoin("ConvertDataEntry as cde on cde.id = lp.id")
            .where("cde.status = ?", BaptismFormStatus.REJECTED)
            .where("lp.status = ?", PersonStatus.RECENT_CONVERT)
            .addSearchPeopleParamsConditions(searchPeopleParams)
        return dao.findListPersons(builder.orderBy("lp.confirmationDate DESC").query)
    }

    // Read from AreaBookDatabaseService on every access. The repository caches nothing.
    val dao: ListPersonDao
        get() = AreaBookDatabaseService.database.listPersonDao

    // searchType: 1 = all people, 2 = recent people only, 3 = people that are not recent
    private suspend fun findListPeopleBySearchQuery(
        searchFragments: List<String>?,
        searchPeopleParams: SearchPeopleParams,
        searchType: Int,
        sortBy: SettingsSortBy,
    ): List<ListPerson> {
        // Null or empty fragments return an empty list without running a query, so a blank search
        // never lists everyone.
        if (searchFragments.isNullOrEmpty()) return ArrayList()

        val builder = getSelectListPersons()
        // Through the outer join, IS NOT NULL keeps people with at least one RecentLocation row
        // and IS NULL keeps those with none. Any searchType other than 1 or 3 behaves like 2.
        if (searchType != 1) {
            builder.leftOuterJoin("RecentLocation rl ON lp.id = rl.personId")
            builder.where(if (searchType == 3) "rl.personId IS NULL" else "rl.personId IS NOT NULL")
        }

        val query = builder
            .addSearchFragmentConditions(searchFragments)
            .addSearchPeopleParamsConditions(searchPeopleParams)
            .addOrderByNames(sortBy)
            .query

        return dao.findListPersons(query)
    }

    // Every fragment must match, because the fragments are joined with AND. One fragment matches
    // when any listed column is like it or the id equals it. With fragments F1 and F2, a row needs
    // some column like F1 and some column like F2, and these need not be the same column.
    private suspend fun QueryBuilder.addSearchFragmentConditions(
        searchFragments: List<String>
    ): QueryBuilder {
        val conditions = AndConditionGroup(this)
        for (searchFragment in searchFragments) {
            val fragmentConditions = OrConditionGroup(this).apply {
                listOf(
                    "lp.firstName",
                    "lp.lastName",
                    "lp.phoneMobile",
                    "lp.phoneHome",
                    "lp.phoneOther",
                    "lp.phoneWork",
                    "lp.address",
                    "lp.callingPositionNames"
                ).forEach { fieldName ->
                    addLike(fieldName, searchFragment)
                }
                // Unlike the text columns, the id must equal the fragment exactly.
                add("lp.id = ?", searchFragment)
            }

            conditions.add(fragmentConditions)
        }

        return where(conditions)
    }

    // Each missing name part becomes '' through IFNULL, because || with a NULL would make the
    // whole key NULL. With LAST_NAME, a null last name and first name F, the key is F rather than
    // NULL. NOCASE ignores ASCII letter case.
    private suspend fun QueryBuilder.addOrderByNames(sortBy: SettingsSortBy): QueryBuilder {
        orderBy(
            if (sortBy == LAST_NAME)
                "(IFNULL(lp.lastName,'') || IFNULL(lp.firstName,'')) COLLATE NOCASE ASC"
            else
                "(IFNULL(lp.firstName,'') || IFNULL(lp.lastName,'')) COLLATE NOCASE ASC"
        )
        return this
    }

    // Ranks rows by status for ordering. People whose status is BEING_TAUGHT or INTERESTED get a
    // special rank, tested in this order: a baptism date inside the current missionary week, any
    // other baptism date, recent sacrament attendance, then keeping commitments. The this-week
    // test must stay first, because the next branch also matches those dates. Everyone else gets
    // the plain rank of their status.
    private suspend fun QueryBuilder.addOrderByStatus(): QueryBuilder {
        val statuses = PersonStatus.allStatuses
        // Builds one WHEN ? placeholder per status, in allStatuses order. The spread argument
        // below binds the same list in the same order, so the two must stay aligned.
        val statusConditions = statuses
            .joinToString("\n") { personStatus -> "WHEN ? THEN ${personStatus.getPersonListRank()}" }

        // Both week bounds come from today and are written into the SQL text. scheduledBaptismDate
        // must fall between them, with both ends included.
        val startOfMissionaryWeek = LocalDate.now().startOfMissionaryWeek
        val endOfMissionaryWeek = LocalDate.now().endOfMissionaryWeek

        // A status missing from allStatuses matches no WHEN, and its rank is NULL.
        orderBy(
            """
                    CASE
                        WHEN lp.status IN (${BEING_TAUGHT.statusId}, ${INTERESTED.statusId}) AND lp.isScheduledBaptismOnDate = 1 AND lp.scheduledBaptismDate >= date('$startOfMissionaryWeek') AND lp.scheduledBaptismDate <= date('$endOfMissionaryWeek') THEN ${BAPTISM_DATE_THIS_WEEK.getPersonListRank()}
                        WHEN lp.status IN (${BEING_TAUGHT.statusId}, ${INTERESTED.statusId}) AND lp.isScheduledBaptismOnDate = 1 AND lp.scheduledBaptismDate IS NOT NULL THEN ${BAPTISM_DATE_NOT_THIS_WEEK.getPersonListRank()}
                        WHEN lp.status IN (${BEING_TAUGHT.statusId}, ${INTERESTED.statusId}) AND lp.recentlyAttendedSacrament THEN ${RECENTLY_ATTENDED_SACRAMENT.getPersonListRank()}
                        WHEN lp.status IN (${BEING_TAUGHT.statusId}, ${INTERESTED.statusId}) AND lp.isKeepingCommitments THEN ${KEEPING_COMMITMENTS.getPersonListRank()} 
                        ELSE CASE lp.status
                                $statusConditions
                             END
                    END
                """.trimIndent(),
            *statuses.toTypedArray()
        )

        return this
    }

    // Builds one OR group of match rules, and a row is similar when any rule holds. Take a person
    // with first name F, last name L, mobile M and home email E, and no address. The conditions
    // are: first name like F and last name equal to L, or mobile like M with first name like F, or
    // home email equal to E.
    private suspend fun QueryBuilder.addSimilarListPeopleConditions(person: Person): QueryBuilder {

        // Each pair holds a view column and person's value for it. Blank values are skipped below,
        // so they never match rows with empty fields.
        val phoneFields = listOf(
            Pair("lp.phoneMobile", person.phoneMobile),
            Pair("lp.phoneHome", person.phoneHome),
            Pair("lp.phoneOther", person.phoneOther),
            Pair("lp.phoneWork", person.phoneWork)
        )

        val emailFields = listOf(
            Pair("lp.emailHome", person.emailHome),
            Pair("lp.emailWork", person.emailWork),
            Pair("lp.emailFamily", person.emailFamily),
            Pair("lp.emailOther", person.emailOther)
        )

        val nameConditionPair = Pair("lp.firstName", person.firstName)
        val lastNameConditionPair = Pair("lp.lastName", person.lastName)
        // The address comes from the loaded household. When none is loaded, the address
        // alternative is skipped.
        val addressConditionPair = Pair("lp.address", person.loadedHousehold?.address)

        val conditionsGroup = OrConditionGroup(this)

        // This rule needs both names: first name like, and last name equal ignoring case.
        if (!nameConditionPair.second.isNullOrBlank() && !lastNameConditionPair.second.isNullOrBlank()) {
            val nameGroup = AndConditionGroup(this).apply {
                addLike(nameConditionPair.first, nameConditionPair.second!!)
                addEqualsCaseInsensitive(lastNameConditionPair.first, lastNameConditionPair.second!!)
            }
            conditionsGroup.add(nameGroup)
        }

        // Set when any address or phone value is usable. Without one, the phone-and-address rule
        // is left out instead of being added empty.
        var phoneOrAddressExists = false

        // The OR group collects the address and phone alternatives. The AND group later pairs them
        // with a name check.
        val phoneAddressGroup = AndConditionGroup(this)
        val phoneAddressOrGroup = OrConditionGroup(this)

        if (!addressConditionPair.second.isNullOrBlank()) {
            phoneAddressOrGroup.addEqualsCaseInsensitive(
                addressConditionPair.first,
                addressConditionPair.second!!
            )
            phoneOrAddressExists = true
        }

        phoneFields.forEach { pair ->
            if (!pair.second.isNullOrBlank()) {
                phoneOrAddressExists = true
                phoneAddressOrGroup.addLike(pair.first, pair.second!!)
            }
        }

        // A shared address or phone counts only together with a matching first name. When the first
        // name is blank, the last name is used instead, and when both are blank it counts alone.
        if (phoneOrAddressExists) {
            phoneAddressGroup.add(phoneAddressOrGroup)
            if (!nameConditionPair.second.isNullOrBlank()) {
                phoneAddressGroup.addLike(nameConditionPair.first, nameConditionPair.second!!)
            } else if (!lastNameConditionPair.second.isNullOrBlank()) {
                phoneAddressGroup.addEqualsCaseInsensitive(
                    lastNameConditionPair.first,
                    lastNameConditionPair.second!!
                )
            }

            conditionsGroup.add(phoneAddressGroup)
        }

        // Each non-blank email is its own alternative, compared ignoring case, so one shared email
        // is enough.
        emailFields.forEach { pair ->
            if (!pair.second.isNullOrBlank()) {
                conditionsGroup.addEqualsCaseInsensitive(pair.first, pair.second!!)
            }
        }

        return where(conditionsGroup)
    }

    // Adds the params' conditions in a fixed sequence, and each flag adds conditions only when it
    // is set. Every status test uses !=, so a row whose status is NULL fails the closing DECEASED
    // test too, since NULL != x is never true.
    private suspend fun QueryBuilder.addSearchPeopleParamsConditions(
        searchPeopleParams: SearchPeopleParams
    ): QueryBuilder {
        // Some later conditions use this value and others a literal lp, so both must name the same
        // alias.
        val alias = "lp"

        // When saved filter settings are present, FilterQueryBuilder adds its conditions to this
        // same builder under this alias.
        searchPeopleParams.filterSettings?.let { filterSettings ->
            filterQueryBuilder.addPeopleAndHouseholdConditions(
                this,
                alias,
                filterSettings
            )
        }

        if (searchPeopleParams.excludedPeopleIds.isNotEmpty()) {
            whereNotIn("$alias.id", searchPeopleParams.excludedPeopleIds)
        }

        // Each excluded status becomes its own != condition.
        if (searchPeopleParams.excludedStatuses.isNotEmpty()) {
            searchPeopleParams.excludedStatuses.forEach { personStatus ->
                where("$alias.status != ?", personStatus)
            }
        }

        // Member and investigator exclusions use the same pattern of one != per status.
        if (searchPeopleParams.isExcludeMembers) {
            PersonStatus.memberStatuses.forEach { personStatus ->
                where("$alias.status != ?", personStatus)
            }
        }

        if (searchPeopleParams.isExcludeCmisMembers) {
            where("$alias.cmisId IS NULL")
        }

        if (searchPeopleParams.isExcludeInvestigators) {
            PersonStatus.allInvestigatorStatuses.forEach { personStatus ->
                where("$alias.status != ?", personStatus)
            }
        }

        // Keeps people with no hide date, or with a hide date still ahead of the current epoch
        // milliseconds. A hide date one second ahead keeps the person, and a past one drops them.
        if (searchPeopleParams.isExcludeHideMemberProgress) {
            where("($alias.hideMemberProgressDate IS NULL OR $alias.hideMemberProgressDate > ?)",
                Instant.now().toEpochMilli())
        }

        if (searchPeopleParams.isExcludeFollowedOnly) {
            where("$alias.ownerStatus != ?", PersonOwnerStatus.FOLLOWER)
        }

        // Adds the follow-up date to the select list under the alias followupDate, so that the
        // where clause can test it by that name.
        if (searchPeopleParams.isExcludePeopleWithFollowupDate) {
            select(", pdmv.viewFollowupDate as followupDate")
            join("PersonDropModelView pdmv ON pdmv.viewId = $alias.id")
            where("followupDate IS NULL")
        }
        // Only people whose country has privacy level FULL_ABP pass. A NULL countryId never
        // matches the subquery.
        if (searchPeopleParams.isFullAreaBookPrivacyLevelOnly) {
            where(
                "$alias.countryId IN (SELECT c.id FROM Country c WHERE c.privacyLevel = ?)",
                PrivacyLevel.FULL_ABP
            )
        }

        // Both coordinates must be present, and a row with only one is dropped.
        if (searchPeopleParams.isRequireLatLong) {
            where("lp.lat IS NOT NULL")
            where("lp.lng IS NOT NULL")
        }

        // Only a true flag filters; false or null adds no condition.
        if (searchPeopleParams.isNotSentNotice == true) {
            where("lp.privacyNoticeDueDate IS NOT NULL")
            where("lp.privacyNoticeStatus = ?", NOT_SENT)
        }

        // When isOnlineOrLocal() is false, exactly one steward condition is added. stewardCmisId
        // must be set if isExcludeLocal() is true, and unset otherwise. When isOnlineOrLocal() is
        // true, no steward condition is added.
        if (!searchPeopleParams.isOnlineOrLocal()) {
            if (searchPeopleParams.isExcludeLocal()) {
                where("$alias.stewardCmisId IS NOT NULL")
            } else {
                where("$alias.stewardCmisId IS NULL")
            }
        }

        // ensure there are no pending merges for this person
        if (searchPeopleParams.isExcludeMerge()) {
            where("$alias.id NOT IN (SELECT srcPersonId FROM MergePeople)")
            where("$alias.id NOT IN (SELECT targetPersonId FROM MergePeople)")
        }

        // A null or empty household list adds no restriction.
        searchPeopleParams.householdIds?.let { householdIds ->
            if (householdIds.isNotEmpty()) {
                whereIn("$alias.householdId", householdIds)
            }
        }

        // always exclude deceased people
        return where("$alias.status != ?", DECEASED)
    }

    // Lists people whose follow-up date lies in the range, earliest first, then by name. The date
    // is also selected under the alias followupDate as a result column.
    suspend fun findUncontactedFollowupPersons(
        minFollowupDate: Long,
        maxFollowupDate: Long,
        sortBy: SettingsSortBy,
    ) =
        dao.findListPersons(
            select("lp.*, pdmv.viewFollowupDate as followupDate")
                .addUncontactedFollowupsFromAndWhere(minFollowupDate, maxFollowupDate)
                .orderBy("pdmv.viewFollowupDate ASC")
                .addOrderByNames(sortBy)
                .query
        )

    // Counts the same rows the list above returns, because both use the same from-and-where
    // helper. Only the select differs.
    suspend fun getAllUncontactedFollowupsCount(
        minFollowupDate: Long,
        maxFollowupDate: Long,
    ): Int =
        dao.countListPersons(
            select(("COUNT(*)"))
                .addUncontactedFollowupsFromAndWhere(minFollowupDate, maxFollowupDate)
                .query
        )

    // Supplies only FROM and WHERE, so the caller must set the select list first. IS NOT NULL
    // keeps only people with a follow-up date, both bounds are inclusive and must use the column's
    // unit, and followers are left out. The subquery drops anyone with a HAPPENED event that ended
    // after their drop date D. A happened lesson ending after D removes the person, while one
    // ending before D does not.
    private suspend fun QueryBuilder.addUncontactedFollowupsFromAndWhere(
        minFollowupDate: Long,
        maxFollowupDate: Long,
    ) = from("ListPersonModelView lp")
        .leftOuterJoin("PersonDropModelView pdmv ON lp.id = pdmv.viewId")
        .where("pdmv.viewFollowupDate IS NOT NULL")
        .where("pdmv.viewFollowupDate >= ?", minFollowupDate)
        .where("pdmv.viewFollowupDate <= ?", maxFollowupDate)
        .where("lp.ownerStatus != ?", PersonOwnerStatus.FOLLOWER)
        .where(
            """lp.id NOT IN (
    SELECT pe.personId
    FROM PersonEvent pe
    JOIN Event e ON e.id = pe.eventId
    WHERE pe.personId = lp.id
    AND e.endTime > pdmv.viewDropDate
    AND e.lessonStatus = ?
)""", EventStatus.HAPPENED
        )

    // Lists primary-owned people whose privacy notice is due and whose notice status is PENDING or
    // ERROR, ordered by name. Their status must be neither MEMBER nor RECENT_CONVERT. No
    // SearchPeopleParams are applied.
    suspend fun findPendingNoticesPersons(
        sortBy: SettingsSortBy,
    ) = dao.findListPersons(
        getSelectListPersons()
            .where("lp.privacyNoticeDueDate IS NOT NULL")
            .where("lp.ownerStatus = ?", PersonOwnerStatus.PRIMARY)
            .where("lp.status NOT IN (?, ?)", PersonStatus.MEMBER, PersonStatus.RECENT_CONVERT)
            .where("lp.privacyNoticeStatus IN (?, ?)", PrivacyNoticeStatus.PENDING, PrivacyNoticeStatus.ERROR)
            .addOrderByNames(sortBy)
            .query
    )

    // The cutoff is today minus two months, converted with toMilliseconds and compared with a
    // strict <. A null lastEventDate counts as having no recent event.
    suspend fun findPersonsToNurtureCount(): Int {
        // Counts people with a dropped status who are not deceased, have no do-not-contact date
        // and have had no event in the last two months.
        return dao.countListPersons(
            select("COUNT(*)")
                .from("ListPersonModelView lp")
                .whereIn("lp.status", PersonStatus.droppedStatuses)
                .where("lp.status != ?", DECEASED)
                .where("lp.doNotContactDate IS NULL")
                .where(
                    "(lp.lastEventDate IS NULL OR lp.lastEventDate < ?)",
                    LocalDate.now().minusMonths(2).toMilliseconds(),
                )
                .query
        )
    }
}
