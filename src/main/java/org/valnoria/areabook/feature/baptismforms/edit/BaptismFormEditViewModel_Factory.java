/*
 * Supplies BaptismFormEditViewModel instances from seven providers: a SavedStateHandle, plus the
 * church unit, country, baptism form, person, network and user services. A create overload stores
 * the providers, and get resolves all seven on every call. It hands them to newInstance, which
 * invokes the view model constructor, so each get yields a new view model. Every parameter has a
 * distinct type, so if the order in get, newInstance and the constructor drifts apart, the code
 * fails to compile rather than wiring a dependency into the wrong slot.
 */
package org.valnoria.areabook.feature.baptismforms.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.CountryService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class BaptismFormEditViewModel_Factory implements Provider<BaptismFormEditViewModel> {
  /**
   * Supplies the saved-state handle; get asks it for a value on each call, so each new view model
   * receives whatever handle this provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<CountryService> countryServiceProvider;

  private final Provider<BaptismFormService> baptismFormServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<UserService> userServiceProvider;

  public BaptismFormEditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<BaptismFormService> baptismFormServiceProvider,
      Provider<PersonService> personServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<UserService> userServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.countryServiceProvider = countryServiceProvider;
    this.baptismFormServiceProvider = baptismFormServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public BaptismFormEditViewModel get() {
    // All seven providers are resolved eagerly, in declaration order, before the constructor runs;
    // if one throws, the later providers are never called and no view model is returned.
    return newInstance(savedStateHandleProvider.get(), churchUnitServiceProvider.get(), countryServiceProvider.get(), baptismFormServiceProvider.get(), personServiceProvider.get(), networkUtilProvider.get(), userServiceProvider.get());
  }

  public static BaptismFormEditViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider,
      javax.inject.Provider<CountryService> countryServiceProvider,
      javax.inject.Provider<BaptismFormService> baptismFormServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<UserService> userServiceProvider) {
    // javax.inject overload; each provider is wrapped with Providers.asDaggerProvider so both create
    // paths produce the same field types.
    return new BaptismFormEditViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(churchUnitServiceProvider), Providers.asDaggerProvider(countryServiceProvider), Providers.asDaggerProvider(baptismFormServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(userServiceProvider));
  }

  /**
   * Overload for providers that already have the Dagger type; they are stored as given, with no
   * wrapping.
   */
  public static BaptismFormEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<BaptismFormService> baptismFormServiceProvider,
      Provider<PersonService> personServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<UserService> userServiceProvider) {
    return new BaptismFormEditViewModel_Factory(savedStateHandleProvider, churchUnitServiceProvider, countryServiceProvider, baptismFormServiceProvider, personServiceProvider, networkUtilProvider, userServiceProvider);
  }

  /**
   * Builds the view model from ready instances without any provider; get resolves its seven
   * providers and then calls this method.
   */
  public static BaptismFormEditViewModel newInstance(SavedStateHandle savedStateHandle,
      ChurchUnitService churchUnitService, CountryService countryService,
      BaptismFormService baptismFormService, PersonService personService,
      NetworkUtil networkUtil, UserService userService) {
    return new BaptismFormEditViewModel(savedStateHandle, churchUnitService, countryService, baptismFormService, personService, networkUtil, userService);
  }
}
