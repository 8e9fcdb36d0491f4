/*
 * Builds NotSentNoticesPresenter objects from a person service and a data-loading helper. create
 * wraps the two providers in a new factory. Each get call asks both providers for a value and
 * passes them to newInstance, which calls the presenter's constructor. newInstance can also be
 * called directly with ready objects, skipping the providers.
 */
package org.valnoria.areabook.view.dataprivacy.notices.notsent;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotSentNoticesPresenter_Factory implements Factory<NotSentNoticesPresenter> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  public NotSentNoticesPresenter_Factory(Provider<PersonService> personServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider) {
    this.personServiceProvider = personServiceProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
  }

  @Override
  public NotSentNoticesPresenter get() {
    // Arguments are fetched in constructor order, person service first, and every call yields a
    // new presenter.
    return newInstance(personServiceProvider.get(), loadDataViewUtilProvider.get());
  }

  public static NotSentNoticesPresenter_Factory create(Provider<PersonService> personServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider) {
    return new NotSentNoticesPresenter_Factory(personServiceProvider, loadDataViewUtilProvider);
  }

  public static NotSentNoticesPresenter newInstance(PersonService personService,
      LoadDataViewUtil loadDataViewUtil) {
    return new NotSentNoticesPresenter(personService, loadDataViewUtil);
  }
}
