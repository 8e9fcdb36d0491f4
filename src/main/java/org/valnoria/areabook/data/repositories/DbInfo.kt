package org.valnoria.areabook.data.repositories

import org.valnoria.areabook.data.dto.people.PERSON_STATUS_MEMBER_ID
import org.valnoria.areabook.data.entities.EVENT_STATUS_HAPPENED_DB_VALUE

/**
 * Table and column names that the older DAOs' @Query texts are built from. Where this database has
 * the table or column a name stands for, the value is its name here (the tables and columns the
 * DAO implementations use); the others keep the name the constant spells out.
 */
object DbInfo {
    const val NOT_DELETED_CLAUSE = "deleted = 0"

    const val PERSON_TABLE = "Person"
    const val PERSON_ID = "id"
    const val PERSON_AREA_ID = "areaId"
    const val PERSON_DISTRICT_ID = "districtId"
    const val PERSON_PRIVACY_LEVEL = "privacyLevel"

    const val AREA_TABLE = "Area"
    const val AREA_ID = "id"
    const val AREA_DISTRICT_ID = "districtId"
    const val AREA_PRIVACY_LEVEL = "privacyLevel"

    const val DISTRICT_TABLE = "District"
    const val DISTRICT_ID = "id"
    const val DISTRICT_PRIVACY_LEVEL = "privacyLevel"

    const val COUNTRY_TABLE = "Country"
    const val COUNTRY_SORT_ORDER = "sortOrder"

    const val EVENT_TABLE = "Event"
    const val EVENT_ID = "id"
    const val EVENT_TYPE = "eventType"
    const val EVENT_STATUS = "lessonStatus"
    const val EVENT_STATUS_SCHEDULED = "'SCHEDULED'"
    const val EVENT_STATUS_CANCELED = "'CANCELED'"
    const val EVENT_START_TIME = "startTime"
    const val EVENT_REPEATING_ID = "repeatingId"
    const val EVENT_NOTIFICATION_TIME = "reminderTime"
    const val EVENT_NOTIFIED = "notified"
    const val EVENT_PRIMARY_PERSONS_ID = "primaryPersonId"
    const val EVENT_PERSONS_JOIN_TABLE = "PersonEvent"
    const val EVENT_PERSONS_EVENT_ID = "eventId"
    const val EVENT_PERSONS_PERSON_ID = "personId"

    const val FELLOWSHIPPER_TABLE = "Fellowshipper"
    const val FELLOWSHIPPER_INVESTIGATOR_ID = "investigatorId"
    const val FELLOWSHIPPER_MEMBER_ID = "memberId"

    const val FINDING_SOURCE_TABLE = "FindingSource"
    const val FINDING_SOURCE_NAME = "name"

    const val GOAL_TABLE = "Goal"
    const val GOAL_ID = "id"
    const val GOAL_GOAL_TYPE = "goalType"
    const val GOAL_CREATED_DATE = "createdDate"
    const val GOAL_COMPLETE = "complete"
    const val GOAL_DELETED = "isDeleted"

    const val GOAL_PERSONS_JOIN_TABLE = "GoalPerson"
    const val GOAL_PERSONS_GOAL_ID = "goalId"
    const val GOAL_PERSONS_PERSON_ID = "personId"

    const val GOAL_PLAN_TABLE = "GoalPlan"
    const val GOAL_PLAN_ID = "id"
    const val GOAL_PLAN_GOAL_ID = "goalId"
    const val GOAL_PLAN_PERSON_ID = "personId"
    const val GOAL_PLAN_DUE_DATE = "dueDate"
    const val GOAL_PLAN_COMPLETED = "completed"
    const val GOAL_PLAN_NOTIFICATION_TIME = "reminderTime"
    const val GOAL_PLAN_NOTIFIED = "notified"
    const val GOAL_PLAN_OWNER_STATUS = "ownerStatus"

    const val GROUP_TABLE = "CustomGroup"
    const val GROUP_ID = "id"
    const val GROUP_NAME = "name"
    const val GROUP_SORT_ORDER_TABLE = "CustomGroupSortOrder"
    const val GROUP_SORT_ORDER_GROUP_ID = "customGroupId"
    const val GROUP_SORT_ORDER_SORT_ORDER = "sortOrder"

    const val PERSONS_GROUPS_JOIN_TABLE = "PersonGroup"
    const val PERSONS_GROUPS_GROUP_ID = "groupId"
    const val PERSONS_GROUPS_PERSON_ID = "personId"
    const val PERSONS_GROUPS_DELETED = "isDeleted"
}

// Values that PersonDropDao's and PersonEventDao's @Query texts name without a prefix. The first two
// are this version's values (a church member's status id; the happened status as the Event table
// stores it). The invitation types and the members-present event type have no value in this
// version: they stand as their names.
const val PERSON_STATUS_CHURCH_MEMBER = PERSON_STATUS_MEMBER_ID
const val EVENT_STATUS_HAPPENED = "'" + EVENT_STATUS_HAPPENED_DB_VALUE + "'"
const val INVITATION_TYPE_SACRAMENTS_CAME = "'SACRAMENTS_CAME'"
const val INVITATION_TYPE_YOU_ARE_INVITED_TO_ACT = "'YOU_ARE_INVITED_TO_ACT'"
const val INVITATION_TYPE_NO_INVITATION = "'NO_INVITATION'"
const val INVITATION_TYPE_DROP_ENDED = "'DROP_ENDED'"
const val RESOURCE_EVENT_TYPE_MEMBERS_PRESENT_AT_EVENT = "'MEMBERS_PRESENT_AT_EVENT'"
