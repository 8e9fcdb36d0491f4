/*
 * Assembles PersonProgressService from six collaborators, each held as a Dagger provider: the
 * remote API service, progress summaries, commitments, principles, sacrament attendance and the
 * database wrapper. A create overload passes the providers to the constructor, which stores them.
 * On each get call every provider is asked for its value, and the six results go through
 * newInstance to the service constructor. Nothing is cached here, so every get call yields a new
 * PersonProgressService.
 */
package org.valnoria.areabook.core.domain.personprogress;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService;
import org.valnoria.areabook.core.domain.person.ProgressSummaryService;
import org.valnoria.areabook.core.domain.principles.PrincipleService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PersonProgressService_Factory implements Provider<PersonProgressService> {
  // The fields hold providers, not their values, so each dependency is resolved only when get runs
  // and follows whatever scope its provider applies.
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ProgressSummaryService> progressSummaryServiceProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<PrincipleService> principleServiceProvider;

  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public PersonProgressService_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ProgressSummaryService> progressSummaryServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.progressSummaryServiceProvider = progressSummaryServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.principleServiceProvider = principleServiceProvider;
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public PersonProgressService get() {
    // Java evaluates these arguments left to right, so the API service is requested first and the
    // database wrapper last. If a provider throws, the exception leaves get before the service is
    // built.
    return newInstance(apiServiceProvider.get(), progressSummaryServiceProvider.get(), commitmentServiceProvider.get(), principleServiceProvider.get(), sacramentAttendanceServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static PersonProgressService_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<ProgressSummaryService> progressSummaryServiceProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider,
      javax.inject.Provider<PrincipleService> principleServiceProvider,
      javax.inject.Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so this overload ends
    // at the same constructor as the one below.
    return new PersonProgressService_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(progressSummaryServiceProvider), Providers.asDaggerProvider(commitmentServiceProvider), Providers.asDaggerProvider(principleServiceProvider), Providers.asDaggerProvider(sacramentAttendanceServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  // Takes Dagger providers as they are, with no wrapping.
  public static PersonProgressService_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ProgressSummaryService> progressSummaryServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PersonProgressService_Factory(apiServiceProvider, progressSummaryServiceProvider, commitmentServiceProvider, principleServiceProvider, sacramentAttendanceServiceProvider, areaBookDatabaseWrapperProvider);
  }

  // Builds the service straight from ready instances, with no providers involved. The six
  // parameter types all differ, so passing them in the wrong order does not compile.
  public static PersonProgressService newInstance(ApiService apiService,
      ProgressSummaryService progressSummaryService, CommitmentService commitmentService,
      PrincipleService principleService, SacramentAttendanceService sacramentAttendanceService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new PersonProgressService(apiService, progressSummaryService, commitmentService, principleService, sacramentAttendanceService, areaBookDatabaseWrapper);
  }
}
