/*
 * Builds the app's Dagger object graph. It hands out Android system services, the shared
 * preferences file, the clock and WorkManager, and it binds interface types such as notifiers,
 * schedulers, the navigator and the security provider to concrete classes built from other
 * bindings. Every provider is @Singleton, so the component builds each binding once and then
 * reuses it. Low-level pieces flow upward: Clock, AlarmManager, WorkManager and
 * PendingIntentBuilder feed NotificationScheduler and the per-feature notifiers, which in turn
 * feed ScheduleNotificationsService. Some providers ask for concrete classes instead of the
 * interfaces bound here, and Dagger keys those as separate bindings.
 */
package org.valnoria.areabook.inject.module

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.telephony.TelephonyManager

import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

import dagger.Module
import dagger.Provides

import java.time.Clock

import javax.inject.Singleton

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.CrashlyticsService
import org.valnoria.areabook.core.domain.QuickNoteService
import org.valnoria.areabook.core.domain.SecurityProvider
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.calendar.CalendarPreferences
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.RepeatingEventService
import org.valnoria.areabook.core.domain.eventsnooze.EventSnoozeService
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService
import org.valnoria.areabook.core.domain.firebase.FirebaseDatabaseService
import org.valnoria.areabook.core.domain.navigation.NavigationScreenService
import org.valnoria.areabook.core.domain.offer.OfferService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.referrals.PersonReferralService
import org.valnoria.areabook.core.domain.referrals.ReceivedReferralService
import org.valnoria.areabook.core.domain.sync.DetectTransferService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.task.TaskService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.event.notification.EventNotificationService
import org.valnoria.areabook.core.feature.FeaturePreferences
import org.valnoria.areabook.core.feature.FeatureProvider
import org.valnoria.areabook.core.feature.PreferenceFeatureProvider
import org.valnoria.areabook.core.logs.CrashlyticsLdsLogger
import org.valnoria.areabook.core.logs.Logger
import org.valnoria.areabook.core.logs.RollingFileLogger
import org.valnoria.areabook.core.messaging.MessagingService
import org.valnoria.areabook.core.messaging.ReturningMemberNotificationService
import org.valnoria.areabook.core.navigation.Navigator
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder
import org.valnoria.areabook.core.notification.NotificationManagerService
import org.valnoria.areabook.core.notification.notifier.BaptismFormNotifier
import org.valnoria.areabook.core.notification.notifier.InteractionNotifier
import org.valnoria.areabook.core.notification.notifier.PersonNotifier
import org.valnoria.areabook.core.notification.notifier.ReferralsNotifier
import org.valnoria.areabook.core.notification.notifier.ReturningMemberNotifier
import org.valnoria.areabook.core.notification.scheduler.AllNotificationsScheduler
import org.valnoria.areabook.core.notification.scheduler.CancelNotificationService
import org.valnoria.areabook.core.notification.scheduler.EventNotificationScheduler
import org.valnoria.areabook.core.notification.scheduler.LessonNeedsMemberParticipatingScheduler
import org.valnoria.areabook.core.notification.scheduler.NotificationCanceller
import org.valnoria.areabook.core.notification.scheduler.NotificationScheduler
import org.valnoria.areabook.core.notification.scheduler.NotificationSchedulingService
import org.valnoria.areabook.core.notification.scheduler.QuickNoteNotificationScheduler
import org.valnoria.areabook.core.notification.scheduler.SacramentAttendanceNotificationScheduler
import org.valnoria.areabook.core.notification.scheduler.ScheduleNotificationsService
import org.valnoria.areabook.core.notification.scheduler.TaskNotificationScheduler
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.SyncService
import org.valnoria.areabook.core.sync.autoupdate.AutoUpdateService
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler
import org.valnoria.areabook.core.tasks.notification.TaskNotificationService
import org.valnoria.areabook.core.ui.email.EmailIntentUtil
import org.valnoria.areabook.feature.baptismforms.BaptismFormNotificationService
import org.valnoria.areabook.feature.calendar.members.LessonNeedsMemberParticipatingNotificationService
import org.valnoria.areabook.feature.interactions.notification.InteractionNotificationService
import org.valnoria.areabook.feature.people.notification.PersonNotificationService
import org.valnoria.areabook.feature.quicknotes.QuickNoteNotificationService
import org.valnoria.areabook.feature.referrals.notification.ReferralsNotificationService
import org.valnoria.areabook.feature.sacramentattendance.notification.SacramentAttendanceNotificationService
import org.valnoria.areabook.navigation.NavigationController
import org.valnoria.areabook.util.ExternalIntentUtil
import org.valnoria.areabook.util.PendingIntentService
import org.valnoria.areabook.util.PreferenceUtil
import org.valnoria.areabook.util.SecurityService
import org.valnoria.ldsaccount.prefs.PinUtil
import org.valnoria.mobile.util.LdsZipUtil

/**
 * Dagger keys each binding by the method's return type, not by its name. Most providers take
 * Application, so the component that installs this module must be able to supply one.
 */
@Module
class AppModule {
    /**
     * Resources come from the Application, so they reflect the application-level configuration and
     * not any Activity's overrides.
     */
    @Provides
    @Singleton
    fun provideResources(application: Application): Resources = application.resources

    /**
     * The cast to a non-null AlarmManager throws if getSystemService returns null. A missing
     * service therefore fails when this binding is first requested instead of injecting null.
     */
    @Provides
    @Singleton
    fun providesAlarmManager(application: Application): AlarmManager =
        application.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Each parameter is a concrete service class, not one of the scheduler interfaces provided
     * further down, so Dagger resolves it through its own binding for that class. Scoping on the
     * interface providers does not make those the same instances. Named arguments keep the five
     * notification-related dependencies matched to the right parameters if the constructor order
     * changes.
     */
    @Provides
    @Singleton
    fun providesAllNotificationsScheduler(
        cancelNotificationService: CancelNotificationService,
        sacramentAttendanceNotificationService: SacramentAttendanceNotificationService,
        eventNotificationService: EventNotificationService,
        taskNotificationService: TaskNotificationService,
        lessonNeedsMemberParticipatingNotificationService: LessonNeedsMemberParticipatingNotificationService,
        syncPreferencesService: SyncPreferencesService,
        workManager: WorkManager
    ): AllNotificationsScheduler =
        ScheduleNotificationsService(
            cancelNotificationService = cancelNotificationService,
            sacramentAttendanceNotificationScheduler = sacramentAttendanceNotificationService,
            eventNotificationScheduler = eventNotificationService,
            taskNotificationScheduler = taskNotificationService,
            lessonNeedsMemberParticipatingScheduler = lessonNeedsMemberParticipatingNotificationService,
            syncPreferencesService = syncPreferencesService,
            workManager = workManager,
        )

    /**
     * Anything injecting Context receives the application context, which lives as long as the
     * process. Singletons that hold it do not keep an Activity alive.
     */
    @Provides
    @Singleton
    fun providesApplicationContext(application: Application): Context = application.applicationContext

    /**
     * SyncPreferences and SyncPreferencesService are distinct types, so both are separate bindings
     * and both are required here.
     */
    @Provides
    @Singleton
    fun providesAutoUpdateServiceScheduler(
        workManager: WorkManager,
        syncPreferences: SyncPreferences,
        syncPreferencesService: SyncPreferencesService,
        userService: UserService,
        networkUtil: NetworkUtil,
        detectTransferService: DetectTransferService,
    ): AutoUpdateServiceScheduler {
        // The arguments are positional, so they must follow AutoUpdateService's constructor order.
        // Callers see the result only as AutoUpdateServiceScheduler.
        return AutoUpdateService(
            workManager, syncPreferences, syncPreferencesService, userService, networkUtil,
            detectTransferService
        )
    }

    /**
     * Callers see only BaptismFormNotifier. The implementation shares the single
     * NotificationManagerService and PendingIntentBuilder with the other notifiers in this module.
     */
    @Provides
    @Singleton
    fun providesBaptismFormNotifier(
        application: Application,
        notificationManagerService: NotificationManagerService,
        pendingIntentBuilder: PendingIntentBuilder,
    ): BaptismFormNotifier {
        return BaptismFormNotificationService(
            application = application,
            notificationManagerService = notificationManagerService,
            pendingIntentBuilder = pendingIntentBuilder,
        )
    }

    @Provides
    @Singleton
    fun providesClock(): Clock = Clock.systemDefaultZone()

    /**
     * EventNotificationService receives both NotificationCanceller and NotificationScheduler. The
     * providers for both build on NotificationSchedulingService, so event scheduling and
     * cancelling go through the same underlying service class.
     */
    @Provides
    @Singleton
    fun providesEventNotificationScheduler(
        application: Application,
        eventService: EventService,
        notificationCanceller: NotificationCanceller,
        repeatingEventService: RepeatingEventService,
        calendarPreferences: CalendarPreferences,
        notificationScheduler: NotificationScheduler,
        pendingIntentBuilder: PendingIntentBuilder,
    ): EventNotificationScheduler {
        return EventNotificationService(
            application = application,
            eventService = eventService,
            notificationCanceller = notificationCanceller,
            repeatingEventService = repeatingEventService,
            calendarPreferences = calendarPreferences,
            notificationScheduler = notificationScheduler,
            pendingIntentBuilder = pendingIntentBuilder,
        )
    }

    /**
     * Feature flags are exposed as FeatureProvider and backed by the FeaturePreferences binding,
     * so flag values depend on what FeaturePreferences holds.
     */
    @Provides
    @Singleton
    fun providesFeatureProvider(
        featurePreferences: FeaturePreferences,
    ): FeatureProvider {
        return PreferenceFeatureProvider(
            preferences = featurePreferences,
        )
    }

    @Provides
    @Singleton
    fun providesFileLogger(application: Application): RollingFileLogger {
        // Log files are rooted at application.filesDir, the app's private internal storage
        // directory. The builder's other settings pass straight into the config that the logger
        // receives.
        val config = RollingFileLogger.LogFileConfig.Builder(application.filesDir)
            .withLoggableCheckDisabled(false)
            .withLogLevel(5)
            .build()

        // CrashlyticsLdsLogger is returned where RollingFileLogger is declared, so it is a subtype
        // of it. Injecting RollingFileLogger yields this instance.
        return CrashlyticsLdsLogger(config)
    }

    /**
     * The interaction notifier shares the notification manager service and PendingIntentBuilder
     * singletons with the other notifiers.
     */
    @Provides
    @Singleton
    fun providesInteractionNotifier(
        application: Application,
        notificationManagerService: NotificationManagerService,
        pendingIntentBuilder: PendingIntentBuilder,
    ): InteractionNotifier {
        return InteractionNotificationService(
            application = application,
            notificationManagerService = notificationManagerService,
            pendingIntentBuilder = pendingIntentBuilder,
        )
    }

    /**
     * LdsZipUtil is constructed with no arguments and shared as a single instance.
     */
    @Provides
    @Singleton
    fun providesLdsZipUtil(application: Application): LdsZipUtil {
        application.assets
        return LdsZipUtil()
    }

    /**
     * Returned under the scheduler interface. ScheduleNotificationsService above is given the
     * concrete LessonNeedsMemberParticipatingNotificationService type instead, which Dagger
     * resolves through a separate binding.
     */
    @Provides
    @Singleton
    fun providesLessonNeedsMemberParticipatingNotificationScheduler(
        application: Application,
        notificationScheduler: NotificationScheduler,
        pendingIntentBuilder: PendingIntentBuilder,
        eventSnoozeService: EventSnoozeService,
        eventService: EventService,
        notificationManagerService: NotificationManagerService,
    ): LessonNeedsMemberParticipatingScheduler {
        return LessonNeedsMemberParticipatingNotificationService(
            application = application,
            notificationScheduler = notificationScheduler,
            pendingIntentBuilder = pendingIntentBuilder,
            eventSnoozeService = eventSnoozeService,
            eventService = eventService,
            notificationManagerService = notificationManagerService,
        )
    }

    @Provides
    @Singleton
    fun providesLogger(application: Application): Logger {
        // This calls providesFileLogger directly as a plain Kotlin function, not through Dagger.
        // The Logger binding therefore gets its own CrashlyticsLdsLogger, built from an identical
        // config and separate from the RollingFileLogger singleton; both are rooted at the same
        // filesDir.
        return providesFileLogger(application)
    }

    @Provides
    @Singleton
    fun providesNavigator(
        externalIntentUtil: ExternalIntentUtil,
        emailIntentUtil: EmailIntentUtil,
        navigationScreenService: NavigationScreenService,
    ): Navigator {
        // The arguments are positional. Their three types differ, so a reordered constructor fails
        // to compile instead of swapping values.
        return NavigationController(externalIntentUtil, emailIntentUtil, navigationScreenService)
    }

    /**
     * Takes NotificationSchedulingService as a concrete class, not the NotificationScheduler
     * interface bound below, so a separate binding resolves it.
     */
    @Provides
    @Singleton
    fun providesNotificationCanceller(
        notificationSchedulingService: NotificationSchedulingService,
        notificationManagerService: NotificationManagerService,
        areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    ): NotificationCanceller {
        // The arguments are positional and must follow CancelNotificationService's constructor
        // order.
        return CancelNotificationService(notificationSchedulingService,
            notificationManagerService, areaBookDatabaseWrapper)
    }

    @Provides
    @Singleton
    fun providesNotificationManager(application: Application): NotificationManager {
        // The same non-null cast rule as for AlarmManager applies: a null service throws when this
        // is first requested.
        return application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Provides
    @Singleton
    fun providesNotificationManagerCompat(application: Application): NotificationManagerCompat {
        // NotificationManagerCompat.from wraps the given context. Passing Application ties it to
        // the app's lifetime.
        return NotificationManagerCompat.from(application)
    }

    /**
     * The event, lesson-needs-member, quick-note and task schedulers receive this instance through
     * the NotificationScheduler interface. The sacrament-attendance scheduler and the canceller
     * ask for the concrete NotificationSchedulingService instead.
     */
    @Provides
    @Singleton
    fun providesNotificationScheduler(
        application: Application,
        clock: Clock,
        workManager: WorkManager,
        alarmManager: AlarmManager,
        notificationManagerService: NotificationManagerService,
        areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    ): NotificationScheduler {
        // The six positional arguments all have distinct types, so a constructor reorder surfaces
        // as a compile error.
        return NotificationSchedulingService(application, clock,
            workManager, alarmManager, notificationManagerService, areaBookDatabaseWrapper)
    }

    @Provides
    @Singleton
    fun providesPackageManager(application: Application): PackageManager = application.packageManager

    @Provides
    @Singleton
    fun providesPendingIntentBuilder(): PendingIntentBuilder {
        // PendingIntentService takes no constructor arguments. One instance is shared by every
        // notifier and scheduler here that asks for PendingIntentBuilder.
        return PendingIntentService()
    }

    /**
     * Beyond the shared notification dependencies, the person notifier also depends on
     * OfferService and PersonService.
     */
    @Provides
    @Singleton
    fun providesPersonNotifier(
        application: Application,
        notificationManagerService: NotificationManagerService,
        offerService: OfferService,
        personService: PersonService,
        pendingIntentBuilder: PendingIntentBuilder,
    ): PersonNotifier {
        return PersonNotificationService(
            application = application,
            notificationManagerService = notificationManagerService,
            offerService = offerService,
            personService = personService,
            pendingIntentBuilder = pendingIntentBuilder,
        )
    }

    /**
     * The file name follows the pattern Android uses for default preferences, the package name
     * plus "_preferences". A package com.example.app would get com.example.app_preferences.xml,
     * and MODE_PRIVATE limits access to this app.
     */
    @Provides
    @Singleton
    fun providesPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(
            "${application.packageName}_preferences",
            Context.MODE_PRIVATE
        )

    /**
     * QuickNoteNotificationService is exposed only as QuickNoteNotificationScheduler. It is not
     * among the services handed to ScheduleNotificationsService.
     */
    @Provides
    @Singleton
    fun providesQuickNoteNotificationScheduler(
        application: Application,
        quickNoteService: QuickNoteService,
        notificationScheduler: NotificationScheduler,
        pendingIntentBuilder: PendingIntentBuilder,
    ): QuickNoteNotificationScheduler {
        return QuickNoteNotificationService(
            application = application,
            quickNoteService = quickNoteService,
            notificationScheduler = notificationScheduler,
            pendingIntentBuilder = pendingIntentBuilder,
        )
    }

    /**
     * Preferences here is the project's own preferences type, a different binding from the
     * SharedPreferences that providesPreferences supplies. This notifier also receives the shared
     * WorkManager.
     */
    @Provides
    @Singleton
    fun providesReferralsReceivedNotifier(
        application: Application,
        notificationManagerService: NotificationManagerService,
        workManager: WorkManager,
        receivedReferralService: ReceivedReferralService,
        personService: PersonService,
        pendingIntentBuilder: PendingIntentBuilder,
        personReferralService: PersonReferralService,
        preferences: Preferences,
    ): ReferralsNotifier {
        return ReferralsNotificationService(
            application = application,
            notificationManagerService = notificationManagerService,
            workManager = workManager,
            receivedReferralService = receivedReferralService,
            personService = personService,
            pendingIntentBuilder = pendingIntentBuilder,
            personReferralService = personReferralService,
            preferences = preferences,
        )
    }

    /**
     * It takes the same dependencies as the referrals notifier except the two referral services.
     */
    @Provides
    @Singleton
    fun providesReturningMemberNotifier(
        application: Application,
        notificationManagerService: NotificationManagerService,
        workManager: WorkManager,
        personService: PersonService,
        pendingIntentBuilder: PendingIntentBuilder,
        preferences: Preferences,
    ): ReturningMemberNotifier {
        return ReturningMemberNotificationService(
            application = application,
            notificationManagerService = notificationManagerService,
            workManager = workManager,
            personService = personService,
            pendingIntentBuilder = pendingIntentBuilder,
            preferences = preferences,
        )
    }

    /**
     * Asks for the concrete NotificationSchedulingService rather than NotificationScheduler, and
     * shares the Clock singleton and its fixed zone.
     */
    @Provides
    @Singleton
    fun providesSacramentAttendanceNotificationScheduler(
        application: Application,
        clock: Clock,
        notificationSchedulingService: NotificationSchedulingService,
        pendingIntentBuilder: PendingIntentBuilder,
    ): SacramentAttendanceNotificationScheduler {
        return SacramentAttendanceNotificationService(
            application = application,
            clock = clock,
            notificationSchedulingService = notificationSchedulingService,
            pendingIntentBuilder = pendingIntentBuilder,
        )
    }

    /**
     * Requests ScheduleNotificationsService by concrete type, so providesAllNotificationsScheduler
     * does not satisfy it, because that binding is keyed by AllNotificationsScheduler.
     */
    @Provides
    @Singleton
    fun providesSecurityProvider(
        apiService: ApiService,
        preferences: Preferences,
        notificationManagerService: NotificationManagerService,
        scheduleNotificationsService: ScheduleNotificationsService,
        filterSettingsService: PersonFilterSettingsService,
        syncActionService: SyncActionService,
        crashlyticsService: CrashlyticsService,
        networkUtil: NetworkUtil,
        preferenceUtil: PreferenceUtil,
        syncPreferencesService: SyncPreferencesService,
        syncService: SyncService,
        quickNoteService: QuickNoteService,
        messagingService: MessagingService,
        application: Application,
        userService: UserService,
        settingsService: SettingsService,
        firebaseDatabaseService: FirebaseDatabaseService,
        areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
        pinUtil: PinUtil,
    ): SecurityProvider {
        // With nineteen dependencies, named arguments keep each one on its matching parameter even
        // if the constructor's order changes.
        return SecurityService(
            apiService = apiService,
            preferences = preferences,
            notificationManagerService = notificationManagerService,
            scheduleNotificationsService = scheduleNotificationsService,
            filterSettingsService = filterSettingsService,
            syncActionService = syncActionService,
            crashlyticsService = crashlyticsService,
            networkUtil = networkUtil,
            preferenceUtil = preferenceUtil,
            syncPreferencesService = syncPreferencesService,
            syncService = syncService,
            quickNoteService = quickNoteService,
            messagingService = messagingService,
            application = application,
            userService = userService,
            settingsService = settingsService,
            firebaseDatabaseService = firebaseDatabaseService,
            areaBookDatabaseWrapper = areaBookDatabaseWrapper,
            pinUtil = pinUtil,
        )
    }

    /**
     * Task notifications additionally depend on UserService, alongside the shared scheduler and
     * PendingIntentBuilder.
     */
    @Provides
    @Singleton
    fun providesTaskNotificationScheduler(
        application: Application,
        taskService: TaskService,
        notificationScheduler: NotificationScheduler,
        userService: UserService,
        pendingIntentBuilder: PendingIntentBuilder,
    ): TaskNotificationScheduler {
        return TaskNotificationService(
            application = application,
            taskService = taskService,
            notificationScheduler = notificationScheduler,
            userService = userService,
            pendingIntentBuilder = pendingIntentBuilder,
        )
    }

    @Provides
    @Singleton
    fun providesTelephonyManager(application: Application): TelephonyManager =
        application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * WorkManagerImpl.getInstance returns the process-wide WorkManager, so this singleton only
     * caches a reference to an object the library shares with every other caller.
     * AllNotificationsScheduler, AutoUpdateServiceScheduler, NotificationScheduler and the
     * referrals and returning-member notifiers all receive it.
     */
    @Provides
    @Singleton
    fun providesWorkManager(application: Application): WorkManager =
        WorkManagerImpl.getInstance(application)
}
