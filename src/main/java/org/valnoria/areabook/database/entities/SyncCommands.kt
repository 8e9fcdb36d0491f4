/*
 * Carries one sync exchange as a Gson payload: one nullable list per entity or command type, lists
 * of IdOverridePair keyed to some of them, and a few scalar values. On the sending side,
 * gatherChanges fills the entity lists from a ChangeGatherer, and hasChanges tells whether
 * anything was collected. On the receiving side, processSyncEntities walks the non-null lists in a
 * fixed order and hands each one to a callback, together with its override list when one exists.
 * hasOverriddenIds reports whether any override list holds pairs.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.core.data.dto.IdOverridePair

class SyncCommands {
    @Expose
    var sendPrivacyNotifications: List<SendPrivacyNotification>? = null

    @Expose
    var notificationsSent: List<DataPrivacyNotificationSent>? = null

    @Expose
    var savedFilters: List<SavedFilter>? = null

    @Expose
    var eventSnoozes: List<EventSnooze>? = null

    /**
     * Passed by processSyncEntities alongside fellowshippers, and counted by hasOverriddenIds.
     */
    @Expose
    var fellowShipperIdOverrides: List<IdOverridePair>? = null

    @Expose
    var fellowshippers: List<Fellowshipper>? = null

    @Expose
    var personEvents: List<PersonEvent>? = null

    @Expose
    var events: List<Event>? = null

    @Expose
    var teachingItems: List<TeachingItem>? = null

    @Expose
    var personTasks: List<PersonTask>? = null

    @Expose
    var tasks: List<Task>? = null

    @Expose
    var personResets: List<PersonReset>? = null

    @Expose
    var personDrops: List<PersonDrop>? = null

    @Expose
    var personOfferItems: List<PersonOfferItem>? = null

    @Expose
    var personReferrals: List<PersonReferral>? = null

    @Expose
    var followPersons: List<FollowPerson>? = null

    @Expose
    var commitmentFollowups: List<CommitmentFollowup>? = null

    @Expose
    var personScores: List<PersonScore>? = null

    /**
     * Paired with contacts in processSyncEntities; hasOverriddenIds also counts it.
     */
    @Expose
    var contactIdOverrides: List<IdOverridePair>? = null

    /**
     * Typed as ArrayList rather than List because gatherChanges builds it as an ArrayList and
     * later replaces it with the contacts plus the removed people.
     */
    @Expose
    var contacts: ArrayList<Person>? = null

    @Expose
    var merges: List<MergePeople>? = null

    @Expose
    var reassignCommands: List<Reassign>? = null

    @Expose
    var onlineCommands: List<ToggleOnline>? = null

    /**
     * The JSON key is "paths", so renaming this property does not change the wire format, but
     * changing the annotation does.
     */
    @Expose
    @SerializedName("paths")
    var storeCovenantPathCommands: List<StoreCovenantPath>? = null

    @Expose
    var areaNotes: List<AreaNote>? = null

    @Expose
    var sendHouseholdReferralCommands: List<SendHouseholdReferral>? = null

    @Expose
    var baptismFormSignatures: List<CDESignature>? = null

    @Expose
    var baptismForms: List<ConvertDataEntry>? = null

    @Expose
    var sacramentInvitations: List<SacramentInvitation>? = null

    @Expose
    var sacramentInvitationGoals: List<SacramentInvitationGoal>? = null

    @Expose
    var sacramentAttendance: List<SacramentAttendance>? = null

    @Expose
    var sacramentAttendanceSummary: List<SacramentAttendanceSummary>? = null

    @Expose
    var commitmentIdOverrides: List<IdOverridePair>? = null

    @Expose
    var personEventIdOverrides: List<IdOverridePair>? = null

    @Expose
    var personEventTeachingItemIdOverrides: List<IdOverridePair>? = null

    @Expose
    var personTaskIdOverrides: List<IdOverridePair>? = null

    @Expose
    var sacramentAttendanceIdOverrides: List<IdOverridePair>? = null

    @Expose
    var sacramentInvitationIdOverrides: List<IdOverridePair>? = null

    @Expose
    var groups: List<CustomGroup>? = null

    @Expose
    var personGroups: List<PersonGroup>? = null

    @Expose
    var personGroupIdOverrides: List<IdOverridePair>? = null

    @Expose
    var personTags: List<PersonTag>? = null

    @Expose
    var personTagIdOverrides: List<IdOverridePair>? = null

    /**
     * Serialized as "preferredVisitTimes"; the property name is used only in Kotlin.
     */
    @Expose
    @SerializedName("preferredVisitTimes")
    var personAvailabilities: List<PersonAvailability>? = null

    /**
     * Serialized as "preferredVisitTimeIdOverrides", and paired with personAvailabilities in
     * processSyncEntities.
     */
    @Expose
    @SerializedName("preferredVisitTimeIdOverrides")
    var personAvailabilityIdOverrides: List<IdOverridePair>? = null

    /**
     * Within this class, this list and goalPlanPersonIdOverrides are read only by
     * hasOverriddenIds; processSyncEntities never passes them to its callback.
     */
    @Expose
    var goalPersonIdOverrides: List<IdOverridePair>? = null

    @Expose
    var goalPlanPersonIdOverrides: List<IdOverridePair>? = null

    @Expose
    var personPlanNotes: List<PersonPlanNote>? = null

    @Expose
    var personSocialMedias: List<PersonSocialMedia>? = null

    /**
     * Counted by hasChanges, but neither gatherChanges nor processSyncEntities reads or writes it.
     */
    @Expose
    var keyIndicatorGoals: List<KeyIndicatorGoal>? = null

    /**
     * These scalar fields are filled only when a payload is deserialized; none of the methods here
     * read them, and hasChanges ignores them.
     */
    @Expose
    var autoUpdateDelaySeconds: Long? = null

    @Expose
    var lastSync: Long? = null

    @Expose
    var prosAreaId: Long? = null

    @Expose
    var prosAreaPhone: String? = null

    @Expose
    var prosAreaName: String? = null

    @Expose
    var households: List<Household>? = null

    @Expose
    var trainingItemActions: List<TrainingItemAction>? = null

    @Expose
    var householdIdOverrides: List<IdOverridePair>? = null

    @Expose
    var syncActionMessages: List<SyncActionMessage>? = null

    @Expose
    var missionName: String? = null

    @Expose
    var socialInteractionPersonInfo: List<SocialInteractionPersonInfo>? = null

    @Expose
    var referralViews: List<ReferralView>? = null

    @Expose
    var campaignSubscriptions: List<CampaignSubscription>? = null

    /**
     * Serialized as "personEventItems"; processSyncEntities pairs it with
     * personEventTeachingItemIdOverrides.
     */
    @Expose
    @SerializedName("personEventItems")
    var personEventTeachingItems: List<PersonEventTeachingItem>? = null

    /**
     * Walked by processSyncEntities and counted by hasChanges, but gatherChanges does not assign
     * it, so it keeps whatever value it already had.
     */
    @Expose
    var places: List<Place>? = null

    /**
     * This overload takes a one-argument lambda that ignores the id overrides. It runs through the
     * two-argument overload, so both overloads follow the same order.
     */
    suspend fun processSyncEntities(processAction: suspend (syncEntities: List<BaseSyncEntity>) -> Unit) {
        // Typed explicitly so the call below resolves to the two-argument overload
        val suspendAction: suspend (syncEntities: List<Any>, idMap: List<*>?) -> Unit = { syncEntities, _ ->
            @Suppress("UNCHECKED_CAST")
            processAction.invoke(syncEntities as List<BaseSyncEntity>)
        }
        processSyncEntities(suspendAction)
    }

    /**
     * Calls processAction once per non-null list, one call after another in the order written, and
     * each call is awaited before the next starts. A null list is skipped, but an empty list is
     * still passed. Lists with no override field get an empty list as the second argument, while
     * an override field itself may be null. Example: if households is null and
     * householdIdOverrides holds two pairs, those pairs never reach processAction.
     */
    suspend fun processSyncEntities(processAction: suspend (syncEntities: List<Any>, idMap: List<*>?) -> Unit) {
        // apply makes the list the receiver, so this inside the block is the list itself rather
        // than the SyncCommands.
        households?.apply {
            processAction(this, householdIdOverrides)
        }

        contacts?.apply {
            processAction(this, contactIdOverrides)
        }

        personEvents?.apply {
            processAction(this, personEventIdOverrides)
        }

        // Lists without overrides get emptyList instead of null, so for these types the callback
        // never sees a null second argument.
        events?.apply {
            processAction(this, emptyList<Any>())
        }

        // Person event teaching items come after both personEvents and events in this walk.
        personEventTeachingItems?.apply {
            processAction(this, personEventTeachingItemIdOverrides)
        }

        fellowshippers?.apply {
            processAction(this, fellowShipperIdOverrides)
        }

        teachingItems?.apply {
            processAction(this, emptyList<Any>())
        }

        tasks?.apply {
            processAction(this, emptyList<Any>())
        }

        personTasks?.apply {
            processAction(this, personTaskIdOverrides)
        }

        personResets?.apply {
            processAction(this, emptyList<Any>())
        }

        personDrops?.apply {
            processAction(this, emptyList<Any>())
        }

        personOfferItems?.apply {
            processAction(this, emptyList<Any>())
        }

        personReferrals?.apply {
            processAction(this, emptyList<Any>())
        }

        commitmentFollowups?.apply {
            processAction(this, commitmentIdOverrides)
        }

        followPersons?.apply {
            processAction(this, emptyList<Any>())
        }

        sendPrivacyNotifications?.apply {
            processAction(this, emptyList<Any>())
        }

        notificationsSent?.apply {
            processAction(this, emptyList<Any>())
        }

        // personScores is walked here, but gatherChanges never fills it, and hasChanges does not
        // count it.
        personScores?.apply {
            processAction(this, emptyList<Any>())
        }

        personPlanNotes?.apply {
            processAction(this, emptyList<Any>())
        }

        personSocialMedias?.apply {
            processAction(this, emptyList<Any>())
        }

        // Sacrament attendance is walked before sacramentInvitations, each paired with its own
        // override list.
        sacramentAttendance?.apply {
            processAction(this, sacramentAttendanceIdOverrides)
        }

        sacramentInvitations?.apply {
            processAction(this, sacramentInvitationIdOverrides)
        }

        sacramentInvitationGoals?.apply {
            processAction(this, emptyList<Any>())
        }

        merges?.apply {
            processAction(this, emptyList<Any>())
        }

        sendHouseholdReferralCommands?.apply {
            processAction(this, emptyList<Any>())
        }

        baptismFormSignatures?.apply {
            processAction(this, emptyList<Any>())
        }

        reassignCommands?.apply {
            processAction(this, emptyList<Any>())
        }

        onlineCommands?.apply {
            processAction(this, emptyList<Any>())
        }

        storeCovenantPathCommands?.apply {
            processAction(this, emptyList<Any>())
        }

        areaNotes?.apply {
            processAction(this, emptyList<Any>())
        }

        baptismForms?.apply {
            processAction(this, emptyList<Any>())
        }

        groups?.apply {
            processAction(this, emptyList<Any>())
        }

        personGroups?.apply {
            processAction(this, personGroupIdOverrides)
        }

        personTags?.apply {
            processAction(this, personTagIdOverrides)
        }

        personAvailabilities?.apply {
            processAction(this, personAvailabilityIdOverrides)
        }

        trainingItemActions?.apply {
            processAction(this, emptyList<Any>())
        }

        savedFilters?.apply {
            processAction(this, emptyList<Any>())
        }

        eventSnoozes?.apply {
            processAction(this, emptyList<Any>())
        }

        referralViews?.apply {
            processAction(this, emptyList<Any>())
        }

        places?.apply {
            processAction(this, emptyList<Any>())
        }
    }

    /**
     * Replaces each listed field with the result of gather for one entity class, one suspended
     * call at a time. Fields it does not assign (personScores, keyIndicatorGoals, places, the
     * override lists and the scalars) keep their earlier values, so a reused instance may still
     * carry stale data in them.
     */
    suspend fun gatherChanges(changeGatherer: ChangeGatherer) {
        households = changeGatherer.gather(Household::class.java)
        // The gathered people are copied into a new ArrayList to fit the ArrayList type of
        // contacts; the same copy is reused when the removed people are appended at the end.
        val gatheredContacts = ArrayList(changeGatherer.gather(Person::class.java))
        // This assignment is temporary; the final statement of the method replaces contacts with
        // the people plus the removed people.
        contacts = gatheredContacts

        events = changeGatherer.gather(Event::class.java)

        personEvents = changeGatherer.gather(PersonEvent::class.java)

        personEventTeachingItems = changeGatherer.gather(PersonEventTeachingItem::class.java)

        fellowshippers = changeGatherer.gather(Fellowshipper::class.java)

        teachingItems = changeGatherer.gather(TeachingItem::class.java)

        tasks = changeGatherer.gather(Task::class.java)


        personTasks = changeGatherer.gather(PersonTask::class.java)

        personResets = changeGatherer.gather(PersonReset::class.java)

        personDrops = changeGatherer.gather(PersonDrop::class.java)

        personOfferItems = changeGatherer.gather(PersonOfferItem::class.java)

        personReferrals = changeGatherer.gather(PersonReferral::class.java)

        commitmentFollowups = changeGatherer.gather(CommitmentFollowup::class.java)

        followPersons = changeGatherer.gather(FollowPerson::class.java)

        sendPrivacyNotifications = changeGatherer.gather(SendPrivacyNotification::class.java)

        notificationsSent = changeGatherer.gather(DataPrivacyNotificationSent::class.java)

        personPlanNotes = changeGatherer.gather(PersonPlanNote::class.java)

        personSocialMedias = changeGatherer.gather(PersonSocialMedia::class.java)

        sacramentAttendance = changeGatherer.gather(SacramentAttendance::class.java)

        sacramentInvitations = changeGatherer.gather(SacramentInvitation::class.java)

        sacramentInvitationGoals = changeGatherer.gather(SacramentInvitationGoal::class.java)

        merges = changeGatherer.gather(MergePeople::class.java)

        sendHouseholdReferralCommands = changeGatherer.gather(SendHouseholdReferral::class.java)

        baptismFormSignatures = changeGatherer.gather(CDESignature::class.java)

        reassignCommands = changeGatherer.gather(Reassign::class.java)

        onlineCommands = changeGatherer.gather(ToggleOnline::class.java)

        storeCovenantPathCommands = changeGatherer.gather(StoreCovenantPath::class.java)

        areaNotes = changeGatherer.gather(AreaNote::class.java)

        baptismForms = changeGatherer.gather(ConvertDataEntry::class.java)

        groups = changeGatherer.gather(CustomGroup::class.java)

        personGroups = changeGatherer.gather(PersonGroup::class.java)

        personTags = changeGatherer.gather(PersonTag::class.java)

        personAvailabilities = changeGatherer.gather(PersonAvailability::class.java)

        trainingItemActions = changeGatherer.gather(TrainingItemAction::class.java)

        savedFilters = changeGatherer.gather(SavedFilter::class.java)

        eventSnoozes = changeGatherer.gather(EventSnooze::class.java)

        referralViews = changeGatherer.gather(ReferralView::class.java)

        // Removed people are gathered as their own class, but they travel inside contacts rather
        // than in a field of their own.
        val removedPeople = changeGatherer.gather(RemovedPerson::class.java)

        // The sum builds a new list, so gatheredContacts is left unchanged. Example: 3 people and
        // 1 removed person give contacts 4 entries. The result fits ArrayList<Person> only because
        // RemovedPerson is a subtype of Person.
        contacts = ArrayList(gatheredContacts + removedPeople)
    }

    /**
     * True when at least one entity list in this set is non-null and holds an element. It counts
     * keyIndicatorGoals and places, but not personScores, the override lists or the scalars.
     * Example: if every list is null except an empty savedFilters and a one-element places, the
     * result is true.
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
            sacramentInvitations,
            sacramentInvitationGoals,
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
            eventSnoozes,
            keyIndicatorGoals,
            places,
        ).any {
            // A null list makes it?.isNotEmpty() null, and null == true is false, so null and
            // empty lists count the same.
            it?.isNotEmpty() == true
        }
    }

    /**
     * Checks every IdOverridePair list in the class, including the two goal lists that
     * processSyncEntities never passes on. The result is true as soon as any one of them holds a
     * pair.
     */
    fun hasOverriddenIds(): Boolean {
        return listOf(
            householdIdOverrides,
            contactIdOverrides,
            fellowShipperIdOverrides,
            personEventIdOverrides,
            commitmentIdOverrides,
            personEventTeachingItemIdOverrides,
            personTaskIdOverrides,
            personGroupIdOverrides,
            goalPersonIdOverrides,
            goalPlanPersonIdOverrides,
            personTagIdOverrides,
            personAvailabilityIdOverrides,
            sacramentAttendanceIdOverrides,
            sacramentInvitationIdOverrides,
        ).any {
            it?.isNotEmpty() == true
        }
    }
}
