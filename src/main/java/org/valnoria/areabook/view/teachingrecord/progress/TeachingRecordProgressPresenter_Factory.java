/*
 * Builds TeachingRecordProgressPresenter objects on request. The factory keeps fourteen providers,
 * one per presenter constructor dependency, and leaves them uncalled until get(). Each get()
 * resolves all of them and passes the values to newInstance, which invokes the presenter
 * constructor. Each get() call therefore returns a new presenter, while sharing of the services
 * depends on what each provider returns. The dependency set overlaps the profile presenter's: both
 * take fellowshipper, drop, load-data, settings, data-privacy, user, person-event and person
 * services. The remaining dependencies here cover progress summary, sacrament attendance,
 * commitments, principles filtering and onboarding.
 */
package org.valnoria.areabook.view.teachingrecord.progress;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.FellowshipperService;
import org.valnoria.areabook.domain.PersonDropService;
import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.commitments.CommitmentService;
import org.valnoria.areabook.domain.commitments.CommitmentsFilterService;
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyNotificationService;
import org.valnoria.areabook.domain.event.PersonEventService;
import org.valnoria.areabook.domain.event.SacramentAttendanceService;
import org.valnoria.areabook.domain.onboarding.OnboardingService;
import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.domain.person.ProgressSummaryService;
import org.valnoria.areabook.domain.principles.PrinciplesFilterService;
import org.valnoria.areabook.domain.user.UserService;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeachingRecordProgressPresenter_Factory implements Factory<TeachingRecordProgressPresenter> {
  // Providers are held unresolved, so constructing the factory triggers no service creation.
  private final Provider<FellowshipperService> fellowshipperServiceProvider;

  private final Provider<PersonDropService> personDropServiceProvider;

  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  // Dependencies absent from the profile presenter's factory start here: progress summary,
  // sacrament attendance, the two filter services, commitments and onboarding.
  private final Provider<ProgressSummaryService> progressSummaryServiceProvider;

  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  private final Provider<CommitmentsFilterService> commitmentsFilterServiceProvider;

  private final Provider<PrinciplesFilterService> principlesFilterServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  private final Provider<PersonEventService> personEventServiceProvider;

  // PersonService comes last in this presenter's argument list, unlike the profile presenter where
  // it sits sixth. Each factory follows its own constructor's order.
  private final Provider<PersonService> personServiceProvider;

  // Assigns references without checking for null. A null provider fails with a
  // NullPointerException only once get() dereferences it.
  public TeachingRecordProgressPresenter_Factory(
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<PersonDropService> personDropServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<ProgressSummaryService> progressSummaryServiceProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<CommitmentsFilterService> commitmentsFilterServiceProvider,
      Provider<PrinciplesFilterService> principlesFilterServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<PersonService> personServiceProvider) {
    this.fellowshipperServiceProvider = fellowshipperServiceProvider;
    this.personDropServiceProvider = personDropServiceProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
    this.progressSummaryServiceProvider = progressSummaryServiceProvider;
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
    this.commitmentsFilterServiceProvider = commitmentsFilterServiceProvider;
    this.principlesFilterServiceProvider = principlesFilterServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.dataPrivacyNotificationServiceProvider = dataPrivacyNotificationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.personEventServiceProvider = personEventServiceProvider;
    this.personServiceProvider = personServiceProvider;
  }

  // Calls every provider on each invocation and caches nothing, so repeated calls build separate
  // presenter objects.
  @Override
  public TeachingRecordProgressPresenter get() {
    // Provider results are passed in the exact parameter order of newInstance. A new presenter
    // dependency needs a field, constructor parameter, create parameter and an argument here, all
    // at matching positions.
    return newInstance(fellowshipperServiceProvider.get(), personDropServiceProvider.get(), loadDataViewUtilProvider.get(), progressSummaryServiceProvider.get(), sacramentAttendanceServiceProvider.get(), commitmentsFilterServiceProvider.get(), principlesFilterServiceProvider.get(), settingsServiceProvider.get(), commitmentServiceProvider.get(), dataPrivacyNotificationServiceProvider.get(), userServiceProvider.get(), onboardingServiceProvider.get(), personEventServiceProvider.get(), personServiceProvider.get());
  }

  // Same result as the constructor, taking the fourteen providers in identical order. Each call
  // returns a new factory object.
  public static TeachingRecordProgressPresenter_Factory create(
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<PersonDropService> personDropServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<ProgressSummaryService> progressSummaryServiceProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<CommitmentsFilterService> commitmentsFilterServiceProvider,
      Provider<PrinciplesFilterService> principlesFilterServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<PersonService> personServiceProvider) {
    return new TeachingRecordProgressPresenter_Factory(fellowshipperServiceProvider, personDropServiceProvider, loadDataViewUtilProvider, progressSummaryServiceProvider, sacramentAttendanceServiceProvider, commitmentsFilterServiceProvider, principlesFilterServiceProvider, settingsServiceProvider, commitmentServiceProvider, dataPrivacyNotificationServiceProvider, userServiceProvider, onboardingServiceProvider, personEventServiceProvider, personServiceProvider);
  }

  // Constructs a presenter from concrete, already-resolved services with no provider involved.
  // get() delegates to it, and any code holding the services can call it directly.
  public static TeachingRecordProgressPresenter newInstance(
      FellowshipperService fellowshipperService, PersonDropService personDropService,
      LoadDataViewUtil loadDataViewUtil, ProgressSummaryService progressSummaryService,
      SacramentAttendanceService sacramentAttendanceService,
      CommitmentsFilterService commitmentsFilterService,
      PrinciplesFilterService principlesFilterService, SettingsService settingsService,
      CommitmentService commitmentService,
      DataPrivacyNotificationService dataPrivacyNotificationService, UserService userService,
      OnboardingService onboardingService, PersonEventService personEventService,
      PersonService personService) {
    // Passes all fourteen arguments through unchanged, performing no validation or caching.
    return new TeachingRecordProgressPresenter(fellowshipperService, personDropService, loadDataViewUtil, progressSummaryService, sacramentAttendanceService, commitmentsFilterService, principlesFilterService, settingsService, commitmentService, dataPrivacyNotificationService, userService, onboardingService, personEventService, personService);
  }
}
