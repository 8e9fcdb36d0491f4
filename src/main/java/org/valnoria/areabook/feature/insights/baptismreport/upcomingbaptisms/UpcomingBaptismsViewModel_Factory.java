/*
 * Creates UpcomingBaptismsViewModel instances from providers of a SavedStateHandle, a
 * BaptismReportService and a PersonService. The providers are stored at construction. Every get
 * call reads one value from each provider and hands them, in that order, to newInstance, which
 * runs the view model constructor. One create overload takes dagger providers as they are, and the
 * other takes javax.inject providers and wraps them first.
 */
package org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.BaptismReportService;
import org.valnoria.areabook.core.domain.person.PersonService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpcomingBaptismsViewModel_Factory implements Provider<UpcomingBaptismsViewModel> {
  // Only the providers are held here; their values are fetched on each get call rather than once
  // up front.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BaptismReportService> baptismReportServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  public UpcomingBaptismsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BaptismReportService> baptismReportServiceProvider,
      Provider<PersonService> personServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.baptismReportServiceProvider = baptismReportServiceProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public UpcomingBaptismsViewModel get() {
    // Returns a fresh view model on each call; whether the services inside it are shared depends
    // on what each provider supplies.
    return newInstance(savedStateHandleProvider.get(), baptismReportServiceProvider.get(), personServiceProvider.get());
  }

  // The javax.inject providers are converted by Providers.asDaggerProvider, because the constructor
  // accepts only dagger.internal.Provider.
  public static UpcomingBaptismsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<BaptismReportService> baptismReportServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider) {
    return new UpcomingBaptismsViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(baptismReportServiceProvider), Providers.asDaggerProvider(personServiceProvider));
  }

  public static UpcomingBaptismsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BaptismReportService> baptismReportServiceProvider,
      Provider<PersonService> personServiceProvider) {
    return new UpcomingBaptismsViewModel_Factory(savedStateHandleProvider, baptismReportServiceProvider, personServiceProvider);
  }

  // Builds the view model straight from resolved dependencies, skipping the providers; arguments
  // follow the constructor order of handle, report service, then person service.
  public static UpcomingBaptismsViewModel newInstance(SavedStateHandle savedStateHandle,
      BaptismReportService baptismReportService, PersonService personService) {
    return new UpcomingBaptismsViewModel(savedStateHandle, baptismReportService, personService);
  }
}
