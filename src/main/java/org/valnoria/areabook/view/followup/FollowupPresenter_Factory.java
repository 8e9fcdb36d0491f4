/*
 * Creates FollowupPresenter objects for Dagger from providers of the person service, the load data
 * view utility and the last person drop reset service. get() resolves all three providers and
 * passes the results to newInstance, which calls the presenter constructor. create() wraps the
 * providers in a factory, and newInstance serves callers that already hold the three dependencies.
 */
package org.valnoria.areabook.view.followup;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.domain.persondropreset.LastPersonDropResetService;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

public final class FollowupPresenter_Factory implements Factory<FollowupPresenter> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  private final Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider;

  public FollowupPresenter_Factory(Provider<PersonService> personServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider) {
    this.personServiceProvider = personServiceProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
    this.lastPersonDropResetServiceProvider = lastPersonDropResetServiceProvider;
  }

  @Override
  public FollowupPresenter get() {
    // All three providers are resolved on every call, in constructor order: person service, view
    // utility, then reset service. Whether presenters share these objects depends on the
    // providers' scopes.
    return newInstance(personServiceProvider.get(), loadDataViewUtilProvider.get(), lastPersonDropResetServiceProvider.get());
  }

  public static FollowupPresenter_Factory create(Provider<PersonService> personServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider) {
    return new FollowupPresenter_Factory(personServiceProvider, loadDataViewUtilProvider, lastPersonDropResetServiceProvider);
  }

  /**
   * This is the only place where the FollowupPresenter constructor is called, so a new constructor
   * parameter must be added here, in get(), in the fields and in create().
   */
  public static FollowupPresenter newInstance(PersonService personService,
      LoadDataViewUtil loadDataViewUtil, LastPersonDropResetService lastPersonDropResetService) {
    return new FollowupPresenter(personService, loadDataViewUtil, lastPersonDropResetService);
  }
}
