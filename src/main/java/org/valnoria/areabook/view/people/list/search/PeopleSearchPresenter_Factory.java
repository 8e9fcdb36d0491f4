/*
 * Creates PeopleSearchPresenter objects for Dagger from two providers, a LoadDataViewUtil and a
 * PersonSearchService. get resolves both providers on every call and hands the results to
 * newInstance. Each call therefore yields a new presenter, though the dependencies inside it are
 * shared if the providers return shared objects.
 */
package org.valnoria.areabook.view.people.list.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.person.PersonSearchService;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

public final class PeopleSearchPresenter_Factory implements Factory<PeopleSearchPresenter> {
  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  private final Provider<PersonSearchService> personSearchServiceProvider;

  public PeopleSearchPresenter_Factory(Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<PersonSearchService> personSearchServiceProvider) {
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
    this.personSearchServiceProvider = personSearchServiceProvider;
  }

  @Override
  public PeopleSearchPresenter get() {
    // Argument order matters here: newInstance and the presenter constructor take the view util
    // first, then the search service.
    return newInstance(loadDataViewUtilProvider.get(), personSearchServiceProvider.get());
  }

  public static PeopleSearchPresenter_Factory create(
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<PersonSearchService> personSearchServiceProvider) {
    return new PeopleSearchPresenter_Factory(loadDataViewUtilProvider, personSearchServiceProvider);
  }

  public static PeopleSearchPresenter newInstance(LoadDataViewUtil loadDataViewUtil,
      PersonSearchService personSearchService) {
    return new PeopleSearchPresenter(loadDataViewUtil, personSearchService);
  }
}
