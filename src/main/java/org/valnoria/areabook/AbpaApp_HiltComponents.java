/*
 * Declares the app's dependency-injection component tree as abstract classes, one per lifetime,
 * each paired with a Builder interface and a module interface that maps that builder onto the
 * library's builder type. Control runs downward through builder accessors: SingletonC hands out
 * builders for ServiceC and ActivityRetainedC, ActivityRetainedC hands out ActivityC builders,
 * ActivityC hands out FragmentC, ViewC and ViewModelC builders, and FragmentC hands out
 * ViewWithFragmentC builders. Each Builder takes the object tied to its lifetime before build(),
 * so reaching a child builder through these accessors needs its parent built first. Classes get
 * injection through the injector interfaces each component implements: the app class, receivers,
 * startup initializers and ContactDirectoryProvider on SingletonC, activities on ActivityC, one
 * fragment on FragmentC and the messaging service on ServiceC.
 */
package org.valnoria.areabook;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import org.valnoria.areabook.core.callerid.CallerIdBroadcastReceiver_GeneratedInjector;
import org.valnoria.areabook.core.messaging.AbpFirebaseMessagingAndroidService_GeneratedInjector;
import org.valnoria.areabook.core.notification.scheduler.NotificationAlarmReceiver_GeneratedInjector;
import org.valnoria.areabook.core.ui.BaseComposeActivity_GeneratedInjector;
import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity_GeneratedInjector;
import org.valnoria.areabook.feature.areanotes.list.AreaNoteListActivity_GeneratedInjector;
import org.valnoria.areabook.feature.areanotes.readonly.AreaNoteReadOnlyActivity_GeneratedInjector;
import org.valnoria.areabook.feature.baptismforms.list.BaptismFormActionListActivity_GeneratedInjector;
import org.valnoria.areabook.feature.baptismforms.readonly.BaptismFormReadOnlyActivity_GeneratedInjector;
import org.valnoria.areabook.feature.baptismforms.training.BaptismFormTrainingActivity_GeneratedInjector;
import org.valnoria.areabook.feature.baptismforms.training.detail.BaptismFormTrainingDetailActivity_GeneratedInjector;
import org.valnoria.areabook.feature.calendar.CalendarActivity_GeneratedInjector;
import org.valnoria.areabook.feature.calendar.child.CalendarChildActivity_GeneratedInjector;
import org.valnoria.areabook.feature.calendar.members.CalendarMembersActivity_GeneratedInjector;
import org.valnoria.areabook.feature.calendar.members.search.SearchMembersActivity_GeneratedInjector;
import org.valnoria.areabook.feature.calendar.search.CalendarSearchActivity_GeneratedInjector;
import org.valnoria.areabook.feature.calendar.select.CalendarSelectActivity_GeneratedInjector;
import org.valnoria.areabook.feature.churchunits.list.ChurchUnitListActivity_GeneratedInjector;
import org.valnoria.areabook.feature.churchunits.unit.ChurchUnitActivity_GeneratedInjector;
import org.valnoria.areabook.feature.churchunits.unit.organization.ChurchUnitOrganizationActivity_GeneratedInjector;
import org.valnoria.areabook.feature.commitment.filter.CommitmentFilterActivity_GeneratedInjector;
import org.valnoria.areabook.feature.commitment.list.CommitmentListActivity_GeneratedInjector;
import org.valnoria.areabook.feature.communicationselection.training.IndividualTextTrainingActivity_GeneratedInjector;
import org.valnoria.areabook.feature.dataprivacy.list.PrivacyNoticeListActivity_GeneratedInjector;
import org.valnoria.areabook.feature.dataprivacy.privacynotice.PrivacyNoticeActivity_GeneratedInjector;
import org.valnoria.areabook.feature.event.edit.EventEditActivity_GeneratedInjector;
import org.valnoria.areabook.feature.event.readonly.EventReadOnlyActivity_GeneratedInjector;
import org.valnoria.areabook.feature.event.repeat.CustomRepeatActivity_GeneratedInjector;
import org.valnoria.areabook.feature.event.sharecontent.ShareLinkActivity_GeneratedInjector;
import org.valnoria.areabook.feature.followup.FollowupActivity_GeneratedInjector;
import org.valnoria.areabook.feature.groups.edit.GroupEditActivity_GeneratedInjector;
import org.valnoria.areabook.feature.groups.readonly.GroupReadOnlyActivity_GeneratedInjector;
import org.valnoria.areabook.feature.home.HomeActivity_GeneratedInjector;
import org.valnoria.areabook.feature.insights.InsightsActivity_GeneratedInjector;
import org.valnoria.areabook.feature.insights.baptismreport.overduebaptisms.OverdueBaptismsActivity_GeneratedInjector;
import org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms.SubmittedBaptismFormsActivity_GeneratedInjector;
import org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms.UpcomingBaptismsActivity_GeneratedInjector;
import org.valnoria.areabook.feature.insights.companionshipindicator.InsightsCompanionshipIndicatorActivity_GeneratedInjector;
import org.valnoria.areabook.feature.insights.keyindicators.insight.KeyIndicatorInsightActivity_GeneratedInjector;
import org.valnoria.areabook.feature.insights.keyindicators.insight.details.KeyIndicatorHistoryDetailsActivity_GeneratedInjector;
import org.valnoria.areabook.feature.insights.personprogress.InsightsPersonProgressActivity_GeneratedInjector;
import org.valnoria.areabook.feature.insights.referrals.ReferralInsightPersonListActivity_GeneratedInjector;
import org.valnoria.areabook.feature.interactions.interaction.InteractionActivity_GeneratedInjector;
import org.valnoria.areabook.feature.interactions.list.InteractionListActivity_GeneratedInjector;
import org.valnoria.areabook.feature.map.MapActivity_GeneratedInjector;
import org.valnoria.areabook.feature.map.directions.DirectionsActivity_GeneratedInjector;
import org.valnoria.areabook.feature.map.search.MapSearchActivity_GeneratedInjector;
import org.valnoria.areabook.feature.messages.list.MessageListActivity_GeneratedInjector;
import org.valnoria.areabook.feature.messages.message.MessageActivity_GeneratedInjector;
import org.valnoria.areabook.feature.mission.area.MissionAreaActivity_GeneratedInjector;
import org.valnoria.areabook.feature.mission.missionaries.MissionariesActivity_GeneratedInjector;
import org.valnoria.areabook.feature.mission.search.MissionSearchActivity_GeneratedInjector;
import org.valnoria.areabook.feature.mission.trainingmode.TrainingModeInfoActivity_GeneratedInjector;
import org.valnoria.areabook.feature.nurture.NurtureActivity_GeneratedInjector;
import org.valnoria.areabook.feature.nurture.list.NurtureListActivity_GeneratedInjector;
import org.valnoria.areabook.feature.nurture.teachingitems.NurtureTeachingItemsActivity_GeneratedInjector;
import org.valnoria.areabook.feature.nurture.training.NurtureTrainingActivity_GeneratedInjector;
import org.valnoria.areabook.feature.people.PeopleActivity_GeneratedInjector;
import org.valnoria.areabook.feature.people.mergepending.MergePendingActivity_GeneratedInjector;
import org.valnoria.areabook.feature.people.search.PeopleSearchActivity_GeneratedInjector;
import org.valnoria.areabook.feature.quicknotes.list.QuickNoteListActivity_GeneratedInjector;
import org.valnoria.areabook.feature.referrals.list.ReferralListActivity_GeneratedInjector;
import org.valnoria.areabook.feature.referrals.offerdetails.OfferDetailsActivity_GeneratedInjector;
import org.valnoria.areabook.feature.referrals.training.Uncontacted24HourTrainingActivity_GeneratedInjector;
import org.valnoria.areabook.feature.sacramentattendance.readonly.SacramentAttendanceReadOnlyActivity_GeneratedInjector;
import org.valnoria.areabook.feature.settings.SettingsActivity_GeneratedInjector;
import org.valnoria.areabook.feature.settings.colors.ColorSettingsActivity_GeneratedInjector;
import org.valnoria.areabook.feature.settings.features.FeatureSettingsActivity_GeneratedInjector;
import org.valnoria.areabook.feature.settings.preferences.PreferenceSettingsActivity_GeneratedInjector;
import org.valnoria.areabook.feature.settings.releasenotes.ReleaseNotesActivity_GeneratedInjector;
import org.valnoria.areabook.feature.stopteaching.readonly.StopTeachingReadOnlyActivity_GeneratedInjector;
import org.valnoria.areabook.feature.sync.SyncActivity_GeneratedInjector;
import org.valnoria.areabook.feature.sync.actionmessages.SyncActionMessagesActivity_GeneratedInjector;
import org.valnoria.areabook.feature.sync.autoupdate.AutoUpdateActivity_GeneratedInjector;
import org.valnoria.areabook.feature.tasks.edit.TaskEditActivity_GeneratedInjector;
import org.valnoria.areabook.feature.tasks.list.TaskListActivity_GeneratedInjector;
import org.valnoria.areabook.feature.tasks.readonly.TaskReadOnlyActivity_GeneratedInjector;
import org.valnoria.areabook.feature.teachingrecord.TeachingRecordActivity_GeneratedInjector;
import org.valnoria.areabook.feature.teachingrecord.assignment.AssignmentActivity_GeneratedInjector;
import org.valnoria.areabook.feature.teachingrecord.deleteperson.DeletePersonActivity_GeneratedInjector;
import org.valnoria.areabook.feature.teachingrecord.personplannote.readonly.PersonPlanNoteReadOnlyActivity_GeneratedInjector;
import org.valnoria.areabook.feature.teachingrecord.profile.photo.PhotoActivity_GeneratedInjector;
import org.valnoria.areabook.feature.teachingrecord.progress.church.PersonSacramentAttendanceActivity_GeneratedInjector;
import org.valnoria.areabook.feature.teachingrecord.progress.principles.PrinciplesActivity_GeneratedInjector;
import org.valnoria.areabook.feature.teachingrecord.progress.principles.filter.PrinciplesFilterActivity_GeneratedInjector;
import org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.PrinciplesAndCommitmentsActivity_GeneratedInjector;
import org.valnoria.areabook.feature.teachingrecord.progress.training.ProgressRecordTrainingActivity_GeneratedInjector;
import org.valnoria.areabook.feature.teachingrecord.trackingprogress.TrackingProgressActivity_GeneratedInjector;
import org.valnoria.areabook.feature.training.TrainingItemsActivity_GeneratedInjector;
import org.valnoria.areabook.feature.training.schedulemessage.ScheduleMessageTrainingActivity_GeneratedInjector;
import org.valnoria.areabook.feature.unreported.UnreportedActivity_GeneratedInjector;
import org.valnoria.areabook.feature.video.VideoActivity_GeneratedInjector;
import org.valnoria.areabook.feature.weeklyplanning.findthroughbeingtaught.FindThroughBeingTaughtActivity_GeneratedInjector;
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalActivity_GeneratedInjector;
import org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities.OtherFindingActivitiesActivity_GeneratedInjector;
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListActivity_GeneratedInjector;
import org.valnoria.areabook.startup.AnalyticsInitializer;
import org.valnoria.areabook.startup.CrashlyticsInitializer;
import org.valnoria.areabook.startup.DataUpgradeInitializer;
import org.valnoria.areabook.startup.DatabaseInitializer;
import org.valnoria.areabook.startup.FeaturesInitializer;
import org.valnoria.areabook.startup.FilterSettingsInitializer;
import org.valnoria.areabook.startup.LifeCycleInitializer;
import org.valnoria.areabook.startup.LogsInitializer;
import org.valnoria.areabook.startup.NavigationInitializer;
import org.valnoria.areabook.startup.NotificationsInitializer;
import org.valnoria.areabook.startup.PinServiceInitializer;
import org.valnoria.areabook.startup.PlanningSuggestionServiceInitializer;
import org.valnoria.areabook.startup.PreferenceInitializer;
import org.valnoria.areabook.startup.ReleaseNotesInitializer;
import org.valnoria.areabook.startup.ThemeInitializer;
import org.valnoria.areabook.startup.TrainingActionInitializer;
import org.valnoria.areabook.startup.WorkManagerInitializer;
import org.valnoria.areabook.util.ContactDirectoryProvider;
import org.valnoria.areabook.view.DismissNotificationActivity_GeneratedInjector;
import org.valnoria.areabook.view.MainActivity_GeneratedInjector;
import org.valnoria.areabook.view.UriRouterActivity_GeneratedInjector;

/**
 * A collection of generated Components for Hilt.
 */
public final class AbpaApp_HiltComponents {
  /**
   * Private and empty, so the outer class is never instantiated; it only groups the nested
   * component, builder and module types under one name.
   */
  private AbpaApp_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  public abstract static class SingletonC implements
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent,
      AbpaApp_GeneratedInjector,
      CallerIdBroadcastReceiver_GeneratedInjector,
      NotificationAlarmReceiver_GeneratedInjector,
      AnalyticsInitializer.Injector,
      CrashlyticsInitializer.Injector,
      DataUpgradeInitializer.Injector,
      DatabaseInitializer.Injector,
      FeaturesInitializer.Injector,
      FilterSettingsInitializer.Injector,
      LifeCycleInitializer.Injector,
      LogsInitializer.Injector,
      NavigationInitializer.Injector,
      NotificationsInitializer.Injector,
      PinServiceInitializer.Injector,
      PlanningSuggestionServiceInitializer.Injector,
      PreferenceInitializer.Injector,
      ReleaseNotesInitializer.Injector,
      ThemeInitializer.Injector,
      TrainingActionInitializer.Injector,
      WorkManagerInitializer.Injector,
      ContactDirectoryProvider.Injector {
    /**
     * Entry to the retained layer: the builder it returns, fed a SavedStateHandleHolder and then
     * built, yields the component that sits between this application-lifetime one and every
     * ActivityC. Its return type is the library interface, which ActivityRetainedCBuilderModule
     * ties to ActivityRetainedC.Builder.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Gives the builder from which a ServiceC is made; ServiceC has no other parent accessor among
     * these types, so services form a branch beside the activity branch rather than under it.
     */
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    /**
     * Returns a raw Set, so its element type is not checked here and any reader must cast the
     * elements; it is read from the application-lifetime component rather than from an activity or
     * fragment one.
     */
    public abstract Set getDisableFragmentGetContextFix();
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      AbpFirebaseMessagingAndroidService_GeneratedInjector {
    /**
     * A builder of {@link ServiceC}.
     */
    public interface Builder extends ServiceComponentBuilder {
      /**
       * Seeds the builder with the Service it will serve; returning the builder lets the caller
       * chain straight into build(). ServiceComponentManager reaches this builder through
       * serviceComponentBuilder() on SingletonC, which SingletonC exposes by implementing
       * ServiceComponentBuilderEntryPoint.
       */
      @Override
      ServiceComponentBuilder service(Service arg0);

      /**
       * Returns the library ServiceComponent type rather than ServiceC, so code that needs an
       * injector method ServiceC adds, such as the messaging service one, must cast to ServiceC.
       */
      @Override
      ServiceComponent build();
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      GeneratedComponent,
      BaseComposeActivity_GeneratedInjector,
      BaseComposeDrawerActivity_GeneratedInjector,
      AreaNoteListActivity_GeneratedInjector,
      AreaNoteReadOnlyActivity_GeneratedInjector,
      BaptismFormActionListActivity_GeneratedInjector,
      BaptismFormReadOnlyActivity_GeneratedInjector,
      BaptismFormTrainingActivity_GeneratedInjector,
      BaptismFormTrainingDetailActivity_GeneratedInjector,
      CalendarActivity_GeneratedInjector,
      CalendarChildActivity_GeneratedInjector,
      CalendarMembersActivity_GeneratedInjector,
      SearchMembersActivity_GeneratedInjector,
      CalendarSearchActivity_GeneratedInjector,
      CalendarSelectActivity_GeneratedInjector,
      ChurchUnitListActivity_GeneratedInjector,
      ChurchUnitActivity_GeneratedInjector,
      ChurchUnitOrganizationActivity_GeneratedInjector,
      CommitmentFilterActivity_GeneratedInjector,
      CommitmentListActivity_GeneratedInjector,
      IndividualTextTrainingActivity_GeneratedInjector,
      PrivacyNoticeListActivity_GeneratedInjector,
      PrivacyNoticeActivity_GeneratedInjector,
      EventEditActivity_GeneratedInjector,
      EventReadOnlyActivity_GeneratedInjector,
      CustomRepeatActivity_GeneratedInjector,
      ShareLinkActivity_GeneratedInjector,
      FollowupActivity_GeneratedInjector,
      GroupEditActivity_GeneratedInjector,
      GroupReadOnlyActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      InsightsActivity_GeneratedInjector,
      OverdueBaptismsActivity_GeneratedInjector,
      SubmittedBaptismFormsActivity_GeneratedInjector,
      UpcomingBaptismsActivity_GeneratedInjector,
      InsightsCompanionshipIndicatorActivity_GeneratedInjector,
      KeyIndicatorInsightActivity_GeneratedInjector,
      KeyIndicatorHistoryDetailsActivity_GeneratedInjector,
      InsightsPersonProgressActivity_GeneratedInjector,
      ReferralInsightPersonListActivity_GeneratedInjector,
      InteractionActivity_GeneratedInjector,
      InteractionListActivity_GeneratedInjector,
      MapActivity_GeneratedInjector,
      DirectionsActivity_GeneratedInjector,
      MapSearchActivity_GeneratedInjector,
      MessageListActivity_GeneratedInjector,
      MessageActivity_GeneratedInjector,
      MissionAreaActivity_GeneratedInjector,
      MissionariesActivity_GeneratedInjector,
      MissionSearchActivity_GeneratedInjector,
      TrainingModeInfoActivity_GeneratedInjector,
      NurtureActivity_GeneratedInjector,
      NurtureListActivity_GeneratedInjector,
      NurtureTeachingItemsActivity_GeneratedInjector,
      NurtureTrainingActivity_GeneratedInjector,
      PeopleActivity_GeneratedInjector,
      MergePendingActivity_GeneratedInjector,
      PeopleSearchActivity_GeneratedInjector,
      QuickNoteListActivity_GeneratedInjector,
      ReferralListActivity_GeneratedInjector,
      org.valnoria.areabook.feature.referrals.info.ReferralInfoActivity_GeneratedInjector,
      org.valnoria.areabook.core.ui.BaseComposeNavigationScreenActivity_GeneratedInjector,
      org.valnoria.areabook.core.ui.BaseComposeNavigationScreenDrawerActivity_GeneratedInjector,
      OfferDetailsActivity_GeneratedInjector,
      Uncontacted24HourTrainingActivity_GeneratedInjector,
      SacramentAttendanceReadOnlyActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      ColorSettingsActivity_GeneratedInjector,
      FeatureSettingsActivity_GeneratedInjector,
      PreferenceSettingsActivity_GeneratedInjector,
      ReleaseNotesActivity_GeneratedInjector,
      StopTeachingReadOnlyActivity_GeneratedInjector,
      SyncActivity_GeneratedInjector,
      SyncActionMessagesActivity_GeneratedInjector,
      AutoUpdateActivity_GeneratedInjector,
      TaskEditActivity_GeneratedInjector,
      TaskListActivity_GeneratedInjector,
      TaskReadOnlyActivity_GeneratedInjector,
      TeachingRecordActivity_GeneratedInjector,
      AssignmentActivity_GeneratedInjector,
      DeletePersonActivity_GeneratedInjector,
      PersonPlanNoteReadOnlyActivity_GeneratedInjector,
      PhotoActivity_GeneratedInjector,
      PersonSacramentAttendanceActivity_GeneratedInjector,
      PrinciplesActivity_GeneratedInjector,
      PrinciplesFilterActivity_GeneratedInjector,
      PrinciplesAndCommitmentsActivity_GeneratedInjector,
      ProgressRecordTrainingActivity_GeneratedInjector,
      TrackingProgressActivity_GeneratedInjector,
      TrainingItemsActivity_GeneratedInjector,
      ScheduleMessageTrainingActivity_GeneratedInjector,
      UnreportedActivity_GeneratedInjector,
      VideoActivity_GeneratedInjector,
      FindThroughBeingTaughtActivity_GeneratedInjector,
      WeeklyPlanningKeyIndicatorGoalActivity_GeneratedInjector,
      OtherFindingActivitiesActivity_GeneratedInjector,
      WeeklyPlanningPeopleListActivity_GeneratedInjector,
      DismissNotificationActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      UriRouterActivity_GeneratedInjector {
    // Builder for FragmentC, the layer below an activity; FragmentC in turn supplies the
    // ViewWithFragmentC builder, so views that live in a fragment sit two levels below this
    // component.
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Builder for ViewC, for views reached straight from an activity; unlike ViewWithFragmentC, a
    // ViewC comes from ActivityC without passing through a FragmentC.
    public abstract ViewComponentBuilder viewComponentBuilder();

    // Supplies the builder for ViewModelC; that builder needs a SavedStateHandle and a
    // ViewModelLifecycle before build(), so a ViewModelC can only be built where both of those
    // objects are at hand, not from the activity alone.
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Typed Set<String>, unlike the raw Map results on ViewModelC; it is exposed beside the
    // ViewModelC builder and the factory source below, the pieces an activity-level view-model
    // factory can read from this component.
    public abstract Set<String> getViewModelKeys();

    // Required by DefaultViewModelFactories.ActivityEntryPoint, which ActivityC implements; an
    // activity holding its ActivityC calls this to get the source for its default ViewModel
    // factory.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * A builder of {@link ActivityC}.
     */
    public interface Builder extends ActivityComponentBuilder {
      /**
       * Binds the Activity instance into the builder; ActivityComponentManager reaches this
       * builder through activityComponentBuilder() on ActivityRetainedC, which implements its
       * builder entry point.
       */
      @Override
      ActivityComponentBuilder activity(Activity arg0);

      /**
       * Returns the library ActivityComponent type, so code that needs one of the many activity
       * injector methods ActivityC adds must cast to ActivityC first.
       */
      @Override
      ActivityComponent build();
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  public abstract static class FragmentC implements FragmentComponent,
      GeneratedComponent,
      org.valnoria.areabook.feature.settings.about.AboutFragment_GeneratedInjector {
    /**
     * Gives fragments a factory source of the same type ActivityC exposes, declared here directly
     * rather than through the ActivityEntryPoint interface that ActivityC implements.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Builder for ViewWithFragmentC; it is the only accessor among these components that returns
     * one, so a fragment-bound view gets its component only through a FragmentC.
     */
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    /**
     * A builder of {@link FragmentC}.
     */
    public interface Builder extends FragmentComponentBuilder {
      /**
       * Binds the Fragment instance; this builder comes from fragmentComponentBuilder() on an
       * ActivityC, so the activity component must exist before the fragment's can be built.
       */
      @Override
      FragmentComponentBuilder fragment(Fragment arg0);

      /**
       * Returns the library FragmentComponent type; the AboutFragment injector method is reachable
       * only after a cast to FragmentC.
       */
      @Override
      FragmentComponent build();
    }
  }

  /**
   * A component whose lifetime is the life of the view with fragments. Destroyed with fragment.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * A builder of {@link ViewWithFragmentC}.
     */
    public interface Builder extends ViewWithFragmentComponentBuilder {
      /**
       * Binds the View; this builder is reached from FragmentC, so the fragment's component must
       * already exist when the view's is built.
       */
      @Override
      ViewWithFragmentComponentBuilder view(View arg0);

      /**
       * Returns ViewWithFragmentComponent; ViewWithFragmentC implements no injector interfaces, so
       * a cast to it adds nothing beyond GeneratedComponent.
       */
      @Override
      ViewWithFragmentComponent build();
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * A builder of {@link ViewC}.
     */
    public interface Builder extends ViewComponentBuilder {
      /**
       * Binds the View; this builder comes from viewComponentBuilder() on ActivityC, so such a
       * view's component sits directly under the activity's with no fragment between.
       */
      @Override
      ViewComponentBuilder view(View arg0);

      /**
       * Returns ViewComponent; like ViewWithFragmentC, ViewC lists no injector interfaces, so no
       * view class is injected through it by name here.
       */
      @Override
      ViewComponent build();
    }
  }

  /**
   * A component whose lifetime is the life of the ViewModel.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Raw Map required by HiltViewModelFactory.ViewModelFactoriesEntryPoint, which ViewModelC
     * implements; its key and value types are unchecked here, so readers cast what they look up.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Companion raw Map from the same entry point; both maps are read from the ViewModelC built
     * with the SavedStateHandle and ViewModelLifecycle passed to its Builder, so their entries can
     * depend on those two objects.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * A builder of {@link ViewModelC}.
     */
    public interface Builder extends ViewModelComponentBuilder {
      /**
       * Supplies the SavedStateHandle; it and viewModelLifecycle(...) both return the builder, so
       * the two can be chained in either order before build().
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle arg0);

      /**
       * Supplies the ViewModelLifecycle; together with the handle above it is one of exactly two
       * inputs this builder declares.
       */
      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle arg0);

      /**
       * Returns ViewModelComponent; reading the two maps needs a cast to ViewModelC or to the
       * HiltViewModelFactory entry-point type it implements.
       */
      @Override
      ViewModelComponent build();
    }
  }

  /**
   * A component that is retained across activity configuration changes.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Hands out the ActivityC builder; because it lives on the component retained across
     * configuration changes, a recreated Activity gets a fresh ActivityC under the same
     * ActivityRetainedC.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Exposes the retained lifecycle through the wrapper entry point this class implements, so
     * code holding only the component can reach it; it belongs to the retained component, not to
     * any single activity instance.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * A builder of {@link ActivityRetainedC}.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      /**
       * Takes the SavedStateHandleHolder, the only input this builder declares, so the retained
       * component is built from it alone, unlike ActivityC, which needs the Activity.
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(
          SavedStateHandleHolder arg0);

      /**
       * Returns ActivityRetainedComponent; casting to ActivityRetainedC gives access to
       * activityComponentBuilder() and the lifecycle accessor above.
       */
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * Module for binding {@link ServiceC}.
   */
  public interface ServiceCBuilderModule {
    /**
     * Maps ServiceC.Builder onto ServiceComponentBuilder, the type serviceComponentBuilder() on
     * SingletonC returns, so that accessor hands out a builder for this app's ServiceC.
     */
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Module for binding {@link ActivityRetainedC}.
   */
  public interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedC.Builder onto ActivityRetainedComponentBuilder, the return type of
     * retainedComponentBuilder() on SingletonC, so that accessor yields a builder for this app's
     * retained component.
     */
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Module for binding {@link ActivityC}.
   */
  public interface ActivityCBuilderModule {
    /**
     * Same pattern for ActivityC: ties ActivityC.Builder to the ActivityComponentBuilder type that
     * activityComponentBuilder() on ActivityRetainedC returns.
     */
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Module for binding {@link ViewModelC}.
   */
  public interface ViewModelCBuilderModule {
    /**
     * Ties ViewModelC.Builder to the ViewModelComponentBuilder type returned by
     * getViewModelComponentBuilder() on ActivityC.
     */
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Module for binding {@link ViewC}.
   */
  public interface ViewCBuilderModule {
    /**
     * Ties ViewC.Builder to the ViewComponentBuilder type returned by viewComponentBuilder() on
     * ActivityC.
     */
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Module for binding {@link FragmentC}.
   */
  public interface FragmentCBuilderModule {
    /**
     * Ties FragmentC.Builder to the FragmentComponentBuilder type returned by
     * fragmentComponentBuilder() on ActivityC.
     */
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Module for binding {@link ViewWithFragmentC}.
   */
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Ties ViewWithFragmentC.Builder to the type returned by viewWithFragmentComponentBuilder() on
     * FragmentC; this is the last of seven such module interfaces, one for each component except
     * SingletonC, which has no Builder here.
     */
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
