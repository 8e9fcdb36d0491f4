/*
 * Builds MergePresenter objects from three stored providers. get() pulls one value from each
 * provider and passes them to newInstance, which calls the constructor. Nothing is cached, so each
 * get() returns a new presenter. create only wraps the providers, and the constructor never calls
 * them, so no dependency is resolved until the first get().
 */
package org.valnoria.areabook.view.merge;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.person.MergePeopleService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

public final class MergePresenter_Factory implements Factory<MergePresenter> {
  private final Provider<MergePeopleService> mergePeopleServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  public MergePresenter_Factory(Provider<MergePeopleService> mergePeopleServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider) {
    this.mergePeopleServiceProvider = mergePeopleServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
  }

  @Override
  public MergePresenter get() {
    // The arguments are evaluated left to right, so the providers are consulted in the order merge
    // service, data-load service, view util.
    return newInstance(mergePeopleServiceProvider.get(), personDataLoadServiceProvider.get(), loadDataViewUtilProvider.get());
  }

  public static MergePresenter_Factory create(
      Provider<MergePeopleService> mergePeopleServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider) {
    return new MergePresenter_Factory(mergePeopleServiceProvider, personDataLoadServiceProvider, loadDataViewUtilProvider);
  }

  /**
   * This is static so that code already holding the three services can build a presenter without
   * providers. The parameter order mirrors the MergePresenter constructor, and because all three
   * types differ, a swapped argument fails to compile.
   */
  public static MergePresenter newInstance(MergePeopleService mergePeopleService,
      PersonDataLoadService personDataLoadService, LoadDataViewUtil loadDataViewUtil) {
    return new MergePresenter(mergePeopleService, personDataLoadService, loadDataViewUtil);
  }
}
