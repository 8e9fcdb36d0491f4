/*
 * Copies an EventPresenter's editing state into an Android Bundle and reads it back, so the
 * presenter can be rebuilt from saved instance state. Both save and restore first delegate to the
 * person-selection parent saver. They then write or read each field under a string key through one
 * shared InjectionHelper. The keys in both methods have to match exactly, and each value must be
 * read back with the same accessor kind it was written with.
 */
package org.valnoria.areabook.view.events

import android.os.Bundle
import java.time.DayOfWeek
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.event.EventMonthlyRepeatType
import org.valnoria.areabook.data.dto.event.EventRepeatableInfo
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.view.edit.`PersonSelectionEditPresenter$$StateSaver`
import org.valnoria.areabook.view.events.repeat.EventRepeatType

/**
 * The type parameter lets subclasses of EventPresenter reuse this saver, and the inherited save
 * and restore handle the parent's state.
 */
class `EventPresenter$$StateSaver`<T : EventPresenter> : `PersonSelectionEditPresenter$$StateSaver`<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The helper is built with this class's qualified name and the bundler map, and every put
         * and get below goes through it.
         */
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.events.EventPresenter\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        // Calling super first keeps the parent's entries in the same bundle, so the keys here must
        // not collide with the parent's keys.
        super.save(target, state)
        with(HELPER) {
            putBoolean(state, "AnyPersonNotFullAbpPrivacyLevel", target.anyPersonNotFullAbpPrivacyLevel)
            putSerializable(state, "ContentToAdd", target.contentToAdd)
            putSerializable(state, "ContentToRemove", target.contentToRemove)
            putBoolean(state, "DateInitiallySet", target.dateInitiallySet)
            putBoolean(state, "EventLoaded", target.eventLoaded)
            putStringArrayList(state, "EventMembersPersonIds", target.eventMembersPersonIds)
            putStringArrayList(state, "EventPeoplePersonIds", target.eventPeoplePersonIds)
            putBoolean(state, "IgnoreConflictingEvent", target.ignoreConflictingEvent)
            putSerializable(state, "OriginalRepeatableInfo", target.originalRepeatableInfo)
            putString(state, "PersonIdToAddContent", target.personIdToAddContent)
            putString(state, "PersonIdToDelete", target.personIdToDelete)
            putStringArrayList(state, "RemovedEventPeoplePersonIds", target.removedEventPeoplePersonIds)
            putInt(state, "RepeatEventChangesChoiceIndex", target.repeatEventChangesChoiceIndex)
            putString(state, "RepeatingId", target.repeatingId)
            putSerializable(state, "SavedSelectedCommitmentsMap", target.savedSelectedCommitmentsMap)
            putSerializable(state, "SavedSelectedContentMap", target.savedSelectedContentMap)
            putSerializable(state, "SavedSelectedPrinciplesMap", target.savedSelectedPrinciplesMap)
            putSerializable(state, "SelectedMonthlyRepeatType", target.selectedMonthlyRepeatType)
            // The boxed accessor stores a Long object rather than a primitive, so putBoxedLong
            // here and getBoxedLong in restore must stay paired.
            putBoxedLong(state, "SelectedNotificationMinutes", target.selectedNotificationMinutes)
            putSerializable(state, "SelectedRepeatDaysOfWeek", target.selectedRepeatDaysOfWeek)
            putInt(state, "SelectedRepeatInterval", target.selectedRepeatInterval)
            putSerializable(state, "SelectedRepeatType", target.selectedRepeatType)
            putBoolean(state, "ViewStateSaved", target.viewStateSaved)
        }
    }

    override fun restore(target: T, state: Bundle) {
        // This restores the parent's fields before this class sets its own, which mirrors the
        // order used in save.
        super.restore(target, state)
        with(HELPER) {
            target.anyPersonNotFullAbpPrivacyLevel = getBoolean(state, "AnyPersonNotFullAbpPrivacyLevel")
            // Generic casts are unchecked at runtime, so only the outer ArrayList type is
            // verified, and a wrong element type would surface later when an item is used.
            target.contentToAdd = getSerializable(state, "ContentToAdd") as ArrayList<TeachingItemInfo>
            // Nullable casts like this one accept an absent value, while non-null casts such as
            // the list above throw if the entry is missing or null.
            target.contentToRemove = getSerializable(state, "ContentToRemove") as TeachingItemInfo?
            target.dateInitiallySet = getBoolean(state, "DateInitiallySet")
            target.eventLoaded = getBoolean(state, "EventLoaded")
            target.eventMembersPersonIds = getStringArrayList(state, "EventMembersPersonIds")
            target.eventPeoplePersonIds = getStringArrayList(state, "EventPeoplePersonIds")
            target.ignoreConflictingEvent = getBoolean(state, "IgnoreConflictingEvent")
            target.originalRepeatableInfo = getSerializable(state, "OriginalRepeatableInfo") as EventRepeatableInfo
            target.personIdToAddContent = getString(state, "PersonIdToAddContent")
            target.personIdToDelete = getString(state, "PersonIdToDelete")
            target.removedEventPeoplePersonIds = getStringArrayList(state, "RemovedEventPeoplePersonIds")
            target.repeatEventChangesChoiceIndex = getInt(state, "RepeatEventChangesChoiceIndex")
            target.repeatingId = getString(state, "RepeatingId")
            // The HashMap casts likewise check only the map class, and the string keys and
            // ArrayList values are assumed to be as save wrote them.
            target.savedSelectedCommitmentsMap = getSerializable(state, "SavedSelectedCommitmentsMap") as java.util.HashMap<String, ArrayList<IdName>>
            target.savedSelectedContentMap = getSerializable(state, "SavedSelectedContentMap") as java.util.HashMap<String, ArrayList<TeachingItemInfo>>
            target.savedSelectedPrinciplesMap = getSerializable(state, "SavedSelectedPrinciplesMap") as java.util.HashMap<String, ArrayList<TeachingItemInfo>>
            target.selectedMonthlyRepeatType = getSerializable(state, "SelectedMonthlyRepeatType") as EventMonthlyRepeatType?
            target.selectedNotificationMinutes = getBoxedLong(state, "SelectedNotificationMinutes")
            target.selectedRepeatDaysOfWeek = getSerializable(state, "SelectedRepeatDaysOfWeek") as ArrayList<DayOfWeek>
            target.selectedRepeatInterval = getInt(state, "SelectedRepeatInterval")
            target.selectedRepeatType = getSerializable(state, "SelectedRepeatType") as EventRepeatType
            target.viewStateSaved = getBoolean(state, "ViewStateSaved")
        }
    }
}
