/*
 * Builds UncontactedReferralsPresenter objects from a PersonService provider and a
 * LoadDataViewUtil provider. get() resolves both providers on each call and forwards the values to
 * newInstance. newInstance invokes the presenter constructor with the person service first.
 */
package org.valnoria.areabook.view.uncontacted.referrals;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

public final class UncontactedReferralsPresenter_Factory implements Factory<UncontactedReferralsPresenter> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  public UncontactedReferralsPresenter_Factory(Provider<PersonService> personServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider) {
    this.personServiceProvider = personServiceProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
  }

  @Override
  public UncontactedReferralsPresenter get() {
    // Each call yields a distinct presenter, though the two dependencies may be shared if their
    // providers return the same object.
    return newInstance(personServiceProvider.get(), loadDataViewUtilProvider.get());
  }

  public static UncontactedReferralsPresenter_Factory create(
      Provider<PersonService> personServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider) {
    return new UncontactedReferralsPresenter_Factory(personServiceProvider, loadDataViewUtilProvider);
  }

  /**
   * Calls the constructor without providers, for callers that already hold both dependencies.
   */
  public static UncontactedReferralsPresenter newInstance(PersonService personService,
      LoadDataViewUtil loadDataViewUtil) {
    return new UncontactedReferralsPresenter(personService, loadDataViewUtil);
  }
}
