/*
 * Brings stored preferences, saved person filters and database content up to the current data
 * format when the app starts after an install or update. attemptDataUpgradesIfNeeded reads the
 * stored upgrade version and then runs each private upgradeData step whose number is above it,
 * oldest first, before recording the new version. Several steps block the caller until they
 * finish. Others launch work on processScope with Dispatchers.IO and return at once, so the
 * version can be recorded before that work completes.
 */
package org.valnoria.areabook.util

import androidx.core.app.NotificationManagerCompat
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.valnoria.areabook.R
import org.valnoria.areabook.core.DefaultNotificationMinutes
import org.valnoria.areabook.core.processScope
import org.valnoria.areabook.core.versionName
import org.valnoria.areabook.core.data.dto.calendar.CalendarType
import org.valnoria.areabook.core.data.dto.filter.person.FilterAddressOption
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.StandardFilterType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.PhoneType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.upgrade.DataUpgradeAnalyticEvent
import org.valnoria.areabook.core.domain.calendar.CalendarPreferences
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService
import org.valnoria.areabook.core.domain.group.GroupService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.principles.PrincipleService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.filter.loaders.PersonFilterItemLoaderFactory
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.person.filter.filterSectionKey
import org.valnoria.areabook.core.person.filter.isChecked
import org.valnoria.areabook.core.person.filter.sectionHasUncheckedItems
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.entities.PrincipleLesson
import org.valnoria.ldsaccount.prefs.PinUtil

class DataUpgradeService(
    private val preferences: Preferences,
    private val calendarPreferences: CalendarPreferences,
    private val syncPreferences: SyncPreferences,
    private val filterSettingsService: PersonFilterSettingsService,
    private val personFilterItemLoaderFactory: PersonFilterItemLoaderFactory,
    private val groupService: GroupService,
    private val principleService: PrincipleService,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val pinUtil: PinUtil,
    private val personService: PersonService,
) {

    /**
     * Decides from the stored upgrade version which steps run, then stores the current version. On
     * a fresh install (no stored version) it only writes defaults and selects the Status standard
     * filter, so no upgrader ever runs for new users. Each guard is checked on its own rather than
     * as an else chain, so a device stored at 12.0 runs steps 13 through 18, six in all. A stored
     * value above 18.0 runs no step, but it still posts the analytics event and rewrites the
     * stored value to 18.0.
     */
    fun attemptDataUpgradesIfNeeded() {
        val lastDataUpgradeServiceVersion = preferences.dataUpgradeServiceVersion
        val currentDataUpgradeServiceVersion = 18.0F

        if (lastDataUpgradeServiceVersion == null) {
            Logs.d("No data upgrade needed - no previous version")
            preferences.dataUpgradeServiceVersion = currentDataUpgradeServiceVersion
            calendarPreferences.defaultEventNotificationTime = DefaultNotificationMinutes
            preferences.appVersion = versionName
            filterSettingsService.selectStandardFilter(StandardFilterType.Status)
            return
        }
        // This runs before the equal-version early return, so a new app version clears the sync
        // upgrade flag even when no data upgrade is pending.
        if (preferences.appVersion != versionName) {
            preferences.appVersion = versionName

            // Clear the upgrade flag for the newly installed app version
            syncPreferences.upgradeNeeded = false
        }

        if (currentDataUpgradeServiceVersion == lastDataUpgradeServiceVersion) {
            return // No upgrade needed
        }
        // Start and end times cover only the steps' synchronous parts, because launched coroutines
        // are not awaited.
        val startTime = Instant.now().toEpochMilli()

        if (lastDataUpgradeServiceVersion < 8) {
            upgradeData_8_0()
        }
        if (lastDataUpgradeServiceVersion < 9) {
            upgradeData_9_0()
        }
        if (lastDataUpgradeServiceVersion < 10) {
            upgradeData_10_0()
        }
        if (lastDataUpgradeServiceVersion < 11) {
            upgradeData_11_0()
        }
        if (lastDataUpgradeServiceVersion < 12) {
            upgradeData_12_0()
        }
        if (lastDataUpgradeServiceVersion < 13) {
            upgradeData_13_0()
        }
        if (lastDataUpgradeServiceVersion < 14) {
            upgradeData_14_0()
        }
        if (lastDataUpgradeServiceVersion < 15) {
            upgradeData_15_0()
        }
        if (lastDataUpgradeServiceVersion < 16) {
            upgradeData_16_0()
        }
        if (lastDataUpgradeServiceVersion < 17) {
            upgradeData_17_0()
        }
        if (lastDataUpgradeServiceVersion < 18) {
            upgradeData_18_0()
        }

        val endTime = Instant.now().toEpochMilli()
        Analytics.postEvent(DataUpgradeAnalyticEvent(startTime, endTime))

        // Written last, so a crash in a synchronous step leaves the old version and every step
        // runs again on the next start. A failure inside a launched coroutine is only logged, and
        // because the version is already stored, that step is not retried.
        preferences.dataUpgradeServiceVersion = currentDataUpgradeServiceVersion
    }

    /**
     * Clears the phone-type NONE and address NO_ADDRESS check states in saved filters whose old
     * "only" toggles were on. Each changed filter is saved asynchronously.
     */
    private fun upgradeData_8_0() {
        // Remove phone number and street address filters, if previously selected.
        val filterList = filterSettingsService.loadedSavedFiltersCopy
        // The loop iterates over a copy, and each filter is fetched again by id before its
        // settings are changed in place.
        for (savedFilter in filterList) {
            val loadedFilter = filterSettingsService.getSavedFilter(savedFilter.id)
            var save = false

            // Remove phone-number requirement
            if (true == loadedFilter.filterSettings.isToggleChecked("phone_numbers_only")) {
                PersonFilterSectionType.Phone.setChecked(loadedFilter.filterSettings, PhoneType.NONE, false)
                save = true
            }

            // Remove street-address requirement
            if (true == loadedFilter.filterSettings.isToggleChecked("street_addresses_only")) {
                PersonFilterSectionType.Address.setChecked(loadedFilter.filterSettings, FilterAddressOption.NO_ADDRESS, false)
                save = true
            }

            if (save) {
                processScope.launch(Dispatchers.IO) {
                    filterSettingsService.saveSavedFilter(loadedFilter)
                }
            }
        }
    }

    /**
     * Runs for each saved filter, in each section whose item list can change.
     */
    private fun upgradeData_9_0() {
        // For sections that have unchecked items, mark every loaded item that has no stored
        // check state as checked
        val filterList = filterSettingsService.loadedSavedFiltersCopy
        for (savedFilter in filterList) {
            val loadedFilter = filterSettingsService.getSavedFilter(savedFilter.id)
            val filterSettings = loadedFilter.filterSettings
            var save = false

            // Walk through each filter section type that has loadable items
            for (personFilterSectionType in PersonFilterSectionType.entries.filter { it.itemListCanChange }) {
                // If a section already has unchecked items, items added later would otherwise have
                // no stored state. This step loads the section's current items and marks only
                // those with a null state as checked. Items explicitly unchecked (false) keep that
                // state.
                if (personFilterSectionType.sectionHasUncheckedItems(filterSettings)) {
                    // runBlocking holds the calling thread until the loader returns, so
                    // filterSettings is complete before the save below is queued.
                    runBlocking(Dispatchers.IO) {
                        val filterItemLoader = personFilterItemLoaderFactory.getFilterItemLoader(personFilterSectionType)
                        val filterItemDtoList = filterItemLoader.loadItems()
                        for (filterItemDto in filterItemDtoList) {
                            if (null == filterSettings.isSectionValueChecked(personFilterSectionType.filterSectionKey,
                                    filterItemDto.value.filterValueKey)
                            ) {
                                personFilterSectionType.setChecked(filterSettings, filterItemDto.value, true)
                            }
                        }
                    }
                    // Set whenever the section qualifies, even if no item had a null state, so
                    // such filters are saved anyway.
                    save = true
                }
            }

            if (save) {
                processScope.launch(Dispatchers.IO) {
                    filterSettingsService.saveSavedFilter(loadedFilter)
                }
            }
        }
    }

    /**
     * Moves the old calendar menu choice into calendarPreferences. For example, "week" becomes
     * CalendarType.Week and any unrecognised string becomes Day. The old key is then set to null
     * so this mapping cannot apply again.
     */
    private fun upgradeData_10_0() {
        val lastSelectedMenuActionType = preferences.getString("calendar_last_selected_menu_action_type")
        if (lastSelectedMenuActionType != null) {
            val calendarType = when (lastSelectedMenuActionType) {
                "schedule" -> CalendarType.Schedule
                "week" -> CalendarType.Week
                else -> CalendarType.Day // default to day view
            }

            calendarPreferences.lastSelectedCalendarType = calendarType.typeString

            // Clean up shared preference
            preferences.setString("calendar_last_selected_menu_action_type", null)
        }
    }

    /**
     * Fire-and-forget: errors are logged and not rethrown, so the upgrade sequence continues.
     */
    private fun upgradeData_11_0() {
        processScope.launch(Dispatchers.IO) {
            try {
                groupService.removePredefinedGroupDuplicates()
            } catch (e: Exception) {
                Logs.e("Error removing predefined group duplicates", e)
            }
        }
    }

    private fun upgradeData_12_0() {
        processScope.launch(Dispatchers.IO) {
            try {
                val principleLessons = principleService.getPrincipleLessons()
                // Seeds six lessons, with ids 1 to 6, only when the table is empty, so existing or
                // user-edited lessons are never duplicated.
                if (principleLessons.isEmpty()) {
                    principleService.createPrincipleLesson(PrincipleLesson(1, R.string.lesson_restoration.toResourceString(), 20))
                    principleService.createPrincipleLesson(PrincipleLesson(2, R.string.lesson_plan_salvation.toResourceString(), 30))
                    principleService.createPrincipleLesson(PrincipleLesson(3, R.string.lesson_gospel_jesus_christ.toResourceString(), 40))
                    principleService.createPrincipleLesson(PrincipleLesson(4, R.string.lesson_commandments.toResourceString(), 50))
                    principleService.createPrincipleLesson(PrincipleLesson(5, R.string.lesson_laws_ordinances.toResourceString(), 60))
                    principleService.createPrincipleLesson(PrincipleLesson(6, R.string.lesson_baptism_interview.toResourceString(), 70))
                }
            } catch (e: Exception) {
                Logs.e("Error adding principle lessons", e)
            }
        }
    }

    private fun upgradeData_13_0() {
        // Deletes a notification channel by its fixed id through NotificationManagerCompat.
        notificationManagerCompat.deleteNotificationChannel("BB_areabook_plans_channel")
    }

    private fun upgradeData_14_0() {

        // Resets the flag to null while this step runs.
        preferences.deviceRequiresUpdate = null

        // when members are unchecked in member-status, uncheck returning members too
        val filterList = filterSettingsService.loadedSavedFiltersCopy
        for (savedFilter in filterList) {
            val loadedFilter = filterSettingsService.getSavedFilter(savedFilter.id)

            // Filters that still include MEMBER are left unchanged and are not saved.
            if (PersonFilterSectionType.MemberStatus.isChecked(loadedFilter.filterSettings, PersonStatus.MEMBER)) continue

            // Otherwise RETURNING_MEMBER is unchecked to match, and every such filter is saved
            // asynchronously.
            PersonFilterSectionType.MemberStatus.setChecked(loadedFilter.filterSettings, PersonStatus.RETURNING_MEMBER, false)

            processScope.launch(Dispatchers.IO) {
                filterSettingsService.saveSavedFilter(loadedFilter)
            }
        }
    }

    private fun upgradeData_15_0() {
        // Transfer the PIN from the old preference to the PinUtil preferences
        val pin = preferences.getString("mpn")

        // no stored PIN, nothing to transfer
        pin ?: return

        // runBlocking waits for the PinUtil write to finish before the next step runs.
        runBlocking { pinUtil.pinPrefs.setPinData(pin) }
    }

    private fun upgradeData_16_0() {
        val whatsAppForMembers = preferences.getBoolean("SETTINGS_WHATSAPP_MEMBERS")
        // Only an explicit true is copied. False or a missing value leaves
        // whatsAppEnabledForAllPeople as it was.
        if (whatsAppForMembers == true) {
            preferences.whatsAppEnabledForAllPeople = true
        }
    }

    private fun upgradeData_17_0() {
        // set baseline for update sync
        syncPreferences.lastPostSyncCommandsTimestamp = syncPreferences.lastUpdatesSyncTimestamp
    }

    private fun upgradeData_18_0() {
        // Launched without waiting, like steps 11 and 12. An exception is logged, and the recorded
        // version still advances.
        processScope.launch(Dispatchers.IO) {
            try {
                personService.updateFirstTaughtDateForPendingSyncActions()
            } catch (e: Exception) {
                Logs.e("Error updating first taught date for pending sync actions", e)
            }
        }
    }

}

/**
 * When this value increases, data upgraders should run
 */
private const val DATA_UPGRADE_SERVICE_VERSION = 18.0f
