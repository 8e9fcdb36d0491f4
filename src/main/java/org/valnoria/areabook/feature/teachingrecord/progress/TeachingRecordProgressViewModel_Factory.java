/*
 * Builds a TeachingRecordProgressViewModel from a SavedStateHandle and thirteen domain services.
 * The factory keeps one provider per dependency and asks none of them for a value until get(),
 * which pulls all fourteen values and forwards them to newInstance, the one place that calls the
 * view model constructor. The two create overloads feed the same constructor: one wraps
 * javax.inject providers with Providers.asDaggerProvider, and the other passes dagger providers
 * through. A change to the view model's constructor has to be mirrored in the fields, the
 * constructor, get(), both create overloads and newInstance, since each of them lists the
 * dependencies in the same order.
 */
package org.valnoria.areabook.feature.teachingrecord.progress;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.FellowshipperService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.TagService;
import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.commitments.CommitmentsFilterService;
import org.valnoria.areabook.core.domain.event.PersonEventService;
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService;
import org.valnoria.areabook.core.domain.nurture.NurtureService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.person.ProgressSummaryService;
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService;
import org.valnoria.areabook.core.domain.principles.PrinciplesFilterService;
import org.valnoria.areabook.core.domain.teaching.TeachingItemService;

public final class TeachingRecordProgressViewModel_Factory implements Provider<TeachingRecordProgressViewModel> {
  /**
   * Every field below is final and set once in the constructor. The factory keeps no other state,
   * so one factory can serve any number of get() calls.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the PersonService; like every provider here, it is read only inside get().
   */
  private final Provider<PersonService> personServiceProvider;

  private final Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<CommitmentsFilterService> commitmentsFilterServiceProvider;

  private final Provider<PrinciplesFilterService> principlesFilterServiceProvider;

  private final Provider<ProgressSummaryService> progressSummaryServiceProvider;

  private final Provider<FellowshipperService> fellowshipperServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  private final Provider<PersonEventService> personEventServiceProvider;

  private final Provider<TagService> tagServiceProvider;

  private final Provider<NurtureService> nurtureServiceProvider;

  /**
   * Last of the fourteen providers; its value is the final argument passed to the view model in
   * get().
   */
  private final Provider<TeachingItemService> teachingItemServiceProvider;

  /**
   * Stores the providers as given, without calling get() on any of them, so building the factory
   * creates no service. A null provider is not checked here and fails only later, when get()
   * dereferences it.
   */
  public TeachingRecordProgressViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<CommitmentsFilterService> commitmentsFilterServiceProvider,
      Provider<PrinciplesFilterService> principlesFilterServiceProvider,
      Provider<ProgressSummaryService> progressSummaryServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<TagService> tagServiceProvider, Provider<NurtureService> nurtureServiceProvider,
      Provider<TeachingItemService> teachingItemServiceProvider) {
    // Plain assignments in parameter order; nothing is validated or cached.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.lastPersonDropResetServiceProvider = lastPersonDropResetServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.commitmentsFilterServiceProvider = commitmentsFilterServiceProvider;
    this.principlesFilterServiceProvider = principlesFilterServiceProvider;
    this.progressSummaryServiceProvider = progressSummaryServiceProvider;
    this.fellowshipperServiceProvider = fellowshipperServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
    this.personEventServiceProvider = personEventServiceProvider;
    this.tagServiceProvider = tagServiceProvider;
    this.nurtureServiceProvider = nurtureServiceProvider;
    this.teachingItemServiceProvider = teachingItemServiceProvider;
  }

  /**
   * Each call returns a new view model. Whether the services inside are shared across calls is
   * decided by what each provider returns, not by this factory.
   */
  @Override
  public TeachingRecordProgressViewModel get() {
    // Java evaluates the fourteen get() calls left to right, so savedStateHandleProvider is asked
    // first and teachingItemServiceProvider last. If any provider throws, the ones after it are
    // never called and no view model is built.
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), lastPersonDropResetServiceProvider.get(), commitmentServiceProvider.get(), commitmentsFilterServiceProvider.get(), principlesFilterServiceProvider.get(), progressSummaryServiceProvider.get(), fellowshipperServiceProvider.get(), settingsServiceProvider.get(), sacramentAttendanceServiceProvider.get(), personEventServiceProvider.get(), tagServiceProvider.get(), nurtureServiceProvider.get(), teachingItemServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider so the
   * constructor only ever holds dagger.internal.Provider values. Both overloads build the same
   * factory.
   */
  public static TeachingRecordProgressViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider,
      javax.inject.Provider<CommitmentsFilterService> commitmentsFilterServiceProvider,
      javax.inject.Provider<PrinciplesFilterService> principlesFilterServiceProvider,
      javax.inject.Provider<ProgressSummaryService> progressSummaryServiceProvider,
      javax.inject.Provider<FellowshipperService> fellowshipperServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      javax.inject.Provider<PersonEventService> personEventServiceProvider,
      javax.inject.Provider<TagService> tagServiceProvider,
      javax.inject.Provider<NurtureService> nurtureServiceProvider,
      javax.inject.Provider<TeachingItemService> teachingItemServiceProvider) {
    // Wrapping keeps argument positions: the n-th javax provider becomes the n-th constructor
    // argument. For example, the third, lastPersonDropResetServiceProvider, ends up in the field
    // of the same name.
    return new TeachingRecordProgressViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(lastPersonDropResetServiceProvider), Providers.asDaggerProvider(commitmentServiceProvider), Providers.asDaggerProvider(commitmentsFilterServiceProvider), Providers.asDaggerProvider(principlesFilterServiceProvider), Providers.asDaggerProvider(progressSummaryServiceProvider), Providers.asDaggerProvider(fellowshipperServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(sacramentAttendanceServiceProvider), Providers.asDaggerProvider(personEventServiceProvider), Providers.asDaggerProvider(tagServiceProvider), Providers.asDaggerProvider(nurtureServiceProvider), Providers.asDaggerProvider(teachingItemServiceProvider));
  }

  /**
   * Dagger providers need no conversion, so this overload hands them to the constructor unchanged,
   * and the factory keeps those same provider objects.
   */
  public static TeachingRecordProgressViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<CommitmentsFilterService> commitmentsFilterServiceProvider,
      Provider<PrinciplesFilterService> principlesFilterServiceProvider,
      Provider<ProgressSummaryService> progressSummaryServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<TagService> tagServiceProvider, Provider<NurtureService> nurtureServiceProvider,
      Provider<TeachingItemService> teachingItemServiceProvider) {
    // Arguments keep the parameter order, matching the constructor slot for slot.
    return new TeachingRecordProgressViewModel_Factory(savedStateHandleProvider, personServiceProvider, lastPersonDropResetServiceProvider, commitmentServiceProvider, commitmentsFilterServiceProvider, principlesFilterServiceProvider, progressSummaryServiceProvider, fellowshipperServiceProvider, settingsServiceProvider, sacramentAttendanceServiceProvider, personEventServiceProvider, tagServiceProvider, nurtureServiceProvider, teachingItemServiceProvider);
  }

  /**
   * Builds the view model from values already in hand, skipping the providers. get() reaches the
   * view model constructor only through this method.
   */
  public static TeachingRecordProgressViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, LastPersonDropResetService lastPersonDropResetService,
      CommitmentService commitmentService, CommitmentsFilterService commitmentsFilterService,
      PrinciplesFilterService principlesFilterService,
      ProgressSummaryService progressSummaryService,
      FellowshipperService fellowshipperService, SettingsService settingsService,
      SacramentAttendanceService sacramentAttendanceService,
      PersonEventService personEventService, TagService tagService, NurtureService nurtureService,
      TeachingItemService teachingItemService) {
    // Passes the fourteen arguments to the view model constructor in the order received, with no
    // checks or defaults of its own, so a null argument reaches the constructor as null.
    return new TeachingRecordProgressViewModel(savedStateHandle, personService, lastPersonDropResetService, commitmentService, commitmentsFilterService, principlesFilterService, progressSummaryService, fellowshipperService, settingsService, sacramentAttendanceService, personEventService, tagService, nurtureService, teachingItemService);
  }
}
