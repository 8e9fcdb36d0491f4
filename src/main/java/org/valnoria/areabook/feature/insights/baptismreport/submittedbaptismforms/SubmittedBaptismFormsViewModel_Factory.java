/*
 * Builds SubmittedBaptismFormsViewModel instances from three providers, one each for the
 * SavedStateHandle, the BaptismReportService and the PersonService. The constructor stores the
 * providers. Each get call then pulls a value from every provider and passes them, in that order,
 * to newInstance, which calls the view model constructor. Two create overloads build the factory,
 * one from dagger providers directly and one from javax.inject providers.
 */
package org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.BaptismReportService;
import org.valnoria.areabook.core.domain.person.PersonService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmittedBaptismFormsViewModel_Factory implements Provider<SubmittedBaptismFormsViewModel> {
  // The providers are kept rather than resolved, so nothing is read from them until get runs, and
  // each get asks them again.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BaptismReportService> baptismReportServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  public SubmittedBaptismFormsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BaptismReportService> baptismReportServiceProvider,
      Provider<PersonService> personServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.baptismReportServiceProvider = baptismReportServiceProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public SubmittedBaptismFormsViewModel get() {
    // A new view model is built on every call; whether its dependencies are shared between calls
    // depends on what each provider returns.
    return newInstance(savedStateHandleProvider.get(), baptismReportServiceProvider.get(), personServiceProvider.get());
  }

  // This overload takes javax.inject providers and wraps each with Providers.asDaggerProvider so the
  // dagger-typed constructor can take them.
  public static SubmittedBaptismFormsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<BaptismReportService> baptismReportServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider) {
    return new SubmittedBaptismFormsViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(baptismReportServiceProvider), Providers.asDaggerProvider(personServiceProvider));
  }

  public static SubmittedBaptismFormsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BaptismReportService> baptismReportServiceProvider,
      Provider<PersonService> personServiceProvider) {
    return new SubmittedBaptismFormsViewModel_Factory(savedStateHandleProvider, baptismReportServiceProvider, personServiceProvider);
  }

  // Static path that bypasses the providers: the caller passes already-resolved dependencies in
  // constructor order, which is handle, report service, then person service.
  public static SubmittedBaptismFormsViewModel newInstance(SavedStateHandle savedStateHandle,
      BaptismReportService baptismReportService, PersonService personService) {
    return new SubmittedBaptismFormsViewModel(savedStateHandle, baptismReportService, personService);
  }
}
