/*
 * Carries one sync exchange as a set of nullable public lists that Gson reads and writes. Before a
 * send, gatherChanges fills the outgoing entity lists from a ChangeGatherer, and hasChanges
 * decides whether any of them holds a row. After the server answers, processSyncEntities hands
 * each received entity list, paired with its id overrides, to a caller's action in a fixed order,
 * awaiting each call before the next. Gathering and deserialization both write the same public
 * vars, so whichever ran last decides what an instance holds.
 */
package org.valnoria.areabook.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.data.entities.AreaNote
import org.valnoria.areabook.data.entities.BaseSyncEntity
import org.valnoria.areabook.data.entities.CDESignature
import org.valnoria.areabook.data.entities.CommitmentFollowup
import org.valnoria.areabook.data.entities.CommitmentSummary
import org.valnoria.areabook.data.entities.ConvertDataEntry
import org.valnoria.areabook.data.entities.CustomGroup
import org.valnoria.areabook.data.entities.DataPrivacyNotificationSent
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.data.entities.Fellowshipper
import org.valnoria.areabook.data.entities.FollowPerson
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.LessonSummary
import org.valnoria.areabook.data.entities.MergePeople
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.PersonAvailability
import org.valnoria.areabook.data.entities.PersonDrop
import org.valnoria.areabook.data.entities.PersonEvent
import org.valnoria.areabook.data.entities.PersonEventTeachingItem
import org.valnoria.areabook.data.entities.PersonFactor
import org.valnoria.areabook.data.entities.PersonGroup
import org.valnoria.areabook.data.entities.PersonOfferItem
import org.valnoria.areabook.data.entities.PersonPlanNote
import org.valnoria.areabook.data.entities.PersonReferral
import org.valnoria.areabook.data.entities.PersonReset
import org.valnoria.areabook.data.entities.PersonScore
import org.valnoria.areabook.data.entities.PersonSocialMedia
import org.valnoria.areabook.data.entities.PersonTag
import org.valnoria.areabook.data.entities.PersonTask
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.entities.PrincipleSummary
import org.valnoria.areabook.data.entities.Reassign
import org.valnoria.areabook.data.entities.RemovedPerson
import org.valnoria.areabook.data.entities.SacramentAttendance
import org.valnoria.areabook.data.entities.SacramentAttendanceSummary
import org.valnoria.areabook.data.entities.SavedFilter
import org.valnoria.areabook.data.entities.SendHouseholdReferral
import org.valnoria.areabook.data.entities.SendPrivacyNotification
import org.valnoria.areabook.data.entities.StoreCovenantPath
import org.valnoria.areabook.data.entities.SyncActionMessage
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.data.entities.TeachingItem
import org.valnoria.areabook.data.entities.ToggleOnline
import org.valnoria.areabook.data.entities.TrainingItemAction

/**
 * What a sync sends to the server (the changes gathered from the database) and what it gets back
 * (the entities to store, the ids the server replaced, the read-only summaries and the area's
 * details).
 */
class SyncCommands {
    /**
     * Outgoing lists are replaced wholesale by gatherChanges. An incoming list is null when its
     * key is missing or null in the JSON, and that null is what processSyncEntities skips on.
     */
    @Expose var households: List<Household>? = null
    /**
     * Each IdOverridePair list sits beside the entity list it belongs to and travels with that
     * list in processSyncEntities. Eleven entity lists have such a partner; every other type is
     * handed an empty list instead.
     */
    @Expose var householdIdOverrides: List<IdOverridePair>? = null
    /**
     * This is the one entity list typed as ArrayList; gatherChanges builds it as a fresh ArrayList
     * of people followed by removed people.
     */
    @Expose var contacts: ArrayList<Person>? = null
    @Expose var contactIdOverrides: List<IdOverridePair>? = null
    @Expose var personEvents: List<PersonEvent>? = null
    @Expose var personEventIdOverrides: List<IdOverridePair>? = null
    @Expose var events: List<Event>? = null
    /**
     * Serialized under the key personEventItems rather than the property name, so renaming the
     * property does not change the JSON.
     */
    @Expose @SerializedName("personEventItems") var personEventTeachingItems: List<PersonEventTeachingItem>? = null
    @Expose var personEventTeachingItemIdOverrides: List<IdOverridePair>? = null
    @Expose var fellowshippers: List<Fellowshipper>? = null
    @Expose var fellowShipperIdOverrides: List<IdOverridePair>? = null
    @Expose var teachingItems: List<TeachingItem>? = null
    @Expose var tasks: List<Task>? = null
    @Expose var personTasks: List<PersonTask>? = null
    @Expose var personTaskIdOverrides: List<IdOverridePair>? = null
    @Expose var personResets: List<PersonReset>? = null
    @Expose var personDrops: List<PersonDrop>? = null
    @Expose var personOfferItems: List<PersonOfferItem>? = null
    @Expose var personReferrals: List<PersonReferral>? = null
    @Expose var commitmentFollowups: List<CommitmentFollowup>? = null
    /**
     * Paired with commitmentFollowups in processSyncEntities, even though the names differ.
     */
    @Expose var commitmentIdOverrides: List<IdOverridePair>? = null
    @Expose var followPersons: List<FollowPerson>? = null
    @Expose var sendPrivacyNotifications: List<SendPrivacyNotification>? = null
    @Expose var notificationsSent: List<DataPrivacyNotificationSent>? = null
    /**
     * gatherChanges never assigns this list and hasChanges ignores it, but processSyncEntities
     * still passes it on whenever it is non-null.
     */
    @Expose var personScores: List<PersonScore>? = null
    @Expose var personPlanNotes: List<PersonPlanNote>? = null
    @Expose var personSocialMedias: List<PersonSocialMedia>? = null
    @Expose var sacramentAttendance: List<SacramentAttendance>? = null
    @Expose var sacramentAttendanceIdOverrides: List<IdOverridePair>? = null
    @Expose var merges: List<MergePeople>? = null
    @Expose var sendHouseholdReferralCommands: List<SendHouseholdReferral>? = null
    @Expose var baptismFormSignatures: List<CDESignature>? = null
    @Expose var reassignCommands: List<Reassign>? = null
    @Expose var onlineCommands: List<ToggleOnline>? = null
    /**
     * Serialized under the JSON key paths.
     */
    @Expose @SerializedName("paths") var storeCovenantPathCommands: List<StoreCovenantPath>? = null
    @Expose var areaNotes: List<AreaNote>? = null
    @Expose var baptismForms: List<ConvertDataEntry>? = null
    @Expose var groups: List<CustomGroup>? = null
    @Expose var personGroups: List<PersonGroup>? = null
    @Expose var personGroupIdOverrides: List<IdOverridePair>? = null
    @Expose var personTags: List<PersonTag>? = null
    @Expose var personTagIdOverrides: List<IdOverridePair>? = null
    /**
     * This list and its overrides below use the JSON keys preferredVisitTimes and
     * preferredVisitTimeIdOverrides.
     */
    @Expose @SerializedName("preferredVisitTimes") var personAvailabilities: List<PersonAvailability>? = null
    @Expose @SerializedName("preferredVisitTimeIdOverrides") var personAvailabilityIdOverrides: List<IdOverridePair>? = null
    @Expose var trainingItemActions: List<TrainingItemAction>? = null
    @Expose var savedFilters: List<SavedFilter>? = null
    @Expose var places: List<Place>? = null

    /**
     * The six lists from here to syncActionMessages are never gathered, checked or processed by
     * any method of this class.
     */
    @Expose var principleSummaries: List<PrincipleSummary>? = null
    @Expose var commitmentSummaries: List<CommitmentSummary>? = null
    @Expose var sacramentAttendanceSummary: List<SacramentAttendanceSummary>? = null
    @Expose var lessonSummary: List<LessonSummary>? = null
    @Expose var personFactors: List<PersonFactor>? = null
    @Expose var syncActionMessages: List<SyncActionMessage>? = null

    /**
     * Scalar settings and area details; no method here reads or writes them.
     */
    @Expose var autoUpdateDelaySeconds: Long? = null
    @Expose var lastSync: Long? = null
    @Expose var prosAreaId: Long? = null
    @Expose var prosAreaPhone: String? = null
    @Expose var prosAreaName: String? = null
    @Expose var missionName: String? = null

    /**
     * The entities alone, through syncCommandsProcessSyncEntitiesAction, in the order of the
     * overload below.
     */
    suspend fun processSyncEntities(processAction: suspend (syncEntities: List<BaseSyncEntity>) -> Unit) {
        // Adapts the two-argument overload. Each list and its overrides go to
        // syncCommandsProcessSyncEntitiesAction along with the caller's one-argument action, so
        // both overloads visit the lists in the same order.
        processSyncEntities { syncEntities, idOverridePairs ->
            syncCommandsProcessSyncEntitiesAction(syncEntities, idOverridePairs, processAction)
        }
    }

    /**
     * Each non-null list goes to processAction with its id overrides (an empty list where it has
     * none), parents before the rows that name them: households, then people, then the rest.
     */
    suspend fun processSyncEntities(processAction: suspend (syncEntities: List<BaseSyncEntity>, idOverridePairs: List<IdOverridePair>?) -> Unit) {
        // Each call is awaited before the next one starts. A null list is skipped, but an empty
        // list is still passed. Example: with households = [] and every other list null, the
        // action runs once, with [] and householdIdOverrides.
        households?.let { processAction(it, householdIdOverrides) }
        contacts?.let { processAction(it, contactIdOverrides) }
        personEvents?.let { processAction(it, personEventIdOverrides) }
        // Types with no override field get emptyList(). A type that has an override field but
        // whose override list is absent gets null, so the action can tell the two cases apart.
        events?.let { processAction(it, emptyList()) }
        personEventTeachingItems?.let { processAction(it, personEventTeachingItemIdOverrides) }
        fellowshippers?.let { processAction(it, fellowShipperIdOverrides) }
        teachingItems?.let { processAction(it, emptyList()) }
        tasks?.let { processAction(it, emptyList()) }
        personTasks?.let { processAction(it, personTaskIdOverrides) }
        personResets?.let { processAction(it, emptyList()) }
        personDrops?.let { processAction(it, emptyList()) }
        personOfferItems?.let { processAction(it, emptyList()) }
        personReferrals?.let { processAction(it, emptyList()) }
        commitmentFollowups?.let { processAction(it, commitmentIdOverrides) }
        followPersons?.let { processAction(it, emptyList()) }
        sendPrivacyNotifications?.let { processAction(it, emptyList()) }
        notificationsSent?.let { processAction(it, emptyList()) }
        personScores?.let { processAction(it, emptyList()) }
        personPlanNotes?.let { processAction(it, emptyList()) }
        personSocialMedias?.let { processAction(it, emptyList()) }
        sacramentAttendance?.let { processAction(it, sacramentAttendanceIdOverrides) }
        merges?.let { processAction(it, emptyList()) }
        sendHouseholdReferralCommands?.let { processAction(it, emptyList()) }
        baptismFormSignatures?.let { processAction(it, emptyList()) }
        reassignCommands?.let { processAction(it, emptyList()) }
        onlineCommands?.let { processAction(it, emptyList()) }
        storeCovenantPathCommands?.let { processAction(it, emptyList()) }
        areaNotes?.let { processAction(it, emptyList()) }
        baptismForms?.let { processAction(it, emptyList()) }
        groups?.let { processAction(it, emptyList()) }
        personGroups?.let { processAction(it, personGroupIdOverrides) }
        personTags?.let { processAction(it, personTagIdOverrides) }
        personAvailabilities?.let { processAction(it, personAvailabilityIdOverrides) }
        trainingItemActions?.let { processAction(it, emptyList()) }
        savedFilters?.let { processAction(it, emptyList()) }
        places?.let { processAction(it, emptyList()) }
    }

    /**
     * Fills every sent list with the rows that have pending sync actions; removed people go with
     * the contacts.
     */
    suspend fun gatherChanges(changeGatherer: ChangeGatherer) {
        // Each assignment replaces the earlier list, and the gathers run one after another. Id
        // overrides, personScores, the summaries and the area fields keep whatever they held
        // before.
        households = changeGatherer.gather<Household>()
        // Person rows come first, then RemovedPerson rows. When neither type has pending rows, the
        // result is an empty list, not null.
        contacts = ArrayList(changeGatherer.gather<Person>() + changeGatherer.gather<RemovedPerson>())
        events = changeGatherer.gather<Event>()
        personEvents = changeGatherer.gather<PersonEvent>()
        personEventTeachingItems = changeGatherer.gather<PersonEventTeachingItem>()
        fellowshippers = changeGatherer.gather<Fellowshipper>()
        teachingItems = changeGatherer.gather<TeachingItem>()
        tasks = changeGatherer.gather<Task>()
        personTasks = changeGatherer.gather<PersonTask>()
        personResets = changeGatherer.gather<PersonReset>()
        personDrops = changeGatherer.gather<PersonDrop>()
        personOfferItems = changeGatherer.gather<PersonOfferItem>()
        personReferrals = changeGatherer.gather<PersonReferral>()
        commitmentFollowups = changeGatherer.gather<CommitmentFollowup>()
        followPersons = changeGatherer.gather<FollowPerson>()
        sendPrivacyNotifications = changeGatherer.gather<SendPrivacyNotification>()
        notificationsSent = changeGatherer.gather<DataPrivacyNotificationSent>()
        personPlanNotes = changeGatherer.gather<PersonPlanNote>()
        personSocialMedias = changeGatherer.gather<PersonSocialMedia>()
        sacramentAttendance = changeGatherer.gather<SacramentAttendance>()
        merges = changeGatherer.gather<MergePeople>()
        sendHouseholdReferralCommands = changeGatherer.gather<SendHouseholdReferral>()
        baptismFormSignatures = changeGatherer.gather<CDESignature>()
        reassignCommands = changeGatherer.gather<Reassign>()
        onlineCommands = changeGatherer.gather<ToggleOnline>()
        storeCovenantPathCommands = changeGatherer.gather<StoreCovenantPath>()
        areaNotes = changeGatherer.gather<AreaNote>()
        baptismForms = changeGatherer.gather<ConvertDataEntry>()
        groups = changeGatherer.gather<CustomGroup>()
        personGroups = changeGatherer.gather<PersonGroup>()
        personTags = changeGatherer.gather<PersonTag>()
        personAvailabilities = changeGatherer.gather<PersonAvailability>()
        trainingItemActions = changeGatherer.gather<TrainingItemAction>()
        savedFilters = changeGatherer.gather<SavedFilter>()
        places = changeGatherer.gather<Place>()
    }

    /**
     * Returns true as soon as any of the 35 lists that gatherChanges fills is non-null and
     * non-empty. On a fresh instance every entry is null, so the result is false.
     */
    fun hasChanges(): Boolean {
        return listOf(
            households,
            contacts,
            events,
            personEvents,
            personEventTeachingItems,
            fellowshippers,
            teachingItems,
            tasks,
            personTasks,
            personResets,
            personDrops,
            personOfferItems,
            personReferrals,
            commitmentFollowups,
            followPersons,
            sendPrivacyNotifications,
            notificationsSent,
            personPlanNotes,
            personSocialMedias,
            sacramentAttendance,
            merges,
            sendHouseholdReferralCommands,
            baptismFormSignatures,
            reassignCommands,
            onlineCommands,
            storeCovenantPathCommands,
            areaNotes,
            baptismForms,
            groups,
            personGroups,
            personTags,
            personAvailabilities,
            trainingItemActions,
            savedFilters,
            places,
        ).any {
            // The == true comparison turns a null list into false rather than a nullable Boolean.
            it?.isNotEmpty() == true
        }
    }
}
