/*
 * Builds PeopleSelectionPresenter instances from a PersonService, a PersonSearchService and a
 * LoadDataViewUtil. The constructor or create holds one provider per dependency. get pulls a value
 * from each provider in constructor order and passes them to newInstance, which calls the
 * presenter constructor. newInstance can also be used on its own when the three values are already
 * at hand.
 */
package org.valnoria.areabook.view.select;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.person.PersonSearchService;
import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PeopleSelectionPresenter_Factory implements Factory<PeopleSelectionPresenter> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<PersonSearchService> personSearchServiceProvider;

  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  public PeopleSelectionPresenter_Factory(Provider<PersonService> personServiceProvider,
      Provider<PersonSearchService> personSearchServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider) {
    this.personServiceProvider = personServiceProvider;
    this.personSearchServiceProvider = personSearchServiceProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
  }

  @Override
  public PeopleSelectionPresenter get() {
    // Every get call builds a new presenter; only the dependencies may be reused, depending on
    // what their providers return.
    return newInstance(personServiceProvider.get(), personSearchServiceProvider.get(), loadDataViewUtilProvider.get());
  }

  public static PeopleSelectionPresenter_Factory create(
      Provider<PersonService> personServiceProvider,
      Provider<PersonSearchService> personSearchServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider) {
    return new PeopleSelectionPresenter_Factory(personServiceProvider, personSearchServiceProvider, loadDataViewUtilProvider);
  }

  // Plain constructor call with no checks; the argument order matches the presenter constructor,
  // and null values pass straight through.
  public static PeopleSelectionPresenter newInstance(PersonService personService,
      PersonSearchService personSearchService, LoadDataViewUtil loadDataViewUtil) {
    return new PeopleSelectionPresenter(personService, personSearchService, loadDataViewUtil);
  }
}
