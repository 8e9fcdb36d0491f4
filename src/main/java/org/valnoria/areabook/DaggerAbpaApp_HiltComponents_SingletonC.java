package org.valnoria.areabook;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.View;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.time.Clock;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.valnoria.areabook.core.callerid.CallerIdBroadcastReceiver;
import org.valnoria.areabook.core.callerid.CallerIdBroadcastReceiver_MembersInjector;
import org.valnoria.areabook.core.callerid.CallerIdPreferences;
import org.valnoria.areabook.core.callerid.CallerIdService;
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.database.CodedPasswordProvider;
import org.valnoria.areabook.core.domain.AreaMissionariesService;
import org.valnoria.areabook.core.domain.AreaNoteService;
import org.valnoria.areabook.core.domain.BaptismFormTrainingPreferences;
import org.valnoria.areabook.core.domain.BaptismReportService;
import org.valnoria.areabook.core.domain.BoundaryService;
import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.CountryService;
import org.valnoria.areabook.core.domain.CrashlyticsService;
import org.valnoria.areabook.core.domain.EraseService;
import org.valnoria.areabook.core.domain.ExternalEntityService;
import org.valnoria.areabook.core.domain.FellowshipperService;
import org.valnoria.areabook.core.domain.FindingSourceService;
import org.valnoria.areabook.core.domain.GeoCodeHouseholdWorker;
import org.valnoria.areabook.core.domain.GeoCodeHouseholdWorker_AssistedFactory;
import org.valnoria.areabook.core.domain.GeoCodingService;
import org.valnoria.areabook.core.domain.HouseholdService;
import org.valnoria.areabook.core.domain.InsightsService;
import org.valnoria.areabook.core.domain.LanguageService;
import org.valnoria.areabook.core.domain.LegalService;
import org.valnoria.areabook.core.domain.MessageService;
import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.MoveService;
import org.valnoria.areabook.core.domain.PersonAvailabilityService;
import org.valnoria.areabook.core.domain.PersonDropService;
import org.valnoria.areabook.core.domain.PersonPlanNoteService;
import org.valnoria.areabook.core.domain.PersonTaskService;
import org.valnoria.areabook.core.domain.PlaceService;
import org.valnoria.areabook.core.domain.PlanningSuggestionCache;
import org.valnoria.areabook.core.domain.PlanningSuggestionService;
import org.valnoria.areabook.core.domain.QuickNoteService;
import org.valnoria.areabook.core.domain.RecentSearchService;
import org.valnoria.areabook.core.domain.SecurityProvider;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.SignatureService;
import org.valnoria.areabook.core.domain.SocialMediaService;
import org.valnoria.areabook.core.domain.SyncModeService;
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService;
import org.valnoria.areabook.core.domain.TagService;
import org.valnoria.areabook.core.domain.TempleService;
import org.valnoria.areabook.core.domain.UriRouterService;
import org.valnoria.areabook.core.domain.ad.AdService;
import org.valnoria.areabook.core.domain.analytics.AdobeAnalyticsService;
import org.valnoria.areabook.core.domain.analytics.FirebaseAnalyticsService;
import org.valnoria.areabook.core.domain.api.AbpRequestInterceptor;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.api.RetrofitUtil;
import org.valnoria.areabook.core.domain.api.SyncApiService;
import org.valnoria.areabook.core.domain.api.UriWrapper;
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService;
import org.valnoria.areabook.core.domain.baptismforms.CleanSuccessfulBaptismFormsWorker;
import org.valnoria.areabook.core.domain.baptismforms.CleanSuccessfulBaptismFormsWorker_AssistedFactory;
import org.valnoria.areabook.core.domain.calendar.CalendarPreferences;
import org.valnoria.areabook.core.domain.calendar.CalendarService;
import org.valnoria.areabook.core.domain.cmis.MemberPhotoService;
import org.valnoria.areabook.core.domain.cmis.MemberPhotosWorker;
import org.valnoria.areabook.core.domain.cmis.MemberPhotosWorker_AssistedFactory;
import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.commitments.CommitmentsFilterPreferences;
import org.valnoria.areabook.core.domain.commitments.CommitmentsFilterService;
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyNotificationService;
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.core.domain.event.ContentService;
import org.valnoria.areabook.core.domain.event.CurrentEventPreferences;
import org.valnoria.areabook.core.domain.event.CurrentEventService;
import org.valnoria.areabook.core.domain.event.DeleteEventService;
import org.valnoria.areabook.core.domain.event.EventPreferences;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService;
import org.valnoria.areabook.core.domain.event.PersonEventService;
import org.valnoria.areabook.core.domain.event.PersonEventTeachingItemService;
import org.valnoria.areabook.core.domain.event.PersonRsvpService;
import org.valnoria.areabook.core.domain.event.RepeatingEventService;
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService;
import org.valnoria.areabook.core.domain.eventsnooze.EventSnoozeService;
import org.valnoria.areabook.core.domain.fakeserver.FakeServerService;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterPreferences;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterService;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.ExpiringRecordsStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.FollowingStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.FollowupStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.NoRecentContactFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.ProgressRecordStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.RecentConvertsStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.RecentReassignedStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.RecentReferralsStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.RecentlyContactedFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.RecentlyCreatedStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.RecentlyTaughtFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.RecentlyViewedStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.SmartSortStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.StandardFilterSettingsServiceFactory;
import org.valnoria.areabook.core.domain.filter.person.standard.StatusStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.firebase.FirebaseDatabaseService;
import org.valnoria.areabook.core.domain.firebase.interactions.FirebaseInteractionsService;
import org.valnoria.areabook.core.domain.firebase.interactions.InteractionApiService;
import org.valnoria.areabook.core.domain.group.GroupService;
import org.valnoria.areabook.core.domain.help.HelpService;
import org.valnoria.areabook.core.domain.interactions.InteractionService;
import org.valnoria.areabook.core.domain.interactions.SocialInsightsService;
import org.valnoria.areabook.core.domain.interactions.filter.InteractionFilterService;
import org.valnoria.areabook.core.domain.invitation.sacrament.SacramentInvitationGoalService;
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService;
import org.valnoria.areabook.core.domain.localinfo.LocalInfoDeleteService;
import org.valnoria.areabook.core.domain.localinfo.LocalInfoHouseholdService;
import org.valnoria.areabook.core.domain.localinfo.LocalInfoService;
import org.valnoria.areabook.core.domain.lookups.CoreLookupsService;
import org.valnoria.areabook.core.domain.map.LocationService;
import org.valnoria.areabook.core.domain.map.MapLocationService;
import org.valnoria.areabook.core.domain.map.MapPreferences;
import org.valnoria.areabook.core.domain.map.MapService;
import org.valnoria.areabook.core.domain.map.RecentLocationService;
import org.valnoria.areabook.core.domain.navigation.NavigationScreenService;
import org.valnoria.areabook.core.domain.nurture.NurtureService;
import org.valnoria.areabook.core.domain.offer.OfferService;
import org.valnoria.areabook.core.domain.offerquestions.OfferQuestionsService;
import org.valnoria.areabook.core.domain.offerquestions.UnContactedReferralsOfferQuestionsWorker;
import org.valnoria.areabook.core.domain.offerquestions.UnContactedReferralsOfferQuestionsWorker_AssistedFactory;
import org.valnoria.areabook.core.domain.onboarding.OnboardingPreferences;
import org.valnoria.areabook.core.domain.onboarding.OnboardingService;
import org.valnoria.areabook.core.domain.person.CallingService;
import org.valnoria.areabook.core.domain.person.DeletePersonService;
import org.valnoria.areabook.core.domain.person.FollowPersonService;
import org.valnoria.areabook.core.domain.person.HouseholdDataLoadService;
import org.valnoria.areabook.core.domain.person.ListPersonSortService;
import org.valnoria.areabook.core.domain.person.MergePeopleService;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;
import org.valnoria.areabook.core.domain.person.PersonSearchService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.person.ProgressSummaryService;
import org.valnoria.areabook.core.domain.person.RemovedPersonService;
import org.valnoria.areabook.core.domain.person.StatusCalculationService;
import org.valnoria.areabook.core.domain.person.TimelineService;
import org.valnoria.areabook.core.domain.person.UnitRequestService;
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService;
import org.valnoria.areabook.core.domain.personprogress.PersonProgressService;
import org.valnoria.areabook.core.domain.principles.PrincipleService;
import org.valnoria.areabook.core.domain.principles.PrinciplesFilterPreferences;
import org.valnoria.areabook.core.domain.principles.PrinciplesFilterService;
import org.valnoria.areabook.core.domain.referrals.PersonReferralService;
import org.valnoria.areabook.core.domain.referrals.ReceivedReferralService;
import org.valnoria.areabook.core.domain.referrals.ReferralContactTemplateService;
import org.valnoria.areabook.core.domain.referrals.ReferralFeedbackService;
import org.valnoria.areabook.core.domain.referrals.ReferralFeedbackWorker;
import org.valnoria.areabook.core.domain.referrals.ReferralFeedbackWorker_AssistedFactory;
import org.valnoria.areabook.core.domain.referrals.ReferralInsightsService;
import org.valnoria.areabook.core.domain.referrals.ReferralListCache;
import org.valnoria.areabook.core.domain.referrals.ReferralListService;
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService;
import org.valnoria.areabook.core.domain.referrals.SendService;
import org.valnoria.areabook.core.domain.sentby.SentByService;
import org.valnoria.areabook.core.domain.sync.DetectTransferService;
import org.valnoria.areabook.core.domain.sync.SyncActionMessageService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.task.RepeatingTaskService;
import org.valnoria.areabook.core.domain.task.TaskService;
import org.valnoria.areabook.core.domain.teaching.CoreTeachingItemsService;
import org.valnoria.areabook.core.domain.teaching.TeachingItemLessonService;
import org.valnoria.areabook.core.domain.teaching.TeachingItemService;
import org.valnoria.areabook.core.domain.training.TrainingItemService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.event.edit.EventEditViewModel;
import org.valnoria.areabook.core.event.notification.EventNotificationService;
import org.valnoria.areabook.core.feature.FeaturePreferences;
import org.valnoria.areabook.core.feature.FeatureProvider;
import org.valnoria.areabook.core.filter.FilterPeopleListFinder;
import org.valnoria.areabook.core.filter.PersonFilterViewModel;
import org.valnoria.areabook.core.filter.loaders.AddressFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.AgeFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.AssignmentFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.AvailabilityFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.CallingFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.DisplayedFieldsFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.EmailFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.FindingSourceFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.FormerInvestigatorStatusFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.GenderFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.GroupsFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.InvestigatorStatusFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.LessonsTaughtFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.MemberStatusFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.PersonFilterItemLoaderFactory;
import org.valnoria.areabook.core.filter.loaders.PhoneFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.PreferredLanguageFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.SacramentAttendanceFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.SocialProfileFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.StewardshipFilterItemLoader;
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel;
import org.valnoria.areabook.core.logs.Logger;
import org.valnoria.areabook.core.logs.RollingFileLogger;
import org.valnoria.areabook.core.messaging.AbpFirebaseMessagingAndroidService;
import org.valnoria.areabook.core.messaging.AbpFirebaseMessagingAndroidService_MembersInjector;
import org.valnoria.areabook.core.messaging.MessagingService;
import org.valnoria.areabook.core.messaging.PushMessagingWorker;
import org.valnoria.areabook.core.messaging.PushMessagingWorker_AssistedFactory;
import org.valnoria.areabook.core.navigation.Navigator;
import org.valnoria.areabook.core.notification.NotificationManagerService;
import org.valnoria.areabook.core.notification.notifier.BaptismFormNotifier;
import org.valnoria.areabook.core.notification.notifier.InteractionNotifier;
import org.valnoria.areabook.core.notification.notifier.PersonNotifier;
import org.valnoria.areabook.core.notification.notifier.ReferralsNotifier;
import org.valnoria.areabook.core.notification.notifier.ReturningMemberNotifier;
import org.valnoria.areabook.core.notification.scheduler.AllNotificationsScheduler;
import org.valnoria.areabook.core.notification.scheduler.CancelNotificationService;
import org.valnoria.areabook.core.notification.scheduler.CancelNotificationWorker;
import org.valnoria.areabook.core.notification.scheduler.CancelNotificationWorker_AssistedFactory;
import org.valnoria.areabook.core.notification.scheduler.EventNotificationScheduler;
import org.valnoria.areabook.core.notification.scheduler.LessonNeedsMemberParticipatingScheduler;
import org.valnoria.areabook.core.notification.scheduler.NotificationAlarmReceiver;
import org.valnoria.areabook.core.notification.scheduler.NotificationAlarmReceiver_MembersInjector;
import org.valnoria.areabook.core.notification.scheduler.NotificationCanceller;
import org.valnoria.areabook.core.notification.scheduler.NotificationScheduler;
import org.valnoria.areabook.core.notification.scheduler.NotificationSchedulingService;
import org.valnoria.areabook.core.notification.scheduler.QuickNoteNotificationScheduler;
import org.valnoria.areabook.core.notification.scheduler.SacramentAttendanceNotificationScheduler;
import org.valnoria.areabook.core.notification.scheduler.ScheduleNotificationsService;
import org.valnoria.areabook.core.notification.scheduler.TaskNotificationScheduler;
import org.valnoria.areabook.core.person.item.PersonItemViewModel;
import org.valnoria.areabook.core.person.item.fields.CallingsPersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.FindingSourceItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.LastEventDatePersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.LastHappenedEventDatePersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.LastSacramentAttendanceDatePersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.LastTaughtDatePersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.MembersParticipatingInLessonsFieldLoader;
import org.valnoria.areabook.core.person.item.fields.NextEventDatePersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.PersonItemFieldLoaderFactory;
import org.valnoria.areabook.core.person.item.fields.RecentConvertBaptismFormItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.RecentConvertMemberDurationPersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.ReferralReceivedDatePersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.ReferralSourcePersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.ScheduledBaptismDatePersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.SmartSortFactorsPersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.WardOrBranchPersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.header.ListPersonHeaderService;
import org.valnoria.areabook.core.person.item.header.PeopleListHeaderAdapterFactory;
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel;
import org.valnoria.areabook.core.preferences.Preferences;
import org.valnoria.areabook.core.releasenotes.ReleaseNotesPreferences;
import org.valnoria.areabook.core.releasenotes.ReleaseNotesService;
import org.valnoria.areabook.core.sync.PostSyncCommandsService;
import org.valnoria.areabook.core.sync.PostSyncCommandsWorker;
import org.valnoria.areabook.core.sync.PostSyncCommandsWorker_AssistedFactory;
import org.valnoria.areabook.core.sync.SyncCommandsService;
import org.valnoria.areabook.core.sync.SyncProgressTracker;
import org.valnoria.areabook.core.sync.SyncRunner;
import org.valnoria.areabook.core.sync.SyncService;
import org.valnoria.areabook.core.sync.SyncWorkFlow;
import org.valnoria.areabook.core.sync.SyncWorker;
import org.valnoria.areabook.core.sync.SyncWorker_AssistedFactory;
import org.valnoria.areabook.core.sync.autoupdate.AutoUpdateService;
import org.valnoria.areabook.core.sync.realtime.RealTimeSyncCommandsWorker;
import org.valnoria.areabook.core.sync.realtime.RealTimeSyncCommandsWorker_AssistedFactory;
import org.valnoria.areabook.core.sync.realtime.RealTimeSyncService;
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler;
import org.valnoria.areabook.core.sync.steps.BaptismReportStep;
import org.valnoria.areabook.core.sync.steps.BoundariesStep;
import org.valnoria.areabook.core.sync.steps.ChurchUnitsStep;
import org.valnoria.areabook.core.sync.steps.CleanUpStep;
import org.valnoria.areabook.core.sync.steps.CoreTeachingItemsStep;
import org.valnoria.areabook.core.sync.steps.CountriesStep;
import org.valnoria.areabook.core.sync.steps.EndSyncTimeStep;
import org.valnoria.areabook.core.sync.steps.EraseStep;
import org.valnoria.areabook.core.sync.steps.FeaturesByMissionStep;
import org.valnoria.areabook.core.sync.steps.FeaturesStep;
import org.valnoria.areabook.core.sync.steps.GetCommandsStep;
import org.valnoria.areabook.core.sync.steps.GetKeyIndicatorsStep;
import org.valnoria.areabook.core.sync.steps.GetPlacesStep;
import org.valnoria.areabook.core.sync.steps.LocalUnitActivityStep;
import org.valnoria.areabook.core.sync.steps.LookupsStep;
import org.valnoria.areabook.core.sync.steps.MembersStep;
import org.valnoria.areabook.core.sync.steps.MessagesStep;
import org.valnoria.areabook.core.sync.steps.MissionStep;
import org.valnoria.areabook.core.sync.steps.NotifyOfReferralsSyncStep;
import org.valnoria.areabook.core.sync.steps.NotifyOfReturningMembersSyncStep;
import org.valnoria.areabook.core.sync.steps.OffersStep;
import org.valnoria.areabook.core.sync.steps.PostCommandsStep;
import org.valnoria.areabook.core.sync.steps.PostKeyIndicatorsStep;
import org.valnoria.areabook.core.sync.steps.PostPersonPlanningSuggestionLogStep;
import org.valnoria.areabook.core.sync.steps.PostPlacesStep;
import org.valnoria.areabook.core.sync.steps.PrincipleLessonsStep;
import org.valnoria.areabook.core.sync.steps.ReferralAdditionalInfoStep;
import org.valnoria.areabook.core.sync.steps.ReferralInsightsStep;
import org.valnoria.areabook.core.sync.steps.RegisterDeviceStep;
import org.valnoria.areabook.core.sync.steps.SocialInsightsStep;
import org.valnoria.areabook.core.sync.steps.StartSyncTimeStep;
import org.valnoria.areabook.core.sync.steps.TeachingItemLessonsStep;
import org.valnoria.areabook.core.sync.steps.TemplesStep;
import org.valnoria.areabook.core.sync.steps.TriggerCleanSuccessfulBaptismFormsSyncStep;
import org.valnoria.areabook.core.sync.steps.TriggerGeocodingHouseholdsStep;
import org.valnoria.areabook.core.sync.steps.TriggerGetRecentOfferQuestionsStep;
import org.valnoria.areabook.core.sync.steps.TriggerMemberPhotosStep;
import org.valnoria.areabook.core.sync.steps.TriggerReferralFeedbackSyncStep;
import org.valnoria.areabook.core.sync.steps.UpdateUserDataStep;
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel;
import org.valnoria.areabook.core.tasks.notification.TaskNotificationService;
import org.valnoria.areabook.core.ui.BaseComposeActivity;
import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;
import org.valnoria.areabook.core.ui.color.ColorPreferences;
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel;
import org.valnoria.areabook.core.ui.email.EmailIntentUtil;
import org.valnoria.areabook.core.ui.referrals.OfferDetailsViewUtil;
import org.valnoria.areabook.database.repositories.ChurchUnitCache;
import org.valnoria.areabook.database.repositories.ListPersonRepository;
import org.valnoria.areabook.database.repositories.MapHouseholdRepository;
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterQueryBuilder;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.ExcludeCmisMembersFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.ExpirationDateOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.FilterAdditionalSettingTypeServiceFactory;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.FollowUpDateOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.FollowingOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.NoRecentContactOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.RecentReferralsOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.RecentlyContactedOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.RecentlyCreatedOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.RecentlyReassignedOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.RecentlyTaughtOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.ViewedOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.AddressFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.AgeFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.AssignmentFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.AvailabilityFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.CallingFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.DisplayedFieldsFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.EmailFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.FindingSourceFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.FormerInvestigatorStatusFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.GenderFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.GroupsFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.InvestigatorStatusFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.LessonsTaughtFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.MemberStatusFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.PersonFilterSectionTypeServiceFactory;
import org.valnoria.areabook.database.repositories.person.filter.section.PhoneFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.PreferredLanguageFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.SacramentAttendanceFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.SocialProfileFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.StewardshipFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.EventsOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.EventsTodayOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.FutureEventsOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.HideDoNotContactFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.InPersonEventsOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.IncludePeopleAssignedToOtherAreasFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.PersonFilterToggleTypeServiceFactory;
import org.valnoria.areabook.database.repositories.person.filter.toggle.PreviouslyScheduledForBaptismOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.ProgressRecordOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.UnbaptizedWithChurchRecordOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.UncontactedReferralsOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.WithoutFutureEventsOnlyFilterTypeService;
import org.valnoria.areabook.feature.areanotes.edit.AreaNoteEditViewModel;
import org.valnoria.areabook.feature.areanotes.list.AreaNoteListActivity;
import org.valnoria.areabook.feature.areanotes.list.AreaNoteListViewModel;
import org.valnoria.areabook.feature.areanotes.readonly.AreaNoteReadOnlyActivity;
import org.valnoria.areabook.feature.areanotes.readonly.AreaNoteReadOnlyViewModel;
import org.valnoria.areabook.feature.authentication.login.LoginViewModel;
import org.valnoria.areabook.feature.authentication.pin.PinService;
import org.valnoria.areabook.feature.authentication.pin.PinViewModel;
import org.valnoria.areabook.feature.authentication.selectlane.SelectLaneViewModel;
import org.valnoria.areabook.feature.baptismforms.edit.BaptismFormEditViewModel;
import org.valnoria.areabook.feature.baptismforms.list.BaptismFormActionListActivity;
import org.valnoria.areabook.feature.baptismforms.list.BaptismFormActionListViewModel;
import org.valnoria.areabook.feature.baptismforms.readonly.BaptismFormReadOnlyActivity;
import org.valnoria.areabook.feature.baptismforms.readonly.BaptismFormReadOnlyViewModel;
import org.valnoria.areabook.feature.baptismforms.signature.SignatureViewModel;
import org.valnoria.areabook.feature.baptismforms.training.BaptismFormTrainingActivity;
import org.valnoria.areabook.feature.baptismforms.training.BaptismFormTrainingViewModel;
import org.valnoria.areabook.feature.baptismforms.training.detail.BaptismFormTrainingDetailActivity;
import org.valnoria.areabook.feature.baptismforms.training.detail.BaptismFormTrainingDetailViewModel;
import org.valnoria.areabook.feature.calendar.CalendarActivity;
import org.valnoria.areabook.feature.calendar.CalendarViewModel;
import org.valnoria.areabook.feature.calendar.child.CalendarChildActivity;
import org.valnoria.areabook.feature.calendar.members.CalendarMembersActivity;
import org.valnoria.areabook.feature.calendar.members.CalendarMembersViewModel;
import org.valnoria.areabook.feature.calendar.members.LessonNeedsMemberParticipatingNotificationService;
import org.valnoria.areabook.feature.calendar.members.search.SearchMembersActivity;
import org.valnoria.areabook.feature.calendar.members.search.SearchMembersViewModel;
import org.valnoria.areabook.feature.calendar.search.CalendarSearchActivity;
import org.valnoria.areabook.feature.calendar.search.CalendarSearchViewModel;
import org.valnoria.areabook.feature.calendar.select.CalendarSelectActivity;
import org.valnoria.areabook.feature.calendar.select.CalendarSelectViewModel;
import org.valnoria.areabook.feature.churchactivities.list.ChurchActivitiesListViewModel;
import org.valnoria.areabook.feature.churchactivities.share.ShareLocalUnitActivityViewModel;
import org.valnoria.areabook.feature.churchunits.list.ChurchUnitListActivity;
import org.valnoria.areabook.feature.churchunits.list.ChurchUnitListViewModel;
import org.valnoria.areabook.feature.churchunits.unit.ChurchUnitActivity;
import org.valnoria.areabook.feature.churchunits.unit.ChurchUnitViewModel;
import org.valnoria.areabook.feature.churchunits.unit.organization.ChurchUnitOrganizationActivity;
import org.valnoria.areabook.feature.churchunits.unit.organization.ChurchUnitOrganizationViewModel;
import org.valnoria.areabook.feature.commitment.custom.CustomCommitmentViewModel;
import org.valnoria.areabook.feature.commitment.edit.CommitmentEditViewModel;
import org.valnoria.areabook.feature.commitment.filter.CommitmentFilterActivity;
import org.valnoria.areabook.feature.commitment.filter.CommitmentFilterViewModel;
import org.valnoria.areabook.feature.commitment.list.CommitmentListActivity;
import org.valnoria.areabook.feature.commitment.list.CommitmentListViewModel;
import org.valnoria.areabook.feature.commitment.planned.PlannedCommitmentsViewModel;
import org.valnoria.areabook.feature.communicationselection.CommunicationSelectionViewModel;
import org.valnoria.areabook.feature.communicationselection.training.IndividualTextTrainingActivity;
import org.valnoria.areabook.feature.dataprivacy.list.PrivacyNoticeListActivity;
import org.valnoria.areabook.feature.dataprivacy.list.PrivacyNoticeListViewModel;
import org.valnoria.areabook.feature.dataprivacy.privacynotice.PrivacyNoticeActivity;
import org.valnoria.areabook.feature.dataprivacy.privacynotice.PrivacyNoticeViewModel;
import org.valnoria.areabook.feature.event.addcommitments.AddCommitmentsViewModel;
import org.valnoria.areabook.feature.event.addcommitments.addadditionalcommitments.AddAdditionalCommitmentsViewModel;
import org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesViewModel;
import org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport.AddPrinciplesReportViewModel;
import org.valnoria.areabook.feature.event.churchactivity.ChurchActivityViewModel;
import org.valnoria.areabook.feature.event.commitments.EventCommitmentsViewModel;
import org.valnoria.areabook.feature.event.edit.EventEditActivity;
import org.valnoria.areabook.feature.event.lessonoutline.EventLessonOutlineViewModel;
import org.valnoria.areabook.feature.event.lessonreport.EventLessonReportViewModel;
import org.valnoria.areabook.feature.event.lessonreport.individuallessonreport.IndividualEventLessonReportViewModel;
import org.valnoria.areabook.feature.event.notificationminutes.NotificationMinutesViewModel;
import org.valnoria.areabook.feature.event.principles.EventPrinciplesViewModel;
import org.valnoria.areabook.feature.event.principles.custom.CustomPrincipleViewModel;
import org.valnoria.areabook.feature.event.readonly.EventReadOnlyActivity;
import org.valnoria.areabook.feature.event.readonly.EventReadOnlyViewModel;
import org.valnoria.areabook.feature.event.repeat.CustomRepeatActivity;
import org.valnoria.areabook.feature.event.repeat.CustomRepeatViewModel;
import org.valnoria.areabook.feature.event.sharecontent.ShareLinkActivity;
import org.valnoria.areabook.feature.event.sharecontent.ShareLinkViewModel;
import org.valnoria.areabook.feature.followup.FollowupActivity;
import org.valnoria.areabook.feature.followup.FollowupViewModel;
import org.valnoria.areabook.feature.groups.edit.GroupEditActivity;
import org.valnoria.areabook.feature.groups.edit.GroupEditViewModel;
import org.valnoria.areabook.feature.groups.readonly.GroupReadOnlyActivity;
import org.valnoria.areabook.feature.groups.readonly.GroupReadOnlyViewModel;
import org.valnoria.areabook.feature.groups.select.SelectGroupsViewModel;
import org.valnoria.areabook.feature.home.HomeActivity;
import org.valnoria.areabook.feature.home.HomeViewModel;
import org.valnoria.areabook.feature.insights.InsightsActivity;
import org.valnoria.areabook.feature.insights.InsightsViewModel;
import org.valnoria.areabook.feature.insights.baptismreport.overduebaptisms.OverdueBaptismsActivity;
import org.valnoria.areabook.feature.insights.baptismreport.overduebaptisms.OverdueBaptismsViewModel;
import org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms.SubmittedBaptismFormsActivity;
import org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms.SubmittedBaptismFormsViewModel;
import org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms.UpcomingBaptismsActivity;
import org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms.UpcomingBaptismsViewModel;
import org.valnoria.areabook.feature.insights.companionshipindicator.InsightsCompanionshipIndicatorActivity;
import org.valnoria.areabook.feature.insights.companionshipindicator.InsightsCompanionshipIndicatorViewModel;
import org.valnoria.areabook.feature.insights.keyindicators.insight.KeyIndicatorInsightActivity;
import org.valnoria.areabook.feature.insights.keyindicators.insight.KeyIndicatorInsightViewModel;
import org.valnoria.areabook.feature.insights.keyindicators.insight.details.KeyIndicatorHistoryDetailsActivity;
import org.valnoria.areabook.feature.insights.keyindicators.insight.details.KeyIndicatorHistoryDetailsViewModel;
import org.valnoria.areabook.feature.insights.personprogress.InsightsPersonProgressActivity;
import org.valnoria.areabook.feature.insights.personprogress.InsightsPersonProgressViewModel;
import org.valnoria.areabook.feature.insights.referrals.ReferralInsightPersonListActivity;
import org.valnoria.areabook.feature.insights.referrals.ReferralInsightPersonListViewModel;
import org.valnoria.areabook.feature.interactions.interaction.InteractionActivity;
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel;
import org.valnoria.areabook.feature.interactions.interaction.archive.ArchiveInteractionViewModel;
import org.valnoria.areabook.feature.interactions.interaction.transfer.TransferInteractionViewModel;
import org.valnoria.areabook.feature.interactions.list.InteractionListActivity;
import org.valnoria.areabook.feature.interactions.list.InteractionListViewModel;
import org.valnoria.areabook.feature.map.MapActivity;
import org.valnoria.areabook.feature.map.MapViewModel;
import org.valnoria.areabook.feature.map.directions.DirectionsActivity;
import org.valnoria.areabook.feature.map.directions.DirectionsViewModel;
import org.valnoria.areabook.feature.map.google.GoogleMapsDualMarkerService;
import org.valnoria.areabook.feature.map.google.GoogleMapsEventMarkerService;
import org.valnoria.areabook.feature.map.google.GoogleMapsHouseholdMarkerService;
import org.valnoria.areabook.feature.map.google.GoogleMapsMarkerService;
import org.valnoria.areabook.feature.map.google.GoogleMapsPlaceMarkerService;
import org.valnoria.areabook.feature.map.places.PlaceViewModel;
import org.valnoria.areabook.feature.map.search.MapSearchActivity;
import org.valnoria.areabook.feature.map.search.MapSearchViewModel;
import org.valnoria.areabook.feature.messages.list.MessageListActivity;
import org.valnoria.areabook.feature.messages.list.MessagesViewModel;
import org.valnoria.areabook.feature.messages.message.MessageActivity;
import org.valnoria.areabook.feature.messages.message.MessageViewModel;
import org.valnoria.areabook.feature.mission.area.MissionAreaActivity;
import org.valnoria.areabook.feature.mission.area.MissionAreaViewModel;
import org.valnoria.areabook.feature.mission.filter.MissionFilterViewModel;
import org.valnoria.areabook.feature.mission.missionaries.MissionariesActivity;
import org.valnoria.areabook.feature.mission.missionaries.MissionariesViewModel;
import org.valnoria.areabook.feature.mission.search.MissionSearchActivity;
import org.valnoria.areabook.feature.mission.search.MissionSearchViewModel;
import org.valnoria.areabook.feature.mission.trainingmode.TrainingModeInfoActivity;
import org.valnoria.areabook.feature.mission.trainingmode.TrainingModeInfoViewModel;
import org.valnoria.areabook.feature.nurture.NurtureActivity;
import org.valnoria.areabook.feature.nurture.NurtureViewModel;
import org.valnoria.areabook.feature.nurture.editmessage.NurtureEditMessageViewModel;
import org.valnoria.areabook.feature.nurture.list.NurtureListActivity;
import org.valnoria.areabook.feature.nurture.list.NurtureListViewModel;
import org.valnoria.areabook.feature.nurture.teachingitems.NurtureTeachingItemsActivity;
import org.valnoria.areabook.feature.nurture.teachingitems.NurtureTeachingItemsViewModel;
import org.valnoria.areabook.feature.nurture.training.NurtureTrainingActivity;
import org.valnoria.areabook.feature.nurture.training.NurtureTrainingViewModel;
import org.valnoria.areabook.feature.people.PeopleActivity;
import org.valnoria.areabook.feature.people.PeopleViewModel;
import org.valnoria.areabook.feature.people.filter.PersonFilterEditViewModel;
import org.valnoria.areabook.feature.people.merge.MergeViewModel;
import org.valnoria.areabook.feature.people.mergepending.MergePendingActivity;
import org.valnoria.areabook.feature.people.person.add.AddPersonViewModel;
import org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewModel;
import org.valnoria.areabook.feature.people.person.edit.contactinfo.EditPersonContactInfoViewModel;
import org.valnoria.areabook.feature.people.person.edit.moreinfo.EditPersonMoreInfoViewModel;
import org.valnoria.areabook.feature.people.person.moreinfo.PersonMoreInfoViewModel;
import org.valnoria.areabook.feature.people.search.PeopleSearchActivity;
import org.valnoria.areabook.feature.people.search.PeopleSearchViewModel;
import org.valnoria.areabook.feature.people.select.SelectPeopleViewModel;
import org.valnoria.areabook.feature.quicknotes.QuickNoteNotificationService;
import org.valnoria.areabook.feature.quicknotes.edit.QuickNoteEditViewModel;
import org.valnoria.areabook.feature.quicknotes.list.QuickNoteListActivity;
import org.valnoria.areabook.feature.quicknotes.list.QuickNoteListViewModel;
import org.valnoria.areabook.feature.referrals.feedback.ReferralFeedbackViewModel;
import org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel;
import org.valnoria.areabook.feature.referrals.list.ReferralListActivity;
import org.valnoria.areabook.feature.referrals.list.ReferralListViewModel;
import org.valnoria.areabook.feature.referrals.offerdetails.OfferDetailsActivity;
import org.valnoria.areabook.feature.referrals.offerdetails.OfferDetailsViewModel;
import org.valnoria.areabook.feature.referrals.training.Uncontacted24HourTrainingActivity;
import org.valnoria.areabook.feature.sacramentattendance.edit.SacramentAttendanceEditViewModel;
import org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListViewModel;
import org.valnoria.areabook.feature.sacramentattendance.notification.SacramentAttendanceNotificationService;
import org.valnoria.areabook.feature.sacramentattendance.readonly.SacramentAttendanceReadOnlyActivity;
import org.valnoria.areabook.feature.sacramentattendance.readonly.SacramentAttendanceReadOnlyViewModel;
import org.valnoria.areabook.feature.sacramentattendance.report.ReportAttendanceViewModel;
import org.valnoria.areabook.feature.sacramentattendance.status.SacramentAttendanceStatusViewModel;
import org.valnoria.areabook.feature.send.SendViewModel;
import org.valnoria.areabook.feature.send.missionary.SelectMissionaryViewModel;
import org.valnoria.areabook.feature.send.prosarea.SelectProsAreaViewModel;
import org.valnoria.areabook.feature.settings.SettingsActivity;
import org.valnoria.areabook.feature.settings.SettingsViewModel;
import org.valnoria.areabook.feature.settings.colors.ColorSettingsActivity;
import org.valnoria.areabook.feature.settings.colors.ColorSettingsViewModel;
import org.valnoria.areabook.feature.settings.event.duration.EventDurationDefaultsViewModel;
import org.valnoria.areabook.feature.settings.features.FeatureSettingsActivity;
import org.valnoria.areabook.feature.settings.features.FeatureSettingsViewModel;
import org.valnoria.areabook.feature.settings.preferences.PreferenceSettingsActivity;
import org.valnoria.areabook.feature.settings.preferences.PreferenceSettingsViewModel;
import org.valnoria.areabook.feature.settings.releasenotes.ReleaseNotesActivity;
import org.valnoria.areabook.feature.settings.releasenotes.ReleaseNotesViewModel;
import org.valnoria.areabook.feature.stopteaching.edit.StopTeachingEditViewModel;
import org.valnoria.areabook.feature.stopteaching.readonly.StopTeachingReadOnlyActivity;
import org.valnoria.areabook.feature.stopteaching.readonly.StopTeachingReadOnlyViewModel;
import org.valnoria.areabook.feature.sync.SyncActivity;
import org.valnoria.areabook.feature.sync.SyncViewModel;
import org.valnoria.areabook.feature.sync.actionmessages.SyncActionMessagesActivity;
import org.valnoria.areabook.feature.sync.actionmessages.SyncActionMessagesViewModel;
import org.valnoria.areabook.feature.sync.autoupdate.AutoUpdateActivity;
import org.valnoria.areabook.feature.sync.autoupdate.AutoUpdateViewModel;
import org.valnoria.areabook.feature.sync.syncprogress.SyncProgressViewModel;
import org.valnoria.areabook.feature.tasks.edit.TaskEditActivity;
import org.valnoria.areabook.feature.tasks.list.TaskListActivity;
import org.valnoria.areabook.feature.tasks.list.TaskListViewModel;
import org.valnoria.areabook.feature.tasks.readonly.TaskReadOnlyActivity;
import org.valnoria.areabook.feature.tasks.readonly.TaskReadOnlyViewModel;
import org.valnoria.areabook.feature.teachingrecord.TeachingRecordActivity;
import org.valnoria.areabook.feature.teachingrecord.TeachingRecordViewModel;
import org.valnoria.areabook.feature.teachingrecord.assignment.AssignmentActivity;
import org.valnoria.areabook.feature.teachingrecord.assignment.AssignmentViewModel;
import org.valnoria.areabook.feature.teachingrecord.availability.PersonAvailabilityViewModel;
import org.valnoria.areabook.feature.teachingrecord.backgroundinfotags.SelectBackgroundInfoTagsViewModel;
import org.valnoria.areabook.feature.teachingrecord.deleteperson.DeletePersonActivity;
import org.valnoria.areabook.feature.teachingrecord.deleteperson.DeletePersonViewModel;
import org.valnoria.areabook.feature.teachingrecord.fellowshipper.PersonFellowshippersEditViewModel;
import org.valnoria.areabook.feature.teachingrecord.fellowshipperfor.PersonFellowshipperForEditViewModel;
import org.valnoria.areabook.feature.teachingrecord.helpneededtags.SelectHelpNeededTagsViewModel;
import org.valnoria.areabook.feature.teachingrecord.household.EditPersonHouseholdViewModel;
import org.valnoria.areabook.feature.teachingrecord.missionaryservice.MissionaryServiceViewModel;
import org.valnoria.areabook.feature.teachingrecord.personplannote.edit.PersonPlanNoteEditViewModel;
import org.valnoria.areabook.feature.teachingrecord.personplannote.readonly.PersonPlanNoteReadOnlyActivity;
import org.valnoria.areabook.feature.teachingrecord.personplannote.readonly.PersonPlanNoteReadOnlyViewModel;
import org.valnoria.areabook.feature.teachingrecord.profile.TeachingRecordProfileViewModel;
import org.valnoria.areabook.feature.teachingrecord.profile.photo.PhotoActivity;
import org.valnoria.areabook.feature.teachingrecord.profile.photo.PhotoViewModel;
import org.valnoria.areabook.feature.teachingrecord.progress.TeachingRecordProgressViewModel;
import org.valnoria.areabook.feature.teachingrecord.progress.baptismdates.BaptismDatesViewModel;
import org.valnoria.areabook.feature.teachingrecord.progress.church.PersonSacramentAttendanceActivity;
import org.valnoria.areabook.feature.teachingrecord.progress.church.PersonSacramentAttendanceViewModel;
import org.valnoria.areabook.feature.teachingrecord.progress.principlelesson.PrincipleLessonViewModel;
import org.valnoria.areabook.feature.teachingrecord.progress.principles.PrinciplesActivity;
import org.valnoria.areabook.feature.teachingrecord.progress.principles.PrinciplesViewModel;
import org.valnoria.areabook.feature.teachingrecord.progress.principles.filter.PrinciplesFilterActivity;
import org.valnoria.areabook.feature.teachingrecord.progress.principles.filter.PrinciplesFilterViewModel;
import org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.PrinciplesAndCommitmentsActivity;
import org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.PrinciplesAndCommitmentsViewModel;
import org.valnoria.areabook.feature.teachingrecord.progress.training.ProgressRecordTrainingActivity;
import org.valnoria.areabook.feature.teachingrecord.progress.training.ProgressRecordTrainingViewModel;
import org.valnoria.areabook.feature.teachingrecord.timeline.TeachingRecordTimelineViewModel;
import org.valnoria.areabook.feature.teachingrecord.trackingprogress.TrackingProgressActivity;
import org.valnoria.areabook.feature.teachingrecord.trackingprogress.TrackingProgressViewModel;
import org.valnoria.areabook.feature.training.TrainingItemsActivity;
import org.valnoria.areabook.feature.training.TrainingItemsViewModel;
import org.valnoria.areabook.feature.training.schedulemessage.ScheduleMessageTrainingActivity;
import org.valnoria.areabook.feature.unreported.UnreportedActivity;
import org.valnoria.areabook.feature.unreported.UnreportedViewModel;
import org.valnoria.areabook.feature.video.VideoActivity;
import org.valnoria.areabook.feature.video.VideoViewModel;
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningViewModel;
import org.valnoria.areabook.feature.weeklyplanning.findthroughbeingtaught.FindThroughBeingTaughtActivity;
import org.valnoria.areabook.feature.weeklyplanning.findthroughbeingtaught.FindThroughBeingTaughtViewModel;
import org.valnoria.areabook.feature.weeklyplanning.findthroughmembers.FindThroughMembersViewModel;
import org.valnoria.areabook.feature.weeklyplanning.findthroughpreviouslytaught.FindThroughPreviouslyTaughtViewModel;
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalActivity;
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalViewModel;
import org.valnoria.areabook.feature.weeklyplanning.newmembers.WeeklyPlanningNewMembersViewModel;
import org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities.OtherFindingActivitiesActivity;
import org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities.OtherFindingActivitiesViewModel;
import org.valnoria.areabook.feature.weeklyplanning.otherpeoplebeingtaught.WeeklyPlanningOtherPeopleBeingTaughtViewModel;
import org.valnoria.areabook.feature.weeklyplanning.partmemberhouseholds.WeeklyPlanningPartMemberHouseholdsViewModel;
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListActivity;
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel;
import org.valnoria.areabook.feature.weeklyplanning.peoplewithinterest.WeeklyPlanningPeopleWithInterestViewModel;
import org.valnoria.areabook.feature.weeklyplanning.prospectiveelders.WeeklyPlanningProspectiveEldersViewModel;
import org.valnoria.areabook.feature.weeklyplanning.recentlyattendedsacrament.WeeklyPlanningRecentlyAttendedSacramentViewModel;
import org.valnoria.areabook.feature.weeklyplanning.returningmembers.WeeklyPlanningReturningMembersViewModel;
import org.valnoria.areabook.feature.weeklyplanning.withbaptismaldate.WeeklyPlanningWithBaptismalDateViewModel;
import org.valnoria.areabook.inject.module.AppModule;
import org.valnoria.areabook.inject.module.AppModule_ProvidesAlarmManagerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesAllNotificationsSchedulerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesAutoUpdateServiceSchedulerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesBaptismFormNotifierFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesClockFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesEventNotificationSchedulerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesFeatureProviderFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesFileLoggerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesInteractionNotifierFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesLdsZipUtilFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesLessonNeedsMemberParticipatingNotificationSchedulerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesLoggerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesNavigatorFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesNotificationCancellerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesNotificationManagerCompatFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesNotificationSchedulerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesPackageManagerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesPendingIntentBuilderFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesPersonNotifierFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesPreferencesFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesQuickNoteNotificationSchedulerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesReferralsReceivedNotifierFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesReturningMemberNotifierFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesSacramentAttendanceNotificationSchedulerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesSecurityProviderFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesTaskNotificationSchedulerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesWorkManagerFactory;
import org.valnoria.areabook.inject.module.NetworkModule;
import org.valnoria.areabook.inject.module.NetworkModule_ProvideConnectivityManagerFactory;
import org.valnoria.areabook.inject.module.NetworkModule_ProvideOkHttpClientFactory;
import org.valnoria.areabook.inject.module.NetworkModule_ProvideRetrofitFactory;
import org.valnoria.areabook.inject.module.NetworkModule_ProvideServerApiFactory;
import org.valnoria.areabook.inject.module.NetworkModule_ProvideSyncApiRetrofitFactory;
import org.valnoria.areabook.inject.module.NetworkModule_ProvideSyncApiServiceFactory;
import org.valnoria.areabook.inject.module.NetworkModule_ProvidesLoggingInterceptorFactory;
import org.valnoria.areabook.util.AreaBookRetrofitCallAdapterFactory;
import org.valnoria.areabook.util.AuthenticationCheckLifeCycleCallback;
import org.valnoria.areabook.util.DataUpgradeService;
import org.valnoria.areabook.util.ExternalIntentUtil;
import org.valnoria.areabook.util.PreferenceUtil;
import org.valnoria.areabook.util.SecurityService;
import org.valnoria.areabook.view.AppLifecycleObserver;
import org.valnoria.areabook.view.DismissNotificationActivity;
import org.valnoria.areabook.view.DismissNotificationActivity_MembersInjector;
import org.valnoria.areabook.view.MainActivity;
import org.valnoria.areabook.view.MainActivity_MembersInjector;
import org.valnoria.areabook.view.UriRouterActivity;
import org.valnoria.areabook.view.UriRouterActivity_MembersInjector;
import org.valnoria.ldsaccount.prefs.PinUtil;
import org.valnoria.mobile.util.EncryptUtil;
import org.valnoria.mobile.util.LdsZipUtil;
import retrofit2.Retrofit;

/**
 * The private constructor prevents instantiation, so builder() is the only entry point this class
 * offers.
 */
public final class DaggerAbpaApp_HiltComponents_SingletonC {
    private DaggerAbpaApp_HiltComponents_SingletonC() {
    }

    public static Builder builder() {
        // Each call returns a new Builder, so separate calls share no builder state.
        return new Builder(0);
    }

    /**
     * Keeps references to the enclosing singleton, activity-retained, activity and fragment
     * components. All four are fixed at construction and never reassigned.
     */
    public static final class ViewWithFragmentCImpl extends AbpaApp_HiltComponents.ViewWithFragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, View viewParam, int unused) {
            // The trailing int is ignored. It only keeps this public constructor's signature
            // distinct from the private one it forwards to, and callers in this file pass 0.
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewParam);
        }

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * The four component references are fixed by the constructor. Only the view is supplied
     * afterwards through view(), and it must be set before build().
     */
    public static final class ViewWithFragmentCBuilder implements AbpaApp_HiltComponents.ViewWithFragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, int unused) {
            // The trailing int is ignored, as in ViewWithFragmentCImpl, and the call forwards to
            // the private constructor.
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            // Dereferencing the argument makes a null view throw NullPointerException here in
            // view(), before it is stored, instead of failing later at build() or deeper in the
            // component.
            view.getClass();
            this.view = view;
            // Returns this so calls can be chained. A second view() call replaces the previously
            // stored view.
            return this;
        }

        @Override
        public AbpaApp_HiltComponents.ViewWithFragmentC build() {
            // checkBuilderRequirement receives View.class and whatever view() last stored. Calling
            // build() without ever calling view() leaves the field null when it reaches this
            // check.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
        }
    }

    /**
     * Holds the ViewModel-level provider fields and the SavedStateHandle passed in. The singleton
     * and activity-retained components are fixed at construction.
     */
    public static final class ViewModelCImpl extends AbpaApp_HiltComponents.ViewModelC {
        private final SavedStateHandle savedStateHandle;
    /**
     * Both parent components must already be assigned when any initialize method runs. Each
     * provider receives the field's current value, so a null passed at that point stays null
     * inside that provider even if the field is set afterwards.
     */
    private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This self-reference is set during field initialization, before any initialize method can
     * run, so every provider receives a non-null component. Providers get it so the view models
     * they build can reach bindings held at the view-model level.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields are raw and non-final because the initialize methods assign them after
     * construction, not in their declarations. Their declaration order is alphabetical and matches
     * the id order 0..74.
     */
    private Provider addAdditionalCommitmentsViewModelProvider;

        private Provider addCommitmentsViewModelProvider;

        private Provider addPersonViewModelProvider;

        private Provider addPrinciplesReportViewModelProvider;

        private Provider addPrinciplesViewModelProvider;

        private Provider archiveInteractionViewModelProvider;

        private Provider areaNoteEditViewModelProvider;

        private Provider areaNoteListViewModelProvider;

        private Provider areaNoteReadOnlyViewModelProvider;

        private Provider assignmentViewModelProvider;

        private Provider autoUpdateViewModelProvider;

        private Provider baptismDatesViewModelProvider;

        private Provider baptismFormActionListViewModelProvider;

        private Provider baptismFormEditViewModelProvider;

        private Provider baptismFormReadOnlyViewModelProvider;

        private Provider baptismFormTrainingDetailViewModelProvider;

        private Provider baptismFormTrainingViewModelProvider;

        private Provider calendarMembersViewModelProvider;

        private Provider calendarSearchViewModelProvider;

        private Provider calendarSelectViewModelProvider;

        private Provider calendarViewModelProvider;

        private Provider churchActivitiesListViewModelProvider;

        private Provider churchActivityViewModelProvider;

        private Provider churchInvitationListViewModelProvider;

        private Provider churchUnitListViewModelProvider;

        private Provider churchUnitOrganizationViewModelProvider;

        private Provider churchUnitViewModelProvider;

        private Provider colorSettingsViewModelProvider;

        private Provider commitmentEditViewModelProvider;

        private Provider commitmentFilterViewModelProvider;

        private Provider commitmentListViewModelProvider;

        private Provider communicationSelectionViewModelProvider;

        private Provider customCommitmentViewModelProvider;

        private Provider customPrincipleViewModelProvider;

        private Provider customRepeatViewModelProvider;

        private Provider deletePersonViewModelProvider;

        private Provider directionsViewModelProvider;

        private Provider drawerViewModelProvider;

        private Provider editPersonContactInfoViewModelProvider;

        private Provider editPersonHouseholdViewModelProvider;

        private Provider editPersonMoreInfoViewModelProvider;

        private Provider eventCommitmentsViewModelProvider;

        private Provider eventDurationDefaultsViewModelProvider;

        private Provider eventEditViewModelProvider;

        private Provider eventLessonOutlineViewModelProvider;

        private Provider eventLessonReportViewModelProvider;

        private Provider eventPrinciplesViewModelProvider;

        private Provider eventReadOnlyViewModelProvider;

        private Provider featureSettingsViewModelProvider;

        private Provider findThroughBeingTaughtViewModelProvider;

        private Provider findThroughMembersViewModelProvider;

        private Provider findThroughPreviouslyTaughtViewModelProvider;

        private Provider followupViewModelProvider;

        private Provider groupEditViewModelProvider;

        private Provider groupReadOnlyViewModelProvider;

        private Provider homeViewModelProvider;

        private Provider individualEventLessonReportViewModelProvider;

        private Provider insightsCompanionshipIndicatorViewModelProvider;

        private Provider insightsPersonProgressViewModelProvider;

        private Provider insightsViewModelProvider;

        private Provider interactionListViewModelProvider;

        private Provider interactionViewModelProvider;

        private Provider keyIndicatorHistoryDetailsViewModelProvider;

        private Provider keyIndicatorInsightViewModelProvider;

        private Provider loginViewModelProvider;

        private Provider mapSearchViewModelProvider;

        private Provider mapViewModelProvider;

        private Provider mergeViewModelProvider;

        private Provider messageViewModelProvider;

        private Provider messagesViewModelProvider;

        private Provider missionAreaViewModelProvider;

        private Provider missionFilterViewModelProvider;

        private Provider missionSearchViewModelProvider;

        private Provider missionariesViewModelProvider;

        private Provider missionaryServiceViewModelProvider;

        private Provider notificationMinutesViewModelProvider;

        private Provider nurtureEditMessageViewModelProvider;

        private Provider nurtureListViewModelProvider;

        private Provider nurtureTeachingItemsViewModelProvider;

        private Provider nurtureTrainingViewModelProvider;

        private Provider nurtureViewModelProvider;

        private Provider offerDetailsViewModelProvider;

        private Provider otherFindingActivitiesViewModelProvider;

        private Provider overdueBaptismsViewModelProvider;

        private Provider peopleSearchViewModelProvider;

        private Provider peopleViewModelProvider;

        private Provider personAvailabilityViewModelProvider;

        private Provider personContactInfoViewModelProvider;

        private Provider personFellowshipperForEditViewModelProvider;

        private Provider personFellowshippersEditViewModelProvider;

        private Provider personFilterEditViewModelProvider;

        private Provider personFilterViewModelProvider;

        private Provider personItemViewModelProvider;

        private Provider personMoreInfoViewModelProvider;

        private Provider personPlanNoteEditViewModelProvider;

        private Provider personPlanNoteReadOnlyViewModelProvider;

        private Provider personSacramentAttendanceViewModelProvider;

        private Provider personTimelineViewModelProvider;

        private Provider photoViewModelProvider;

        private Provider pinViewModelProvider;

        private Provider placeViewModelProvider;

        private Provider plannedCommitmentsViewModelProvider;

        private Provider preferenceSettingsViewModelProvider;

        private Provider principleLessonViewModelProvider;

        private Provider principlesAndCommitmentsViewModelProvider;

        private Provider principlesFilterViewModelProvider;

        private Provider principlesViewModelProvider;

        private Provider privacyNoticeListViewModelProvider;

        private Provider privacyNoticeViewModelProvider;

        private Provider progressRecordTrainingViewModelProvider;

        private Provider quickFilterViewModelProvider;

        private Provider quickNoteEditViewModelProvider;

        private Provider quickNoteListViewModelProvider;

        private Provider referralFeedbackViewModelProvider;

        private Provider referralInfoViewModelProvider;

        private Provider referralInsightPersonListViewModelProvider;

        private Provider referralListViewModelProvider;

        private Provider releaseNotesViewModelProvider;

        private Provider reportAttendanceViewModelProvider;

        private Provider sacramentAttendanceEditViewModelProvider;

        private Provider sacramentAttendanceReadOnlyViewModelProvider;

        private Provider sacramentAttendanceStatusViewModelProvider;

        private Provider searchMembersViewModelProvider;

        private Provider selectBackgroundInfoTagsViewModelProvider;

        private Provider selectGroupsViewModelProvider;

        private Provider selectHelpNeededTagsViewModelProvider;

        private Provider selectLaneViewModelProvider;

        private Provider selectMissionaryViewModelProvider;

        private Provider selectPeopleViewModelProvider;

        private Provider selectProsAreaViewModelProvider;

        private Provider sendViewModelProvider;

        private Provider settingsViewModelProvider;

        private Provider shareLinkViewModelProvider;

        private Provider shareLocalUnitActivityViewModelProvider;

        private Provider signatureViewModelProvider;

        private Provider stopTeachingEditViewModelProvider;

        private Provider stopTeachingReadOnlyViewModelProvider;

        private Provider submittedBaptismFormsViewModelProvider;

        private Provider syncActionMessagesViewModelProvider;

        private Provider syncProgressViewModelProvider;

        private Provider syncViewModelProvider;

        private Provider taskEditViewModelProvider;

        private Provider calendarSuggestionTrainingViewModelProvider;

        private Provider individualTextTrainingViewModelProvider;

        private Provider mergePendingViewModelProvider;

        private Provider newReferralInfoViewModelProvider;

        private Provider scheduleMessageTrainingViewModelProvider;

        private Provider taskListViewModelProvider;

        private Provider taskReadOnlyViewModelProvider;

        private Provider teachingRecordProfileViewModelProvider;

        private Provider teachingRecordProgressViewModelProvider;

        private Provider teachingRecordTimelineViewModelProvider;

        private Provider teachingRecordViewModelProvider;

        private Provider trackingProgressViewModelProvider;

        private Provider trainingItemsViewModelProvider;

        private Provider trainingModeInfoViewModelProvider;

        private Provider transferInteractionViewModelProvider;

        private Provider unreportedViewModelProvider;

        private Provider upcomingBaptismsViewModelProvider;

        private Provider videoViewModelProvider;

        private Provider weeklyPlanningKeyIndicatorGoalViewModelProvider;

        private Provider weeklyPlanningNewMembersViewModelProvider;

        private Provider weeklyPlanningOtherPeopleBeingTaughtViewModelProvider;

        private Provider weeklyPlanningPartMemberHouseholdsViewModelProvider;

        private Provider weeklyPlanningPeopleListViewModelProvider;

        private Provider weeklyPlanningPeopleWithInterestViewModelProvider;

        private Provider weeklyPlanningProspectiveEldersViewModelProvider;

        private Provider weeklyPlanningRecentlyAttendedSacramentViewModelProvider;

        private Provider weeklyPlanningReturningMembersViewModelProvider;

        private Provider weeklyPlanningViewModelProvider;

        private Provider weeklyPlanningWithBaptismalDateViewModelProvider;

        public ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam, int unused) {
            // The trailing int is ignored and only separates this public constructor from the
            // private overload below.
            this(singletonCImpl, activityRetainedCImpl, savedStateHandleParam, viewModelLifecycleParam);
        }

        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandleParam;
            // These calls run only after the three fields above are assigned, so every initialize
            // step sees singletonCImpl, activityRetainedCImpl and savedStateHandle already set.
            // The seven steps run in a fixed order, one after another, inside the constructor.
            initialize(savedStateHandleParam, viewModelLifecycleParam);
            initialize2(savedStateHandleParam, viewModelLifecycleParam);
            initialize3(savedStateHandleParam, viewModelLifecycleParam);
            initialize4(savedStateHandleParam, viewModelLifecycleParam);
            initialize5(savedStateHandleParam, viewModelLifecycleParam);
            initialize6(savedStateHandleParam, viewModelLifecycleParam);
            initialize7(savedStateHandleParam, viewModelLifecycleParam);
        }

        private CommitmentsFilterPreferences commitmentsFilterPreferences() {
            // Provider is used as a raw type here, so get() returns Object and the cast to
            // EncryptUtil is required. Each call builds a new CommitmentsFilterPreferences, and
            // nothing in this method caches it.
            return new CommitmentsFilterPreferences(singletonCImpl.sharedPreferences(), (EncryptUtil) singletonCImpl.encryptUtilProvider.get());
        }

        private CommitmentsFilterService commitmentsFilterService() {
            // Every call also builds a fresh preferences object through
            // commitmentsFilterPreferences(), so two services obtained from this method never
            // share one.
            return new CommitmentsFilterService(commitmentsFilterPreferences());
        }

        private ContentService contentService() {
            // Sync actions come from a SingletonCImpl method and the database wrapper from its
            // provider. A new ContentService is returned per call.
            return new ContentService(singletonCImpl.syncActionService(), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
        }

        private CurrentEventPreferences currentEventPreferences() {
            // As with the commitments filter, a new preferences object is built per call from the
            // shared SharedPreferences and EncryptUtil.
            return new CurrentEventPreferences(singletonCImpl.sharedPreferences(), (EncryptUtil) singletonCImpl.encryptUtilProvider.get());
        }

        private CurrentEventService currentEventService() {
            // Each call wraps a fresh CurrentEventPreferences, so instances from separate calls
            // are independent objects.
            return new CurrentEventService(currentEventPreferences());
        }

        private DeleteEventService deleteEventService() {
            // Three dependencies come from SingletonCImpl factory methods. The database wrapper
            // comes from its raw provider, hence the cast.
            return new DeleteEventService(
                    singletonCImpl.syncActionService(), 
                    singletonCImpl.statusCalculationService(), 
                    singletonCImpl.personEventService(), 
                    (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get()
            );
        }

        private EventNotificationService eventNotificationService() {
            // The application comes from the application context module held by SingletonCImpl,
            // and the pending intent builder comes from the app module factory. Every call yields
            // a new EventNotificationService.
            return new EventNotificationService(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), 
                    singletonCImpl.eventService(), 
                    singletonCImpl.notificationCanceller(), 
                    singletonCImpl.repeatingEventService(), 
                    singletonCImpl.calendarPreferences(), 
                    singletonCImpl.notificationScheduler(), 
                    AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(singletonCImpl.appModule)
            );
        }

        private FakeServerService fakeServerService() {
            // A new FakeServerService is built per call around the singleton's sync preferences.
            return new FakeServerService(singletonCImpl.syncPreferences());
        }

        private FilterPeopleListFinder filterPeopleListFinder() {
            // A new finder is built per call around the singleton's person service.
            return new FilterPeopleListFinder(singletonCImpl.personService());
        }

        private FirebaseInteractionsService firebaseInteractionsService() {
            // All five dependencies are read through SingletonCImpl providers. Each one is cast
            // from Object because the providers are raw.
            return new FirebaseInteractionsService(
                    (FirebaseDatabaseService) singletonCImpl.firebaseDatabaseServiceProvider.get(), 
                    (ApiService) singletonCImpl.provideServerApiProvider.get(), 
                    (SettingsService) singletonCImpl.settingsServiceProvider.get(), 
                    (AreaMissionariesService) singletonCImpl.areaMissionariesServiceProvider.get(), 
                    (UserService) singletonCImpl.userServiceProvider.get()
            );
        }

        private GoogleMapsMarkerService googleMapsMarkerService() {
            // The four marker services are constructed fresh on every call, so they are not shared
            // between results of separate calls. Only mapService() comes from SingletonCImpl.
            return new GoogleMapsMarkerService(
                    new GoogleMapsHouseholdMarkerService(), 
                    new GoogleMapsEventMarkerService(), 
                    new GoogleMapsPlaceMarkerService(), 
                    new GoogleMapsDualMarkerService(), 
                    singletonCImpl.mapService()
            );
        }

    // Providers 0..24; each id selects the view model that SwitchingProvider builds.
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids start at 0 and rise by one per field, in declaration order. The id is the only
      // argument that differs between providers, so no two fields may share one, and each id must
      // stay paired with its own field. Swapping 0 and 1 would make
      // addAdditionalCommitmentsViewModelProvider build the add-commitments view model instead.
      this.addAdditionalCommitmentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);

      this.addCommitmentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);

      this.addPersonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);

      this.addPrinciplesReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);

      this.addPrinciplesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);

      this.archiveInteractionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);

      this.areaNoteEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);

      this.areaNoteListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);

      this.areaNoteReadOnlyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);

      this.assignmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);

      this.autoUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);

      this.baptismDatesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);

      this.baptismFormActionListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);

      this.baptismFormEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);

      this.baptismFormReadOnlyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);

      this.baptismFormTrainingDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);

      this.baptismFormTrainingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);

      this.calendarMembersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);

      this.calendarSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);

      this.calendarSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);

      this.calendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);

      this.churchActivitiesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);

      this.churchActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);

      this.churchInvitationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);

      // 24 is the last id in this method; initialize2 continues at 25 with no gap.
      this.churchUnitListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);

    }

    // Providers 25..49.
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Numbering picks up at 25, right after the last id in initialize. None of these lines reads
      // another provider field. Each assignment depends only on the three component references and
      // its own id.
      this.churchUnitOrganizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);

      this.churchUnitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);

      this.colorSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);

      this.commitmentEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);

      this.commitmentFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);

      this.commitmentListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);

      this.communicationSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);

      this.customCommitmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);

      this.customPrincipleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);

      this.customRepeatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);

      this.deletePersonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);

      this.directionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);

      this.drawerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);

      this.editPersonContactInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);

      this.editPersonHouseholdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);

      this.editPersonMoreInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);

      this.eventCommitmentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);

      this.eventDurationDefaultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);

      this.eventEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);

      this.eventLessonOutlineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);

      this.eventLessonReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);

      this.eventPrinciplesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);

      this.eventReadOnlyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);

      this.featureSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);

      // 49 closes this range; initialize3 starts at 50.
      this.findThroughBeingTaughtViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);

    }

    // Providers 50..74.
    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // This is the last range, 50..74. A new view model takes 75, the next id after the highest
      // in use. It needs a new field, an assignment here, and an id that SwitchingProvider can
      // select.
      this.findThroughMembersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);

      this.findThroughPreviouslyTaughtViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);

      this.followupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);

      this.groupEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);

      this.groupReadOnlyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);

      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);

      this.individualEventLessonReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);

      this.insightsCompanionshipIndicatorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);

      this.insightsPersonProgressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);

      this.insightsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);

      this.interactionListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);

      this.interactionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);

      this.keyIndicatorHistoryDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);

      this.keyIndicatorInsightViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);

      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);

      this.mapSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);

      this.mapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);

      this.mergeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);

      this.messageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);

      this.messagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);

      this.missionAreaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);

      this.missionFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);

      this.missionSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);

      this.missionariesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);

      // 74 is the highest id, so the ids in use run 0..74, one for each of the 75 provider fields
      // declared above.
      this.missionaryServiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);

    }

    // Providers 75..99, continuing the ids of initialize3.
    private void initialize4(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.notificationMinutesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.nurtureEditMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.nurtureListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.nurtureTeachingItemsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.nurtureTrainingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      this.nurtureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      this.offerDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      this.otherFindingActivitiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      this.overdueBaptismsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
      this.peopleSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
      this.peopleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
      this.personAvailabilityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
      this.personContactInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87);
      this.personFellowshipperForEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88);
      this.personFellowshippersEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
      this.personFilterEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90);
      this.personFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 91);
      this.personItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 92);
      this.personMoreInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 93);
      this.personPlanNoteEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 94);
      this.personPlanNoteReadOnlyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 95);
      this.personSacramentAttendanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 96);
      this.personTimelineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 97);
      this.photoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 98);
      this.pinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 99);
    }

    // Providers 100..124, continuing the ids of initialize3.
    private void initialize5(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.placeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 100);
      this.plannedCommitmentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 101);
      this.preferenceSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 102);
      this.principleLessonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 103);
      this.principlesAndCommitmentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 104);
      this.principlesFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 105);
      this.principlesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 106);
      this.privacyNoticeListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 107);
      this.privacyNoticeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 108);
      this.progressRecordTrainingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 109);
      this.quickFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 110);
      this.quickNoteEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 111);
      this.quickNoteListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 112);
      this.referralFeedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 113);
      this.referralInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 114);
      this.referralInsightPersonListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 115);
      this.referralListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 116);
      this.releaseNotesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 117);
      this.reportAttendanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 118);
      this.sacramentAttendanceEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 119);
      this.sacramentAttendanceReadOnlyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 120);
      this.sacramentAttendanceStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 121);
      this.searchMembersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 122);
      this.selectBackgroundInfoTagsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 123);
      this.selectGroupsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 124);
    }

    // Providers 125..149, continuing the ids of initialize3.
    private void initialize6(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.selectHelpNeededTagsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 125);
      this.selectLaneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 126);
      this.selectMissionaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 127);
      this.selectPeopleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 128);
      this.selectProsAreaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 129);
      this.sendViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 130);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 131);
      this.shareLinkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 132);
      this.shareLocalUnitActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 133);
      this.signatureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 134);
      this.stopTeachingEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 135);
      this.stopTeachingReadOnlyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 136);
      this.submittedBaptismFormsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 137);
      this.syncActionMessagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 138);
      this.syncProgressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 139);
      this.syncViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 140);
      this.taskEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 141);
      this.calendarSuggestionTrainingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 166);
      this.individualTextTrainingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 167);
      this.mergePendingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 168);
      this.newReferralInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 169);
      this.scheduleMessageTrainingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 170);
      this.taskListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 142);
      this.taskReadOnlyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 143);
      this.teachingRecordProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 144);
      this.teachingRecordProgressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 145);
      this.teachingRecordTimelineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 146);
      this.teachingRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 147);
      this.trackingProgressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 148);
      this.trainingItemsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 149);
    }

    // Providers 150..165, continuing the ids of initialize3.
    private void initialize7(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.trainingModeInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 150);
      this.transferInteractionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 151);
      this.unreportedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 152);
      this.upcomingBaptismsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 153);
      this.videoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 154);
      this.weeklyPlanningKeyIndicatorGoalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 155);
      this.weeklyPlanningNewMembersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 156);
      this.weeklyPlanningOtherPeopleBeingTaughtViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 157);
      this.weeklyPlanningPartMemberHouseholdsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 158);
      this.weeklyPlanningPeopleListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 159);
      this.weeklyPlanningPeopleWithInterestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 160);
      this.weeklyPlanningProspectiveEldersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 161);
      this.weeklyPlanningRecentlyAttendedSacramentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 162);
      this.weeklyPlanningReturningMembersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 163);
      this.weeklyPlanningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 164);
      this.weeklyPlanningWithBaptismalDateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 165);
    }

    // Keyed by the view model's class name: Hilt 2.50's HiltViewModelFactory looks a view model up
    // by modelClass.getName().
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(171)
          .put("org.valnoria.areabook.feature.event.addcommitments.addadditionalcommitments.AddAdditionalCommitmentsViewModel", ((Provider) addAdditionalCommitmentsViewModelProvider))
          .put("org.valnoria.areabook.feature.event.addcommitments.AddCommitmentsViewModel", ((Provider) addCommitmentsViewModelProvider))
          .put("org.valnoria.areabook.feature.people.person.add.AddPersonViewModel", ((Provider) addPersonViewModelProvider))
          .put("org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport.AddPrinciplesReportViewModel", ((Provider) addPrinciplesReportViewModelProvider))
          .put("org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesViewModel", ((Provider) addPrinciplesViewModelProvider))
          .put("org.valnoria.areabook.feature.interactions.interaction.archive.ArchiveInteractionViewModel", ((Provider) archiveInteractionViewModelProvider))
          .put("org.valnoria.areabook.feature.areanotes.edit.AreaNoteEditViewModel", ((Provider) areaNoteEditViewModelProvider))
          .put("org.valnoria.areabook.feature.areanotes.list.AreaNoteListViewModel", ((Provider) areaNoteListViewModelProvider))
          .put("org.valnoria.areabook.feature.areanotes.readonly.AreaNoteReadOnlyViewModel", ((Provider) areaNoteReadOnlyViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.assignment.AssignmentViewModel", ((Provider) assignmentViewModelProvider))
          .put("org.valnoria.areabook.feature.sync.autoupdate.AutoUpdateViewModel", ((Provider) autoUpdateViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.progress.baptismdates.BaptismDatesViewModel", ((Provider) baptismDatesViewModelProvider))
          .put("org.valnoria.areabook.feature.baptismforms.list.BaptismFormActionListViewModel", ((Provider) baptismFormActionListViewModelProvider))
          .put("org.valnoria.areabook.feature.baptismforms.edit.BaptismFormEditViewModel", ((Provider) baptismFormEditViewModelProvider))
          .put("org.valnoria.areabook.feature.baptismforms.readonly.BaptismFormReadOnlyViewModel", ((Provider) baptismFormReadOnlyViewModelProvider))
          .put("org.valnoria.areabook.feature.baptismforms.training.detail.BaptismFormTrainingDetailViewModel", ((Provider) baptismFormTrainingDetailViewModelProvider))
          .put("org.valnoria.areabook.feature.baptismforms.training.BaptismFormTrainingViewModel", ((Provider) baptismFormTrainingViewModelProvider))
          .put("org.valnoria.areabook.feature.calendar.members.CalendarMembersViewModel", ((Provider) calendarMembersViewModelProvider))
          .put("org.valnoria.areabook.feature.calendar.search.CalendarSearchViewModel", ((Provider) calendarSearchViewModelProvider))
          .put("org.valnoria.areabook.feature.calendar.select.CalendarSelectViewModel", ((Provider) calendarSelectViewModelProvider))
          .put("org.valnoria.areabook.feature.calendar.CalendarViewModel", ((Provider) calendarViewModelProvider))
          .put("org.valnoria.areabook.feature.churchactivities.list.ChurchActivitiesListViewModel", ((Provider) churchActivitiesListViewModelProvider))
          .put("org.valnoria.areabook.feature.event.churchactivity.ChurchActivityViewModel", ((Provider) churchActivityViewModelProvider))
          .put("org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListViewModel", ((Provider) churchInvitationListViewModelProvider))
          .put("org.valnoria.areabook.feature.churchunits.list.ChurchUnitListViewModel", ((Provider) churchUnitListViewModelProvider))
          .put("org.valnoria.areabook.feature.churchunits.unit.organization.ChurchUnitOrganizationViewModel", ((Provider) churchUnitOrganizationViewModelProvider))
          .put("org.valnoria.areabook.feature.churchunits.unit.ChurchUnitViewModel", ((Provider) churchUnitViewModelProvider))
          .put("org.valnoria.areabook.feature.settings.colors.ColorSettingsViewModel", ((Provider) colorSettingsViewModelProvider))
          .put("org.valnoria.areabook.feature.commitment.edit.CommitmentEditViewModel", ((Provider) commitmentEditViewModelProvider))
          .put("org.valnoria.areabook.feature.commitment.filter.CommitmentFilterViewModel", ((Provider) commitmentFilterViewModelProvider))
          .put("org.valnoria.areabook.feature.commitment.list.CommitmentListViewModel", ((Provider) commitmentListViewModelProvider))
          .put("org.valnoria.areabook.feature.communicationselection.CommunicationSelectionViewModel", ((Provider) communicationSelectionViewModelProvider))
          .put("org.valnoria.areabook.feature.commitment.custom.CustomCommitmentViewModel", ((Provider) customCommitmentViewModelProvider))
          .put("org.valnoria.areabook.feature.event.principles.custom.CustomPrincipleViewModel", ((Provider) customPrincipleViewModelProvider))
          .put("org.valnoria.areabook.feature.event.repeat.CustomRepeatViewModel", ((Provider) customRepeatViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.deleteperson.DeletePersonViewModel", ((Provider) deletePersonViewModelProvider))
          .put("org.valnoria.areabook.feature.map.directions.DirectionsViewModel", ((Provider) directionsViewModelProvider))
          .put("org.valnoria.areabook.core.ui.drawer.DrawerViewModel", ((Provider) drawerViewModelProvider))
          .put("org.valnoria.areabook.feature.people.person.edit.contactinfo.EditPersonContactInfoViewModel", ((Provider) editPersonContactInfoViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.household.EditPersonHouseholdViewModel", ((Provider) editPersonHouseholdViewModelProvider))
          .put("org.valnoria.areabook.feature.people.person.edit.moreinfo.EditPersonMoreInfoViewModel", ((Provider) editPersonMoreInfoViewModelProvider))
          .put("org.valnoria.areabook.feature.event.commitments.EventCommitmentsViewModel", ((Provider) eventCommitmentsViewModelProvider))
          .put("org.valnoria.areabook.feature.settings.event.duration.EventDurationDefaultsViewModel", ((Provider) eventDurationDefaultsViewModelProvider))
          .put("org.valnoria.areabook.core.event.edit.EventEditViewModel", ((Provider) eventEditViewModelProvider))
          .put("org.valnoria.areabook.feature.event.lessonoutline.EventLessonOutlineViewModel", ((Provider) eventLessonOutlineViewModelProvider))
          .put("org.valnoria.areabook.feature.event.lessonreport.EventLessonReportViewModel", ((Provider) eventLessonReportViewModelProvider))
          .put("org.valnoria.areabook.feature.event.principles.EventPrinciplesViewModel", ((Provider) eventPrinciplesViewModelProvider))
          .put("org.valnoria.areabook.feature.event.readonly.EventReadOnlyViewModel", ((Provider) eventReadOnlyViewModelProvider))
          .put("org.valnoria.areabook.feature.settings.features.FeatureSettingsViewModel", ((Provider) featureSettingsViewModelProvider))
          .put("org.valnoria.areabook.feature.weeklyplanning.findthroughbeingtaught.FindThroughBeingTaughtViewModel", ((Provider) findThroughBeingTaughtViewModelProvider))
          .put("org.valnoria.areabook.feature.weeklyplanning.findthroughmembers.FindThroughMembersViewModel", ((Provider) findThroughMembersViewModelProvider))
          .put("org.valnoria.areabook.feature.weeklyplanning.findthroughpreviouslytaught.FindThroughPreviouslyTaughtViewModel", ((Provider) findThroughPreviouslyTaughtViewModelProvider))
          .put("org.valnoria.areabook.feature.followup.FollowupViewModel", ((Provider) followupViewModelProvider))
          .put("org.valnoria.areabook.feature.groups.edit.GroupEditViewModel", ((Provider) groupEditViewModelProvider))
          .put("org.valnoria.areabook.feature.groups.readonly.GroupReadOnlyViewModel", ((Provider) groupReadOnlyViewModelProvider))
          .put("org.valnoria.areabook.feature.home.HomeViewModel", ((Provider) homeViewModelProvider))
          .put("org.valnoria.areabook.feature.event.lessonreport.individuallessonreport.IndividualEventLessonReportViewModel", ((Provider) individualEventLessonReportViewModelProvider))
          .put("org.valnoria.areabook.feature.insights.companionshipindicator.InsightsCompanionshipIndicatorViewModel", ((Provider) insightsCompanionshipIndicatorViewModelProvider))
          .put("org.valnoria.areabook.feature.insights.personprogress.InsightsPersonProgressViewModel", ((Provider) insightsPersonProgressViewModelProvider))
          .put("org.valnoria.areabook.feature.insights.InsightsViewModel", ((Provider) insightsViewModelProvider))
          .put("org.valnoria.areabook.feature.interactions.list.InteractionListViewModel", ((Provider) interactionListViewModelProvider))
          .put("org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel", ((Provider) interactionViewModelProvider))
          .put("org.valnoria.areabook.feature.insights.keyindicators.insight.details.KeyIndicatorHistoryDetailsViewModel", ((Provider) keyIndicatorHistoryDetailsViewModelProvider))
          .put("org.valnoria.areabook.feature.insights.keyindicators.insight.KeyIndicatorInsightViewModel", ((Provider) keyIndicatorInsightViewModelProvider))
          .put("org.valnoria.areabook.feature.authentication.login.LoginViewModel", ((Provider) loginViewModelProvider))
          .put("org.valnoria.areabook.feature.map.search.MapSearchViewModel", ((Provider) mapSearchViewModelProvider))
          .put("org.valnoria.areabook.feature.map.MapViewModel", ((Provider) mapViewModelProvider))
          .put("org.valnoria.areabook.feature.people.merge.MergeViewModel", ((Provider) mergeViewModelProvider))
          .put("org.valnoria.areabook.feature.messages.message.MessageViewModel", ((Provider) messageViewModelProvider))
          .put("org.valnoria.areabook.feature.messages.list.MessagesViewModel", ((Provider) messagesViewModelProvider))
          .put("org.valnoria.areabook.feature.mission.area.MissionAreaViewModel", ((Provider) missionAreaViewModelProvider))
          .put("org.valnoria.areabook.feature.mission.filter.MissionFilterViewModel", ((Provider) missionFilterViewModelProvider))
          .put("org.valnoria.areabook.feature.mission.search.MissionSearchViewModel", ((Provider) missionSearchViewModelProvider))
          .put("org.valnoria.areabook.feature.mission.missionaries.MissionariesViewModel", ((Provider) missionariesViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.missionaryservice.MissionaryServiceViewModel", ((Provider) missionaryServiceViewModelProvider))
          .put("org.valnoria.areabook.feature.event.notificationminutes.NotificationMinutesViewModel", ((Provider) notificationMinutesViewModelProvider))
          .put("org.valnoria.areabook.feature.nurture.editmessage.NurtureEditMessageViewModel", ((Provider) nurtureEditMessageViewModelProvider))
          .put("org.valnoria.areabook.feature.nurture.list.NurtureListViewModel", ((Provider) nurtureListViewModelProvider))
          .put("org.valnoria.areabook.feature.nurture.teachingitems.NurtureTeachingItemsViewModel", ((Provider) nurtureTeachingItemsViewModelProvider))
          .put("org.valnoria.areabook.feature.nurture.training.NurtureTrainingViewModel", ((Provider) nurtureTrainingViewModelProvider))
          .put("org.valnoria.areabook.feature.nurture.NurtureViewModel", ((Provider) nurtureViewModelProvider))
          .put("org.valnoria.areabook.feature.referrals.offerdetails.OfferDetailsViewModel", ((Provider) offerDetailsViewModelProvider))
          .put("org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities.OtherFindingActivitiesViewModel", ((Provider) otherFindingActivitiesViewModelProvider))
          .put("org.valnoria.areabook.feature.insights.baptismreport.overduebaptisms.OverdueBaptismsViewModel", ((Provider) overdueBaptismsViewModelProvider))
          .put("org.valnoria.areabook.feature.people.search.PeopleSearchViewModel", ((Provider) peopleSearchViewModelProvider))
          .put("org.valnoria.areabook.feature.people.PeopleViewModel", ((Provider) peopleViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.availability.PersonAvailabilityViewModel", ((Provider) personAvailabilityViewModelProvider))
          .put("org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewModel", ((Provider) personContactInfoViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.fellowshipperfor.PersonFellowshipperForEditViewModel", ((Provider) personFellowshipperForEditViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.fellowshipper.PersonFellowshippersEditViewModel", ((Provider) personFellowshippersEditViewModelProvider))
          .put("org.valnoria.areabook.feature.people.filter.PersonFilterEditViewModel", ((Provider) personFilterEditViewModelProvider))
          .put("org.valnoria.areabook.core.filter.PersonFilterViewModel", ((Provider) personFilterViewModelProvider))
          .put("org.valnoria.areabook.core.person.item.PersonItemViewModel", ((Provider) personItemViewModelProvider))
          .put("org.valnoria.areabook.feature.people.person.moreinfo.PersonMoreInfoViewModel", ((Provider) personMoreInfoViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.personplannote.edit.PersonPlanNoteEditViewModel", ((Provider) personPlanNoteEditViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.personplannote.readonly.PersonPlanNoteReadOnlyViewModel", ((Provider) personPlanNoteReadOnlyViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.progress.church.PersonSacramentAttendanceViewModel", ((Provider) personSacramentAttendanceViewModelProvider))
          .put("org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel", ((Provider) personTimelineViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.profile.photo.PhotoViewModel", ((Provider) photoViewModelProvider))
          .put("org.valnoria.areabook.feature.authentication.pin.PinViewModel", ((Provider) pinViewModelProvider))
          .put("org.valnoria.areabook.feature.map.places.PlaceViewModel", ((Provider) placeViewModelProvider))
          .put("org.valnoria.areabook.feature.commitment.planned.PlannedCommitmentsViewModel", ((Provider) plannedCommitmentsViewModelProvider))
          .put("org.valnoria.areabook.feature.settings.preferences.PreferenceSettingsViewModel", ((Provider) preferenceSettingsViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.progress.principlelesson.PrincipleLessonViewModel", ((Provider) principleLessonViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.PrinciplesAndCommitmentsViewModel", ((Provider) principlesAndCommitmentsViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.progress.principles.filter.PrinciplesFilterViewModel", ((Provider) principlesFilterViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.progress.principles.PrinciplesViewModel", ((Provider) principlesViewModelProvider))
          .put("org.valnoria.areabook.feature.dataprivacy.list.PrivacyNoticeListViewModel", ((Provider) privacyNoticeListViewModelProvider))
          .put("org.valnoria.areabook.feature.dataprivacy.privacynotice.PrivacyNoticeViewModel", ((Provider) privacyNoticeViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.progress.training.ProgressRecordTrainingViewModel", ((Provider) progressRecordTrainingViewModelProvider))
          .put("org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel", ((Provider) quickFilterViewModelProvider))
          .put("org.valnoria.areabook.feature.quicknotes.edit.QuickNoteEditViewModel", ((Provider) quickNoteEditViewModelProvider))
          .put("org.valnoria.areabook.feature.quicknotes.list.QuickNoteListViewModel", ((Provider) quickNoteListViewModelProvider))
          .put("org.valnoria.areabook.feature.referrals.feedback.ReferralFeedbackViewModel", ((Provider) referralFeedbackViewModelProvider))
          .put("org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel", ((Provider) referralInfoViewModelProvider))
          .put("org.valnoria.areabook.feature.insights.referrals.ReferralInsightPersonListViewModel", ((Provider) referralInsightPersonListViewModelProvider))
          .put("org.valnoria.areabook.feature.referrals.list.ReferralListViewModel", ((Provider) referralListViewModelProvider))
          .put("org.valnoria.areabook.feature.settings.releasenotes.ReleaseNotesViewModel", ((Provider) releaseNotesViewModelProvider))
          .put("org.valnoria.areabook.feature.sacramentattendance.report.ReportAttendanceViewModel", ((Provider) reportAttendanceViewModelProvider))
          .put("org.valnoria.areabook.feature.sacramentattendance.edit.SacramentAttendanceEditViewModel", ((Provider) sacramentAttendanceEditViewModelProvider))
          .put("org.valnoria.areabook.feature.sacramentattendance.readonly.SacramentAttendanceReadOnlyViewModel", ((Provider) sacramentAttendanceReadOnlyViewModelProvider))
          .put("org.valnoria.areabook.feature.sacramentattendance.status.SacramentAttendanceStatusViewModel", ((Provider) sacramentAttendanceStatusViewModelProvider))
          .put("org.valnoria.areabook.feature.calendar.members.search.SearchMembersViewModel", ((Provider) searchMembersViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.backgroundinfotags.SelectBackgroundInfoTagsViewModel", ((Provider) selectBackgroundInfoTagsViewModelProvider))
          .put("org.valnoria.areabook.feature.groups.select.SelectGroupsViewModel", ((Provider) selectGroupsViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.helpneededtags.SelectHelpNeededTagsViewModel", ((Provider) selectHelpNeededTagsViewModelProvider))
          .put("org.valnoria.areabook.feature.authentication.selectlane.SelectLaneViewModel", ((Provider) selectLaneViewModelProvider))
          .put("org.valnoria.areabook.feature.send.missionary.SelectMissionaryViewModel", ((Provider) selectMissionaryViewModelProvider))
          .put("org.valnoria.areabook.feature.people.select.SelectPeopleViewModel", ((Provider) selectPeopleViewModelProvider))
          .put("org.valnoria.areabook.feature.send.prosarea.SelectProsAreaViewModel", ((Provider) selectProsAreaViewModelProvider))
          .put("org.valnoria.areabook.feature.send.SendViewModel", ((Provider) sendViewModelProvider))
          .put("org.valnoria.areabook.feature.settings.SettingsViewModel", ((Provider) settingsViewModelProvider))
          .put("org.valnoria.areabook.feature.event.sharecontent.ShareLinkViewModel", ((Provider) shareLinkViewModelProvider))
          .put("org.valnoria.areabook.feature.churchactivities.share.ShareLocalUnitActivityViewModel", ((Provider) shareLocalUnitActivityViewModelProvider))
          .put("org.valnoria.areabook.feature.baptismforms.signature.SignatureViewModel", ((Provider) signatureViewModelProvider))
          .put("org.valnoria.areabook.feature.stopteaching.edit.StopTeachingEditViewModel", ((Provider) stopTeachingEditViewModelProvider))
          .put("org.valnoria.areabook.feature.stopteaching.readonly.StopTeachingReadOnlyViewModel", ((Provider) stopTeachingReadOnlyViewModelProvider))
          .put("org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms.SubmittedBaptismFormsViewModel", ((Provider) submittedBaptismFormsViewModelProvider))
          .put("org.valnoria.areabook.feature.sync.actionmessages.SyncActionMessagesViewModel", ((Provider) syncActionMessagesViewModelProvider))
          .put("org.valnoria.areabook.feature.sync.syncprogress.SyncProgressViewModel", ((Provider) syncProgressViewModelProvider))
          .put("org.valnoria.areabook.feature.sync.SyncViewModel", ((Provider) syncViewModelProvider))
          .put("org.valnoria.areabook.core.tasks.edit.TaskEditViewModel", ((Provider) taskEditViewModelProvider))
          .put("org.valnoria.areabook.feature.calendar.suggestion.CalendarSuggestionTrainingViewModel", ((Provider) calendarSuggestionTrainingViewModelProvider))
          .put("org.valnoria.areabook.feature.communicationselection.training.IndividualTextTrainingViewModel", ((Provider) individualTextTrainingViewModelProvider))
          .put("org.valnoria.areabook.feature.people.mergepending.MergePendingViewModel", ((Provider) mergePendingViewModelProvider))
          .put("org.valnoria.areabook.feature.referrals.info.NewReferralInfoViewModel", ((Provider) newReferralInfoViewModelProvider))
          .put("org.valnoria.areabook.feature.training.schedulemessage.ScheduleMessageTrainingViewModel", ((Provider) scheduleMessageTrainingViewModelProvider))
          .put("org.valnoria.areabook.feature.tasks.list.TaskListViewModel", ((Provider) taskListViewModelProvider))
          .put("org.valnoria.areabook.feature.tasks.readonly.TaskReadOnlyViewModel", ((Provider) taskReadOnlyViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.profile.TeachingRecordProfileViewModel", ((Provider) teachingRecordProfileViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.progress.TeachingRecordProgressViewModel", ((Provider) teachingRecordProgressViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.timeline.TeachingRecordTimelineViewModel", ((Provider) teachingRecordTimelineViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.TeachingRecordViewModel", ((Provider) teachingRecordViewModelProvider))
          .put("org.valnoria.areabook.feature.teachingrecord.trackingprogress.TrackingProgressViewModel", ((Provider) trackingProgressViewModelProvider))
          .put("org.valnoria.areabook.feature.training.TrainingItemsViewModel", ((Provider) trainingItemsViewModelProvider))
          .put("org.valnoria.areabook.feature.mission.trainingmode.TrainingModeInfoViewModel", ((Provider) trainingModeInfoViewModelProvider))
          .put("org.valnoria.areabook.feature.interactions.interaction.transfer.TransferInteractionViewModel", ((Provider) transferInteractionViewModelProvider))
          .put("org.valnoria.areabook.feature.unreported.UnreportedViewModel", ((Provider) unreportedViewModelProvider))
          .put("org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms.UpcomingBaptismsViewModel", ((Provider) upcomingBaptismsViewModelProvider))
          .put("org.valnoria.areabook.feature.video.VideoViewModel", ((Provider) videoViewModelProvider))
          .put("org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalViewModel", ((Provider) weeklyPlanningKeyIndicatorGoalViewModelProvider))
          .put("org.valnoria.areabook.feature.weeklyplanning.newmembers.WeeklyPlanningNewMembersViewModel", ((Provider) weeklyPlanningNewMembersViewModelProvider))
          .put("org.valnoria.areabook.feature.weeklyplanning.otherpeoplebeingtaught.WeeklyPlanningOtherPeopleBeingTaughtViewModel", ((Provider) weeklyPlanningOtherPeopleBeingTaughtViewModelProvider))
          .put("org.valnoria.areabook.feature.weeklyplanning.partmemberhouseholds.WeeklyPlanningPartMemberHouseholdsViewModel", ((Provider) weeklyPlanningPartMemberHouseholdsViewModelProvider))
          .put("org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel", ((Provider) weeklyPlanningPeopleListViewModelProvider))
          .put("org.valnoria.areabook.feature.weeklyplanning.peoplewithinterest.WeeklyPlanningPeopleWithInterestViewModel", ((Provider) weeklyPlanningPeopleWithInterestViewModelProvider))
          .put("org.valnoria.areabook.feature.weeklyplanning.prospectiveelders.WeeklyPlanningProspectiveEldersViewModel", ((Provider) weeklyPlanningProspectiveEldersViewModelProvider))
          .put("org.valnoria.areabook.feature.weeklyplanning.recentlyattendedsacrament.WeeklyPlanningRecentlyAttendedSacramentViewModel", ((Provider) weeklyPlanningRecentlyAttendedSacramentViewModelProvider))
          .put("org.valnoria.areabook.feature.weeklyplanning.returningmembers.WeeklyPlanningReturningMembersViewModel", ((Provider) weeklyPlanningReturningMembersViewModelProvider))
          .put("org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningViewModel", ((Provider) weeklyPlanningViewModelProvider))
          .put("org.valnoria.areabook.feature.weeklyplanning.withbaptismaldate.WeeklyPlanningWithBaptismalDateViewModel", ((Provider) weeklyPlanningWithBaptismalDateViewModelProvider))
          .build();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // No view model here takes assisted arguments, so the map is empty. It is an immutable Guava
      // map: a put throws UnsupportedOperationException, and any lookup returns null.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * Values from the singletonCImpl providers are cast to the service types, so the casts are
     * unchecked. A provider that yields another type fails with ClassCastException when the method
     * runs, not at compile time. Every method in this class returns a new object per call and
     * caches nothing.
     */
    @SuppressWarnings("unchecked")
    private InsightsService insightsService() {
      return new InsightsService(singletonCImpl.missionService(), singletonCImpl.keyIndicatorService(), singletonCImpl.autoUpdateServiceScheduler(), singletonCImpl.eventService(), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get(), (UserService) singletonCImpl.userServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private InteractionService interactionService() {
      return new InteractionService(firebaseInteractionsService(), (InteractionApiService) singletonCImpl.interactionApiServiceProvider.get(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), (ApiService) singletonCImpl.provideServerApiProvider.get(), new RetrofitUtil(), singletonCImpl.personDataLoadService(), singletonCImpl.sendService());
    }

    @SuppressWarnings("unchecked")
    private LessonNeedsMemberParticipatingNotificationService lessonNeedsMemberParticipatingNotificationService(
        ) {
      // The Application comes from the application context module, and the pending-intent builder
      // from the app module, on every call rather than from stored fields. The notification
      // scheduler, snooze, event and notification-manager services are created through the
      // singleton component.
      return new LessonNeedsMemberParticipatingNotificationService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.notificationScheduler(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(singletonCImpl.appModule), singletonCImpl.eventSnoozeService(), singletonCImpl.eventService(), singletonCImpl.getNotificationManagerService());
    }

    @SuppressWarnings("unchecked")
    private ListPersonHeaderService listPersonHeaderService() {
      // A fresh PeopleListHeaderAdapterFactory is built for each header service, so two header
      // services never share a factory.
      return new ListPersonHeaderService(peopleListHeaderAdapterFactory(), (UserService) singletonCImpl.userServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ListPersonSortService listPersonSortService() {
      return new ListPersonSortService((SettingsService) singletonCImpl.settingsServiceProvider.get(), (UserService) singletonCImpl.userServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private LocalInfoService localInfoService() {
      // The clock is requested from the app module on each call instead of being kept in a field,
      // and the same pattern repeats for recent searches, sacrament attendance and sent-by.
      return new LocalInfoService((ApiService) singletonCImpl.provideServerApiProvider.get(), singletonCImpl.localInfoDeleteService(), AppModule_ProvidesClockFactory.providesClock(singletonCImpl.appModule), singletonCImpl.personService(), (UserService) singletonCImpl.userServiceProvider.get(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private MembersParticipatingInLessonsFieldLoader membersParticipatingInLessonsFieldLoader() {
      return new MembersParticipatingInLessonsFieldLoader(singletonCImpl.personEventService(), singletonCImpl.personService());
    }

    @SuppressWarnings("unchecked")
    private MergePeopleService mergePeopleService() {
      // Merging needs both the sync action service and the removed person service alongside the
      // database wrapper, so these come from the singleton component together with status
      // calculation.
      return new MergePeopleService(singletonCImpl.personService(), singletonCImpl.syncActionService(), singletonCImpl.statusCalculationService(), singletonCImpl.removedPersonService(), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private NextEventDatePersonItemFieldLoader nextEventDatePersonItemFieldLoader() {
      return new NextEventDatePersonItemFieldLoader(singletonCImpl.personEventService(), singletonCImpl.personService());
    }

    @SuppressWarnings("unchecked")
    private NurtureService nurtureService() {
      return new NurtureService((AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PeopleListHeaderAdapterFactory peopleListHeaderAdapterFactory() {
      // The adapter factory depends only on the person filter settings service, which is supplied
      // by the singleton component's provider.
      return new PeopleListHeaderAdapterFactory((PersonFilterSettingsService) singletonCImpl.personFilterSettingsServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PersonFilterService personFilterService() {
      // Group and calling services come from singletonCImpl methods, while the filter type
      // services and the church unit cache come from providers. Changing the order of these
      // arguments changes which constructor parameter each one fills.
      return new PersonFilterService((PersonFilterSettingsService) singletonCImpl.personFilterSettingsServiceProvider.get(), singletonCImpl.groupService(), (GroupsFilterTypeService) singletonCImpl.groupsFilterTypeServiceProvider.get(), (CallingFilterTypeService) singletonCImpl.callingFilterTypeServiceProvider.get(), singletonCImpl.callingService(), (ChurchUnitCache) singletonCImpl.churchUnitCacheProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PersonItemFieldLoaderFactory personItemFieldLoaderFactory() {
      // Each call builds all fifteen loaders anew. The eleven with no dependencies are created
      // inline. Referral source, next event, smart sort and lesson participation need services, so
      // they come from the helper methods below. Arguments are positional and must keep the
      // constructor's parameter order.
      return new PersonItemFieldLoaderFactory(new ScheduledBaptismDatePersonItemFieldLoader(), new RecentConvertMemberDurationPersonItemFieldLoader(), new LastSacramentAttendanceDatePersonItemFieldLoader(), new ReferralReceivedDatePersonItemFieldLoader(), referralSourcePersonItemFieldLoader(), new LastTaughtDatePersonItemFieldLoader(), new LastEventDatePersonItemFieldLoader(), new LastHappenedEventDatePersonItemFieldLoader(), nextEventDatePersonItemFieldLoader(), new CallingsPersonItemFieldLoader(), new WardOrBranchPersonItemFieldLoader(), smartSortFactorsPersonItemFieldLoader(), new RecentConvertBaptismFormItemFieldLoader(), new FindingSourceItemFieldLoader(), membersParticipatingInLessonsFieldLoader());
    }

    @SuppressWarnings("unchecked")
    private PersonProgressService personProgressService() {
      // progressSummaryService() and sacramentAttendanceService() build new objects on every call,
      // so each PersonProgressService owns private copies. The API, database wrapper, commitment
      // and principle services come from the singleton component.
      return new PersonProgressService((ApiService) singletonCImpl.provideServerApiProvider.get(), progressSummaryService(), singletonCImpl.commitmentService(), singletonCImpl.principleService(), sacramentAttendanceService(), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PersonSearchService personSearchService() {
      // Search reads through the list person repository from the singleton component, together
      // with the settings service.
      return new PersonSearchService(singletonCImpl.listPersonRepository(), (SettingsService) singletonCImpl.settingsServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PlaceService placeService() {
      return new PlaceService(singletonCImpl.syncActionService(), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PrinciplesFilterPreferences principlesFilterPreferences() {
      return new PrinciplesFilterPreferences(singletonCImpl.sharedPreferences(), (EncryptUtil) singletonCImpl.encryptUtilProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PrinciplesFilterService principlesFilterService() {
      // Each PrinciplesFilterService gets its own PrinciplesFilterPreferences instance. That
      // instance wraps the singleton component's shared preferences and EncryptUtil.
      return new PrinciplesFilterService(principlesFilterPreferences());
    }

    @SuppressWarnings("unchecked")
    private ProgressSummaryService progressSummaryService() {
      return new ProgressSummaryService((CoreTeachingItemsService) singletonCImpl.coreTeachingItemsServiceProvider.get(), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private QuickNoteNotificationService quickNoteNotificationService() {
      // Takes the same Application and pending-intent builder sources as the lesson notification
      // service, so both notification services build their intents the same way.
      return new QuickNoteNotificationService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.quickNoteService(), singletonCImpl.notificationScheduler(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(singletonCImpl.appModule));
    }

    @SuppressWarnings("unchecked")
    private RecentSearchService recentSearchService() {
      return new RecentSearchService(AppModule_ProvidesClockFactory.providesClock(singletonCImpl.appModule), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ReferralContactTemplateService referralContactTemplateService() {
      return new ReferralContactTemplateService((AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ReferralSourcePersonItemFieldLoader referralSourcePersonItemFieldLoader() {
      return new ReferralSourcePersonItemFieldLoader(singletonCImpl.getReferralListService());
    }

    @SuppressWarnings("unchecked")
    private SacramentAttendanceService sacramentAttendanceService() {
      return new SacramentAttendanceService(singletonCImpl.listPersonRepository(), AppModule_ProvidesClockFactory.providesClock(singletonCImpl.appModule), singletonCImpl.syncActionService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get(), singletonCImpl.personDropService(), singletonCImpl.personService());
    }

    @SuppressWarnings("unchecked")
    private SacramentInvitationGoalService sacramentInvitationGoalService() {
      return new SacramentInvitationGoalService(singletonCImpl.syncActionService(), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private SentByService sentByService() {
      return new SentByService((ApiService) singletonCImpl.provideServerApiProvider.get(), AppModule_ProvidesClockFactory.providesClock(singletonCImpl.appModule), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private SmartSortFactorsPersonItemFieldLoader smartSortFactorsPersonItemFieldLoader() {
      // This loader gets its own SacramentAttendanceService and ProgressSummaryService. They are
      // separate objects from the ones personProgressService() creates, so state kept inside one
      // instance is not visible through the other.
      return new SmartSortFactorsPersonItemFieldLoader(sacramentAttendanceService(), singletonCImpl.fellowshipperService(), progressSummaryService(), singletonCImpl.lastPersonDropResetService(), singletonCImpl.personService(), singletonCImpl.personEventService());
    }

    @SuppressWarnings("unchecked")
    private TeachingItemLessonService teachingItemLessonService() {
      return new TeachingItemLessonService((AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private TeachingItemService teachingItemService() {
      return new TeachingItemService((AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private TempleService templeService() {
      return new TempleService((AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private TimelineService timelineService() {
      return new TimelineService((AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private UnitRequestService unitRequestService() {
      return new UnitRequestService(singletonCImpl.listPersonRepository(), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private UriRouterService uriRouterService() {
      // The navigator, referral, person and preference dependencies all come from the singleton
      // component. This router holds no view-model-scoped service.
      return new UriRouterService(singletonCImpl.getNavigator(), singletonCImpl.personReferralService(), singletonCImpl.personService(), singletonCImpl.preferences());
    }

    /**
     * One provider class serves every view model. The id fixed at construction decides which
     * constructor get0 calls, and nothing is built until get0 runs.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * These are the same component instances the provider was created with. Every view model
       * built through this provider draws its dependencies from them, so two providers holding
       * different components can yield view models wired to different services.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Source of savedStateHandle and of the view-model-level services.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Index into the switch in get0, valid from 0 to 99. Any other value reaches the default
       * branch and throws. The ids follow the alphabetical order of each view model's simple class
       * name. Adding or renaming a view model therefore shifts every later id, and whatever
       * creates these providers must use the same numbering.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      // Builds the view model whose index is id.
      private T get0() {
        // The (T) casts are unchecked. Under erasure nothing is tested here, so a provider whose
        // id does not match its declared T only fails with ClassCastException where the caller
        // uses the result.
        switch (id) {
          case 0: // org.valnoria.areabook.feature.event.addcommitments.addadditionalcommitments.AddAdditionalCommitmentsViewModel
          // The provider fields hand back a wider type, so each value is cast to the constructor's
          // parameter type. A binding of the wrong type fails here with ClassCastException at the
          // moment the view model is built, not when the provider is created.
          return (T) new AddAdditionalCommitmentsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.commitmentService(), (CoreTeachingItemsService) singletonCImpl.coreTeachingItemsServiceProvider.get());

          case 1: // org.valnoria.areabook.feature.event.addcommitments.AddCommitmentsViewModel
          // Takes the same first five arguments as case 0, followed by dataPrivacyService.
          return (T) new AddCommitmentsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.commitmentService(), (CoreTeachingItemsService) singletonCImpl.coreTeachingItemsServiceProvider.get(), singletonCImpl.dataPrivacyService());

          case 2: // org.valnoria.areabook.feature.people.person.add.AddPersonViewModel
          // sacramentAttendanceService is reached through viewModelCImpl, while the other services
          // go through singletonCImpl. Moving a service between components means changing which of
          // the two each case calls.
          return (T) new AddPersonViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), singletonCImpl.quickNoteNotificationScheduler(), singletonCImpl.commitmentService(), singletonCImpl.eventService(), (AreaMissionariesService) singletonCImpl.areaMissionariesServiceProvider.get(), singletonCImpl.churchUnitService(), viewModelCImpl.sacramentAttendanceService());

          case 3: // org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport.AddPrinciplesReportViewModel
          // AddPrinciplesReportViewModel sorts before AddPrinciplesViewModel because 'R' comes
          // before 'V'. That ordering, not the feature grouping, puts them at ids 3 and 4.
          return (T) new AddPrinciplesReportViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.principleService(), viewModelCImpl.teachingItemLessonService(), singletonCImpl.commitmentService());

          case 4: // org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesViewModel
          // Differs from case 3 by adding lastPersonDropResetService and dataPrivacyService.
          return (T) new AddPrinciplesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.principleService(), singletonCImpl.lastPersonDropResetService(), viewModelCImpl.teachingItemLessonService(), singletonCImpl.commitmentService(), singletonCImpl.dataPrivacyService());

          case 5: // org.valnoria.areabook.feature.interactions.interaction.archive.ArchiveInteractionViewModel
          return (T) new ArchiveInteractionViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.interactionService(), (AreaMissionariesService) singletonCImpl.areaMissionariesServiceProvider.get());

          case 6: // org.valnoria.areabook.feature.areanotes.edit.AreaNoteEditViewModel
          return (T) new AreaNoteEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.areaNoteService());

          case 7: // org.valnoria.areabook.feature.areanotes.list.AreaNoteListViewModel
          // No SavedStateHandle is passed, unlike the edit and read-only area note view models at
          // ids 6 and 8.
          return (T) new AreaNoteListViewModel(singletonCImpl.areaNoteService());

          case 8: // org.valnoria.areabook.feature.areanotes.readonly.AreaNoteReadOnlyViewModel
          return (T) new AreaNoteReadOnlyViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.areaNoteService());

          case 9: // org.valnoria.areabook.feature.teachingrecord.assignment.AssignmentViewModel
          return (T) new AssignmentViewModel(viewModelCImpl.savedStateHandle, (NetworkUtil) singletonCImpl.networkUtilProvider.get(), singletonCImpl.personService(), viewModelCImpl.localInfoService(), singletonCImpl.languageService(), (SettingsService) singletonCImpl.settingsServiceProvider.get());

          case 10: // org.valnoria.areabook.feature.sync.autoupdate.AutoUpdateViewModel
          // No SavedStateHandle is passed; all three arguments are reached through singletonCImpl.
          return (T) new AutoUpdateViewModel((SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get(), singletonCImpl.autoUpdateService(), (UserService) singletonCImpl.userServiceProvider.get());

          case 11: // org.valnoria.areabook.feature.teachingrecord.progress.baptismdates.BaptismDatesViewModel
          return (T) new BaptismDatesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), singletonCImpl.personDataLoadService(), singletonCImpl.baptismFormService());

          case 12: // org.valnoria.areabook.feature.baptismforms.list.BaptismFormActionListViewModel
          // No SavedStateHandle is passed; both arguments are services.
          return (T) new BaptismFormActionListViewModel(viewModelCImpl.unitRequestService(), singletonCImpl.baptismFormService());

          case 13: // org.valnoria.areabook.feature.baptismforms.edit.BaptismFormEditViewModel
          return (T) new BaptismFormEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.churchUnitService(), singletonCImpl.countryService(), singletonCImpl.baptismFormService(), singletonCImpl.personService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), (UserService) singletonCImpl.userServiceProvider.get());

          case 14: // org.valnoria.areabook.feature.baptismforms.readonly.BaptismFormReadOnlyViewModel
          // Eleven arguments. mergePeopleService is the only one reached through viewModelCImpl.
          return (T) new BaptismFormReadOnlyViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.baptismFormService(), singletonCImpl.personDataLoadService(), viewModelCImpl.mergePeopleService(), singletonCImpl.personService(), singletonCImpl.countryService(), singletonCImpl.churchUnitService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), singletonCImpl.syncActionService(), singletonCImpl.dataPrivacyService(), (UserService) singletonCImpl.userServiceProvider.get());

          case 15: // org.valnoria.areabook.feature.baptismforms.training.detail.BaptismFormTrainingDetailViewModel
          return (T) new BaptismFormTrainingDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.baptismFormService());

          case 16: // org.valnoria.areabook.feature.baptismforms.training.BaptismFormTrainingViewModel
          return (T) new BaptismFormTrainingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.baptismFormService());

          case 17: // org.valnoria.areabook.feature.calendar.members.CalendarMembersViewModel
          return (T) new CalendarMembersViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.eventService(), singletonCImpl.personEventService(), singletonCImpl.personService(), singletonCImpl.fellowshipperService(), singletonCImpl.churchUnitService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), viewModelCImpl.lessonNeedsMemberParticipatingNotificationService());

          case 18: // org.valnoria.areabook.feature.calendar.search.CalendarSearchViewModel
          return (T) new CalendarSearchViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.eventService(), (CalendarService) singletonCImpl.calendarServiceProvider.get());

          case 19: // org.valnoria.areabook.feature.calendar.select.CalendarSelectViewModel
          return (T) new CalendarSelectViewModel(viewModelCImpl.savedStateHandle, (CalendarService) singletonCImpl.calendarServiceProvider.get());

          case 20: // org.valnoria.areabook.feature.calendar.CalendarViewModel
          // Seventeen arguments. deleteEventService and sacramentAttendanceService come from
          // viewModelCImpl, and alarmManager and the notification schedulers come from
          // singletonCImpl.
          return (T) new CalendarViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.eventService(), (CalendarService) singletonCImpl.calendarServiceProvider.get(), singletonCImpl.taskService(), singletonCImpl.taskNotificationScheduler(), viewModelCImpl.sacramentAttendanceService(), viewModelCImpl.deleteEventService(), singletonCImpl.eventNotificationScheduler(), singletonCImpl.notificationCanceller(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get(), singletonCImpl.getPlanningSuggestionService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.eventSnoozeService(), singletonCImpl.lessonNeedsMemberParticipatingScheduler(), singletonCImpl.alarmManager(), (ReferralRemovedFromListService) singletonCImpl.referralRemovedFromListServiceProvider.get(), singletonCImpl.getReferralListService());

          case 21: // org.valnoria.areabook.feature.churchactivities.list.ChurchActivitiesListViewModel
          return (T) new ChurchActivitiesListViewModel(viewModelCImpl.savedStateHandle, (LocalUnitActivityService) singletonCImpl.localUnitActivityServiceProvider.get(), singletonCImpl.churchUnitService(), singletonCImpl.eventService());

          case 22: // org.valnoria.areabook.feature.event.churchactivity.ChurchActivityViewModel
          return (T) new ChurchActivityViewModel(viewModelCImpl.savedStateHandle, (LocalUnitActivityService) singletonCImpl.localUnitActivityServiceProvider.get(), singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.eventService(), singletonCImpl.personEventService());

          case 23: // org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListViewModel
          return (T) new ChurchInvitationListViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.sacramentAttendanceService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.churchUnitService(), singletonCImpl.personEventService(), singletonCImpl.mapLocationService(), singletonCImpl.personService(), viewModelCImpl.sacramentInvitationGoalService(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get());

          case 24: // org.valnoria.areabook.feature.churchunits.list.ChurchUnitListViewModel
          // No SavedStateHandle is passed, unlike ChurchUnitViewModel at id 26, which takes the
          // same service plus the handle.
          return (T) new ChurchUnitListViewModel(singletonCImpl.churchUnitService());

          case 25: // org.valnoria.areabook.feature.churchunits.unit.organization.ChurchUnitOrganizationViewModel
          return (T) new ChurchUnitOrganizationViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.callingService(), viewModelCImpl.personFilterService());

          case 26: // org.valnoria.areabook.feature.churchunits.unit.ChurchUnitViewModel
          return (T) new ChurchUnitViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.churchUnitService());

          case 27: // org.valnoria.areabook.feature.settings.colors.ColorSettingsViewModel
          // Only the SavedStateHandle is passed; this view model needs no service from either
          // component.
          return (T) new ColorSettingsViewModel(viewModelCImpl.savedStateHandle);

          case 28: // org.valnoria.areabook.feature.commitment.edit.CommitmentEditViewModel
          return (T) new CommitmentEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.commitmentService(), singletonCImpl.dataPrivacyService(), singletonCImpl.personDataLoadService());

          case 29: // org.valnoria.areabook.feature.commitment.filter.CommitmentFilterViewModel
          // The only argument is the commitments filter service from this view-model component.
          return (T) new CommitmentFilterViewModel(viewModelCImpl.commitmentsFilterService());

          case 30: // org.valnoria.areabook.feature.commitment.list.CommitmentListViewModel
          return (T) new CommitmentListViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.commitmentService(), viewModelCImpl.commitmentsFilterService(), viewModelCImpl.personProgressService(), singletonCImpl.personService(), viewModelCImpl.nurtureService());

          case 31: // org.valnoria.areabook.feature.communicationselection.CommunicationSelectionViewModel
          return (T) new CommunicationSelectionViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService());

          case 32: // org.valnoria.areabook.feature.commitment.custom.CustomCommitmentViewModel
          return (T) new CustomCommitmentViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.commitmentService());

          case 33: // org.valnoria.areabook.feature.event.principles.custom.CustomPrincipleViewModel
          return (T) new CustomPrincipleViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.principleService());

          case 34: // org.valnoria.areabook.feature.event.repeat.CustomRepeatViewModel
          // Only the SavedStateHandle is passed, as in case 27.
          return (T) new CustomRepeatViewModel(viewModelCImpl.savedStateHandle);

          case 35: // org.valnoria.areabook.feature.teachingrecord.deleteperson.DeletePersonViewModel
          return (T) new DeletePersonViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.deletePersonService(), singletonCImpl.personService());

          case 36: // org.valnoria.areabook.feature.map.directions.DirectionsViewModel
          return (T) new DirectionsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.mapLocationService(), singletonCImpl.personService());

          case 37: // org.valnoria.areabook.core.ui.drawer.DrawerViewModel
          // Twelve arguments, none of them a SavedStateHandle. Nearly all come through provider
          // fields and are cast to their service types.
          return (T) new DrawerViewModel((UserService) singletonCImpl.userServiceProvider.get(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.preferences(), singletonCImpl.syncActionMessageService(), singletonCImpl.eraseService(), singletonCImpl.syncModeService(), (SyncService) singletonCImpl.syncServiceProvider.get(), (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), (AreaMissionariesService) singletonCImpl.areaMissionariesServiceProvider.get(), (HelpService) singletonCImpl.helpServiceProvider.get(), (PersonFilterSettingsService) singletonCImpl.personFilterSettingsServiceProvider.get());

          case 38: // org.valnoria.areabook.feature.people.person.edit.contactinfo.EditPersonContactInfoViewModel
          return (T) new EditPersonContactInfoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService());

          case 39: // org.valnoria.areabook.feature.teachingrecord.household.EditPersonHouseholdViewModel
          return (T) new EditPersonHouseholdViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService());

          case 40: // org.valnoria.areabook.feature.people.person.edit.moreinfo.EditPersonMoreInfoViewModel
          return (T) new EditPersonMoreInfoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService());

          case 41: // org.valnoria.areabook.feature.event.commitments.EventCommitmentsViewModel
          return (T) new EventCommitmentsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.commitmentService(), viewModelCImpl.currentEventService(), singletonCImpl.personDataLoadService());

          case 42: // org.valnoria.areabook.feature.settings.event.duration.EventDurationDefaultsViewModel
          return (T) new EventDurationDefaultsViewModel(viewModelCImpl.savedStateHandle, (EventPreferences) singletonCImpl.eventPreferencesProvider.get(), singletonCImpl.eventService());

          case 43: // org.valnoria.areabook.core.event.edit.EventEditViewModel
          // Twenty-one arguments, mixing services from both components. deleteEventService,
          // currentEventService, contentService, nurtureService and sacramentAttendanceService
          // come from this view-model component, and the rest come from the application component.
          return (T) new EventEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.eventService(), (CalendarService) singletonCImpl.calendarServiceProvider.get(), singletonCImpl.personService(), viewModelCImpl.teachingItemService(), singletonCImpl.personDataLoadService(), singletonCImpl.dataPrivacyService(), viewModelCImpl.eventNotificationService(), singletonCImpl.notificationCanceller(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), viewModelCImpl.contentService(), viewModelCImpl.nurtureService(), singletonCImpl.quickNoteNotificationScheduler(), singletonCImpl.personReferralService(), viewModelCImpl.currentEventService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), singletonCImpl.commitmentService(), viewModelCImpl.deleteEventService(), singletonCImpl.getReferralListService(), (ReferralRemovedFromListService) singletonCImpl.referralRemovedFromListServiceProvider.get(), viewModelCImpl.sacramentAttendanceService());

          case 44: // org.valnoria.areabook.feature.event.lessonoutline.EventLessonOutlineViewModel
          return (T) new EventLessonOutlineViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.principleService(), singletonCImpl.commitmentService(), viewModelCImpl.contentService(), viewModelCImpl.teachingItemLessonService());

          case 45: // org.valnoria.areabook.feature.event.lessonreport.EventLessonReportViewModel
          return (T) new EventLessonReportViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.principleService(), singletonCImpl.commitmentService(), viewModelCImpl.contentService(), viewModelCImpl.teachingItemLessonService(), singletonCImpl.dataPrivacyService());

          case 46: // org.valnoria.areabook.feature.event.principles.EventPrinciplesViewModel
          return (T) new EventPrinciplesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.principleService(), singletonCImpl.personDataLoadService(), viewModelCImpl.currentEventService(), viewModelCImpl.teachingItemLessonService());

          case 47: // org.valnoria.areabook.feature.event.readonly.EventReadOnlyViewModel
          return (T) new EventReadOnlyViewModel(viewModelCImpl.savedStateHandle, (UserService) singletonCImpl.userServiceProvider.get(), viewModelCImpl.teachingItemService(), singletonCImpl.eventService(), viewModelCImpl.deleteEventService(), viewModelCImpl.eventNotificationService(), singletonCImpl.notificationCanceller(), singletonCImpl.personDataLoadService(), viewModelCImpl.nurtureService(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get(), (LocalUnitActivityService) singletonCImpl.localUnitActivityServiceProvider.get());

          case 48: // org.valnoria.areabook.feature.settings.features.FeatureSettingsViewModel
          // Built with no arguments, so neither component contributes anything to this view model.
          return (T) new FeatureSettingsViewModel();

          case 49: // org.valnoria.areabook.feature.weeklyplanning.findthroughbeingtaught.FindThroughBeingTaughtViewModel
          // No SavedStateHandle is passed; the event service is the only argument.
          return (T) new FindThroughBeingTaughtViewModel(singletonCImpl.eventService());

          case 50: // org.valnoria.areabook.feature.weeklyplanning.findthroughmembers.FindThroughMembersViewModel
          // No SavedStateHandle is passed, unlike the related view model at id 51, which takes the
          // same two services plus the handle.
          return (T) new FindThroughMembersViewModel(singletonCImpl.personService(), viewModelCImpl.listPersonSortService());

          case 51: // org.valnoria.areabook.feature.weeklyplanning.findthroughpreviouslytaught.FindThroughPreviouslyTaughtViewModel
          return (T) new FindThroughPreviouslyTaughtViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), viewModelCImpl.listPersonSortService());

          case 52: // org.valnoria.areabook.feature.followup.FollowupViewModel
          // No SavedStateHandle is passed.
          return (T) new FollowupViewModel(singletonCImpl.personService(), singletonCImpl.lastPersonDropResetService());

          case 53: // org.valnoria.areabook.feature.groups.edit.GroupEditViewModel
          return (T) new GroupEditViewModel(viewModelCImpl.savedStateHandle, (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.groupService());

          case 54: // org.valnoria.areabook.feature.groups.readonly.GroupReadOnlyViewModel
          return (T) new GroupReadOnlyViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.groupService(), singletonCImpl.personService(), (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.missionService(), viewModelCImpl.personFilterService(), (SettingsService) singletonCImpl.settingsServiceProvider.get());

          case 55: // org.valnoria.areabook.feature.home.HomeViewModel
          // Twenty-one arguments and no SavedStateHandle, so this view model gets nothing from
          // saved state.
          return (T) new HomeViewModel(singletonCImpl.personService(), viewModelCImpl.unitRequestService(), singletonCImpl.taskService(), singletonCImpl.eventService(), singletonCImpl.commitmentService(), singletonCImpl.quickNoteService(), (TrainingItemService) singletonCImpl.trainingItemServiceProvider.get(), singletonCImpl.messageService(), (LocalUnitActivityService) singletonCImpl.localUnitActivityServiceProvider.get(), singletonCImpl.keyIndicatorService(), singletonCImpl.groupService(), singletonCImpl.churchUnitService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), (PersonFilterSettingsService) singletonCImpl.personFilterSettingsServiceProvider.get(), (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.syncModeService(), singletonCImpl.preferences(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), (ReferralRemovedFromListService) singletonCImpl.referralRemovedFromListServiceProvider.get(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get(), (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get());

          case 56: // org.valnoria.areabook.feature.event.lessonreport.individuallessonreport.IndividualEventLessonReportViewModel
          return (T) new IndividualEventLessonReportViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), singletonCImpl.dataPrivacyService(), singletonCImpl.commitmentService(), viewModelCImpl.teachingItemLessonService(), singletonCImpl.principleService());

          case 57: // org.valnoria.areabook.feature.insights.companionshipindicator.InsightsCompanionshipIndicatorViewModel
          return (T) new InsightsCompanionshipIndicatorViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.missionService(), singletonCImpl.socialInsightsService());

          case 58: // org.valnoria.areabook.feature.insights.personprogress.InsightsPersonProgressViewModel
          return (T) new InsightsPersonProgressViewModel(viewModelCImpl.savedStateHandle, (NetworkUtil) singletonCImpl.networkUtilProvider.get(), viewModelCImpl.commitmentsFilterService(), viewModelCImpl.principlesFilterService(), viewModelCImpl.personProgressService(), singletonCImpl.missionService(), (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.followPersonService());

          case 59: // org.valnoria.areabook.feature.insights.InsightsViewModel
          return (T) new InsightsViewModel(viewModelCImpl.savedStateHandle, (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.baptismReportService(), singletonCImpl.referralInsightsService(), viewModelCImpl.insightsService(), singletonCImpl.socialInsightsService());

          case 60: // org.valnoria.areabook.feature.interactions.list.InteractionListViewModel
          return (T) new InteractionListViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.interactionService(), (FirebaseDatabaseService) singletonCImpl.firebaseDatabaseServiceProvider.get(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), (UserService) singletonCImpl.userServiceProvider.get(), (InteractionFilterService) singletonCImpl.interactionFilterServiceProvider.get());

          case 61: // org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel
          return (T) new InteractionViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.interactionService(), singletonCImpl.personService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), (AreaMissionariesService) singletonCImpl.areaMissionariesServiceProvider.get(), singletonCImpl.adService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), (UserService) singletonCImpl.userServiceProvider.get(), (FirebaseDatabaseService) singletonCImpl.firebaseDatabaseServiceProvider.get());

          case 62: // org.valnoria.areabook.feature.insights.keyindicators.insight.details.KeyIndicatorHistoryDetailsViewModel
          return (T) new KeyIndicatorHistoryDetailsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.insightsService(), (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.personService(), singletonCImpl.keyIndicatorService(), singletonCImpl.missionService());

          case 63: // org.valnoria.areabook.feature.insights.keyindicators.insight.KeyIndicatorInsightViewModel
          return (T) new KeyIndicatorInsightViewModel(viewModelCImpl.savedStateHandle, (UserService) singletonCImpl.userServiceProvider.get(), viewModelCImpl.insightsService(), singletonCImpl.keyIndicatorService());

          case 64: // org.valnoria.areabook.feature.authentication.login.LoginViewModel
          // PinUtil comes from the org.valnoria.ldsaccount package, outside org.valnoria.areabook, yet it is
          // still reached through a provider field on singletonCImpl and cast like the other
          // services.
          return (T) new LoginViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.securityProvider(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), (SyncService) singletonCImpl.syncServiceProvider.get(), (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get(), (PinUtil) singletonCImpl.pinUtilProvider.get(), (HelpService) singletonCImpl.helpServiceProvider.get(), singletonCImpl.preferences(), (LegalService) singletonCImpl.legalServiceProvider.get(), (SettingsService) singletonCImpl.settingsServiceProvider.get());

          case 65: // org.valnoria.areabook.feature.map.search.MapSearchViewModel
          return (T) new MapSearchViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), viewModelCImpl.personSearchService(), viewModelCImpl.placeService(), singletonCImpl.mapLocationService(), viewModelCImpl.googleMapsMarkerService());

          case 66: // org.valnoria.areabook.feature.map.MapViewModel
          // BoundaryService is built here with new and no arguments rather than taken from a
          // binding. Each MapViewModel therefore gets its own instance, and no Dagger module can
          // inject into it or replace it.
          return (T) new MapViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.mapService(), viewModelCImpl.placeService(), singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), viewModelCImpl.googleMapsMarkerService(), (PersonFilterSettingsService) singletonCImpl.personFilterSettingsServiceProvider.get(), singletonCImpl.churchUnitService(), singletonCImpl.missionService(), singletonCImpl.householdService(), singletonCImpl.mapLocationService(), new BoundaryService(), (ApiService) singletonCImpl.provideServerApiProvider.get(), (LocationService) singletonCImpl.locationServiceProvider.get(), singletonCImpl.getPlanningSuggestionService(), singletonCImpl.getReferralListService(), singletonCImpl.eventService(), viewModelCImpl.templeService());

          case 67: // org.valnoria.areabook.feature.people.merge.MergeViewModel
          return (T) new MergeViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.mergePeopleService(), singletonCImpl.personService());

          case 68: // org.valnoria.areabook.feature.messages.message.MessageViewModel
          return (T) new MessageViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.messageService());

          case 69: // org.valnoria.areabook.feature.messages.list.MessagesViewModel
          // No SavedStateHandle is passed, unlike MessageViewModel at id 68, which receives one
          // along with the same message service.
          return (T) new MessagesViewModel(singletonCImpl.messageService());

          case 70: // org.valnoria.areabook.feature.mission.area.MissionAreaViewModel
          return (T) new MissionAreaViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.missionService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), singletonCImpl.eraseService(), (UserService) singletonCImpl.userServiceProvider.get(), (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get(), singletonCImpl.syncActionService(), singletonCImpl.getNotificationManagerService(), singletonCImpl.allNotificationsScheduler(), (SettingsService) singletonCImpl.settingsServiceProvider.get());

          case 71: // org.valnoria.areabook.feature.mission.filter.MissionFilterViewModel
          return (T) new MissionFilterViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.missionService(), (UserService) singletonCImpl.userServiceProvider.get());

          case 72: // org.valnoria.areabook.feature.mission.search.MissionSearchViewModel
          return (T) new MissionSearchViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.missionService(), (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.securityProvider(), singletonCImpl.eraseService());

          case 73: // org.valnoria.areabook.feature.mission.missionaries.MissionariesViewModel
          return (T) new MissionariesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.missionService(), (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.syncModeService(), singletonCImpl.securityProvider());

          case 74: // org.valnoria.areabook.feature.teachingrecord.missionaryservice.MissionaryServiceViewModel
          return (T) new MissionaryServiceViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.commitmentService());

          case 75: // org.valnoria.areabook.feature.event.notificationminutes.NotificationMinutesViewModel
          // Only the SavedStateHandle is passed, as in cases 27 and 34.
          return (T) new NotificationMinutesViewModel(viewModelCImpl.savedStateHandle);

          case 76: // org.valnoria.areabook.feature.nurture.editmessage.NurtureEditMessageViewModel
          return (T) new NurtureEditMessageViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.nurtureService());

          case 77: // org.valnoria.areabook.feature.nurture.list.NurtureListViewModel
          // No SavedStateHandle is passed.
          return (T) new NurtureListViewModel(singletonCImpl.personService(), viewModelCImpl.nurtureService());

          case 78: // org.valnoria.areabook.feature.nurture.teachingitems.NurtureTeachingItemsViewModel
          return (T) new NurtureTeachingItemsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.nurtureService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get());

          case 79: // org.valnoria.areabook.feature.nurture.training.NurtureTrainingViewModel
          // The only argument is NetworkUtil, and no SavedStateHandle is passed.
          return (T) new NurtureTrainingViewModel((NetworkUtil) singletonCImpl.networkUtilProvider.get());

          case 80: // org.valnoria.areabook.feature.nurture.NurtureViewModel
          // savedStateHandle is the last argument here, not the first. Arguments are matched by
          // position, so the order must follow this constructor's parameter list rather than the
          // pattern of the other cases.
          return (T) new NurtureViewModel(singletonCImpl.personDataLoadService(), viewModelCImpl.nurtureService(), singletonCImpl.languageService(), (AreaMissionariesService) singletonCImpl.areaMissionariesServiceProvider.get(), singletonCImpl.missionService(), (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.preferences(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.personEventService(), viewModelCImpl.savedStateHandle);

          case 81: // org.valnoria.areabook.feature.referrals.offerdetails.OfferDetailsViewModel
          return (T) new OfferDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.offerService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), singletonCImpl.offerQuestionsService(), singletonCImpl.adService());

          case 82: // org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities.OtherFindingActivitiesViewModel
          // No SavedStateHandle is passed; the event service is the only argument, as in case 49.
          return (T) new OtherFindingActivitiesViewModel(singletonCImpl.eventService());

          case 83: // org.valnoria.areabook.feature.insights.baptismreport.overduebaptisms.OverdueBaptismsViewModel
          return (T) new OverdueBaptismsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.baptismReportService(), singletonCImpl.personService());

          case 84: // org.valnoria.areabook.feature.people.search.PeopleSearchViewModel
          return (T) new PeopleSearchViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), viewModelCImpl.personSearchService(), viewModelCImpl.recentSearchService());

          case 85: // org.valnoria.areabook.feature.people.PeopleViewModel
          // As in case 80, savedStateHandle comes last to match the constructor's parameter order.
          return (T) new PeopleViewModel(viewModelCImpl.filterPeopleListFinder(), (PersonFilterSettingsService) singletonCImpl.personFilterSettingsServiceProvider.get(), viewModelCImpl.listPersonSortService(), viewModelCImpl.listPersonHeaderService(), singletonCImpl.personDataLoadService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.eventService(), singletonCImpl.mapLocationService(), singletonCImpl.personReferralService(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get(), viewModelCImpl.savedStateHandle);

          case 86: // org.valnoria.areabook.feature.teachingrecord.availability.PersonAvailabilityViewModel
          return (T) new PersonAvailabilityViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personAvailabilityService());

          case 87: // org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewModel
          return (T) new PersonContactInfoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personDataLoadService(), singletonCImpl.householdService(), singletonCImpl.householdDataLoadService(), singletonCImpl.socialMediaService(), singletonCImpl.countryService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), viewModelCImpl.interactionService(), (SettingsService) singletonCImpl.settingsServiceProvider.get());

          case 88: // org.valnoria.areabook.feature.teachingrecord.fellowshipperfor.PersonFellowshipperForEditViewModel
          return (T) new PersonFellowshipperForEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.fellowshipperService());

          case 89: // org.valnoria.areabook.feature.teachingrecord.fellowshipper.PersonFellowshippersEditViewModel
          return (T) new PersonFellowshippersEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.fellowshipperService());

          case 90: // org.valnoria.areabook.feature.people.filter.PersonFilterEditViewModel
          return (T) new PersonFilterEditViewModel(viewModelCImpl.savedStateHandle, (PersonFilterSettingsService) singletonCImpl.personFilterSettingsServiceProvider.get(), viewModelCImpl.personFilterService(), singletonCImpl.personFilterItemLoaderFactory());

          case 91: // org.valnoria.areabook.core.filter.PersonFilterViewModel
          // The only argument is the person filter settings service; no SavedStateHandle is
          // passed.
          return (T) new PersonFilterViewModel((PersonFilterSettingsService) singletonCImpl.personFilterSettingsServiceProvider.get());

          case 92: // org.valnoria.areabook.core.person.item.PersonItemViewModel
          // The only argument is a loader factory from this view-model component; no
          // SavedStateHandle is passed.
          return (T) new PersonItemViewModel(viewModelCImpl.personItemFieldLoaderFactory());

          case 93: // org.valnoria.areabook.feature.people.person.moreinfo.PersonMoreInfoViewModel
          return (T) new PersonMoreInfoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.findingSourceService(), singletonCImpl.churchUnitService(), singletonCImpl.personDataLoadService(), singletonCImpl.countryService(), singletonCImpl.languageService(), singletonCImpl.householdDataLoadService(), singletonCImpl.personService(), singletonCImpl.missionService(), (UserService) singletonCImpl.userServiceProvider.get());

          case 94: // org.valnoria.areabook.feature.teachingrecord.personplannote.edit.PersonPlanNoteEditViewModel
          return (T) new PersonPlanNoteEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personPlanNoteService(), (CalendarService) singletonCImpl.calendarServiceProvider.get());

          case 95: // org.valnoria.areabook.feature.teachingrecord.personplannote.readonly.PersonPlanNoteReadOnlyViewModel
          return (T) new PersonPlanNoteReadOnlyViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personPlanNoteService());

          case 96: // org.valnoria.areabook.feature.teachingrecord.progress.church.PersonSacramentAttendanceViewModel
          return (T) new PersonSacramentAttendanceViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.sacramentAttendanceService(), viewModelCImpl.personProgressService());

          case 97: // org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
          // Twenty-three arguments, the most of any case. OfferDetailsViewUtil is created directly
          // with new, so each PersonTimelineViewModel holds its own instance, which no binding can
          // replace. This constructor takes no SavedStateHandle.
          return (T) new PersonTimelineViewModel(singletonCImpl.personService(), viewModelCImpl.timelineService(), singletonCImpl.taskService(), singletonCImpl.taskNotificationScheduler(), singletonCImpl.offerService(), singletonCImpl.offerQuestionsService(), new OfferDetailsViewUtil(), (UserService) singletonCImpl.userServiceProvider.get(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), singletonCImpl.mapLocationService(), singletonCImpl.memberPhotoService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.findingSourceService(), singletonCImpl.languageService(), singletonCImpl.fellowshipperService(), singletonCImpl.personReferralService(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get(), viewModelCImpl.sentByService(), singletonCImpl.missionService(), (LocalUnitActivityService) singletonCImpl.localUnitActivityServiceProvider.get(), singletonCImpl.personRsvpService(), singletonCImpl.adService(), singletonCImpl.callingService());

          case 98: // org.valnoria.areabook.feature.teachingrecord.profile.photo.PhotoViewModel
          return (T) new PhotoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), singletonCImpl.memberPhotoService());

          case 99: // org.valnoria.areabook.feature.authentication.pin.PinViewModel
          return (T) new PinViewModel(viewModelCImpl.savedStateHandle, (PinService) singletonCImpl.pinServiceProvider.get(), singletonCImpl.securityProvider(), (SyncService) singletonCImpl.syncServiceProvider.get(), (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get(), (UserService) singletonCImpl.userServiceProvider.get());

          // The id goes into the error so the message names the index that has no matching case;
          // with ids 0 to 99 covered, this branch means the provider was created with a number
          // outside that range.
          default: throw new AssertionError(id);
        }
      }

      /**
       * The cast to T is unchecked. Because of generic erasure, a caller that asks for the wrong T
       * for this id gets no error here. The ClassCastException appears only where the result is
       * first used as that type. Each id must always be paired with the view model class that its
       * case builds.
       */
      @SuppressWarnings("unchecked")
      private T get1() {
        // The ids here follow the alphabetical order of the view model simple class names, from
        // PlaceViewModel at 100 to WeeklyPlanningWithBaptismalDateViewModel at 165. For example,
        // PrinciplesAndCommitments is 104, PrinciplesFilter is 105 and Principles is 106.
        switch (id) {
          case 100: // org.valnoria.areabook.feature.map.places.PlaceViewModel 
          // Every case calls new, so two get1 calls with the same id return two distinct view
          // models. Nothing is cached at this level; keeping one instance per screen is up to the
          // caller of get.
          return (T) new PlaceViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.mapService(), viewModelCImpl.placeService());

          // The person filter settings come from a provider and are cast, while the filter service
          // and item loader factory come from component methods. All three must be present for
          // QuickFilterViewModel to be built.
          case 101: // org.valnoria.areabook.feature.commitment.planned.PlannedCommitmentsViewModel 
          return (T) new PlannedCommitmentsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.commitmentService(), singletonCImpl.personDataLoadService());

          case 102: // org.valnoria.areabook.feature.settings.preferences.PreferenceSettingsViewModel 
          // OfferDetailsViewUtil is constructed inline, so each ReferralInfoViewModel gets its own
          // instance rather than one shared through a component. Arguments read from a field
          // ending in Provider go through get() and are cast to the constructor's parameter type.
          // The rest come from component methods that already return the right type.
          return (T) new PreferenceSettingsViewModel(singletonCImpl.sharedPreferences(), singletonCImpl.preferences());

          case 103: // org.valnoria.areabook.feature.teachingrecord.progress.principlelesson.PrincipleLessonViewModel 
          return (T) new PrincipleLessonViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), singletonCImpl.principleService(), singletonCImpl.lastPersonDropResetService(), viewModelCImpl.personProgressService(), viewModelCImpl.nurtureService(), singletonCImpl.commitmentService());

          case 104: // org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.PrinciplesAndCommitmentsViewModel 
          return (T) new PrinciplesAndCommitmentsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.principleService(), singletonCImpl.commitmentService(), viewModelCImpl.teachingItemLessonService(), singletonCImpl.personService(), viewModelCImpl.nurtureService(), singletonCImpl.lastPersonDropResetService(), viewModelCImpl.personProgressService());

          case 105: // org.valnoria.areabook.feature.teachingrecord.progress.principles.filter.PrinciplesFilterViewModel 
          return (T) new PrinciplesFilterViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.principlesFilterService());

          case 106: // org.valnoria.areabook.feature.teachingrecord.progress.principles.PrinciplesViewModel 
          return (T) new PrinciplesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.principleService(), singletonCImpl.personService(), viewModelCImpl.principlesFilterService(), viewModelCImpl.nurtureService(), singletonCImpl.lastPersonDropResetService(), singletonCImpl.eventService(), viewModelCImpl.personProgressService(), viewModelCImpl.teachingItemLessonService());

          case 107: // org.valnoria.areabook.feature.dataprivacy.list.PrivacyNoticeListViewModel 
          return (T) new PrivacyNoticeListViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService());

          case 108: // org.valnoria.areabook.feature.dataprivacy.privacynotice.PrivacyNoticeViewModel 
          return (T) new PrivacyNoticeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personDataLoadService(), singletonCImpl.dataPrivacyNotificationService(), singletonCImpl.socialMediaService());

          case 109: // org.valnoria.areabook.feature.teachingrecord.progress.training.ProgressRecordTrainingViewModel 
          // ProgressRecordTrainingViewModel takes no arguments at all, so it cannot read
          // navigation arguments or saved state from savedStateHandle.
          return (T) new ProgressRecordTrainingViewModel();

          case 110: // org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel 
          // SyncActionMessagesViewModel takes only the action message service and no
          // savedStateHandle, so it shows the same data regardless of navigation arguments.
          return (T) new QuickFilterViewModel(viewModelCImpl.savedStateHandle, (PersonFilterSettingsService) singletonCImpl.personFilterSettingsServiceProvider.get(), viewModelCImpl.personFilterService(), singletonCImpl.personFilterItemLoaderFactory());

          // fakeServerService is the only view-model-level service SyncViewModel receives; every
          // other argument comes from the singleton component.
          case 111: // org.valnoria.areabook.feature.quicknotes.edit.QuickNoteEditViewModel 
          return (T) new QuickNoteEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.quickNoteService(), viewModelCImpl.quickNoteNotificationService());

          case 112: // org.valnoria.areabook.feature.quicknotes.list.QuickNoteListViewModel 
          // TeachingRecordProfileViewModel has the longest argument list in this method, at twenty
          // arguments. Reordering constructor parameters of different types breaks compilation
          // here, which keeps this call and the constructor in step.
          return (T) new QuickNoteListViewModel(singletonCImpl.quickNoteService(), viewModelCImpl.quickNoteNotificationService());

          case 113: // org.valnoria.areabook.feature.referrals.feedback.ReferralFeedbackViewModel 
          return (T) new ReferralFeedbackViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.referralFeedbackService());

          case 114: // org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel 
          // TrainingModeInfoViewModel depends only on the sync mode service and the sync service,
          // and it takes no savedStateHandle.
          return (T) new ReferralInfoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.adService(), singletonCImpl.eventService(), viewModelCImpl.deleteEventService(), singletonCImpl.mapLocationService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), new OfferDetailsViewUtil(), singletonCImpl.offerQuestionsService(), singletonCImpl.offerService(), singletonCImpl.personDataLoadService(), singletonCImpl.personReferralService(), viewModelCImpl.referralContactTemplateService(), singletonCImpl.personService(), viewModelCImpl.sentByService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.personDropService(), singletonCImpl.getNotificationManagerService(), (AreaMissionariesService) singletonCImpl.areaMissionariesServiceProvider.get(), (ReferralRemovedFromListService) singletonCImpl.referralRemovedFromListServiceProvider.get());

          case 115: // org.valnoria.areabook.feature.insights.referrals.ReferralInsightPersonListViewModel 
          return (T) new ReferralInsightPersonListViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), singletonCImpl.referralInsightsService(), singletonCImpl.offerService());

          case 116: // org.valnoria.areabook.feature.referrals.list.ReferralListViewModel 
          return (T) new ReferralListViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getReferralListService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), singletonCImpl.workManager(), singletonCImpl.preferences(), singletonCImpl.personReferralService(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get());

          case 117: // org.valnoria.areabook.feature.settings.releasenotes.ReleaseNotesViewModel 
          return (T) new ReleaseNotesViewModel(singletonCImpl.getReleaseNotesService());

          case 118: // org.valnoria.areabook.feature.sacramentattendance.report.ReportAttendanceViewModel 
          return (T) new ReportAttendanceViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.sacramentAttendanceService());

          case 119: // org.valnoria.areabook.feature.sacramentattendance.edit.SacramentAttendanceEditViewModel 
          return (T) new SacramentAttendanceEditViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.sacramentAttendanceService(), singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get());

          case 120: // org.valnoria.areabook.feature.sacramentattendance.readonly.SacramentAttendanceReadOnlyViewModel 
          return (T) new SacramentAttendanceReadOnlyViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.sacramentAttendanceService());

          case 121: // org.valnoria.areabook.feature.sacramentattendance.status.SacramentAttendanceStatusViewModel 
          return (T) new SacramentAttendanceStatusViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.sacramentAttendanceService(), singletonCImpl.personService());

          case 122: // org.valnoria.areabook.feature.calendar.members.search.SearchMembersViewModel 
          return (T) new SearchMembersViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.eventService(), singletonCImpl.personEventService(), singletonCImpl.personService(), singletonCImpl.fellowshipperService(), singletonCImpl.churchUnitService(), (SettingsService) singletonCImpl.settingsServiceProvider.get());

          case 123: // org.valnoria.areabook.feature.teachingrecord.backgroundinfotags.SelectBackgroundInfoTagsViewModel 
          return (T) new SelectBackgroundInfoTagsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.tagService());

          case 124: // org.valnoria.areabook.feature.groups.select.SelectGroupsViewModel 
          return (T) new SelectGroupsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.groupService());

          case 125: // org.valnoria.areabook.feature.teachingrecord.helpneededtags.SelectHelpNeededTagsViewModel 
          return (T) new SelectHelpNeededTagsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.tagService());

          case 126: // org.valnoria.areabook.feature.authentication.selectlane.SelectLaneViewModel 
          return (T) new SelectLaneViewModel(viewModelCImpl.savedStateHandle, (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.syncPreferences());

          case 127: // org.valnoria.areabook.feature.send.missionary.SelectMissionaryViewModel 
          return (T) new SelectMissionaryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.missionService(), viewModelCImpl.interactionService(), singletonCImpl.preferences());

          case 128: // org.valnoria.areabook.feature.people.select.SelectPeopleViewModel 
          return (T) new SelectPeopleViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), viewModelCImpl.personSearchService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.fellowshipperService());

          case 129: // org.valnoria.areabook.feature.send.prosarea.SelectProsAreaViewModel 
          return (T) new SelectProsAreaViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.missionService(), (UserService) singletonCImpl.userServiceProvider.get());

          case 130: // org.valnoria.areabook.feature.send.SendViewModel 
          return (T) new SendViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.countryService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), singletonCImpl.geoCodingService(), (UserService) singletonCImpl.userServiceProvider.get(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.sendService(), singletonCImpl.getScheduleNotificationsService(), singletonCImpl.personService(), singletonCImpl.personDataLoadService(), singletonCImpl.followPersonService(), viewModelCImpl.mergePeopleService());

          case 131: // org.valnoria.areabook.feature.settings.SettingsViewModel 
          // The pending-intent builder comes from calling the module's provider method with
          // appModule on every call. Each SettingsViewModel therefore receives whatever that
          // method returns at that moment, and nothing here holds on to it. The argument list must
          // follow the constructor's parameter order exactly. With twenty-one arguments, adding or
          // removing a constructor parameter means editing this call as well.
          return (T) new SettingsViewModel((SettingsService) singletonCImpl.settingsServiceProvider.get(), (CallerIdService) singletonCImpl.callerIdServiceProvider.get(), singletonCImpl.languageService(), singletonCImpl.eventNotificationScheduler(), (CalendarService) singletonCImpl.calendarServiceProvider.get(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), singletonCImpl.syncModeService(), (HelpService) singletonCImpl.helpServiceProvider.get(), (SyncService) singletonCImpl.syncServiceProvider.get(), (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get(), singletonCImpl.securityProvider(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get(), (TrainingItemService) singletonCImpl.trainingItemServiceProvider.get(), singletonCImpl.notificationScheduler(), (FirebaseDatabaseService) singletonCImpl.firebaseDatabaseServiceProvider.get(), singletonCImpl.getNotificationManagerService(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(singletonCImpl.appModule), singletonCImpl.getReleaseNotesService(), viewModelCImpl.uriRouterService(), (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.messagingService());

          case 132: // org.valnoria.areabook.feature.event.sharecontent.ShareLinkViewModel 
          return (T) new ShareLinkViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), singletonCImpl.socialMediaService(), (SettingsService) singletonCImpl.settingsServiceProvider.get());

          case 133: // org.valnoria.areabook.feature.churchactivities.share.ShareLocalUnitActivityViewModel 
          return (T) new ShareLocalUnitActivityViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), viewModelCImpl.personSearchService(), viewModelCImpl.listPersonSortService(), (LocalUnitActivityService) singletonCImpl.localUnitActivityServiceProvider.get(), singletonCImpl.eventService());

          case 134: // org.valnoria.areabook.feature.baptismforms.signature.SignatureViewModel 
          return (T) new SignatureViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.signatureService(), singletonCImpl.languageService(), singletonCImpl.dataPrivacyService(), singletonCImpl.personService());

          case 135: // org.valnoria.areabook.feature.stopteaching.edit.StopTeachingEditViewModel 
          return (T) new StopTeachingEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personDropService(), singletonCImpl.personDataLoadService(), singletonCImpl.personReferralService());

          case 136: // org.valnoria.areabook.feature.stopteaching.readonly.StopTeachingReadOnlyViewModel 
          return (T) new StopTeachingReadOnlyViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personDropService(), (CalendarService) singletonCImpl.calendarServiceProvider.get());

          case 137: // org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms.SubmittedBaptismFormsViewModel 
          return (T) new SubmittedBaptismFormsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.baptismReportService(), singletonCImpl.personService());

          case 138: // org.valnoria.areabook.feature.sync.actionmessages.SyncActionMessagesViewModel 
          return (T) new SyncActionMessagesViewModel(singletonCImpl.syncActionMessageService());

          case 139: // org.valnoria.areabook.feature.sync.syncprogress.SyncProgressViewModel 
          return (T) new SyncProgressViewModel(viewModelCImpl.savedStateHandle, (SyncService) singletonCImpl.syncServiceProvider.get(), (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get(), singletonCImpl.securityProvider(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), singletonCImpl.detectTransferService(), (AbpRequestInterceptor) singletonCImpl.abpRequestInterceptorProvider.get(), singletonCImpl.missionService(), (UserService) singletonCImpl.userServiceProvider.get());

          case 140: // org.valnoria.areabook.feature.sync.SyncViewModel 
          return (T) new SyncViewModel((UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.syncModeService(), singletonCImpl.syncActionMessageService(), singletonCImpl.securityProvider(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), (SyncService) singletonCImpl.syncServiceProvider.get(), (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get(), viewModelCImpl.fakeServerService(), singletonCImpl.missionService(), singletonCImpl.memberPhotoService(), singletonCImpl.detectTransferService(), (AbpRequestInterceptor) singletonCImpl.abpRequestInterceptorProvider.get(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get());

          case 141: // org.valnoria.areabook.core.tasks.edit.TaskEditViewModel 
          // TaskEditViewModel lives in a core package rather than a feature package. Its id still
          // follows the alphabetical order of its class name between SyncViewModel and
          // TaskListViewModel.
          return (T) new TaskEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.taskService(), singletonCImpl.taskNotificationService(), singletonCImpl.dataPrivacyService(), (UserService) singletonCImpl.userServiceProvider.get(), (CalendarService) singletonCImpl.calendarServiceProvider.get());

          case 142: // org.valnoria.areabook.feature.tasks.list.TaskListViewModel 
          return (T) new TaskListViewModel(singletonCImpl.taskService(), singletonCImpl.taskNotificationService(), singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), (CalendarService) singletonCImpl.calendarServiceProvider.get());

          case 143: // org.valnoria.areabook.feature.tasks.readonly.TaskReadOnlyViewModel 
          return (T) new TaskReadOnlyViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.taskService(), singletonCImpl.taskNotificationService(), singletonCImpl.dataPrivacyService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.missionService(), singletonCImpl.personService());

          case 144: // org.valnoria.areabook.feature.teachingrecord.profile.TeachingRecordProfileViewModel 
          return (T) new TeachingRecordProfileViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), singletonCImpl.socialMediaService(), singletonCImpl.householdService(), singletonCImpl.countryService(), singletonCImpl.mapLocationService(), singletonCImpl.personAvailabilityService(), singletonCImpl.personEventService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.findingSourceService(), singletonCImpl.churchUnitService(), singletonCImpl.missionService(), singletonCImpl.tagService(), singletonCImpl.languageService(), (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.groupService(), singletonCImpl.memberPhotoService(), singletonCImpl.fellowshipperService(), singletonCImpl.callingService(), singletonCImpl.eventService());

          case 145: // org.valnoria.areabook.feature.teachingrecord.progress.TeachingRecordProgressViewModel 
          return (T) new TeachingRecordProgressViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), singletonCImpl.lastPersonDropResetService(), singletonCImpl.commitmentService(), viewModelCImpl.commitmentsFilterService(), viewModelCImpl.principlesFilterService(), viewModelCImpl.progressSummaryService(), singletonCImpl.fellowshipperService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), viewModelCImpl.sacramentAttendanceService(), singletonCImpl.personEventService(), singletonCImpl.tagService(), viewModelCImpl.nurtureService(), viewModelCImpl.teachingItemService());

          case 146: // org.valnoria.areabook.feature.teachingrecord.timeline.TeachingRecordTimelineViewModel 
          // TeachingRecordTimelineViewModel, TrackingProgressViewModel and VideoViewModel receive
          // only savedStateHandle. It is their sole input from this component, and they get no
          // services.
          return (T) new TeachingRecordTimelineViewModel(viewModelCImpl.savedStateHandle);

          case 147: // org.valnoria.areabook.feature.teachingrecord.TeachingRecordViewModel 
          return (T) new TeachingRecordViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.offerService(), singletonCImpl.personService(), singletonCImpl.dataPrivacyNotificationService(), viewModelCImpl.nurtureService(), singletonCImpl.languageService(), (UserService) singletonCImpl.userServiceProvider.get(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.followPersonService(), singletonCImpl.personDropService(), viewModelCImpl.mergePeopleService(), singletonCImpl.personReferralService(), (ReferralRemovedFromListService) singletonCImpl.referralRemovedFromListServiceProvider.get(), viewModelCImpl.sacramentAttendanceService());

          case 148: // org.valnoria.areabook.feature.teachingrecord.trackingprogress.TrackingProgressViewModel 
          return (T) new TrackingProgressViewModel(viewModelCImpl.savedStateHandle);

          case 149: // org.valnoria.areabook.feature.training.TrainingItemsViewModel 
          return (T) new TrainingItemsViewModel((TrainingItemService) singletonCImpl.trainingItemServiceProvider.get(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get());

          case 150: // org.valnoria.areabook.feature.mission.trainingmode.TrainingModeInfoViewModel 
          return (T) new TrainingModeInfoViewModel(singletonCImpl.syncModeService(), (SyncService) singletonCImpl.syncServiceProvider.get());

          case 151: // org.valnoria.areabook.feature.interactions.interaction.transfer.TransferInteractionViewModel 
          return (T) new TransferInteractionViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.interactionService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get());

          case 152: // org.valnoria.areabook.feature.unreported.UnreportedViewModel 
          return (T) new UnreportedViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.eventService(), singletonCImpl.commitmentService());

          case 153: // org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms.UpcomingBaptismsViewModel 
          return (T) new UpcomingBaptismsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.baptismReportService(), singletonCImpl.personService());

          case 154: // org.valnoria.areabook.feature.video.VideoViewModel 
          return (T) new VideoViewModel(viewModelCImpl.savedStateHandle);

          case 155: // org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalViewModel 
          return (T) new WeeklyPlanningKeyIndicatorGoalViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.commitmentService(), singletonCImpl.eventService(), singletonCImpl.keyIndicatorService(), viewModelCImpl.listPersonSortService(), singletonCImpl.personService(), viewModelCImpl.sacramentInvitationGoalService(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get());

          case 156: // org.valnoria.areabook.feature.weeklyplanning.newmembers.WeeklyPlanningNewMembersViewModel 
          // Cases 156 to 163 and 165 share this exact three-argument shape: personService,
          // listPersonSortService and churchUnitService, with no savedStateHandle. These
          // weekly-planning list view models therefore cannot read navigation arguments through
          // saved state. Giving one of them that ability means changing its constructor and its
          // case together.
          return (T) new WeeklyPlanningNewMembersViewModel(singletonCImpl.personService(), viewModelCImpl.listPersonSortService(), singletonCImpl.churchUnitService());

          case 157: // org.valnoria.areabook.feature.weeklyplanning.otherpeoplebeingtaught.WeeklyPlanningOtherPeopleBeingTaughtViewModel 
          return (T) new WeeklyPlanningOtherPeopleBeingTaughtViewModel(singletonCImpl.personService(), viewModelCImpl.listPersonSortService(), singletonCImpl.churchUnitService());

          case 158: // org.valnoria.areabook.feature.weeklyplanning.partmemberhouseholds.WeeklyPlanningPartMemberHouseholdsViewModel 
          return (T) new WeeklyPlanningPartMemberHouseholdsViewModel(singletonCImpl.personService(), viewModelCImpl.listPersonSortService(), singletonCImpl.churchUnitService());

          case 159: // org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel 
          // WeeklyPlanningPeopleListViewModel differs from the other weekly-planning lists. It
          // takes savedStateHandle and a much wider set of services, and it does not take
          // listPersonSortService or churchUnitService.
          return (T) new WeeklyPlanningPeopleListViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.eventService(), singletonCImpl.taskService(), singletonCImpl.commitmentService(), singletonCImpl.principleService(), viewModelCImpl.sacramentAttendanceService(), singletonCImpl.personEventService(), singletonCImpl.taskNotificationScheduler(), singletonCImpl.groupService(), singletonCImpl.dataPrivacyService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), (ReferralRemovedFromListService) singletonCImpl.referralRemovedFromListServiceProvider.get());

          case 160: // org.valnoria.areabook.feature.weeklyplanning.peoplewithinterest.WeeklyPlanningPeopleWithInterestViewModel 
          return (T) new WeeklyPlanningPeopleWithInterestViewModel(singletonCImpl.personService(), viewModelCImpl.listPersonSortService(), singletonCImpl.churchUnitService());

          case 161: // org.valnoria.areabook.feature.weeklyplanning.prospectiveelders.WeeklyPlanningProspectiveEldersViewModel 
          return (T) new WeeklyPlanningProspectiveEldersViewModel(singletonCImpl.personService(), viewModelCImpl.listPersonSortService(), singletonCImpl.churchUnitService());

          case 162: // org.valnoria.areabook.feature.weeklyplanning.recentlyattendedsacrament.WeeklyPlanningRecentlyAttendedSacramentViewModel 
          return (T) new WeeklyPlanningRecentlyAttendedSacramentViewModel(singletonCImpl.personService(), viewModelCImpl.listPersonSortService(), singletonCImpl.churchUnitService());

          case 163: // org.valnoria.areabook.feature.weeklyplanning.returningmembers.WeeklyPlanningReturningMembersViewModel 
          return (T) new WeeklyPlanningReturningMembersViewModel(singletonCImpl.personService(), viewModelCImpl.listPersonSortService(), singletonCImpl.churchUnitService());

          case 164: // org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningViewModel 
          // WeeklyPlanningViewModel also receives preferences from the singleton component. It
          // uses a provider for the local unit activity service, so that argument needs a cast.
          return (T) new WeeklyPlanningViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.keyIndicatorService(), singletonCImpl.eventService(), singletonCImpl.taskService(), singletonCImpl.personService(), singletonCImpl.personDataLoadService(), (LocalUnitActivityService) singletonCImpl.localUnitActivityServiceProvider.get(), singletonCImpl.preferences());

          case 165: // org.valnoria.areabook.feature.weeklyplanning.withbaptismaldate.WeeklyPlanningWithBaptismalDateViewModel 
          return (T) new WeeklyPlanningWithBaptismalDateViewModel(singletonCImpl.personService(), viewModelCImpl.listPersonSortService(), singletonCImpl.churchUnitService());

          case 166: // org.valnoria.areabook.feature.calendar.suggestion.CalendarSuggestionTrainingViewModel
          return (T) new org.valnoria.areabook.feature.calendar.suggestion.CalendarSuggestionTrainingViewModel(viewModelCImpl.savedStateHandle, (OnboardingService) singletonCImpl.onboardingServiceProvider.get());

          case 167: // org.valnoria.areabook.feature.communicationselection.training.IndividualTextTrainingViewModel
          return (T) new org.valnoria.areabook.feature.communicationselection.training.IndividualTextTrainingViewModel();

          case 168: // org.valnoria.areabook.feature.people.mergepending.MergePendingViewModel
          return (T) new org.valnoria.areabook.feature.people.mergepending.MergePendingViewModel();

          case 169: // org.valnoria.areabook.feature.referrals.info.NewReferralInfoViewModel
          return (T) new org.valnoria.areabook.feature.referrals.info.NewReferralInfoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.adService(), singletonCImpl.eventService(), viewModelCImpl.deleteEventService(), singletonCImpl.mapLocationService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), new org.valnoria.areabook.feature.referrals.offerdetails.OfferDetailsViewUtil(), singletonCImpl.offerQuestionsService(), singletonCImpl.offerService(), singletonCImpl.personDataLoadService(), singletonCImpl.personReferralService(), viewModelCImpl.referralContactTemplateService(), singletonCImpl.personService(), viewModelCImpl.sentByService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.personDropService(), singletonCImpl.getNotificationManagerService(), (AreaMissionariesService) singletonCImpl.areaMissionariesServiceProvider.get(), (ReferralRemovedFromListService) singletonCImpl.referralRemovedFromListServiceProvider.get());

          case 170: // org.valnoria.areabook.feature.training.schedulemessage.ScheduleMessageTrainingViewModel
          return (T) new org.valnoria.areabook.feature.training.schedulemessage.ScheduleMessageTrainingViewModel();

          // Any id outside 100 to 170 lands here. Throwing an AssertionError that carries the id
          // makes a provider built with an id this method does not handle fail loudly, instead of
          // handing back null to the view model factory.
          default: throw new AssertionError(id);
        }
      }

      @Override
      public T get() {
        // Bindings are split into blocks of 100 ids, each served by its own method.
        int block = id / 100;
        // Java integer division truncates toward zero. Id 137 gives block 1 and goes to get1(), id
        // 42 gives block 0, and ids -99 through 99 all land in block 0. Any id of 200 or more
        // gives a block that is neither 0 nor 1 and ends in the AssertionError below.
        if (block != 0) {
          if (block != 1) {
            throw new AssertionError(id);
          }
          return get1();
        }
        return get0();
      }
    }
  }

  public static final class ViewModelCBuilder implements AbpaApp_HiltComponents.ViewModelC.Builder {

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The int parameter is ignored. It only gives this public constructor a signature distinct
     * from the private one it delegates to.
     */
    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int marker) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected here by requireNonNull with a NullPointerException, at the point
      // of setting rather than later at build. Calling the setter again replaces the earlier
      // handle.
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // As with the handle, null is rejected at once, and a second call overwrites the first
      // value.
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Both values must have been supplied through the setters before build() is called. Each is
     * passed to checkBuilderRequirement along with its class before the component is constructed.
     */
    @Override
    public AbpaApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, 0);
    }
  }

  public static final class ViewCImpl extends AbpaApp_HiltComponents.ViewC {

    /**
     * Self-reference kept as a field alongside the parent components, so code inside this
     * component can name it the same way it names its parents.
     */
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The trailing int is ignored and only separates this public overload from the private
     * constructor.
     */
    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
    }

    /**
     * The view argument is accepted but not stored in any field of this component.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  public static final class ViewCBuilder implements AbpaApp_HiltComponents.ViewC.Builder {

    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is rejected at once. A later call replaces the stored view.
      this.view = Objects.requireNonNull(view);
      return this;
    }

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public AbpaApp_HiltComponents.ViewC build() {
      // The view must have been set before build(). It is the only input this builder requires.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
  }

  /**
   * Application-wide component. It holds the three modules it was built with and one provider per
   * binding, filled in by the four initialize methods.
   */
  public static final class SingletonCImpl extends AbpaApp_HiltComponents.SingletonC {

    /**
     * Every provider field is declared as the raw Provider, so each get() call below returns an
     * untyped value and is cast at the call site. A binding of the wrong type would surface as a
     * ClassCastException at that call, not when the component is built.
     */
    private Provider abpRequestInterceptorProvider;

    private Provider addressFilterTypeServiceProvider;

    private Provider ageFilterTypeServiceProvider;

    private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

    private Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

    private Provider areaMissionariesServiceProvider;

    private Provider assignmentFilterTypeServiceProvider;

    /**
     * Provider fields are not final and start as null, so any getter that reads one throws
     * NullPointerException if called before the field is assigned.
     */
    private Provider<org.valnoria.areabook.util.AuthenticationCheckLifeCycleCallback> authenticationCheckLifeCycleCallbackProvider;

    private Provider availabilityFilterTypeServiceProvider;

    private Provider<CalendarService> calendarServiceProvider;

    private Provider<CallerIdService> callerIdServiceProvider;

    private Provider callingFilterTypeServiceProvider;

    private Provider cancelNotificationWorker_AssistedFactoryProvider;

    private Provider churchUnitCacheProvider;

    private Provider cleanSuccessfulBaptismFormsWorker_AssistedFactoryProvider;

    private Provider codedPasswordProvider;

    private Provider coreLookupsServiceProvider;

    private Provider coreTeachingItemsServiceProvider;

    private Provider displayedFieldsFilterTypeServiceProvider;

    private Provider emailFilterTypeServiceProvider;

    private Provider<EmailIntentUtil> emailIntentUtilProvider;

    private Provider<EncryptUtil> encryptUtilProvider;

    private Provider eventPreferencesProvider;

    private Provider eventsOnlyFilterTypeServiceProvider;

    private Provider eventsTodayOnlyFilterTypeServiceProvider;

    private Provider excludeCmisMembersFilterTypeServiceProvider;

    private Provider expirationDateOnlyFilterTypeServiceProvider;

    private Provider<ExternalIntentUtil> externalIntentUtilProvider;

    private Provider filterAdditionalSettingTypeServiceFactoryProvider;

    private Provider firebaseDatabaseServiceProvider;

    private Provider followUpDateOnlyFilterTypeServiceProvider;

    private Provider followingOnlyFilterTypeServiceProvider;

    private Provider formerInvestigatorStatusFilterTypeServiceProvider;

    private Provider futureEventsOnlyFilterTypeServiceProvider;

    private Provider genderFilterTypeServiceProvider;

    private Provider geoCodeHouseholdWorker_AssistedFactoryProvider;

    private Provider groupsFilterTypeServiceProvider;

    private Provider helpServiceProvider;

    private Provider hideDoNotContactFilterTypeServiceProvider;

    private Provider inPersonEventsOnlyFilterTypeServiceProvider;

    private Provider includePeopleAssignedToOtherAreasFilterTypeServiceProvider;

    private Provider interactionApiServiceProvider;

    private Provider interactionFilterServiceProvider;

    private Provider investigatorStatusFilterTypeServiceProvider;

    private Provider legalServiceProvider;

    private Provider lessonsTaughtFilterTypeServiceProvider;

    private Provider localUnitActivityServiceProvider;

    private Provider locationServiceProvider;

    private Provider memberPhotosWorker_AssistedFactoryProvider;

    private Provider memberStatusFilterTypeServiceProvider;

    private Provider<NavigationScreenService> navigationScreenServiceProvider;

    private Provider<NetworkUtil> networkUtilProvider;

    private Provider noRecentContactOnlyFilterTypeServiceProvider;

    private Provider onboardingServiceProvider;

    private Provider personFilterSectionTypeServiceFactoryProvider;

    private Provider<PersonFilterSettingsService> personFilterSettingsServiceProvider;

    private Provider personFilterToggleTypeServiceFactoryProvider;

    private Provider phoneFilterTypeServiceProvider;

    private Provider<PinService> pinServiceProvider;

    private Provider<PinUtil> pinUtilProvider;

    private Provider<PlanningSuggestionCache> planningSuggestionCacheProvider;

    private Provider postSyncCommandsWorker_AssistedFactoryProvider;

    private Provider preferredLanguageFilterTypeServiceProvider;

    private Provider previouslyScheduledForBaptismOnlyFilterTypeServiceProvider;

    private Provider progressRecordOnlyFilterTypeServiceProvider;

    private Provider provideOkHttpClientProvider;

    private Provider provideRetrofitProvider;

    private Provider<org.valnoria.areabook.core.domain.api.ApiService> provideServerApiProvider;

    private Provider provideSyncApiRetrofitProvider;

    private Provider provideSyncApiServiceProvider;

    private Provider providesFileLoggerProvider;

    private Provider<Logger> providesLoggerProvider;

    private Provider providesLoggingInterceptorProvider;

    private Provider pushMessagingWorker_AssistedFactoryProvider;

    private Provider realTimeSyncCommandsWorker_AssistedFactoryProvider;

    private Provider recentReferralsOnlyFilterTypeServiceProvider;

    private Provider recentlyContactedOnlyFilterTypeServiceProvider;

    private Provider recentlyCreatedOnlyFilterTypeServiceProvider;

    private Provider recentlyReassignedOnlyFilterTypeServiceProvider;

    private Provider recentlyTaughtOnlyFilterTypeServiceProvider;

    private Provider referralFeedbackWorker_AssistedFactoryProvider;

    private Provider<ReferralListCache> referralListCacheProvider;

    private Provider referralRemovedFromListServiceProvider;

    private Provider sacramentAttendanceFilterTypeServiceProvider;

    private Provider securityServiceProvider;

    private Provider<SettingsService> settingsServiceProvider;

    private Provider socialProfileFilterTypeServiceProvider;

    private Provider stewardshipFilterTypeServiceProvider;

    private Provider<SyncPreferencesService> syncPreferencesServiceProvider;

    private Provider syncRunnerProvider;

    private Provider<SyncService> syncServiceProvider;

    private Provider syncWorker_AssistedFactoryProvider;

    private Provider<TrainingItemService> trainingItemServiceProvider;

    private Provider unContactedReferralsOfferQuestionsWorker_AssistedFactoryProvider;

    private Provider unbaptizedWithChurchRecordOnlyFilterTypeServiceProvider;

    private Provider uncontactedReferralsOnlyFilterTypeServiceProvider;

    private Provider<UserService> userServiceProvider;

    private Provider viewedOnlyFilterTypeServiceProvider;

    private Provider withoutFutureEventsOnlyFilterTypeServiceProvider;
        /**
         * Alias of this. It lets code in this class reach the component the same way
         * SwitchingProvider does through its own singletonCImpl field.
         */
        private final SingletonCImpl singletonCImpl = this;
    /**
     * The module instances are kept so that module-backed factories can be called with them on
     * every request. These include the application context, clock, pending intent builder and
     * connectivity manager.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * This module instance is the first argument to every AppModule factory call. The clock,
     * pending-intent builder, SharedPreferences, notifiers, schedulers and security provider are
     * all requested through it each time they are needed.
     */
    private final AppModule appModule;
        /**
         * Builds the HTTP client, both Retrofit instances, both API services and the logging
         * interceptor (cases 7, 8, 9, 12, 67, 68).
         */
        private final NetworkModule networkModule;

    /**
     * The trailing int is ignored. All real setup happens in the private constructor.
     */
    public SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        NetworkModule networkModuleParam, int marker) {
      this(appModuleParam, applicationContextModuleParam, networkModuleParam);
    }

    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        NetworkModule networkModuleParam) {
      // The module fields are assigned before any initialize call, so module-backed methods such
      // as alarmManager() already have a module to read once the provider fields are filled in.
      this.applicationContextModule = applicationContextModuleParam;
      this.appModule = appModuleParam;
      this.networkModule = networkModuleParam;
      // The factory methods below call get() on provider fields that are not final and have no
      // initializer, so those fields stay null until initialize through initialize4 have run.
      // Nothing here may call one of those methods before this line finishes.
      initialize(appModuleParam, applicationContextModuleParam, networkModuleParam);
      initialize2(appModuleParam, applicationContextModuleParam, networkModuleParam);
      initialize3(appModuleParam, applicationContextModuleParam, networkModuleParam);
      initialize4(appModuleParam, applicationContextModuleParam, networkModuleParam);
    }

    /**
     * Each call builds a new AdService, so two callers never share an instance. Only the
     * ApiService and database wrapper taken from providers can be shared, depending on how those
     * providers are set up.
     */
    private AdService adService() {
      return new AdService((ApiService) provideServerApiProvider.get(),
          (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    /**
     * A fresh call into the module is made each time, passing the application taken from the
     * application context module.
     */
    private AlarmManager alarmManager() {
      return AppModule_ProvidesAlarmManagerFactory.providesAlarmManager(appModule,
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * The notification services are built by method calls at this point. Only
     * SyncPreferencesService comes from a provider here.
     */
    private AllNotificationsScheduler allNotificationsScheduler() {
      return AppModule_ProvidesAllNotificationsSchedulerFactory.providesAllNotificationsScheduler(appModule,
          cancelNotificationService(), sacramentAttendanceNotificationService(), eventNotificationService(),
          taskNotificationService(), lessonNeedsMemberParticipatingNotificationService(),
          (SyncPreferencesService) syncPreferencesServiceProvider.get(), workManager());
    }

    /**
     * A new RetrofitUtil is created for every adapter factory. No RetrofitUtil instance is shared
     * between calls.
     */
    private AreaBookRetrofitCallAdapterFactory areaBookRetrofitCallAdapterFactory() {
      return new AreaBookRetrofitCallAdapterFactory(new RetrofitUtil());
    }

    private AreaNoteService areaNoteService() {
      return new AreaNoteService(syncActionService(), (UserService) userServiceProvider.get(),
          AppModule_ProvidesClockFactory.providesClock(appModule),
          (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private AssignmentFilterItemLoader assignmentFilterItemLoader() {
      return new AssignmentFilterItemLoader(churchUnitService());
    }

    /**
     * This method and autoUpdateServiceScheduler() take the same six dependencies in the same
     * order. The scheduler goes through the app module, while AutoUpdateService is constructed
     * directly.
     */
    private AutoUpdateService autoUpdateService() {
      return new AutoUpdateService(workManager(), syncPreferences(),
          (SyncPreferencesService) syncPreferencesServiceProvider.get(),
          (UserService) userServiceProvider.get(), (NetworkUtil) networkUtilProvider.get(),
          detectTransferService());
    }

    private AutoUpdateServiceScheduler autoUpdateServiceScheduler() {
      return AppModule_ProvidesAutoUpdateServiceSchedulerFactory.providesAutoUpdateServiceScheduler(appModule,
          workManager(), syncPreferences(), (SyncPreferencesService) syncPreferencesServiceProvider.get(),
          (UserService) userServiceProvider.get(), (NetworkUtil) networkUtilProvider.get(),
          detectTransferService());
    }

    private AvailabilityFilterItemLoader availabilityFilterItemLoader() {
      return new AvailabilityFilterItemLoader((AvailabilityFilterTypeService) availabilityFilterTypeServiceProvider.get(),
          personAvailabilityService());
    }

    private BaptismFormNotifier baptismFormNotifier() {
      return AppModule_ProvidesBaptismFormNotifierFactory.providesBaptismFormNotifier(appModule,
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
          getNotificationManagerService(),
          AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule));
    }

    /**
     * Several arguments come from other factory methods in this class, so each call also builds
     * new instances of those services. A new RetrofitUtil is likewise created for each
     * BaptismFormService.
     */
    private BaptismFormService baptismFormService() {
      return new BaptismFormService(personDataLoadService(), syncActionService(), signatureService(),
          personService(), (ApiService) provideServerApiProvider.get(), workManager(),
          baptismFormTrainingPreferences(), new RetrofitUtil(),
          (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(),
          (UserService) userServiceProvider.get(), (NetworkUtil) networkUtilProvider.get());
    }

    /**
     * BaptismFormTrainingPreferences, CalendarPreferences and CallerIdPreferences all receive
     * sharedPreferences() and the EncryptUtil from the same provider.
     */
    private BaptismFormTrainingPreferences baptismFormTrainingPreferences() {
      return new BaptismFormTrainingPreferences(sharedPreferences(), (EncryptUtil) encryptUtilProvider.get());
    }

    private BaptismReportService baptismReportService() {
      return new BaptismReportService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private BaptismReportStep baptismReportStep() {
      return new BaptismReportStep((SyncPreferencesService) syncPreferencesServiceProvider.get(),
          baptismReportService(), (UserService) userServiceProvider.get(),
          (ApiService) provideServerApiProvider.get(),
          (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private BoundariesStep boundariesStep() {
      return new BoundariesStep((ApiService) provideServerApiProvider.get(), preferences(), syncPreferences(),
          (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private CalendarPreferences calendarPreferences() {
      return new CalendarPreferences(sharedPreferences(), (EncryptUtil) encryptUtilProvider.get());
    }

    private CallerIdPreferences callerIdPreferences() {
      return new CallerIdPreferences(sharedPreferences(), (EncryptUtil) encryptUtilProvider.get());
    }

    private CallingFilterItemLoader callingFilterItemLoader() {
      return new CallingFilterItemLoader((CallingFilterTypeService) callingFilterTypeServiceProvider.get(),
          callingService());
    }

    private CallingService callingService() {
      return new CallingService(memberPhotoService(),
          (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private CancelNotificationService cancelNotificationService() {
      return new CancelNotificationService(notificationSchedulingService(), getNotificationManagerService(),
          (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    /**
     * ChurchUnitCache comes from a provider, but mapService() is called anew for each
     * ChurchUnitService. Both the assignment loader and the church-units step build their own
     * ChurchUnitService through this method.
     */
    private ChurchUnitService churchUnitService() {
      return new ChurchUnitService(mapService(), (ChurchUnitCache) churchUnitCacheProvider.get(),
          (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private ChurchUnitsStep churchUnitsStep() {
      return new ChurchUnitsStep((ApiService) provideServerApiProvider.get(), churchUnitService(),
          (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(),
          (SyncPreferencesService) syncPreferencesServiceProvider.get(),
          (LocalUnitActivityService) localUnitActivityServiceProvider.get());
    }

    /**
     * This step pulls in five services built by calls in this class plus the database wrapper, so
     * creating it constructs all of those service objects as well.
     */
    private CleanUpStep cleanUpStep() {
      return new CleanUpStep(areaNoteService(), groupService(), messageService(), quickNoteService(),
          memberPhotoService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(),
          getPlanningSuggestionService());
    }

    /**
     * Each call builds a fresh step, but the ApiService inside it is the one cached instance.
     */
    private FeaturesStep featuresStep() {
      return new FeaturesStep((ApiService) provideServerApiProvider.get());
    }

    private EraseService eraseService() {
      // Each call brings a new EraseService with its own ExternalEntityService, preferences and
      // feature preferences. Only the database wrapper is shared.
      return new EraseService(externalEntityService(), preferences(), syncPreferences(), featurePreferences(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private CoreTeachingItemsStep coreTeachingItemsStep() {
      return new CoreTeachingItemsStep((ApiService) provideServerApiProvider.get(), syncPreferences(), (CoreTeachingItemsService) coreTeachingItemsServiceProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private CountriesStep countriesStep() {
      return new CountriesStep((ApiService) provideServerApiProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private GetCommandsStep getCommandsStep() {
      return new GetCommandsStep((ApiService) provideServerApiProvider.get(), syncPreferences(), syncCommandsService());
    }

    private GetKeyIndicatorsStep getKeyIndicatorsStep() {
      return new GetKeyIndicatorsStep((ApiService) provideServerApiProvider.get(), keyIndicatorService(), (SyncPreferencesService) syncPreferencesServiceProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(), (UserService) userServiceProvider.get());
    }

    private GetPlacesStep getPlacesStep() {
      return new GetPlacesStep((ApiService) provideServerApiProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private FeaturesByMissionStep featuresByMissionStep() {
      return new FeaturesByMissionStep((ApiService) provideServerApiProvider.get());
    }

    private FollowPersonService followPersonService() {
      return new FollowPersonService(syncActionService(), removedPersonService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private CommitmentService commitmentService() {
      return new CommitmentService(syncActionService(), statusCalculationService(), lastPersonDropResetService(), (CoreTeachingItemsService) coreTeachingItemsServiceProvider.get(), (SettingsService) settingsServiceProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private EndSyncTimeStep endSyncTimeStep() {
      return new EndSyncTimeStep((ApiService) provideServerApiProvider.get());
    }

    private GeoCodingService geoCodingService() {
      return new GeoCodingService((ApiService) provideServerApiProvider.get(), (NetworkUtil) networkUtilProvider.get(), mapService(), syncActionService(), workManager(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private GroupService groupService() {
      return new GroupService(syncActionService(), (UserService) userServiceProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(), (PersonFilterSettingsService) personFilterSettingsServiceProvider.get());
    }

    private DeletePersonService deletePersonService() {
      // Each call builds a full fresh tree of collaborators, since commitmentService(),
      // groupService() and the others each construct their own. Calling this repeatedly repeats
      // all of that construction.
      return new DeletePersonService(syncActionService(), fellowshipperService(), personEventService(), personTaskService(), personPlanNoteService(), commitmentService(), personDropService(), socialMediaService(), localInfoDeleteService(), followPersonService(), groupService(), dataPrivacyNotificationService(), tagService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private DetectTransferService detectTransferService() {
      return new DetectTransferService((ApiService) provideServerApiProvider.get(), syncModeService(), (UserService) userServiceProvider.get(), syncPreferences(), (SyncPreferencesService) syncPreferencesServiceProvider.get());
    }

    private EraseStep eraseStep() {
      return new EraseStep(eraseService(), (UserService) userServiceProvider.get());
    }

    private CountryService countryService() {
      return new CountryService((ChurchUnitCache) churchUnitCacheProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private FellowshipperService fellowshipperService() {
      return new FellowshipperService(syncActionService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private HouseholdService householdService() {
      return new HouseholdService(syncActionService(), churchUnitService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private FindingSourceService findingSourceService() {
      return new FindingSourceService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private HouseholdDataLoadService householdDataLoadService() {
      return new HouseholdDataLoadService(countryService(), churchUnitService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private FindingSourceFilterItemLoader findingSourceFilterItemLoader() {
      return new FindingSourceFilterItemLoader(findingSourceFilterTypeService(), findingSourceService());
    }

    private GroupsFilterItemLoader groupsFilterItemLoader() {
      return new GroupsFilterItemLoader((GroupsFilterTypeService) groupsFilterTypeServiceProvider.get(), groupService());
    }

    private EventNotificationScheduler eventNotificationScheduler() {
      // This builds its own EventService and helper instances, separate from the ones
      // eventNotificationService() builds. The two never share those objects.
      return AppModule_ProvidesEventNotificationSchedulerFactory.providesEventNotificationScheduler(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), eventService(), notificationCanceller(), repeatingEventService(), calendarPreferences(), notificationScheduler(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule));
    }

    private DataPrivacyNotificationService dataPrivacyNotificationService() {
      return new DataPrivacyNotificationService(syncActionService(), socialMediaService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private EventNotificationService eventNotificationService() {
      return new EventNotificationService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), eventService(), notificationCanceller(), repeatingEventService(), calendarPreferences(), notificationScheduler(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule));
    }

    private DataPrivacyService dataPrivacyService() {
      return new DataPrivacyService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private EventService eventService() {
      // Every call rebuilds commitmentService() and the other method-built collaborators.
      // Settings, calendar, user, database and event preferences come from cached providers and
      // are shared across all EventService instances.
      return new EventService(AppModule_ProvidesClockFactory.providesClock(appModule), syncActionService(), commitmentService(), statusCalculationService(), repeatingEventService(), personEventService(), personEventTeachingItemService(), quickNoteService(), dataPrivacyService(), (SettingsService) settingsServiceProvider.get(), (CalendarService) calendarServiceProvider.get(), (UserService) userServiceProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(), (EventPreferences) eventPreferencesProvider.get(), sendService(), getPlanningSuggestionService(), getReferralListService());
    }

    private EventSnoozeService eventSnoozeService() {
      return new EventSnoozeService(syncActionService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private ExternalEntityService externalEntityService() {
      return new ExternalEntityService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private FindingSourceFilterTypeService findingSourceFilterTypeService() {
      return new FindingSourceFilterTypeService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private ConnectivityManager connectivityManager() {
      // The manager is fetched from the module with the application context on every call, and
      // nothing is cached here.
      return NetworkModule_ProvideConnectivityManagerFactory.provideConnectivityManager(networkModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private FeaturePreferences featurePreferences() {
      // Each call returns a new wrapper and calls sharedPreferences() again, while the EncryptUtil
      // is the one cached instance.
      return new FeaturePreferences(sharedPreferences(), (EncryptUtil) encryptUtilProvider.get());
    }

    // Each provider is a cached SwitchingProvider; the number selects which binding it builds.
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final NetworkModule networkModuleParam) {
      // DoubleCheck makes each binding lazy and builds it at most once, even when get() is called
      // concurrently. So the order of these assignments does not set construction order. What
      // matters is that every field is assigned before the first get() on any provider, because
      // building one binding can go through other provider fields.
      this.encryptUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.codedPasswordProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      // Each binding needs its own number. If two fields got the same number, they would hold two
      // separately cached instances of one binding instead of sharing it.
      this.areaBookDatabaseWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.syncPreferencesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.userServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.networkUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.settingsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.abpRequestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.providesLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      // The ApiService is built once and then reused by every sync step and service that reads
      // this provider.
      this.provideServerApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.eventsOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.eventsTodayOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.futureEventsOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.withoutFutureEventsOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.inPersonEventsOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.progressRecordOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.uncontactedReferralsOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.previouslyScheduledForBaptismOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.unbaptizedWithChurchRecordOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.hideDoNotContactFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.includePeopleAssignedToOtherAreasFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.personFilterToggleTypeServiceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.displayedFieldsFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
    }

    // Providers are created in dependency order; the id selects the binding in SwitchingProvider.
    private void initialize2(AppModule module, ApplicationContextModule module1, NetworkModule module2) {
      // DoubleCheck.provider only wraps; nothing is constructed here. Each binding is built on its
      // first get(), and later calls return that one instance, even under concurrent access. So
      // these fields must all be assigned before any get() runs.
      groupsFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      investigatorStatusFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      formerInvestigatorStatusFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      memberStatusFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      ageFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      genderFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      phoneFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      emailFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      addressFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      socialProfileFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      preferredLanguageFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      availabilityFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      // Id 40 is assigned ahead of id 39, so ids do not follow field order. A field must keep the
      // id that matches its binding in SwitchingProvider; reordering lines is fine, but
      // renumbering is not.
      churchUnitCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      assignmentFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      stewardshipFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      sacramentAttendanceFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      lessonsTaughtFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      callingFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      // Id 25 is assigned only after ids 27 to 44. Moving it above them would break the dependency
      // order that the note on initialize2 relies on.
      personFilterSectionTypeServiceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      expirationDateOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      recentlyReassignedOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
      viewedOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
      recentReferralsOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      recentlyTaughtOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
      recentlyContactedOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
    }

    private void initialize3(AppModule module, ApplicationContextModule module1, NetworkModule module2) {
      noRecentContactOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
      recentlyCreatedOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      excludeCmisMembersFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
      followUpDateOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
      followingOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      // Id 45 is likewise assigned only after ids 46 to 56 above it.
      filterAdditionalSettingTypeServiceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      calendarServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      // Id 0 is created here rather than first, because it follows the providers assigned before
      // it. injectCallerIdBroadcastReceiver2 reads this field, so it must be set before any
      // receiver is injected.
      callerIdServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      coreTeachingItemsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
      eventPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
      navigationScreenServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      personFilterSettingsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      pinUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      pinServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
      syncServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
      // Id 68 is assigned before id 67 on the next line, keeping the same before-use order.
      provideSyncApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
      provideSyncApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
      firebaseDatabaseServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
      // Ids 65 and then 63 come after ids 64 to 69. Each is placed after the providers above it.
      securityServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
      authenticationCheckLifeCycleCallbackProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
      appLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
      providesLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
      externalIntentUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
      emailIntentUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
      planningSuggestionCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
    }

    private void initialize4(AppModule module, ApplicationContextModule module1, NetworkModule module2) {
      referralListCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
      trainingItemServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
      // The worker factories use SingleCheck rather than DoubleCheck. The value is cached after
      // the first get(), but two threads racing on that first call may each build one. Only one of
      // them is kept.
      cancelNotificationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
      cleanSuccessfulBaptismFormsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 78));
      geoCodeHouseholdWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));
      memberPhotosWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 80));
      postSyncCommandsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 81));
      pushMessagingWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));
      realTimeSyncCommandsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 83));
      referralFeedbackWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 84));
      localUnitActivityServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
      coreLookupsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
      areaMissionariesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
      // Ids 87 to 89 are assigned before id 86, and id 86 before id 85 on the next line.
      syncRunnerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
      syncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));
      unContactedReferralsOfferQuestionsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));
      interactionApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
      onboardingServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
      referralRemovedFromListServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 93));
      // Id 95 is set before id 94 on the next line, in the same order.
      providesFileLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 95));
      helpServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 94));
      interactionFilterServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 96));
      legalServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 97));
      locationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 98));
    }

    private CallerIdBroadcastReceiver injectCallerIdBroadcastReceiver2(
        CallerIdBroadcastReceiver instance) {
      // The cast is needed because the Provider fields are raw. Every call hands out the single
      // DoubleCheck instance, so all receivers share one CallerIdService.
      CallerIdBroadcastReceiver_MembersInjector.injectCallerIdService(instance, (CallerIdService) callerIdServiceProvider.get());
      return instance;
    }

    private NotificationAlarmReceiver injectNotificationAlarmReceiver2(
        NotificationAlarmReceiver instance) {
      // Members are set one at a time in this order. Each argument comes from a call made at
      // injection time, not from a stored field. The instance is returned so the caller can use
      // the injected object directly.
      NotificationAlarmReceiver_MembersInjector.injectEventNotificationScheduler(instance, eventNotificationScheduler());
      NotificationAlarmReceiver_MembersInjector.injectTaskNotificationScheduler(instance, taskNotificationScheduler());
      NotificationAlarmReceiver_MembersInjector.injectSacramentAttendanceNotificationScheduler(instance, sacramentAttendanceNotificationScheduler());
      NotificationAlarmReceiver_MembersInjector.injectQuickNoteNotificationScheduler(instance, quickNoteNotificationScheduler());
      NotificationAlarmReceiver_MembersInjector.injectLessonNeedsMemberParticipatingScheduler(instance, lessonNeedsMemberParticipatingScheduler());
      NotificationAlarmReceiver_MembersInjector.injectScheduleNotificationsService(instance, getScheduleNotificationsService());
      NotificationAlarmReceiver_MembersInjector.injectAlarmManager(instance, alarmManager());
      return instance;
    }

    /**
     * This builds a new InteractionNotifier on each call. The application context comes from
     * applicationContextModule, and the pending intent builder is requested from appModule anew
     * for this notifier.
     */
    private InteractionNotifier interactionNotifier() {
      return AppModule_ProvidesInteractionNotifierFactory.providesInteractionNotifier(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getNotificationManagerService(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule));
    }

    /**
     * This builds a new KeyIndicatorService on each call. Only the AreaBookDatabaseWrapper is
     * shared, through its provider; preferences() and syncActionService() are called again each
     * time.
     */
    private KeyIndicatorService keyIndicatorService() {
      return new KeyIndicatorService(preferences(), syncActionService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    /**
     * This builds a new instance per call, with the shared database wrapper.
     */
    private LanguageService languageService() {
      return new LanguageService(preferences(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    /**
     * This builds a new instance per call. Its only dependency is the shared database wrapper.
     */
    private LastPersonDropResetService lastPersonDropResetService() {
      return new LastPersonDropResetService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    /**
     * The zip utility is obtained from appModule each time, so any caching is left to AppModule.
     */
    private LdsZipUtil ldsZipUtil() {
      return AppModule_ProvidesLdsZipUtilFactory.providesLdsZipUtil(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * This constructs the service directly, with the same six arguments, in the same order, as
     * lessonNeedsMemberParticipatingScheduler() passes to AppModule. The two stay separate
     * objects.
     */
    private LessonNeedsMemberParticipatingNotificationService lessonNeedsMemberParticipatingNotificationService() {
      return new LessonNeedsMemberParticipatingNotificationService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), notificationScheduler(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule), eventSnoozeService(), eventService(), getNotificationManagerService());
    }

    /**
     * The LessonNeedsMemberParticipatingScheduler type is bound through AppModule, so the concrete
     * class is whatever that method returns. Its arguments must match the AppModule method
     * signature in order: application, notification scheduler, pending intent builder, snooze
     * service, event service, notification manager.
     */
    private LessonNeedsMemberParticipatingScheduler lessonNeedsMemberParticipatingScheduler() {
      return AppModule_ProvidesLessonNeedsMemberParticipatingNotificationSchedulerFactory.providesLessonNeedsMemberParticipatingNotificationScheduler(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), notificationScheduler(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule), eventSnoozeService(), eventService(), getNotificationManagerService());
    }

    /**
     * Each loader is new, but all of them wrap the single LessonsTaughtFilterTypeService held by
     * its DoubleCheck provider (id 43).
     */
    private LessonsTaughtFilterItemLoader lessonsTaughtFilterItemLoader() {
      return new LessonsTaughtFilterItemLoader((LessonsTaughtFilterTypeService) lessonsTaughtFilterTypeServiceProvider.get());
    }

        /**
         * Each call gets its own PersonFilterQueryBuilder and preferences object. Only the
         * database wrapper comes from the shared provider field.
         */
        private ListPersonRepository listPersonRepository() {
            return new ListPersonRepository(personFilterQueryBuilder(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(), preferences());
        }

        private LocalInfoDeleteService localInfoDeleteService() {
            return new LocalInfoDeleteService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        /**
         * This builds its own LocalInfoDeleteService through localInfoDeleteService(), so it does
         * not share one with any other caller.
         */
        private LocalInfoHouseholdService localInfoHouseholdService() {
            return new LocalInfoHouseholdService(localInfoDeleteService(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private LocalUnitActivityStep localUnitActivityStep() {
            return new LocalUnitActivityStep((ApiService) provideServerApiProvider.get(), churchUnitService(),
                    personRsvpService(), personService(),
                    (LocalUnitActivityService) localUnitActivityServiceProvider.get(),
                    (SyncPreferencesService) syncPreferencesServiceProvider.get());
        }

        private LookupsStep lookupsStep() {
            return new LookupsStep((ApiService) provideServerApiProvider.get(), syncPreferences(),
                    (CoreLookupsService) coreLookupsServiceProvider.get(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        /**
         * MapService gets a new repository, and with it a new PersonFilterQueryBuilder, on each
         * mapService() call.
         */
        private MapHouseholdRepository mapHouseholdRepository() {
            return new MapHouseholdRepository(personFilterQueryBuilder(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private MapLocationService mapLocationService() {
            return new MapLocationService(mapService(), recentLocationService(),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
                    (NetworkUtil) networkUtilProvider.get());
        }

        // Maps worker class names to the assisted factories that create them.
        private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
            // The expected size of 10 matches the ten put calls below. A mismatch only affects
            // preallocation, not correctness.
            ImmutableMap.Builder<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> builder = ImmutableMap.builderWithExpectedSize(10);
            // Keys are fully qualified class names held as strings, and nothing ties them to the
            // classes at compile time. If a worker class is renamed or moved, its key must change
            // too, or a lookup by the new name finds no entry.
            builder.put("org.valnoria.areabook.core.notification.scheduler.CancelNotificationWorker",
                    cancelNotificationWorker_AssistedFactoryProvider);
            builder.put("org.valnoria.areabook.core.domain.baptismforms.CleanSuccessfulBaptismFormsWorker",
                    cleanSuccessfulBaptismFormsWorker_AssistedFactoryProvider);
            builder.put("org.valnoria.areabook.core.domain.GeoCodeHouseholdWorker",
                    geoCodeHouseholdWorker_AssistedFactoryProvider);
            builder.put("org.valnoria.areabook.core.domain.cmis.MemberPhotosWorker", memberPhotosWorker_AssistedFactoryProvider);
            builder.put("org.valnoria.areabook.core.sync.PostSyncCommandsWorker",
                    postSyncCommandsWorker_AssistedFactoryProvider);
            builder.put("org.valnoria.areabook.core.messaging.PushMessagingWorker", pushMessagingWorker_AssistedFactoryProvider);
            builder.put("org.valnoria.areabook.core.sync.realtime.RealTimeSyncCommandsWorker",
                    realTimeSyncCommandsWorker_AssistedFactoryProvider);
            builder.put("org.valnoria.areabook.core.domain.referrals.ReferralFeedbackWorker",
                    referralFeedbackWorker_AssistedFactoryProvider);
            builder.put("org.valnoria.areabook.core.sync.SyncWorker", syncWorker_AssistedFactoryProvider);
            builder.put("org.valnoria.areabook.core.domain.offerquestions.UnContactedReferralsOfferQuestionsWorker",
                    unContactedReferralsOfferQuestionsWorker_AssistedFactoryProvider);
            // buildOrThrow throws IllegalArgumentException if the same key was put twice.
            // Iteration follows insertion order.
            return builder.buildOrThrow();
        }

        private MapPreferences mapPreferences() {
            return new MapPreferences(sharedPreferences(), (EncryptUtil) encryptUtilProvider.get());
        }

        /**
         * mapLocationService() and membersStep() each get a separate MapService here, each with
         * its own MapPreferences and MapHouseholdRepository.
         */
        private MapService mapService() {
            return new MapService(mapPreferences(), mapHouseholdRepository(), preferences(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        /**
         * MemberPhotoService is built anew by memberPhotoService(), so messagingService() and
         * personDataLoadService() each end up with their own instance.
         */
        private MemberPhotoService memberPhotoService() {
            return new MemberPhotoService((ApiService) provideServerApiProvider.get(),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
                    ldsZipUtil(), workManager(), syncPreferences(), (NetworkUtil) networkUtilProvider.get(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        /**
         * The SyncService passed here comes from syncServiceProvider, while the sync steps
         * themselves are created fresh by their helper methods.
         */
        private MembersStep membersStep() {
            return new MembersStep((ApiService) provideServerApiProvider.get(), churchUnitService(),
                    (SyncService) syncServiceProvider.get(),
                    (SyncPreferencesService) syncPreferencesServiceProvider.get(), mapService(),
                    AppModule_ProvidesClockFactory.providesClock(appModule),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private MessageService messageService() {
            return new MessageService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private MessagesStep messagesStep() {
            return new MessagesStep(syncModeService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(),
                    getReleaseNotesService());
        }

        /**
         * One call constructs a large subtree. The notifiers, memberPhotoService() and
         * personNotifier() are all built here, and personNotifier() in turn builds offerService()
         * and personService(), so the cost of this method grows with every dependency added below
         * it.
         */
        private MessagingService messagingService() {
            return new MessagingService(preferences(), workManager(), (UserService) userServiceProvider.get(),
                    syncModeService(), (ApiService) provideServerApiProvider.get(),
                    AppModule_ProvidesClockFactory.providesClock(appModule), (NetworkUtil) networkUtilProvider.get(),
                    referralsNotifier(), returningMemberNotifier(), memberPhotoService(), baptismFormNotifier(),
                    personNotifier(), interactionNotifier(), (SyncApiService) provideSyncApiServiceProvider.get(),
                    realTimeSyncService(), getNotificationManagerService(),
                    AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule),
                    (SyncPreferencesService) syncPreferencesServiceProvider.get());
        }

        private MissionService missionService() {
            return new MissionService((UserService) userServiceProvider.get(),
                    (ApiService) provideServerApiProvider.get(),
                    (SyncPreferencesService) syncPreferencesServiceProvider.get(), preferences(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private MissionStep missionStep() {
            // missionService() is called here, so each MissionStep holds a MissionService that no
            // other caller shares.
            return new MissionStep(missionService(), (AreaMissionariesService) areaMissionariesServiceProvider.get());
        }

        private MoveService moveService() {
            return new MoveService((UserService) userServiceProvider.get(), syncActionService(),
                    localInfoHouseholdService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        /**
         * This builds its own NotificationSchedulingService through
         * notificationSchedulingService(), so it is a different object from any other scheduling
         * service in the graph.
         */
        private NotificationCanceller notificationCanceller() {
            return AppModule_ProvidesNotificationCancellerFactory.providesNotificationCanceller(appModule,
                    notificationSchedulingService(), getNotificationManagerService(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private NotificationManagerCompat notificationManagerCompat() {
            return AppModule_ProvidesNotificationManagerCompatFactory.providesNotificationManagerCompat(appModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
        }

        /**
         * The concrete scheduler type is whatever AppModule returns. This takes the same
         * dependency list that notificationSchedulingService() passes to its constructor directly.
         */
        private NotificationScheduler notificationScheduler() {
            return AppModule_ProvidesNotificationSchedulerFactory.providesNotificationScheduler(appModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
                    AppModule_ProvidesClockFactory.providesClock(appModule), workManager(), alarmManager(),
                    getNotificationManagerService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private NotificationSchedulingService notificationSchedulingService() {
            return new NotificationSchedulingService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
                    AppModule_ProvidesClockFactory.providesClock(appModule), workManager(), alarmManager(),
                    getNotificationManagerService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private NotifyOfReferralsSyncStep notifyOfReferralsSyncStep() {
            return new NotifyOfReferralsSyncStep(preferences(), referralsNotifier());
        }

        private NotifyOfReturningMembersSyncStep notifyOfReturningMembersSyncStep() {
            return new NotifyOfReturningMembersSyncStep(returningMemberNotifier());
        }

        private OfferQuestionsService offerQuestionsService() {
            return new OfferQuestionsService((ApiService) provideServerApiProvider.get(),
                    AppModule_ProvidesClockFactory.providesClock(appModule),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        /**
         * Each OfferService gets a fresh OfferQuestionsService through offerQuestionsService().
         */
        private OfferService offerService() {
            return new OfferService(offerQuestionsService(), adService(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private OffersStep offersStep() {
            return new OffersStep((ApiService) provideServerApiProvider.get(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private OnboardingPreferences onboardingPreferences() {
            return new OnboardingPreferences(sharedPreferences(), (EncryptUtil) encryptUtilProvider.get());
        }

        private PackageManager packageManager() {
            return AppModule_ProvidesPackageManagerFactory.providesPackageManager(appModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
        }

        private PersonAvailabilityService personAvailabilityService() {
            return new PersonAvailabilityService(syncActionService(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private PersonDataLoadService personDataLoadService() {
            return new PersonDataLoadService(findingSourceService(), householdDataLoadService(), socialMediaService(),
                    personReferralService(), memberPhotoService(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        /**
         * Every helper called in this argument list runs again here, so PersonDropService gets a
         * syncActionService() and personReferralService() of its own, not the ones held by other
         * services.
         */
        private PersonDropService personDropService() {
            return new PersonDropService(syncActionService(), personService(), statusCalculationService(),
                    personReferralService(), personEventTeachingItemService(), preferences(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(), sendService(),
                    lastPersonDropResetService(), getReferralListService());
        }

        private PersonEventService personEventService() {
            return new PersonEventService(syncActionService(), statusCalculationService(),
                    personEventTeachingItemService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private PersonEventTeachingItemService personEventTeachingItemService() {
            return new PersonEventTeachingItemService(syncActionService(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        /**
         * Arguments are positional and must follow the PersonFilterItemLoaderFactory constructor
         * order. Loaders created with plain new take no dependencies. The rest come from helper
         * methods because they need injected collaborators.
         */
        private PersonFilterItemLoaderFactory personFilterItemLoaderFactory() {
            return new PersonFilterItemLoaderFactory(new DisplayedFieldsFilterItemLoader(), groupsFilterItemLoader(),
                    new InvestigatorStatusFilterItemLoader(), new FormerInvestigatorStatusFilterItemLoader(),
                    new MemberStatusFilterItemLoader(), new AgeFilterItemLoader(), new GenderFilterItemLoader(),
                    new PhoneFilterItemLoader(), new EmailFilterItemLoader(), new AddressFilterItemLoader(),
                    socialProfileFilterItemLoader(), preferredLanguageFilterItemLoader(),
                    findingSourceFilterItemLoader(), availabilityFilterItemLoader(), assignmentFilterItemLoader(),
                    new StewardshipFilterItemLoader(), sacramentAttendanceFilterItemLoader(),
                    lessonsTaughtFilterItemLoader(), callingFilterItemLoader());
        }

        private PersonFilterPreferences personFilterPreferences() {
            return new PersonFilterPreferences(sharedPreferences(), (EncryptUtil) encryptUtilProvider.get());
        }

        /**
         * All three type-service factories come from provider fields. Only the builder itself is
         * new per call.
         */
        private PersonFilterQueryBuilder personFilterQueryBuilder() {
            return new PersonFilterQueryBuilder((PersonFilterToggleTypeServiceFactory) personFilterToggleTypeServiceFactoryProvider.get(),
                    (PersonFilterSectionTypeServiceFactory) personFilterSectionTypeServiceFactoryProvider.get(),
                    (FilterAdditionalSettingTypeServiceFactory) filterAdditionalSettingTypeServiceFactoryProvider.get());
        }

        /**
         * The notifier is produced by AppModule, so its concrete type is the module's choice. The
         * offerService() and personService() passed here are built fresh for this notifier.
         */
        private PersonNotifier personNotifier() {
            return AppModule_ProvidesPersonNotifierFactory.providesPersonNotifier(appModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
                    getNotificationManagerService(), offerService(), personService(),
                    AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule));
        }

        private PersonPlanNoteService personPlanNoteService() {
            return new PersonPlanNoteService(syncActionService(), (UserService) userServiceProvider.get(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        /**
         * Every call builds a new OfferService chain: offerService(), then
         * offerQuestionsService(). personDataLoadService() and personDropService() therefore each
         * hold a separate chain.
         */
        private PersonReferralService personReferralService() {
            return new PersonReferralService(offerService(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private PersonRsvpService personRsvpService() {
            return new PersonRsvpService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

    private PersonService personService() {
      // Arguments are positional and must follow the PersonService constructor order. If two
      // parameters share a type, swapping them still compiles. The nested calls such as
      // sendService() and quickNoteService() each produce a new object for this instance alone.
      return new PersonService(syncActionService(), householdService(), listPersonRepository(), findingSourceService(), moveService(), statusCalculationService(), geoCodingService(), socialMediaService(), countryService(), churchUnitService(), dataPrivacyNotificationService(), quickNoteService(), dataPrivacyService(), (SettingsService) settingsServiceProvider.get(), (ApiService) provideServerApiProvider.get(), sendService(), preferences(), languageService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(), (CalendarService) calendarServiceProvider.get(), getPlanningSuggestionService(), getReferralListService());
    }

    private PersonTaskService personTaskService() {
      return new PersonTaskService(syncActionService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private PostCommandsStep postCommandsStep() {
      return new PostCommandsStep(postSyncCommandsService());
    }

    private PostKeyIndicatorsStep postKeyIndicatorsStep() {
      // SyncService comes from its provider rather than being constructed here. This step
      // therefore sees whatever syncServiceProvider returns, as do the places and commands steps.
      return new PostKeyIndicatorsStep((ApiService) provideServerApiProvider.get(), syncActionService(), (SyncService) syncServiceProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private PostPersonPlanningSuggestionLogStep postPersonPlanningSuggestionLogStep() {
      return new PostPersonPlanningSuggestionLogStep((ApiService) provideServerApiProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private PostPlacesStep postPlacesStep() {
      return new PostPlacesStep((ApiService) provideServerApiProvider.get(), (SyncService) syncServiceProvider.get(), syncActionService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private PostSyncCommandsService postSyncCommandsService() {
      // Building this service also builds a RealTimeSyncService. That in turn builds a
      // PersonService with its own SendService, so one call here constructs a deep tree of
      // objects.
      return new PostSyncCommandsService((ApiService) provideServerApiProvider.get(), (SyncService) syncServiceProvider.get(), syncPreferences(), (SyncPreferencesService) syncPreferencesServiceProvider.get(), syncActionMessageService(), syncOverriddenIdsService(), baptismFormService(), removedPersonService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(), realTimeSyncService(), syncActionService(), autoUpdateService(), (UserService) userServiceProvider.get());
    }

    private Preferences preferences() {
      // Preferences and ReleaseNotesPreferences below take the same pair of inputs: the
      // SharedPreferences returned by the module and the EncryptUtil from its provider.
      return new Preferences(sharedPreferences(), (EncryptUtil) encryptUtilProvider.get());
    }

    private PreferredLanguageFilterItemLoader preferredLanguageFilterItemLoader() {
      return new PreferredLanguageFilterItemLoader((PreferredLanguageFilterTypeService) preferredLanguageFilterTypeServiceProvider.get(), languageService());
    }

    private PrincipleLessonsStep principleLessonsStep() {
      return new PrincipleLessonsStep((ApiService) provideServerApiProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private PrincipleService principleService() {
      return new PrincipleService((CoreTeachingItemsService) coreTeachingItemsServiceProvider.get(), syncActionService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private QuickNoteNotificationScheduler quickNoteNotificationScheduler() {
      // The QuickNoteService passed here is built for this scheduler alone, separate from the one
      // given to PersonService or SecurityProvider.
      return AppModule_ProvidesQuickNoteNotificationSchedulerFactory.providesQuickNoteNotificationScheduler(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), quickNoteService(), notificationScheduler(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule));
    }

    private QuickNoteService quickNoteService() {
      // A clock is requested from AppModule for each construction. QuickNoteService,
      // RecentLocationService and the sacrament-attendance scheduler and service each make their
      // own call.
      return new QuickNoteService(AppModule_ProvidesClockFactory.providesClock(appModule), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private RealTimeSyncService realTimeSyncService() {
      // Every call builds a whole new object graph. personService(), removedPersonService(),
      // baptismFormService() and the other helpers are constructed afresh here, so this
      // RealTimeSyncService shares none of them with any other caller. Only what the Provider
      // fields and the module methods return can be reused.
      return new RealTimeSyncService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(), (SyncService) syncServiceProvider.get(), workManager(), (UserService) userServiceProvider.get(), syncPreferences(), (SyncPreferencesService) syncPreferencesServiceProvider.get(), (SyncApiService) provideSyncApiServiceProvider.get(), syncCommandsService(), baptismFormService(), keyIndicatorService(), syncActionService(), autoUpdateService(), areaNoteService(), groupService(), removedPersonService(), personService(), followPersonService());
    }

    private ReceivedReferralService receivedReferralService() {
      return new ReceivedReferralService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private RecentLocationService recentLocationService() {
      return new RecentLocationService(AppModule_ProvidesClockFactory.providesClock(appModule), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private ReferralAdditionalInfoStep referralAdditionalInfoStep() {
      // This step receives no database wrapper or API service directly. It reaches data only
      // through the three services built here, each new on every call.
      return new ReferralAdditionalInfoStep(getReferralListService(), personReferralService(), offerService());
    }

    private ReferralFeedbackService referralFeedbackService() {
      return new ReferralFeedbackService((ApiService) provideServerApiProvider.get(), personReferralService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private ReferralInsightsService referralInsightsService() {
      return new ReferralInsightsService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private ReferralInsightsStep referralInsightsStep() {
      return new ReferralInsightsStep((SyncPreferencesService) syncPreferencesServiceProvider.get(), referralInsightsService(), (UserService) userServiceProvider.get(), (ApiService) provideServerApiProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private ReferralsNotifier referralsNotifier() {
      // The notifier gets a PersonService, Preferences, ReceivedReferralService and
      // PersonReferralService built just for it. The same holds for the returning-member notifier
      // below.
      return AppModule_ProvidesReferralsReceivedNotifierFactory.providesReferralsReceivedNotifier(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getNotificationManagerService(), workManager(), receivedReferralService(), personService(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule), personReferralService(), preferences());
    }

    private RegisterDeviceStep registerDeviceStep() {
      return new RegisterDeviceStep((SyncApiService) provideSyncApiServiceProvider.get(), (UserService) userServiceProvider.get(), (SyncPreferencesService) syncPreferencesServiceProvider.get());
    }

    private ReleaseNotesPreferences releaseNotesPreferences() {
      return new ReleaseNotesPreferences(sharedPreferences(), (EncryptUtil) encryptUtilProvider.get());
    }

    private RemovedPersonService removedPersonService() {
      // LocalInfoDeleteService is built anew for each RemovedPersonService. SendService builds
      // another one alongside its own RemovedPersonService.
      return new RemovedPersonService(localInfoDeleteService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private RepeatingEventService repeatingEventService() {
      return new RepeatingEventService(syncActionService(), personEventTeachingItemService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private RepeatingTaskService repeatingTaskService() {
      return new RepeatingTaskService(syncActionService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private ReturningMemberNotifier returningMemberNotifier() {
      return AppModule_ProvidesReturningMemberNotifierFactory.providesReturningMemberNotifier(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getNotificationManagerService(), workManager(), personService(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule), preferences());
    }

    private SacramentAttendanceFilterItemLoader sacramentAttendanceFilterItemLoader() {
      return new SacramentAttendanceFilterItemLoader((SacramentAttendanceFilterTypeService) sacramentAttendanceFilterTypeServiceProvider.get());
    }

    private SacramentAttendanceNotificationScheduler sacramentAttendanceNotificationScheduler() {
      // The scheduler goes through AppModule, while the notification service below is constructed
      // directly. Both use the same inputs: Application, clock, notificationSchedulingService()
      // and the pending-intent builder.
      return AppModule_ProvidesSacramentAttendanceNotificationSchedulerFactory.providesSacramentAttendanceNotificationScheduler(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), AppModule_ProvidesClockFactory.providesClock(appModule), notificationSchedulingService(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule));
    }

    private SacramentAttendanceNotificationService sacramentAttendanceNotificationService() {
      return new SacramentAttendanceNotificationService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), AppModule_ProvidesClockFactory.providesClock(appModule), notificationSchedulingService(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule));
    }

    private SecurityProvider securityProvider() {
      // Nineteen arguments are passed positionally to the module method, mixing Provider lookups
      // with freshly built objects. Preferences and QuickNoteService are new here, while the rest
      // come from providers or module calls.
      return AppModule_ProvidesSecurityProviderFactory.providesSecurityProvider(appModule, (ApiService) provideServerApiProvider.get(), preferences(), getNotificationManagerService(), getScheduleNotificationsService(), (PersonFilterSettingsService) personFilterSettingsServiceProvider.get(), syncActionService(), getCrashlyticsService(), (NetworkUtil) networkUtilProvider.get(), getPreferenceUtil(), (SyncPreferencesService) syncPreferencesServiceProvider.get(), (SyncService) syncServiceProvider.get(), quickNoteService(), messagingService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), (UserService) userServiceProvider.get(), (SettingsService) settingsServiceProvider.get(), (FirebaseDatabaseService) firebaseDatabaseServiceProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(), (PinUtil) pinUtilProvider.get());
    }

    private SendService sendService() {
      return new SendService(householdService(), syncActionService(), removedPersonService(), householdDataLoadService(), followPersonService(), localInfoDeleteService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private SharedPreferences sharedPreferences() {
      // The module is given the Application on every call. This component caches no
      // SharedPreferences of its own.
      return AppModule_ProvidesPreferencesFactory.providesPreferences(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private SignatureService signatureService() {
      return new SignatureService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private SocialInsightsService socialInsightsService() {
      return new SocialInsightsService((UserService) userServiceProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private SocialInsightsStep socialInsightsStep() {
      return new SocialInsightsStep((ApiService) provideServerApiProvider.get(), socialInsightsService(), missionService(), (SyncPreferencesService) syncPreferencesServiceProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private SocialMediaService socialMediaService() {
      return new SocialMediaService(syncActionService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private SocialProfileFilterItemLoader socialProfileFilterItemLoader() {
      return new SocialProfileFilterItemLoader((SocialProfileFilterTypeService) socialProfileFilterTypeServiceProvider.get(), socialMediaService());
    }

    private StandardFilterSettingsServiceFactory standardFilterSettingsServiceFactory() {
      // Fourteen settings services are created with no arguments on every call, so no two factory
      // instances share them. The argument order must match the factory constructor.
      return new StandardFilterSettingsServiceFactory(new StatusStandardFilterSettingsService(), new SmartSortStandardFilterSettingsService(), new ProgressRecordStandardFilterSettingsService(), new RecentReferralsStandardFilterSettingsService(), new RecentReassignedStandardFilterSettingsService(), new RecentConvertsStandardFilterSettingsService(), new FollowupStandardFilterSettingsService(), new FollowingStandardFilterSettingsService(), new RecentlyViewedStandardFilterSettingsService(), new RecentlyTaughtFilterSettingsService(), new RecentlyContactedFilterSettingsService(), new NoRecentContactFilterSettingsService(), new RecentlyCreatedStandardFilterSettingsService(), new ExpiringRecordsStandardFilterSettingsService());
    }

    @Override
    public void injectAbpaApp(AbpaApp abpaApp) {
    }

    @Override
    public void injectNotificationAlarmReceiver(NotificationAlarmReceiver notificationAlarmReceiver) {
      injectNotificationAlarmReceiver2(notificationAlarmReceiver);
    }

    @Override
    public void injectCallerIdBroadcastReceiver(CallerIdBroadcastReceiver callerIdBroadcastReceiver) {
      injectCallerIdBroadcastReceiver2(callerIdBroadcastReceiver);
    }

    /**
     * An empty set means no value is contributed for this flag, so the library falls back to its
     * default behaviour.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl, 0);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl, 0);
    }

    @Override
    public AuthenticationCheckLifeCycleCallback getAuthenticationCheckLifeCycleCallback() {
      return authenticationCheckLifeCycleCallbackProvider.get();
    }

    @Override
    public AppLifecycleObserver getAppLifecycleObserver() {
      return appLifecycleObserverProvider.get();
    }

    @Override
    public ColorPreferences getColorPreferences() {
      // A new ColorPreferences on every call. Instances differ, but each reads the shared
      // preferences and the encryptor from encryptUtilProvider.
      return new ColorPreferences(sharedPreferences(), encryptUtilProvider.get());
    }

    @Override
    public DataUpgradeService getDataUpgradeService() {
      // Builds the whole dependency tree anew on each call, including new preference wrappers and
      // a new PersonService. Callers that need one instance should keep the result.
      return new DataUpgradeService(preferences(), calendarPreferences(), syncPreferences(), personFilterSettingsServiceProvider.get(), personFilterItemLoaderFactory(), groupService(), principleService(), notificationManagerCompat(), pinUtilProvider.get(), personService());
    }

    @Override
    public FeatureProvider getFeatureProvider() {
      // The module method runs on every call, so the FeatureProvider is built from the current
      // featurePreferences() each time.
      return AppModule_ProvidesFeatureProviderFactory.providesFeatureProvider(appModule, featurePreferences());
    }

    @Override
    public PreferenceUtil getPreferenceUtil() {
      return new PreferenceUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), onboardingPreferences(), preferences(), settingsServiceProvider.get(), calendarPreferences(), syncPreferencesServiceProvider.get());
    }

    @Override
    public ReleaseNotesService getReleaseNotesService() {
      return new ReleaseNotesService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), releaseNotesPreferences(), areaBookDatabaseWrapperProvider.get());
    }

    @Override
    public Navigator getNavigator() {
      return AppModule_ProvidesNavigatorFactory.providesNavigator(appModule, externalIntentUtilProvider.get(), emailIntentUtilProvider.get(), navigationScreenServiceProvider.get());
    }

    @Override
    public SettingsService getSettingsService() {
      return settingsServiceProvider.get();
    }

    @Override
    public PinService getPinService() {
      return pinServiceProvider.get();
    }

    @Override
    public Logger getLogger() {
      return providesLoggerProvider.get();
    }

    @Override
    public CallerIdService getCallerIdService() {
      return callerIdServiceProvider.get();
    }

    @Override
    public PlanningSuggestionService getPlanningSuggestionService() {
      // A new service on every call. Only arguments obtained through providers, such as
      // planningSuggestionCacheProvider, can be the same objects across calls.
      return new PlanningSuggestionService(calendarServiceProvider.get(), listPersonRepository(), areaBookDatabaseWrapperProvider.get(), settingsServiceProvider.get(), syncActionService(), planningSuggestionCacheProvider.get());
    }

    @Override
    public NotificationManagerService getNotificationManagerService() {
      return new NotificationManagerService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), notificationManagerCompat());
    }

    @Override
    public CrashlyticsService getCrashlyticsService() {
      return new CrashlyticsService(userServiceProvider.get(), settingsServiceProvider.get(), preferences());
    }

    @Override
    public AdobeAnalyticsService getAdobeAnalyticsService() {
      return new AdobeAnalyticsService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), navigationScreenServiceProvider.get(), settingsServiceProvider.get(), userServiceProvider.get(), networkUtilProvider.get());
    }

    @Override
    public FirebaseAnalyticsService getFirebaseAnalyticsService() {
      return new FirebaseAnalyticsService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), navigationScreenServiceProvider.get(), settingsServiceProvider.get(), userServiceProvider.get(), networkUtilProvider.get());
    }

    @Override
    public PersonFilterSettingsService getFilterSettingsService() {
      return personFilterSettingsServiceProvider.get();
    }

    @Override
    public ScheduleNotificationsService getScheduleNotificationsService() {
      return new ScheduleNotificationsService(cancelNotificationService(), sacramentAttendanceNotificationScheduler(), eventNotificationScheduler(), taskNotificationScheduler(), lessonNeedsMemberParticipatingScheduler(), syncPreferencesServiceProvider.get(), workManager());
    }

    @Override
    public HiltWorkerFactory getHiltWorkerFactory() {
      // The worker map is rebuilt on each call, so two factories from this method do not share the
      // map instance.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    @Override
    public ReferralListService getReferralListService() {
      // Like getPlanningSuggestionService, a fresh service per call. referralListCacheProvider is
      // the only argument here that is fetched through a dedicated cache provider.
      return new ReferralListService(listPersonRepository(), offerService(), adService(), areaBookDatabaseWrapperProvider.get(), referralListCacheProvider.get());
    }

    @Override
    public TrainingItemService getTrainingItemService() {
      return trainingItemServiceProvider.get();
    }

    @Override
    public AreaBookDatabaseWrapper getAreaBookDatabaseWrapper() {
      return areaBookDatabaseWrapperProvider.get();
    }

    private StartSyncTimeStep startSyncTimeStep() {
      return new StartSyncTimeStep(provideServerApiProvider.get());
    }

    private StatusCalculationService statusCalculationService() {
      // Gets its own SyncActionService from syncActionService(), separate from those created for
      // TagService, TaskService or any other caller.
      return new StatusCalculationService(syncActionService(), lastPersonDropResetService(), AppModule_ProvidesClockFactory.providesClock(appModule), personReferralService(), areaBookDatabaseWrapperProvider.get());
    }

    private SyncActionMessageService syncActionMessageService() {
      return new SyncActionMessageService(areaBookDatabaseWrapperProvider.get());
    }

    private SyncActionService syncActionService() {
      // Not cached: every caller of this helper receives a distinct SyncActionService along with
      // its own SyncOverriddenIdsService and SyncPreferences.
      return new SyncActionService(externalEntityService(), syncOverriddenIdsService(), areaBookDatabaseWrapperProvider.get(), autoUpdateServiceScheduler(), syncPreferences());
    }

    private SyncCommandsService syncCommandsService() {
      // Calls the public getters rather than a provider, so this command service holds
      // PlanningSuggestionService and ReferralListService objects that are not shared with other
      // callers.
      return new SyncCommandsService(preferences(), syncServiceProvider.get(), syncPreferences(), personFilterSettingsServiceProvider.get(), areaBookDatabaseWrapperProvider.get(), getPlanningSuggestionService(), calendarServiceProvider.get(), getReferralListService(), householdService());
    }

    private SyncModeService syncModeService() {
      return new SyncModeService(preferences(), syncPreferences(), eraseService(), settingsServiceProvider.get(), userServiceProvider.get());
    }

    private SyncOverriddenIdsService syncOverriddenIdsService() {
      return new SyncOverriddenIdsService(areaBookDatabaseWrapperProvider.get());
    }

    private SyncPreferences syncPreferences() {
      // SyncPreferences is not a single object. Each call wraps the same shared preferences and
      // encryptor in a new instance.
      return new SyncPreferences(sharedPreferences(), encryptUtilProvider.get());
    }

    private SyncProgressTracker syncProgressTracker() {
      return new SyncProgressTracker(syncPreferencesServiceProvider.get());
    }

    private SyncWorkFlow syncWorkFlow() {
      // Thirty-nine steps are passed by position. Each helper builds a new step, so every
      // SyncWorkFlow gets its own set of step objects. The argument order has to match the
      // SyncWorkFlow constructor's parameter list.
      return new SyncWorkFlow(postCommandsStep(), postKeyIndicatorsStep(), getKeyIndicatorsStep(), getCommandsStep(), eraseStep(), churchUnitsStep(), localUnitActivityStep(), membersStep(), triggerGeocodingHouseholdsStep(), triggerReferralFeedbackSyncStep(), lookupsStep(), featuresStep(), featuresByMissionStep(), coreTeachingItemsStep(), missionStep(), countriesStep(), offersStep(), principleLessonsStep(), teachingItemLessonsStep(), cleanUpStep(), startSyncTimeStep(), endSyncTimeStep(), boundariesStep(), templesStep(), triggerGetRecentOfferQuestionsStep(), notifyOfReferralsSyncStep(), notifyOfReturningMembersSyncStep(), updateUserDataStep(), triggerCleanSuccessfulBaptismFormsSyncStep(), triggerMemberPhotosStep(), baptismReportStep(), referralInsightsStep(), referralAdditionalInfoStep(), getPlacesStep(), postPlacesStep(), messagesStep(), socialInsightsStep(), postPersonPlanningSuggestionLogStep(), registerDeviceStep());
    }

    private TagService tagService() {
      return new TagService(syncActionService(), areaBookDatabaseWrapperProvider.get());
    }

    private TaskNotificationScheduler taskNotificationScheduler() {
      // Builds its own TaskService and a new pending-intent builder on each call, independent of
      // the ones taskNotificationService() creates.
      return AppModule_ProvidesTaskNotificationSchedulerFactory.providesTaskNotificationScheduler(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), taskService(), notificationScheduler(), userServiceProvider.get(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule));
    }

    private TaskNotificationService taskNotificationService() {
      // Takes the same inputs as taskNotificationScheduler() but constructs the service directly
      // instead of going through AppModule.
      return new TaskNotificationService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), taskService(), notificationScheduler(), userServiceProvider.get(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule));
    }

    private TaskService taskService() {
      // Each TaskService carries its own SyncActionService and clock value from AppModule.
      return new TaskService(AppModule_ProvidesClockFactory.providesClock(appModule), syncActionService(), personTaskService(), personDataLoadService(), userServiceProvider.get(), areaBookDatabaseWrapperProvider.get(), repeatingTaskService());
    }

    private TeachingItemLessonsStep teachingItemLessonsStep() {
      return new TeachingItemLessonsStep(provideServerApiProvider.get(), areaBookDatabaseWrapperProvider.get());
    }

    private TemplesStep templesStep() {
      // Combines a fresh preferences() wrapper and a fresh syncPreferences() wrapper with the
      // shared database wrapper and API client.
      return new TemplesStep(provideServerApiProvider.get(), preferences(), syncPreferences(), areaBookDatabaseWrapperProvider.get());
    }

    private TriggerCleanSuccessfulBaptismFormsSyncStep triggerCleanSuccessfulBaptismFormsSyncStep() {
      return new TriggerCleanSuccessfulBaptismFormsSyncStep(baptismFormService());
    }

    private TriggerGeocodingHouseholdsStep triggerGeocodingHouseholdsStep() {
      return new TriggerGeocodingHouseholdsStep(geoCodingService());
    }

    private TriggerGetRecentOfferQuestionsStep triggerGetRecentOfferQuestionsStep() {
      // The only sync step built directly on WorkManager, obtained through workManager() each
      // time.
      return new TriggerGetRecentOfferQuestionsStep(workManager());
    }

    private TriggerMemberPhotosStep triggerMemberPhotosStep() {
      return new TriggerMemberPhotosStep(memberPhotoService(), syncPreferencesServiceProvider.get());
    }

    private TriggerReferralFeedbackSyncStep triggerReferralFeedbackSyncStep() {
      return new TriggerReferralFeedbackSyncStep(referralFeedbackService());
    }

    private UpdateUserDataStep updateUserDataStep() {
      return new UpdateUserDataStep(provideServerApiProvider.get(), userServiceProvider.get());
    }

    private WorkManager workManager() {
      // Calls the module with the application context on every invocation. Whether the same
      // WorkManager comes back depends on AppModule.
      return AppModule_ProvidesWorkManagerFactory.providesWorkManager(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Pairs the owning component with an integer id. Both fields are final, so an instance stays
     * tied to one component and one id for its lifetime.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;
            /**
             * Selects the case that get() runs. It must match the type its provider field is cast
             * to at each use. The (T) cast inside get() is unchecked, so a wrong id only fails
             * later, as a ClassCastException where the caller casts the result.
             */
            private final int id;

      /**
       * The id is stored as given; this constructor does no range check.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

            @Override
            public T get() {
                // Case numbers say nothing about build order. A dependency is resolved only when
                // its provider's get() is called inside a case, so ids can appear in any order.
                // The one rule is that a chain of get() calls must never lead back to the case
                // that started it.
                switch (this.id) {
                    case 0:
                        // Notification manager, person service and caller id preferences come from
                        // helper methods. The pending intent builder comes from AppModule.
                        return (T) new CallerIdService(singletonCImpl.getNotificationManagerService(),
                                singletonCImpl.personService(), singletonCImpl.callerIdPreferences(),
                                AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(singletonCImpl.appModule));
                    case 1:
                        {
                            Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(applicationContext);
                            // Reaches the password provider through its provider field, so its
                            // construction stays in case 2. The raw Provider returns Object, hence
                            // the cast.
                            CodedPasswordProvider provider = (CodedPasswordProvider) singletonCImpl.codedPasswordProvider.get();
                            // The database-backed filters, caches and services in cases 27, 36-38,
                            // 40, 44, 58, 61, 65, 66, 76 and 87 all read this wrapper through
                            // areaBookDatabaseWrapperProvider.
                            return (T) new AreaBookDatabaseWrapper(applicationContext, provider);
                        }
                    case 2:
                        {
                            Preferences preferences = singletonCImpl.preferences();
                            // Depends only on Preferences. Case 1 needs this object before the
                            // database wrapper exists, so it must never depend on the wrapper, or
                            // cases 1 and 2 would loop.
                            return (T) new CodedPasswordProvider(preferences);
                        }
                    case 3:
                        return (T) new EncryptUtil();
                    case 4:
                        {
                            // The Clock comes from AppModule rather than being created here, the
                            // same source used by cases 64 and 86.
                            Clock clock = AppModule_ProvidesClockFactory.providesClock(singletonCImpl.appModule);
                            SyncPreferences preferences = singletonCImpl.syncPreferences();
                            return (T) new SyncPreferencesService(clock, preferences);
                        }
                    case 5:
                        {
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
                            Preferences preferences = singletonCImpl.preferences();
                            return (T) new UserService(application, preferences);
                        }
                    case 6:
                        {
                            ConnectivityManager manager = singletonCImpl.connectivityManager();
                            // UriWrapper is created here with no arguments. It has no provider
                            // field, so nothing else reads this instance through the component.
                            UriWrapper wrapper = new UriWrapper();
                            return (T) new NetworkUtil(manager, wrapper);
                        }
                    case 7:
                        // The server API sits on the Retrofit of case 8. The sync API of case 67
                        // uses the separate Retrofit of case 68.
                        return (T) NetworkModule_ProvideServerApiFactory.provideServerApi(singletonCImpl.networkModule,
                                (Retrofit) singletonCImpl.provideRetrofitProvider.get());
                    case 8:
                        // This Retrofit and the sync Retrofit of case 68 take the same
                        // OkHttpClient provider and the same call-adapter helper. Client settings
                        // and interceptors therefore apply to the main API and the sync API alike.
                        return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.networkModule,
                                (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(),
                                singletonCImpl.areaBookRetrofitCallAdapterFactory());
                    case 9:
                        // The HTTP client needs the request interceptor (case 10) and the logging
                        // interceptor (case 12). The request interceptor in turn needs UserService
                        // (5), NetworkUtil (6) and SettingsService (11). None of those may come to
                        // depend on ApiService or Retrofit, or building the client would loop back
                        // into itself.
                        return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule,
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                                (AbpRequestInterceptor) singletonCImpl.abpRequestInterceptorProvider.get(),
                                (HttpLoggingInterceptor) singletonCImpl.providesLoggingInterceptorProvider.get(),
                                singletonCImpl.syncModeService(), singletonCImpl.preferences(),
                                singletonCImpl.syncPreferences());
                    case 10:
                        {
                            UserService userService = (UserService) singletonCImpl.userServiceProvider.get();
                            CrashlyticsService crashlyticsService = singletonCImpl.getCrashlyticsService();
                            Preferences preferences = singletonCImpl.preferences();
                            SyncPreferences syncPreferences = singletonCImpl.syncPreferences();
                            NetworkUtil networkUtil = (NetworkUtil) singletonCImpl.networkUtilProvider.get();
                            SettingsService settingsService = (SettingsService) singletonCImpl.settingsServiceProvider.get();
                            // This interceptor provider also feeds PostSyncCommandsWorker (81) and
                            // SyncRunner (86), besides the HTTP client of case 9.
                            return (T) new AbpRequestInterceptor(userService, crashlyticsService, preferences, syncPreferences,
                                    networkUtil, settingsService);
                        }
                    case 11:
                        {
                            Preferences preferences = singletonCImpl.preferences();
                            SyncPreferences syncPreferences = singletonCImpl.syncPreferences();
                            return (T) new SettingsService(preferences, syncPreferences);
                        }
                    case 12:
                        // Built from NetworkModule alone, with no other dependency from this
                        // component.
                        return (T) NetworkModule_ProvidesLoggingInterceptorFactory.providesLoggingInterceptor(singletonCImpl.networkModule);
                    case 13:
                        {
                            // Gathers ten toggle filters from their own provider fields (cases 14
                            // and 16-24) into one factory. EventsOnly (15) is reached only through
                            // EventsToday.
                            EventsTodayOnlyFilterTypeService eventsTodayOnlyFilterTypeService = (EventsTodayOnlyFilterTypeService) singletonCImpl.eventsTodayOnlyFilterTypeServiceProvider.get();
                            FutureEventsOnlyFilterTypeService futureEventsOnlyFilterTypeService = (FutureEventsOnlyFilterTypeService) singletonCImpl.futureEventsOnlyFilterTypeServiceProvider.get();
                            WithoutFutureEventsOnlyFilterTypeService withoutFutureEventsOnlyFilterTypeService = (WithoutFutureEventsOnlyFilterTypeService) singletonCImpl.withoutFutureEventsOnlyFilterTypeServiceProvider.get();
                            InPersonEventsOnlyFilterTypeService inPersonEventsOnlyFilterTypeService = (InPersonEventsOnlyFilterTypeService) singletonCImpl.inPersonEventsOnlyFilterTypeServiceProvider.get();
                            ProgressRecordOnlyFilterTypeService progressRecordOnlyFilterTypeService = (ProgressRecordOnlyFilterTypeService) singletonCImpl.progressRecordOnlyFilterTypeServiceProvider.get();
                            UncontactedReferralsOnlyFilterTypeService uncontactedReferralsOnlyFilterTypeService = (UncontactedReferralsOnlyFilterTypeService) singletonCImpl.uncontactedReferralsOnlyFilterTypeServiceProvider.get();
                            PreviouslyScheduledForBaptismOnlyFilterTypeService previouslyScheduledForBaptismOnlyFilterTypeService = (PreviouslyScheduledForBaptismOnlyFilterTypeService) singletonCImpl.previouslyScheduledForBaptismOnlyFilterTypeServiceProvider.get();
                            UnbaptizedWithChurchRecordOnlyFilterTypeService unbaptizedWithChurchRecordOnlyFilterTypeService = (UnbaptizedWithChurchRecordOnlyFilterTypeService) singletonCImpl.unbaptizedWithChurchRecordOnlyFilterTypeServiceProvider.get();
                            HideDoNotContactFilterTypeService hideDoNotContactFilterTypeService = (HideDoNotContactFilterTypeService) singletonCImpl.hideDoNotContactFilterTypeServiceProvider.get();
                            IncludePeopleAssignedToOtherAreasFilterTypeService includePeopleAssignedToOtherAreasFilterTypeService = (IncludePeopleAssignedToOtherAreasFilterTypeService) singletonCImpl.includePeopleAssignedToOtherAreasFilterTypeServiceProvider.get();
                            return (T) new PersonFilterToggleTypeServiceFactory(eventsTodayOnlyFilterTypeService, futureEventsOnlyFilterTypeService, withoutFutureEventsOnlyFilterTypeService, inPersonEventsOnlyFilterTypeService,
                                    progressRecordOnlyFilterTypeService, uncontactedReferralsOnlyFilterTypeService, previouslyScheduledForBaptismOnlyFilterTypeService, unbaptizedWithChurchRecordOnlyFilterTypeService, hideDoNotContactFilterTypeService, includePeopleAssignedToOtherAreasFilterTypeService);
                        }
                    case 14:
                        {
                            // EventsToday wraps EventsOnly (case 15), so getting this also builds
                            // case 15 through its field.
                            EventsOnlyFilterTypeService eventsOnlyFilterTypeService = (EventsOnlyFilterTypeService) singletonCImpl.eventsOnlyFilterTypeServiceProvider.get();
                            return (T) new EventsTodayOnlyFilterTypeService(eventsOnlyFilterTypeService);
                        }
                    case 15:
                        return (T) new EventsOnlyFilterTypeService();
                    case 16:
                        return (T) new FutureEventsOnlyFilterTypeService();
                    case 17:
                        return (T) new WithoutFutureEventsOnlyFilterTypeService();
                    case 18:
                        return (T) new InPersonEventsOnlyFilterTypeService();
                    case 19:
                        return (T) new ProgressRecordOnlyFilterTypeService();
                    case 20:
                        return (T) new UncontactedReferralsOnlyFilterTypeService();
                    case 21:
                        return (T) new PreviouslyScheduledForBaptismOnlyFilterTypeService();
                    case 22:
                        return (T) new UnbaptizedWithChurchRecordOnlyFilterTypeService();
                    case 23:
                        return (T) new HideDoNotContactFilterTypeService();
                    case 24:
                        {
                            Preferences preferences = singletonCImpl.preferences();
                            // The only toggle filter here that takes Preferences. The others in
                            // cases 15-23 take no arguments.
                            return (T) new IncludePeopleAssignedToOtherAreasFilterTypeService(preferences);
                        }
                    case 25:
                        {
                            // Gathers nineteen section filters. FindingSourceFilterTypeService at
                            // the next-to-last slot comes from a helper method. The other eighteen
                            // come from provider fields.
                            DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService = (DisplayedFieldsFilterTypeService) singletonCImpl.displayedFieldsFilterTypeServiceProvider.get();
                            GroupsFilterTypeService groupsFilterTypeService = (GroupsFilterTypeService) singletonCImpl.groupsFilterTypeServiceProvider.get();
                            InvestigatorStatusFilterTypeService investigatorStatusFilterTypeService = (InvestigatorStatusFilterTypeService) singletonCImpl.investigatorStatusFilterTypeServiceProvider.get();
                            FormerInvestigatorStatusFilterTypeService formerInvestigatorStatusFilterTypeService = (FormerInvestigatorStatusFilterTypeService) singletonCImpl.formerInvestigatorStatusFilterTypeServiceProvider.get();
                            MemberStatusFilterTypeService memberStatusFilterTypeService = (MemberStatusFilterTypeService) singletonCImpl.memberStatusFilterTypeServiceProvider.get();
                            AgeFilterTypeService ageFilterTypeService = (AgeFilterTypeService) singletonCImpl.ageFilterTypeServiceProvider.get();
                            GenderFilterTypeService genderFilterTypeService = (GenderFilterTypeService) singletonCImpl.genderFilterTypeServiceProvider.get();
                            PhoneFilterTypeService phoneFilterTypeService = (PhoneFilterTypeService) singletonCImpl.phoneFilterTypeServiceProvider.get();
                            EmailFilterTypeService emailFilterTypeService = (EmailFilterTypeService) singletonCImpl.emailFilterTypeServiceProvider.get();
                            AddressFilterTypeService addressFilterTypeService = (AddressFilterTypeService) singletonCImpl.addressFilterTypeServiceProvider.get();
                            SocialProfileFilterTypeService socialProfileFilterTypeService = (SocialProfileFilterTypeService) singletonCImpl.socialProfileFilterTypeServiceProvider.get();
                            PreferredLanguageFilterTypeService preferredLanguageFilterTypeService = (PreferredLanguageFilterTypeService) singletonCImpl.preferredLanguageFilterTypeServiceProvider.get();
                            FindingSourceFilterTypeService findingSourceFilterTypeService = singletonCImpl.findingSourceFilterTypeService();
                            AvailabilityFilterTypeService availabilityFilterTypeService = (AvailabilityFilterTypeService) singletonCImpl.availabilityFilterTypeServiceProvider.get();
                            AssignmentFilterTypeService assignmentFilterTypeService = (AssignmentFilterTypeService) singletonCImpl.assignmentFilterTypeServiceProvider.get();
                            StewardshipFilterTypeService stewardshipFilterTypeService = (StewardshipFilterTypeService) singletonCImpl.stewardshipFilterTypeServiceProvider.get();
                            SacramentAttendanceFilterTypeService sacramentAttendanceFilterTypeService = (SacramentAttendanceFilterTypeService) singletonCImpl.sacramentAttendanceFilterTypeServiceProvider.get();
                            LessonsTaughtFilterTypeService lessonsTaughtFilterTypeService = (LessonsTaughtFilterTypeService) singletonCImpl.lessonsTaughtFilterTypeServiceProvider.get();
                            CallingFilterTypeService callingFilterTypeService = (CallingFilterTypeService) singletonCImpl.callingFilterTypeServiceProvider.get();
                            return (T) new PersonFilterSectionTypeServiceFactory(displayedFieldsFilterTypeService, groupsFilterTypeService, investigatorStatusFilterTypeService, formerInvestigatorStatusFilterTypeService,
                                    memberStatusFilterTypeService, ageFilterTypeService, genderFilterTypeService, phoneFilterTypeService, emailFilterTypeService, addressFilterTypeService, socialProfileFilterTypeService, preferredLanguageFilterTypeService,
                                    findingSourceFilterTypeService, availabilityFilterTypeService, assignmentFilterTypeService, stewardshipFilterTypeService, sacramentAttendanceFilterTypeService, lessonsTaughtFilterTypeService, callingFilterTypeService);
                        }
                    case 26:
                        return (T) new DisplayedFieldsFilterTypeService();
                    case 27:
                        {
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            return (T) new GroupsFilterTypeService(wrapper);
                        }
                    case 28:
                        return (T) new InvestigatorStatusFilterTypeService();
                    case 29:
                        return (T) new FormerInvestigatorStatusFilterTypeService();
                    case 30:
                        return (T) new MemberStatusFilterTypeService();
                    case 31:
                        return (T) new AgeFilterTypeService();
                    case 32:
                        return (T) new GenderFilterTypeService();
                    case 33:
                        return (T) new PhoneFilterTypeService();
                    case 34:
                        return (T) new EmailFilterTypeService();
                    case 35:
                        return (T) new AddressFilterTypeService();
                    case 36:
                        {
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            return (T) new SocialProfileFilterTypeService(wrapper);
                        }
                    case 37:
                        {
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            return (T) new PreferredLanguageFilterTypeService(wrapper);
                        }
                    case 38:
                        {
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            return (T) new AvailabilityFilterTypeService(wrapper);
                        }
                    case 39:
                        {
                            // The assignment filter needs ChurchUnitCache (case 40), and that
                            // cache in turn reads the database wrapper. So this filter builds both
                            // when first fetched.
                            ChurchUnitCache cache = (ChurchUnitCache) singletonCImpl.churchUnitCacheProvider.get();
                            return (T) new AssignmentFilterTypeService(cache);
                        }
                    case 40:
                        {
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            return (T) new ChurchUnitCache(wrapper);
                        }
                    case 41:
                        return (T) new StewardshipFilterTypeService();
                    case 42:
                        return (T) new SacramentAttendanceFilterTypeService();
                    case 43:
                        return (T) new LessonsTaughtFilterTypeService();
                    case 44:
                        {
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            return (T) new CallingFilterTypeService(wrapper);
                        }
                    case 45:
                        {
                            // Gathers eleven additional-setting filters. Each one, in cases 46-56,
                            // takes no constructor arguments.
                            ExpirationDateOnlyFilterTypeService expirationDateOnlyFilterTypeService = (ExpirationDateOnlyFilterTypeService) singletonCImpl.expirationDateOnlyFilterTypeServiceProvider.get();
                            RecentlyReassignedOnlyFilterTypeService recentlyReassignedOnlyFilterTypeService = (RecentlyReassignedOnlyFilterTypeService) singletonCImpl.recentlyReassignedOnlyFilterTypeServiceProvider.get();
                            ViewedOnlyFilterTypeService viewedOnlyFilterTypeService = (ViewedOnlyFilterTypeService) singletonCImpl.viewedOnlyFilterTypeServiceProvider.get();
                            RecentReferralsOnlyFilterTypeService recentReferralsOnlyFilterTypeService = (RecentReferralsOnlyFilterTypeService) singletonCImpl.recentReferralsOnlyFilterTypeServiceProvider.get();
                            RecentlyTaughtOnlyFilterTypeService recentlyTaughtOnlyFilterTypeService = (RecentlyTaughtOnlyFilterTypeService) singletonCImpl.recentlyTaughtOnlyFilterTypeServiceProvider.get();
                            RecentlyContactedOnlyFilterTypeService recentlyContactedOnlyFilterTypeService = (RecentlyContactedOnlyFilterTypeService) singletonCImpl.recentlyContactedOnlyFilterTypeServiceProvider.get();
                            NoRecentContactOnlyFilterTypeService noRecentContactOnlyFilterTypeService = (NoRecentContactOnlyFilterTypeService) singletonCImpl.noRecentContactOnlyFilterTypeServiceProvider.get();
                            RecentlyCreatedOnlyFilterTypeService recentlyCreatedOnlyFilterTypeService = (RecentlyCreatedOnlyFilterTypeService) singletonCImpl.recentlyCreatedOnlyFilterTypeServiceProvider.get();
                            ExcludeCmisMembersFilterTypeService excludeCmisMembersFilterTypeService = (ExcludeCmisMembersFilterTypeService) singletonCImpl.excludeCmisMembersFilterTypeServiceProvider.get();
                            FollowUpDateOnlyFilterTypeService followUpDateOnlyFilterTypeService = (FollowUpDateOnlyFilterTypeService) singletonCImpl.followUpDateOnlyFilterTypeServiceProvider.get();
                            FollowingOnlyFilterTypeService followingOnlyFilterTypeService = (FollowingOnlyFilterTypeService) singletonCImpl.followingOnlyFilterTypeServiceProvider.get();
                            return (T) new FilterAdditionalSettingTypeServiceFactory(expirationDateOnlyFilterTypeService, recentlyReassignedOnlyFilterTypeService, viewedOnlyFilterTypeService,
                                    recentReferralsOnlyFilterTypeService, recentlyTaughtOnlyFilterTypeService, recentlyContactedOnlyFilterTypeService, noRecentContactOnlyFilterTypeService, recentlyCreatedOnlyFilterTypeService, excludeCmisMembersFilterTypeService, followUpDateOnlyFilterTypeService, followingOnlyFilterTypeService);
                        }
                    case 46:
                        return (T) new ExpirationDateOnlyFilterTypeService();
                    case 47:
                        return (T) new RecentlyReassignedOnlyFilterTypeService();
                    case 48:
                        return (T) new ViewedOnlyFilterTypeService();
                    case 49:
                        return (T) new RecentReferralsOnlyFilterTypeService();
                    case 50:
                        return (T) new RecentlyTaughtOnlyFilterTypeService();
                    case 51:
                        return (T) new RecentlyContactedOnlyFilterTypeService();
                    case 52:
                        return (T) new NoRecentContactOnlyFilterTypeService();
                    case 53:
                        return (T) new RecentlyCreatedOnlyFilterTypeService();
                    case 54:
                        return (T) new ExcludeCmisMembersFilterTypeService();
                    case 55:
                        return (T) new FollowUpDateOnlyFilterTypeService();
                    case 56:
                        return (T) new FollowingOnlyFilterTypeService();
                    case 57:
                        {
                            CalendarPreferences preferences = singletonCImpl.calendarPreferences();
                            return (T) new CalendarService(preferences);
                        }
                    case 58:
                        return (T) new CoreTeachingItemsService((AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
                    case 59:
                        return (T) new EventPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 60:
                        {
                            CrashlyticsService crashlyticsService = singletonCImpl.getCrashlyticsService();
                            return (T) new NavigationScreenService(crashlyticsService);
                        }
                    case 61:
                        {
                            // SecurityService (case 65) takes this settings service through its
                            // provider field.
                            PersonFilterPreferences preferences = singletonCImpl.personFilterPreferences();
                            SyncActionService service = singletonCImpl.syncActionService();
                            StandardFilterSettingsServiceFactory factory = singletonCImpl.standardFilterSettingsServiceFactory();
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            return (T) new PersonFilterSettingsService(preferences, service, factory, wrapper);
                        }
                    case 62:
                        {
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
                            return (T) new PinUtil(application);
                        }
                    case 63:
                        {
                            // Getting this callback builds PinService (64), SecurityService (65),
                            // SyncService (66) and SyncPreferencesService (4), together with
                            // everything those need.
                            PinService pinService = (PinService) singletonCImpl.pinServiceProvider.get();
                            SecurityService securityService = (SecurityService) singletonCImpl.securityServiceProvider.get();
                            SyncService syncService = (SyncService) singletonCImpl.syncServiceProvider.get();
                            SyncPreferencesService syncPreferencesService = (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get();
                            return (T) new AuthenticationCheckLifeCycleCallback(pinService, securityService, syncService, syncPreferencesService);
                        }
                    case 64:
                        return (T) new PinService(AppModule_ProvidesClockFactory.providesClock(singletonCImpl.appModule));
                    case 65:
                        {
                            // SecurityService has the widest dependency set in this switch. The
                            // server API (7) pulls in the whole network chain. It also needs
                            // filter settings (61), sync (66), Firebase (69) and PinUtil (62), so
                            // building it builds all of those first.
                            ApiService apiService = (ApiService) singletonCImpl.provideServerApiProvider.get();
                            Preferences preferences = singletonCImpl.preferences();
                            NotificationManagerService notificationManagerService = singletonCImpl.getNotificationManagerService();
                            ScheduleNotificationsService scheduleNotificationsService = singletonCImpl.getScheduleNotificationsService();
                            PersonFilterSettingsService personFilterSettingsService = (PersonFilterSettingsService) singletonCImpl.personFilterSettingsServiceProvider.get();
                            SyncActionService syncActionService = singletonCImpl.syncActionService();
                            CrashlyticsService crashlyticsService = singletonCImpl.getCrashlyticsService();
                            NetworkUtil networkUtil = (NetworkUtil) singletonCImpl.networkUtilProvider.get();
                            PreferenceUtil preferenceUtil = singletonCImpl.getPreferenceUtil();
                            SyncPreferencesService syncPreferencesService = (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get();
                            SyncService syncService = (SyncService) singletonCImpl.syncServiceProvider.get();
                            QuickNoteService quickNoteService = singletonCImpl.quickNoteService();
                            MessagingService messagingService = singletonCImpl.messagingService();
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
                            UserService userService = (UserService) singletonCImpl.userServiceProvider.get();
                            SettingsService settingsService = (SettingsService) singletonCImpl.settingsServiceProvider.get();
                            FirebaseDatabaseService firebaseDatabaseService = (FirebaseDatabaseService) singletonCImpl.firebaseDatabaseServiceProvider.get();
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            PinUtil pinUtil = (PinUtil) singletonCImpl.pinUtilProvider.get();
                            return (T) new SecurityService(apiService, preferences, notificationManagerService,
                                    scheduleNotificationsService, personFilterSettingsService, syncActionService, crashlyticsService, networkUtil,
                                    preferenceUtil, syncPreferencesService, syncService, quickNoteService, messagingService, application, userService,
                                    settingsService, firebaseDatabaseService, wrapper, pinUtil);
                        }
                    case 66:
                        {
                            // Getting SyncService builds the database wrapper (1) and sync
                            // preferences service (4) first. It is read by cases 63, 65 and 85
                            // through its provider field.
                            WorkManager manager = singletonCImpl.workManager();
                            EraseService eraseService = singletonCImpl.eraseService();
                            Preferences preferences = singletonCImpl.preferences();
                            SyncPreferencesService syncPreferencesService = (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get();
                            SyncActionService syncActionService = singletonCImpl.syncActionService();
                            DeletePersonService deletePersonService = singletonCImpl.deletePersonService();
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            return (T) new SyncService(manager, eraseService, preferences, syncPreferencesService, syncActionService, deletePersonService,
                                    wrapper);
                        }
                    case 67:
                        // Built on the sync Retrofit of case 68, not the main one of case 8. Both
                        // still share the same HTTP client.
                        return (T) NetworkModule_ProvideSyncApiServiceFactory.provideSyncApiService(singletonCImpl.networkModule,
                                (Retrofit) singletonCImpl.provideSyncApiRetrofitProvider.get());
                    case 68:
                        return (T) NetworkModule_ProvideSyncApiRetrofitFactory.provideSyncApiRetrofit(singletonCImpl.networkModule,
                                (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(),
                                singletonCImpl.areaBookRetrofitCallAdapterFactory());
                    case 69:
                        {
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
                            ApiService apiService = (ApiService) singletonCImpl.provideServerApiProvider.get();
                            SettingsService settingsService = (SettingsService) singletonCImpl.settingsServiceProvider.get();
                            // Needs the server API of case 7, so building it also builds the HTTP
                            // client and request interceptor chain.
                            return (T) new FirebaseDatabaseService(application, apiService, settingsService);
                        }
                    case 70:
                        {
                            // The auto-update scheduler, real-time sync service and planning
                            // suggestion service come from helper methods called each time this
                            // case runs.
                            AutoUpdateServiceScheduler scheduler = singletonCImpl.autoUpdateServiceScheduler();
                            Preferences preferences = singletonCImpl.preferences();
                            RealTimeSyncService realTimeSyncService = singletonCImpl.realTimeSyncService();
                            SyncPreferences syncPreferences = singletonCImpl.syncPreferences();
                            NetworkUtil networkUtil = (NetworkUtil) singletonCImpl.networkUtilProvider.get();
                            PlanningSuggestionService planningSuggestionService = singletonCImpl.getPlanningSuggestionService();
                            return (T) new AppLifecycleObserver(scheduler, preferences, realTimeSyncService, syncPreferences, networkUtil,
                                    planningSuggestionService);
                        }
                    case 71:
                        return (T) AppModule_ProvidesLoggerFactory.providesLogger(singletonCImpl.appModule,
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 72:
                        {
                            MapLocationService mapLocationService = singletonCImpl.mapLocationService();
                            UserService userService = (UserService) singletonCImpl.userServiceProvider.get();
                            MissionService missionService = singletonCImpl.missionService();
                            return (T) new ExternalIntentUtil(mapLocationService, userService, missionService);
                        }
                    case 73:
                        {
                            PackageManager manager = singletonCImpl.packageManager();
                            return (T) new EmailIntentUtil(manager);
                        }
                    case 74:
                        return (T) new PlanningSuggestionCache();
                    case 75:
                        return (T) new ReferralListCache();
                    case 76:
                        {
                            SyncActionService syncActionService = singletonCImpl.syncActionService();
                            UserService userService = (UserService) singletonCImpl.userServiceProvider.get();
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            return (T) new TrainingItemService(syncActionService, userService, wrapper);
                        }
                    case 77:
                        // Worker factories (cases 77-85 and 90) share one pattern. get() returns
                        // the factory object, and each create() call builds a new worker from the
                        // Context and WorkerParameters passed in for that run. Services are read
                        // from the component when create() runs, not when the factory is made.
                        return (T) new CancelNotificationWorker_AssistedFactory() {
                            @Override
                            public CancelNotificationWorker create(Context context, WorkerParameters parameters) {
                                // Each worker gets its own cancel-notification service from the
                                // helper method at create() time.
                                return new CancelNotificationWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.cancelNotificationService());
                            }
                        };
                    case 78:
                        return (T) new CleanSuccessfulBaptismFormsWorker_AssistedFactory() {
                            @Override
                            public CleanSuccessfulBaptismFormsWorker create(Context context,
                                    WorkerParameters parameters) {
                                return new CleanSuccessfulBaptismFormsWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.baptismFormService());
                            }
                        };
                    case 79:
                        return (T) new GeoCodeHouseholdWorker_AssistedFactory() {
                            @Override
                            public GeoCodeHouseholdWorker create(Context context, WorkerParameters parameters) {
                                return new GeoCodeHouseholdWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.geoCodingService());
                            }
                        };
                    case 80:
                        return (T) new MemberPhotosWorker_AssistedFactory() {
                            @Override
                            public MemberPhotosWorker create(Context context, WorkerParameters parameters) {
                                return new MemberPhotosWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.memberPhotoService());
                            }
                        };
                    case 81:
                        return (T) new PostSyncCommandsWorker_AssistedFactory() {
                            @Override
                            public PostSyncCommandsWorker create(Context context, WorkerParameters parameters) {
                                // Reads the request interceptor from the same provider field that
                                // the HTTP client of case 9 and the SyncRunner of case 86 use.
                                return new PostSyncCommandsWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.autoUpdateService(),
                                        SwitchingProvider.this.singletonCImpl.postSyncCommandsService(),
                                        (AbpRequestInterceptor) SwitchingProvider.this.singletonCImpl.abpRequestInterceptorProvider.get());
                            }
                        };
                    case 82:
                        return (T) new PushMessagingWorker_AssistedFactory() {
                            @Override
                            public PushMessagingWorker create(Context context, WorkerParameters parameters) {
                                return new PushMessagingWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.messagingService());
                            }
                        };
                    case 83:
                        return (T) new RealTimeSyncCommandsWorker_AssistedFactory() {
                            @Override
                            public RealTimeSyncCommandsWorker create(Context context, WorkerParameters parameters) {
                                // Auto-update and real-time sync services come from helper methods
                                // called on every create().
                                return new RealTimeSyncCommandsWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.autoUpdateService(),
                                        SwitchingProvider.this.singletonCImpl.realTimeSyncService());
                            }
                        };
                    case 84:
                        return (T) new ReferralFeedbackWorker_AssistedFactory() {
                            @Override
                            public ReferralFeedbackWorker create(Context context, WorkerParameters parameters) {
                                return new ReferralFeedbackWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.referralFeedbackService());
                            }
                        };
                    case 85:
                        return (T) new SyncWorker_AssistedFactory() {
                            @Override
                            public SyncWorker create(Context context, WorkerParameters parameters) {
                                // SyncService and SyncRunner come through provider fields.
                                // autoUpdateService, securityProvider and realTimeSyncService come
                                // from helper methods called again on every create().
                                return new SyncWorker(context, parameters,
                                        (SyncService) SwitchingProvider.this.singletonCImpl.syncServiceProvider.get(),
                                        (SyncRunner) SwitchingProvider.this.singletonCImpl.syncRunnerProvider.get(),
                                        SwitchingProvider.this.singletonCImpl.autoUpdateService(),
                                        SwitchingProvider.this.singletonCImpl.securityProvider(),
                                        SwitchingProvider.this.singletonCImpl.realTimeSyncService());
                            }
                        };
                    case 86:
                        {
                            // SyncRunner takes the request interceptor from the same provider
                            // field as the HTTP client, and reads the Clock from AppModule.
                            SyncWorkFlow flow = singletonCImpl.syncWorkFlow();
                            SyncProgressTracker tracker = singletonCImpl.syncProgressTracker();
                            SyncPreferences syncPreferences = singletonCImpl.syncPreferences();
                            Preferences preferences = singletonCImpl.preferences();
                            AbpRequestInterceptor interceptor = (AbpRequestInterceptor) singletonCImpl.abpRequestInterceptorProvider.get();
                            Clock clock = AppModule_ProvidesClockFactory.providesClock(singletonCImpl.appModule);
                            NotificationManagerService notificationManagerService = singletonCImpl.getNotificationManagerService();
                            ScheduleNotificationsService scheduleNotificationsService = singletonCImpl.getScheduleNotificationsService();
                            AutoUpdateService autoUpdateService = singletonCImpl.autoUpdateService();
                            NetworkUtil networkUtil = (NetworkUtil) singletonCImpl.networkUtilProvider.get();
                            DetectTransferService detectTransferService = singletonCImpl.detectTransferService();
                            UserService service = (UserService) singletonCImpl.userServiceProvider.get();
                            SyncPreferencesService syncPreferencesService = (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get();
                            SyncActionService syncActionService = singletonCImpl.syncActionService();
                            return (T) new SyncRunner(flow, tracker, syncPreferences, preferences, interceptor, clock,
                                    notificationManagerService, scheduleNotificationsService, autoUpdateService, networkUtil, detectTransferService,
                                    service, syncPreferencesService, syncActionService);
                        }
                    case 87:
                        {
                            Preferences preferences = singletonCImpl.preferences();
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            EventService eventService = singletonCImpl.eventService();
                            PersonService personService = singletonCImpl.personService();
                            ChurchUnitService churchUnitService = singletonCImpl.churchUnitService();
                            return (T) new LocalUnitActivityService(preferences, wrapper, eventService, personService, churchUnitService);
                        }
                    case 88:
                        return (T) new CoreLookupsService(singletonCImpl.findingSourceService());
                    case 89:
                        {
                            MissionService missionService = singletonCImpl.missionService();
                            Preferences preferences = singletonCImpl.preferences();
                            return (T) new AreaMissionariesService(missionService, preferences);
                        }
                    case 90:
                        return (T) new UnContactedReferralsOfferQuestionsWorker_AssistedFactory() {
                            @Override
                            public UnContactedReferralsOfferQuestionsWorker create(Context context,
                                    WorkerParameters parameters) {
                                // The offer-questions service is fetched from the component on
                                // each create().
                                return new UnContactedReferralsOfferQuestionsWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.offerQuestionsService());
                            }
                        };
                    case 91:
                        {
                            ApiService apiService = (ApiService) singletonCImpl.provideServerApiProvider.get();
                            // Needs AreaMissionariesService through its provider field (case 89),
                            // which itself takes the mission service and Preferences.
                            AreaMissionariesService areaMissionariesService = (AreaMissionariesService) singletonCImpl.areaMissionariesServiceProvider.get();
                            return (T) new InteractionApiService(apiService, areaMissionariesService);
                        }
                    case 92:
                        {
                            OnboardingPreferences preferences = singletonCImpl.onboardingPreferences();
                            return (T) new OnboardingService(preferences);
                        }
                    case 93:
                        return (T) new ReferralRemovedFromListService();
                    case 94:
                        {
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
                            UserService userService = (UserService) singletonCImpl.userServiceProvider.get();
                            Preferences preferences = singletonCImpl.preferences();
                            SyncPreferences syncPreferences = singletonCImpl.syncPreferences();
                            // Reads the rolling file logger of case 95 through its provider field.
                            // The logger of case 71 is a separate binding built from the same
                            // Application.
                            RollingFileLogger logger = (RollingFileLogger) singletonCImpl.providesFileLoggerProvider.get();
                            ApiService apiService = (ApiService) singletonCImpl.provideServerApiProvider.get();
                            SettingsService settingsService = (SettingsService) singletonCImpl.settingsServiceProvider.get();
                            return (T) new HelpService(application, userService, preferences, syncPreferences, logger,
                                    apiService, settingsService);
                        }
                    case 95:
                        // The rolling file logger is built from AppModule and the Application.
                        // HelpService (case 94) reads it.
                        return (T) AppModule_ProvidesFileLoggerFactory.providesFileLogger(singletonCImpl.appModule,
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 96:
                        return (T) new InteractionFilterService();
                    case 97:
                        {
                            ApiService apiService = (ApiService) singletonCImpl.provideServerApiProvider.get();
                            return (T) new LegalService(apiService);
                        }
                    case 98:
                        {
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
                            MapService mapService = singletonCImpl.mapService();
                            return (T) new LocationService(application, mapService);
                        }
                    default:
                        {
                            int id = this.id;
                            // Reached only for an id with no case above. The AssertionError
                            // carries that id, which points to the provider field that was given
                            // it.
                            throw new AssertionError(id);
                        }
                }
            }
        }
    }
  /**
   * Per-service component. It holds only the singleton parent, so everything it injects comes from
   * singleton bindings.
   */
  public static final class ServiceCImpl extends AbpaApp_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * The trailing int is ignored; this only forwards to the private constructor.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service service, int i) {
      this(singletonCImpl, service);
    }

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Sets the messaging service on the given instance and returns the same object for chaining.
     */
    private AbpFirebaseMessagingAndroidService injectAbpFirebaseMessagingAndroidService2(AbpFirebaseMessagingAndroidService instance) {
      AbpFirebaseMessagingAndroidService_MembersInjector.injectMessagingService(instance, singletonCImpl.messagingService());
      return instance;
    }

    @Override
    public void injectAbpFirebaseMessagingAndroidService(
        AbpFirebaseMessagingAndroidService abpFirebaseMessagingAndroidService) {
      injectAbpFirebaseMessagingAndroidService2(abpFirebaseMessagingAndroidService);
    }
  }

  public static final class ServiceCBuilder implements AbpaApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl, int i) {
      this(singletonCImpl);
    }

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // getClass() throws NullPointerException on null, so a null service is rejected when it is
      // passed in, not deferred to build().
      service.getClass();
      this.service = service;
      return this;
    }

    @Override
    public AbpaApp_HiltComponents.ServiceC build() {
      // The service is passed to checkBuilderRequirement before construction. Calling build()
      // without service() does not reach the ServiceCImpl constructor unchecked.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service, 0);
    }
  }

  /**
   * Per-fragment component holding its three ancestor components. The fragment itself is not
   * retained after construction.
   */
  public static final class FragmentCImpl extends AbpaApp_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
    }

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments reuse the hosting activity's factory. View models made through a fragment come
     * from the same activity-retained component as the activity's own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectAboutFragment(org.valnoria.areabook.feature.settings.about.AboutFragment aboutFragment) {
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the parent of the view-with-fragment component.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
    }
  }

  public static final class FragmentCBuilder implements AbpaApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      fragment.getClass();
      this.fragment = fragment;
      return this;
    }

    @Override
    public AbpaApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
    }
  }

  /**
   * Builds the root component. Each setter rejects null through getClass().
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AppModule appModule;

    private NetworkModule networkModule;

    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      applicationContextModule.getClass();
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    public Builder appModule(AppModule appModule) {
      appModule.getClass();
      this.appModule = appModule;
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      networkModule.getClass();
      this.networkModule = networkModule;
      return this;
    }

    /**
     * Only the application context module must be supplied. AppModule and NetworkModule fall back
     * to fresh default instances when never set, so callers may skip them.
     */
    public AbpaApp_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Runs after the AppModule default is filled in but before SingletonCImpl is built. An unset
      // application context module is caught here, not later inside the graph.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new SingletonCImpl(appModule, applicationContextModule, networkModule, 0);
    }
  }

  /**
   * Component that outlives activity recreation. Its lifecycle binding is created lazily on first
   * request.
   */
  public static final class ActivityRetainedCImpl extends AbpaApp_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam, int i) {
      this(singletonCImpl, savedStateHandleHolderParam);
    }

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck memoizes the switching provider. Every getActivityRetainedLifecycle() call on
      // this component returns the same RetainedLifecycleImpl, not a new one per call.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id maps to one binding. Only id 0 exists, and any other id throws AssertionError,
        // so a new binding needs its own case.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) new RetainedLifecycleImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ActivityRetainedCBuilder implements AbpaApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int i) {
      this(singletonCImpl);
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      savedStateHandleHolder.getClass();
      this.savedStateHandleHolder = savedStateHandleHolder;
      return this;
    }

    @Override
    public AbpaApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
    }
  }

  /**
   * Per-activity component. It holds the singleton and activity-retained parents but not the
   * activity passed in.
   */
  public static final class ActivityCImpl extends AbpaApp_HiltComponents.ActivityC {

    /**
     * Holds a reference to this instance so viewComponentBuilder() can hand the same activity
     * component to ViewCBuilder, next to the two parent components.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityParam);
    }

    /**
     * Keeps only the two parent components. The activity passed in is not stored on this instance.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    /**
     * A new factory and ViewModelCBuilder are created on every call. Both are tied to the
     * activity-retained component, not to this activity instance.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0));
    }

    // The class names of the view models that Hilt builds; the activity's default factory
    // sends only these to HiltViewModelFactory.
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>builderWithExpectedSize(171)
          .add("org.valnoria.areabook.feature.event.addcommitments.addadditionalcommitments.AddAdditionalCommitmentsViewModel")
          .add("org.valnoria.areabook.feature.event.addcommitments.AddCommitmentsViewModel")
          .add("org.valnoria.areabook.feature.people.person.add.AddPersonViewModel")
          .add("org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport.AddPrinciplesReportViewModel")
          .add("org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesViewModel")
          .add("org.valnoria.areabook.feature.interactions.interaction.archive.ArchiveInteractionViewModel")
          .add("org.valnoria.areabook.feature.areanotes.edit.AreaNoteEditViewModel")
          .add("org.valnoria.areabook.feature.areanotes.list.AreaNoteListViewModel")
          .add("org.valnoria.areabook.feature.areanotes.readonly.AreaNoteReadOnlyViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.assignment.AssignmentViewModel")
          .add("org.valnoria.areabook.feature.sync.autoupdate.AutoUpdateViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.progress.baptismdates.BaptismDatesViewModel")
          .add("org.valnoria.areabook.feature.baptismforms.list.BaptismFormActionListViewModel")
          .add("org.valnoria.areabook.feature.baptismforms.edit.BaptismFormEditViewModel")
          .add("org.valnoria.areabook.feature.baptismforms.readonly.BaptismFormReadOnlyViewModel")
          .add("org.valnoria.areabook.feature.baptismforms.training.detail.BaptismFormTrainingDetailViewModel")
          .add("org.valnoria.areabook.feature.baptismforms.training.BaptismFormTrainingViewModel")
          .add("org.valnoria.areabook.feature.calendar.members.CalendarMembersViewModel")
          .add("org.valnoria.areabook.feature.calendar.search.CalendarSearchViewModel")
          .add("org.valnoria.areabook.feature.calendar.select.CalendarSelectViewModel")
          .add("org.valnoria.areabook.feature.calendar.CalendarViewModel")
          .add("org.valnoria.areabook.feature.churchactivities.list.ChurchActivitiesListViewModel")
          .add("org.valnoria.areabook.feature.event.churchactivity.ChurchActivityViewModel")
          .add("org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListViewModel")
          .add("org.valnoria.areabook.feature.churchunits.list.ChurchUnitListViewModel")
          .add("org.valnoria.areabook.feature.churchunits.unit.organization.ChurchUnitOrganizationViewModel")
          .add("org.valnoria.areabook.feature.churchunits.unit.ChurchUnitViewModel")
          .add("org.valnoria.areabook.feature.settings.colors.ColorSettingsViewModel")
          .add("org.valnoria.areabook.feature.commitment.edit.CommitmentEditViewModel")
          .add("org.valnoria.areabook.feature.commitment.filter.CommitmentFilterViewModel")
          .add("org.valnoria.areabook.feature.commitment.list.CommitmentListViewModel")
          .add("org.valnoria.areabook.feature.communicationselection.CommunicationSelectionViewModel")
          .add("org.valnoria.areabook.feature.commitment.custom.CustomCommitmentViewModel")
          .add("org.valnoria.areabook.feature.event.principles.custom.CustomPrincipleViewModel")
          .add("org.valnoria.areabook.feature.event.repeat.CustomRepeatViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.deleteperson.DeletePersonViewModel")
          .add("org.valnoria.areabook.feature.map.directions.DirectionsViewModel")
          .add("org.valnoria.areabook.core.ui.drawer.DrawerViewModel")
          .add("org.valnoria.areabook.feature.people.person.edit.contactinfo.EditPersonContactInfoViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.household.EditPersonHouseholdViewModel")
          .add("org.valnoria.areabook.feature.people.person.edit.moreinfo.EditPersonMoreInfoViewModel")
          .add("org.valnoria.areabook.feature.event.commitments.EventCommitmentsViewModel")
          .add("org.valnoria.areabook.feature.settings.event.duration.EventDurationDefaultsViewModel")
          .add("org.valnoria.areabook.core.event.edit.EventEditViewModel")
          .add("org.valnoria.areabook.feature.event.lessonoutline.EventLessonOutlineViewModel")
          .add("org.valnoria.areabook.feature.event.lessonreport.EventLessonReportViewModel")
          .add("org.valnoria.areabook.feature.event.principles.EventPrinciplesViewModel")
          .add("org.valnoria.areabook.feature.event.readonly.EventReadOnlyViewModel")
          .add("org.valnoria.areabook.feature.settings.features.FeatureSettingsViewModel")
          .add("org.valnoria.areabook.feature.weeklyplanning.findthroughbeingtaught.FindThroughBeingTaughtViewModel")
          .add("org.valnoria.areabook.feature.weeklyplanning.findthroughmembers.FindThroughMembersViewModel")
          .add("org.valnoria.areabook.feature.weeklyplanning.findthroughpreviouslytaught.FindThroughPreviouslyTaughtViewModel")
          .add("org.valnoria.areabook.feature.followup.FollowupViewModel")
          .add("org.valnoria.areabook.feature.groups.edit.GroupEditViewModel")
          .add("org.valnoria.areabook.feature.groups.readonly.GroupReadOnlyViewModel")
          .add("org.valnoria.areabook.feature.home.HomeViewModel")
          .add("org.valnoria.areabook.feature.event.lessonreport.individuallessonreport.IndividualEventLessonReportViewModel")
          .add("org.valnoria.areabook.feature.insights.companionshipindicator.InsightsCompanionshipIndicatorViewModel")
          .add("org.valnoria.areabook.feature.insights.personprogress.InsightsPersonProgressViewModel")
          .add("org.valnoria.areabook.feature.insights.InsightsViewModel")
          .add("org.valnoria.areabook.feature.interactions.list.InteractionListViewModel")
          .add("org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel")
          .add("org.valnoria.areabook.feature.insights.keyindicators.insight.details.KeyIndicatorHistoryDetailsViewModel")
          .add("org.valnoria.areabook.feature.insights.keyindicators.insight.KeyIndicatorInsightViewModel")
          .add("org.valnoria.areabook.feature.authentication.login.LoginViewModel")
          .add("org.valnoria.areabook.feature.map.search.MapSearchViewModel")
          .add("org.valnoria.areabook.feature.map.MapViewModel")
          .add("org.valnoria.areabook.feature.people.merge.MergeViewModel")
          .add("org.valnoria.areabook.feature.messages.message.MessageViewModel")
          .add("org.valnoria.areabook.feature.messages.list.MessagesViewModel")
          .add("org.valnoria.areabook.feature.mission.area.MissionAreaViewModel")
          .add("org.valnoria.areabook.feature.mission.filter.MissionFilterViewModel")
          .add("org.valnoria.areabook.feature.mission.search.MissionSearchViewModel")
          .add("org.valnoria.areabook.feature.mission.missionaries.MissionariesViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.missionaryservice.MissionaryServiceViewModel")
          .add("org.valnoria.areabook.feature.event.notificationminutes.NotificationMinutesViewModel")
          .add("org.valnoria.areabook.feature.nurture.editmessage.NurtureEditMessageViewModel")
          .add("org.valnoria.areabook.feature.nurture.list.NurtureListViewModel")
          .add("org.valnoria.areabook.feature.nurture.teachingitems.NurtureTeachingItemsViewModel")
          .add("org.valnoria.areabook.feature.nurture.training.NurtureTrainingViewModel")
          .add("org.valnoria.areabook.feature.nurture.NurtureViewModel")
          .add("org.valnoria.areabook.feature.referrals.offerdetails.OfferDetailsViewModel")
          .add("org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities.OtherFindingActivitiesViewModel")
          .add("org.valnoria.areabook.feature.insights.baptismreport.overduebaptisms.OverdueBaptismsViewModel")
          .add("org.valnoria.areabook.feature.people.search.PeopleSearchViewModel")
          .add("org.valnoria.areabook.feature.people.PeopleViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.availability.PersonAvailabilityViewModel")
          .add("org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.fellowshipperfor.PersonFellowshipperForEditViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.fellowshipper.PersonFellowshippersEditViewModel")
          .add("org.valnoria.areabook.feature.people.filter.PersonFilterEditViewModel")
          .add("org.valnoria.areabook.core.filter.PersonFilterViewModel")
          .add("org.valnoria.areabook.core.person.item.PersonItemViewModel")
          .add("org.valnoria.areabook.feature.people.person.moreinfo.PersonMoreInfoViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.personplannote.edit.PersonPlanNoteEditViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.personplannote.readonly.PersonPlanNoteReadOnlyViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.progress.church.PersonSacramentAttendanceViewModel")
          .add("org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.profile.photo.PhotoViewModel")
          .add("org.valnoria.areabook.feature.authentication.pin.PinViewModel")
          .add("org.valnoria.areabook.feature.map.places.PlaceViewModel")
          .add("org.valnoria.areabook.feature.commitment.planned.PlannedCommitmentsViewModel")
          .add("org.valnoria.areabook.feature.settings.preferences.PreferenceSettingsViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.progress.principlelesson.PrincipleLessonViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.PrinciplesAndCommitmentsViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.progress.principles.filter.PrinciplesFilterViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.progress.principles.PrinciplesViewModel")
          .add("org.valnoria.areabook.feature.dataprivacy.list.PrivacyNoticeListViewModel")
          .add("org.valnoria.areabook.feature.dataprivacy.privacynotice.PrivacyNoticeViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.progress.training.ProgressRecordTrainingViewModel")
          .add("org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel")
          .add("org.valnoria.areabook.feature.quicknotes.edit.QuickNoteEditViewModel")
          .add("org.valnoria.areabook.feature.quicknotes.list.QuickNoteListViewModel")
          .add("org.valnoria.areabook.feature.referrals.feedback.ReferralFeedbackViewModel")
          .add("org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel")
          .add("org.valnoria.areabook.feature.insights.referrals.ReferralInsightPersonListViewModel")
          .add("org.valnoria.areabook.feature.referrals.list.ReferralListViewModel")
          .add("org.valnoria.areabook.feature.settings.releasenotes.ReleaseNotesViewModel")
          .add("org.valnoria.areabook.feature.sacramentattendance.report.ReportAttendanceViewModel")
          .add("org.valnoria.areabook.feature.sacramentattendance.edit.SacramentAttendanceEditViewModel")
          .add("org.valnoria.areabook.feature.sacramentattendance.readonly.SacramentAttendanceReadOnlyViewModel")
          .add("org.valnoria.areabook.feature.sacramentattendance.status.SacramentAttendanceStatusViewModel")
          .add("org.valnoria.areabook.feature.calendar.members.search.SearchMembersViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.backgroundinfotags.SelectBackgroundInfoTagsViewModel")
          .add("org.valnoria.areabook.feature.groups.select.SelectGroupsViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.helpneededtags.SelectHelpNeededTagsViewModel")
          .add("org.valnoria.areabook.feature.authentication.selectlane.SelectLaneViewModel")
          .add("org.valnoria.areabook.feature.send.missionary.SelectMissionaryViewModel")
          .add("org.valnoria.areabook.feature.people.select.SelectPeopleViewModel")
          .add("org.valnoria.areabook.feature.send.prosarea.SelectProsAreaViewModel")
          .add("org.valnoria.areabook.feature.send.SendViewModel")
          .add("org.valnoria.areabook.feature.settings.SettingsViewModel")
          .add("org.valnoria.areabook.feature.event.sharecontent.ShareLinkViewModel")
          .add("org.valnoria.areabook.feature.churchactivities.share.ShareLocalUnitActivityViewModel")
          .add("org.valnoria.areabook.feature.baptismforms.signature.SignatureViewModel")
          .add("org.valnoria.areabook.feature.stopteaching.edit.StopTeachingEditViewModel")
          .add("org.valnoria.areabook.feature.stopteaching.readonly.StopTeachingReadOnlyViewModel")
          .add("org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms.SubmittedBaptismFormsViewModel")
          .add("org.valnoria.areabook.feature.sync.actionmessages.SyncActionMessagesViewModel")
          .add("org.valnoria.areabook.feature.sync.syncprogress.SyncProgressViewModel")
          .add("org.valnoria.areabook.feature.sync.SyncViewModel")
          .add("org.valnoria.areabook.core.tasks.edit.TaskEditViewModel")
          .add("org.valnoria.areabook.feature.calendar.suggestion.CalendarSuggestionTrainingViewModel")
          .add("org.valnoria.areabook.feature.communicationselection.training.IndividualTextTrainingViewModel")
          .add("org.valnoria.areabook.feature.people.mergepending.MergePendingViewModel")
          .add("org.valnoria.areabook.feature.referrals.info.NewReferralInfoViewModel")
          .add("org.valnoria.areabook.feature.training.schedulemessage.ScheduleMessageTrainingViewModel")
          .add("org.valnoria.areabook.feature.tasks.list.TaskListViewModel")
          .add("org.valnoria.areabook.feature.tasks.readonly.TaskReadOnlyViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.profile.TeachingRecordProfileViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.progress.TeachingRecordProgressViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.timeline.TeachingRecordTimelineViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.TeachingRecordViewModel")
          .add("org.valnoria.areabook.feature.teachingrecord.trackingprogress.TrackingProgressViewModel")
          .add("org.valnoria.areabook.feature.training.TrainingItemsViewModel")
          .add("org.valnoria.areabook.feature.mission.trainingmode.TrainingModeInfoViewModel")
          .add("org.valnoria.areabook.feature.interactions.interaction.transfer.TransferInteractionViewModel")
          .add("org.valnoria.areabook.feature.unreported.UnreportedViewModel")
          .add("org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms.UpcomingBaptismsViewModel")
          .add("org.valnoria.areabook.feature.video.VideoViewModel")
          .add("org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalViewModel")
          .add("org.valnoria.areabook.feature.weeklyplanning.newmembers.WeeklyPlanningNewMembersViewModel")
          .add("org.valnoria.areabook.feature.weeklyplanning.otherpeoplebeingtaught.WeeklyPlanningOtherPeopleBeingTaughtViewModel")
          .add("org.valnoria.areabook.feature.weeklyplanning.partmemberhouseholds.WeeklyPlanningPartMemberHouseholdsViewModel")
          .add("org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel")
          .add("org.valnoria.areabook.feature.weeklyplanning.peoplewithinterest.WeeklyPlanningPeopleWithInterestViewModel")
          .add("org.valnoria.areabook.feature.weeklyplanning.prospectiveelders.WeeklyPlanningProspectiveEldersViewModel")
          .add("org.valnoria.areabook.feature.weeklyplanning.recentlyattendedsacrament.WeeklyPlanningRecentlyAttendedSacramentViewModel")
          .add("org.valnoria.areabook.feature.weeklyplanning.returningmembers.WeeklyPlanningReturningMembersViewModel")
          .add("org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningViewModel")
          .add("org.valnoria.areabook.feature.weeklyplanning.withbaptismaldate.WeeklyPlanningWithBaptismalDateViewModel")
          .build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // The provider's result is cast to SecurityService, so the provider must only ever yield
      // that type.
      MainActivity_MembersInjector.injectSecurityService(instance, (SecurityService) singletonCImpl.securityServiceProvider.get());
      MainActivity_MembersInjector.injectMessagingService(instance, singletonCImpl.messagingService());
      return instance;
    }

    private DismissNotificationActivity injectDismissNotificationActivity2(
        DismissNotificationActivity instance) {
      DismissNotificationActivity_MembersInjector.injectNotificationManagerService(instance, singletonCImpl.getNotificationManagerService());
      return instance;
    }

    private UriRouterActivity injectUriRouterActivity2(UriRouterActivity instance) {
      UriRouterActivity_MembersInjector.injectUriRouterService(instance, uriRouterService());
      return instance;
    }

    /**
     * Not memoized: each UriRouterActivity injection builds its own UriRouterService from the
     * singleton navigator, referral, person and preference bindings.
     */
    private UriRouterService uriRouterService() {
      return new UriRouterService(singletonCImpl.getNavigator(), singletonCImpl.personReferralService(), singletonCImpl.personService(), singletonCImpl.preferences());
    }

    /**
     * This override only forwards. The injection work for MainActivity is in injectMainActivity2,
     * so changes to what MainActivity receives belong there.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
      injectMainActivity2(activity);
    }

    /**
     * This override only forwards to injectUriRouterActivity2. Whatever UriRouterActivity receives
     * is decided in that helper.
     */
    @Override
    public void injectUriRouterActivity(UriRouterActivity activity) {
      injectUriRouterActivity2(activity);
    }

    /**
     * This override only forwards to injectDismissNotificationActivity2. Whatever
     * DismissNotificationActivity receives is decided in that helper.
     */
    @Override
    public void injectDismissNotificationActivity(DismissNotificationActivity activity) {
      injectDismissNotificationActivity2(activity);
    }

    /**
     * Empty body, so nothing is injected and the activity is left as passed. Every inject method
     * below with an empty body behaves the same way. An activity that later needs injected members
     * must get a body here, or its fields stay at their defaults.
     */
    @Override
    public void injectAreaNoteListActivity(AreaNoteListActivity activity) {
    }

    @Override
    public void injectAreaNoteReadOnlyActivity(AreaNoteReadOnlyActivity activity) {
    }

    @Override
    public void injectSacramentAttendanceReadOnlyActivity(
        SacramentAttendanceReadOnlyActivity activity) {
    }

    @Override
    public void injectBaptismFormActionListActivity(BaptismFormActionListActivity activity) {
    }

    @Override
    public void injectBaptismFormReadOnlyActivity(BaptismFormReadOnlyActivity activity) {
    }

    @Override
    public void injectBaptismFormTrainingActivity(BaptismFormTrainingActivity activity) {
    }

    @Override
    public void injectBaptismFormTrainingDetailActivity(BaptismFormTrainingDetailActivity activity) {
    }

    @Override
    public void injectCalendarActivity(CalendarActivity activity) {
    }

    @Override
    public void injectCalendarChildActivity(CalendarChildActivity activity) {
    }

    @Override
    public void injectCalendarMembersActivity(CalendarMembersActivity activity) {
    }

    @Override
    public void injectSearchMembersActivity(SearchMembersActivity activity) {
    }

    @Override
    public void injectCalendarSearchActivity(CalendarSearchActivity activity) {
    }

    @Override
    public void injectCalendarSelectActivity(CalendarSelectActivity activity) {
    }

    /**
     * The base activity classes also get an empty body. Calling this for a subclass instance does
     * not set any base-class fields.
     */
    @Override
    public void injectBaseComposeActivity(BaseComposeActivity activity) {
    }

    /**
     * Same as above for the drawer base class. No fields of BaseComposeDrawerActivity are filled
     * by this call.
     */
    @Override
    public void injectBaseComposeDrawerActivity(BaseComposeDrawerActivity activity) {
    }

    @Override
    public void injectUnreportedActivity(UnreportedActivity activity) {
    }

    @Override
    public void injectVideoActivity(VideoActivity activity) {
    }

    @Override
    public void injectSyncActivity(SyncActivity activity) {
    }

    @Override
    public void injectAutoUpdateActivity(AutoUpdateActivity activity) {
    }

    @Override
    public void injectSyncActionMessagesActivity(SyncActionMessagesActivity activity) {
    }

    @Override
    public void injectDeletePersonActivity(DeletePersonActivity activity) {
    }

    @Override
    public void injectAssignmentActivity(AssignmentActivity activity) {
    }

    @Override
    public void injectTeachingRecordActivity(TeachingRecordActivity activity) {
    }

    @Override
    public void injectTrackingProgressActivity(TrackingProgressActivity activity) {
    }

    @Override
    public void injectProgressRecordTrainingActivity(ProgressRecordTrainingActivity activity) {
    }

    @Override
    public void injectPhotoActivity(PhotoActivity activity) {
    }

    @Override
    public void injectPersonSacramentAttendanceActivity(PersonSacramentAttendanceActivity activity) {
    }

    @Override
    public void injectPrinciplesActivity(PrinciplesActivity activity) {
    }

    @Override
    public void injectPrinciplesFilterActivity(PrinciplesFilterActivity activity) {
    }

    @Override
    public void injectMergePendingActivity(MergePendingActivity activity) {
    }

    @Override
    public void injectCommitmentFilterActivity(CommitmentFilterActivity activity) {
    }

    @Override
    public void injectPrivacyNoticeActivity(PrivacyNoticeActivity activity) {
    }

    @Override
    public void injectPeopleActivity(PeopleActivity activity) {
    }

    @Override
    public void injectCommitmentListActivity(CommitmentListActivity activity) {
    }

    @Override
    public void injectMessageListActivity(MessageListActivity activity) {
    }

    @Override
    public void injectPeopleSearchActivity(PeopleSearchActivity activity) {
    }

    @Override
    public void injectHomeActivity(HomeActivity activity) {
    }

    @Override
    public void injectMissionariesActivity(MissionariesActivity activity) {
    }

    @Override
    public void injectTaskListActivity(TaskListActivity activity) {
    }

    @Override
    public void injectTaskEditActivity(TaskEditActivity activity) {
    }

    @Override
    public void injectGroupEditActivity(GroupEditActivity activity) {
    }

    @Override
    public void injectTaskReadOnlyActivity(TaskReadOnlyActivity activity) {
    }

    @Override
    public void injectGroupReadOnlyActivity(GroupReadOnlyActivity activity) {
    }

    @Override
    public void injectMessageActivity(MessageActivity activity) {
    }

    @Override
    public void injectQuickNoteListActivity(QuickNoteListActivity activity) {
    }

    @Override
    public void injectEventReadOnlyActivity(EventReadOnlyActivity activity) {
    }

    @Override
    public void injectShareLinkActivity(ShareLinkActivity activity) {
    }

    @Override
    public void injectEventEditActivity(EventEditActivity activity) {
    }

    @Override
    public void injectCustomRepeatActivity(CustomRepeatActivity activity) {
    }

    @Override
    public void injectChurchUnitActivity(ChurchUnitActivity activity) {
    }

    @Override
    public void injectChurchUnitListActivity(ChurchUnitListActivity activity) {
    }

    @Override
    public void injectChurchUnitOrganizationActivity(ChurchUnitOrganizationActivity activity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity activity) {
    }

    @Override
    public void injectPreferenceSettingsActivity(PreferenceSettingsActivity activity) {
    }

    @Override
    public void injectFeatureSettingsActivity(FeatureSettingsActivity activity) {
    }

    @Override
    public void injectColorSettingsActivity(ColorSettingsActivity activity) {
    }

    @Override
    public void injectMapActivity(MapActivity activity) {
    }

    @Override
    public void injectMapSearchActivity(MapSearchActivity activity) {
    }

    @Override
    public void injectDirectionsActivity(DirectionsActivity activity) {
    }

    @Override
    public void injectInsightsActivity(InsightsActivity activity) {
    }

    @Override
    public void injectReferralListActivity(ReferralListActivity activity) {
    }

    @Override
    public void injectReferralInfoActivity(org.valnoria.areabook.feature.referrals.info.ReferralInfoActivity activity) {
      org.valnoria.areabook.core.ui.BaseComposeNavigationScreenDrawerActivity_MembersInjector.injectNavigationScreenTracker(activity, singletonCImpl.navigationScreenServiceProvider.get());
    }

    @Override
    public void injectBaseComposeNavigationScreenDrawerActivity(org.valnoria.areabook.core.ui.BaseComposeNavigationScreenDrawerActivity activity) {
      org.valnoria.areabook.core.ui.BaseComposeNavigationScreenDrawerActivity_MembersInjector.injectNavigationScreenTracker(activity, singletonCImpl.navigationScreenServiceProvider.get());
    }

    @Override
    public void injectBaseComposeNavigationScreenActivity(org.valnoria.areabook.core.ui.BaseComposeNavigationScreenActivity activity) {
      org.valnoria.areabook.core.ui.BaseComposeNavigationScreenActivity_MembersInjector.injectNavigationScreenTracker(activity, singletonCImpl.navigationScreenServiceProvider.get());
    }

    @Override
    public void injectMissionAreaActivity(MissionAreaActivity activity) {
    }

    @Override
    public void injectMissionSearchActivity(MissionSearchActivity activity) {
    }

    @Override
    public void injectTrainingModeInfoActivity(TrainingModeInfoActivity activity) {
    }

    @Override
    public void injectScheduleMessageTrainingActivity(ScheduleMessageTrainingActivity activity) {
    }

    @Override
    public void injectPrivacyNoticeListActivity(PrivacyNoticeListActivity activity) {
    }

    @Override
    public void injectTrainingItemsActivity(TrainingItemsActivity activity) {
    }

    @Override
    public void injectInteractionListActivity(InteractionListActivity activity) {
    }

    @Override
    public void injectPersonPlanNoteReadOnlyActivity(PersonPlanNoteReadOnlyActivity activity) {
    }

    @Override
    public void injectInteractionActivity(InteractionActivity activity) {
    }

    @Override
    public void injectStopTeachingReadOnlyActivity(StopTeachingReadOnlyActivity activity) {
    }

    @Override
    public void injectUncontacted24HourTrainingActivity(Uncontacted24HourTrainingActivity activity) {
    }

    @Override
    public void injectIndividualTextTrainingActivity(IndividualTextTrainingActivity activity) {
    }

    @Override
    public void injectOfferDetailsActivity(OfferDetailsActivity activity) {
    }

    @Override
    public void injectFollowupActivity(FollowupActivity activity) {
    }

    @Override
    public void injectWeeklyPlanningKeyIndicatorGoalActivity(
        WeeklyPlanningKeyIndicatorGoalActivity activity) {
    }

    @Override
    public void injectWeeklyPlanningPeopleListActivity(WeeklyPlanningPeopleListActivity activity) {
    }

    @Override
    public void injectNurtureActivity(NurtureActivity activity) {
    }

    @Override
    public void injectNurtureListActivity(NurtureListActivity activity) {
    }

    @Override
    public void injectNurtureTeachingItemsActivity(NurtureTeachingItemsActivity activity) {
    }

    @Override
    public void injectNurtureTrainingActivity(NurtureTrainingActivity activity) {
    }

    @Override
    public void injectOtherFindingActivitiesActivity(OtherFindingActivitiesActivity activity) {
    }

    @Override
    public void injectKeyIndicatorInsightActivity(KeyIndicatorInsightActivity activity) {
    }

    @Override
    public void injectFindThroughBeingTaughtActivity(FindThroughBeingTaughtActivity activity) {
    }

    @Override
    public void injectReleaseNotesActivity(ReleaseNotesActivity activity) {
    }

    @Override
    public void injectInsightsPersonProgressActivity(InsightsPersonProgressActivity activity) {
    }

    @Override
    public void injectReferralInsightPersonListActivity(ReferralInsightPersonListActivity activity) {
    }

    @Override
    public void injectPrinciplesAndCommitmentsActivity(PrinciplesAndCommitmentsActivity activity) {
    }

    @Override
    public void injectInsightsCompanionshipIndicatorActivity(
        InsightsCompanionshipIndicatorActivity activity) {
    }

    @Override
    public void injectKeyIndicatorHistoryDetailsActivity(KeyIndicatorHistoryDetailsActivity activity) {
    }

    @Override
    public void injectUpcomingBaptismsActivity(UpcomingBaptismsActivity activity) {
    }

    @Override
    public void injectOverdueBaptismsActivity(OverdueBaptismsActivity activity) {
    }

    @Override
    public void injectSubmittedBaptismFormsActivity(SubmittedBaptismFormsActivity activity) {
    }

    /**
     * Each call returns a new ViewCBuilder, tied to this activity component and its two parents.
     * The trailing 0 only picks the constructor overload, the same way the int argument does for
     * ActivityCBuilder.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }
  }

  /**
   * Collects the one Activity the activity component needs, then creates it in build(). Every
   * component this builder creates shares the same singleton and retained-scope instances passed
   * in at construction.
   */
  public static final class ActivityCBuilder implements AbpaApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Not final and starts as null. activity() can overwrite it, and each build() uses whatever
     * value is set at that moment.
     */
    private Activity activity;

    // Entry point for callers elsewhere in the component; the int argument only selects this overload.
    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Only the public overload calls this constructor. Callers outside this class must go through
     * the int-argument form.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null as soon as it is set. Preconditions.checkNotNull throws NullPointerException,
     * so a null activity never reaches build(). Returns this so the setter can be chained with
     * build().
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Each call returns a new ActivityCImpl. Calling build() twice gives two separate activity
     * components that share the same singleton and retained-scope parents.
     */
    @Override
    public AbpaApp_HiltComponents.ActivityC build() {
      // Runs before the component is constructed. If Preconditions.checkBuilderRequirement throws,
      // no ActivityCImpl is created and the exception reaches the caller of build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

}
