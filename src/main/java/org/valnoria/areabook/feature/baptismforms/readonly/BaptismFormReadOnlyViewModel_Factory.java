/*
 * Builds BaptismFormReadOnlyViewModel instances from eleven dependency providers. A create
 * overload builds the factory, either adapting javax.inject providers or taking Dagger providers
 * as they are, and the constructor only stores them. Each get call resolves every provider in
 * constructor order and passes the values to newInstance, which calls the view model constructor.
 * The factory holds no state beyond the stored providers, so every get yields a new view model.
 * Whether the services behind it are shared depends on the providers supplied.
 */
package org.valnoria.areabook.feature.baptismforms.readonly;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.CountryService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService;
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.core.domain.person.MergePeopleService;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class BaptismFormReadOnlyViewModel_Factory implements Provider<BaptismFormReadOnlyViewModel> {
  /**
   * The provider fields are set once in the constructor and read only in get. Each supplies one
   * view model argument, this one the SavedStateHandle that comes first.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BaptismFormService> baptismFormServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<MergePeopleService> mergePeopleServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<CountryService> countryServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public BaptismFormReadOnlyViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BaptismFormService> baptismFormServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<MergePeopleService> mergePeopleServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SyncActionService> syncActionServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<UserService> userServiceProvider) {
    // Only stores the providers and calls none of them, so nothing is resolved until get runs. A
    // null provider is accepted here and fails with a NullPointerException only when get calls it.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.baptismFormServiceProvider = baptismFormServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.mergePeopleServiceProvider = mergePeopleServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.countryServiceProvider = countryServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.dataPrivacyServiceProvider = dataPrivacyServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public BaptismFormReadOnlyViewModel get() {
    // Java evaluates these arguments left to right, so each provider is called exactly once per
    // get, in parameter order. If any provider throws, the later ones are not called and no view
    // model is built. A provider that creates a new object on each call therefore gives every view
    // model its own instance.
    return newInstance(savedStateHandleProvider.get(), baptismFormServiceProvider.get(), personDataLoadServiceProvider.get(), mergePeopleServiceProvider.get(), personServiceProvider.get(), countryServiceProvider.get(), churchUnitServiceProvider.get(), networkUtilProvider.get(), syncActionServiceProvider.get(), dataPrivacyServiceProvider.get(), userServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Providers.asDaggerProvider adapts each one to the Provider
   * type the constructor takes. The arguments must stay in the same order as the constructor
   * parameters.
   */
  public static BaptismFormReadOnlyViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<BaptismFormService> baptismFormServiceProvider,
      javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider,
      javax.inject.Provider<MergePeopleService> mergePeopleServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<CountryService> countryServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<DataPrivacyService> dataPrivacyServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider) {
    return new BaptismFormReadOnlyViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(baptismFormServiceProvider), Providers.asDaggerProvider(personDataLoadServiceProvider), Providers.asDaggerProvider(mergePeopleServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(countryServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(dataPrivacyServiceProvider), Providers.asDaggerProvider(userServiceProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers: they are passed straight to the
   * constructor with no wrapping.
   */
  public static BaptismFormReadOnlyViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BaptismFormService> baptismFormServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<MergePeopleService> mergePeopleServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SyncActionService> syncActionServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new BaptismFormReadOnlyViewModel_Factory(savedStateHandleProvider, baptismFormServiceProvider, personDataLoadServiceProvider, mergePeopleServiceProvider, personServiceProvider, countryServiceProvider, churchUnitServiceProvider, networkUtilProvider, syncActionServiceProvider, dataPrivacyServiceProvider, userServiceProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, without going through
   * any provider. get delegates here, so a change to the view model constructor must be mirrored
   * both in this parameter list and in the argument order inside get.
   */
  public static BaptismFormReadOnlyViewModel newInstance(SavedStateHandle handle,
      BaptismFormService baptismFormService, PersonDataLoadService personDataLoadService,
      MergePeopleService mergePeopleService, PersonService personService,
      CountryService countryService, ChurchUnitService churchUnitService, NetworkUtil networkUtil,
      SyncActionService syncActionService, DataPrivacyService dataPrivacyService,
      UserService userService) {
    // All eleven parameter types are distinct, so if the order here stops matching the view model
    // constructor, compilation fails instead of a service being passed in the wrong slot.
    return new BaptismFormReadOnlyViewModel(handle, baptismFormService, personDataLoadService, mergePeopleService, personService, countryService, churchUnitService, networkUtil, syncActionService, dataPrivacyService, userService);
  }
}
