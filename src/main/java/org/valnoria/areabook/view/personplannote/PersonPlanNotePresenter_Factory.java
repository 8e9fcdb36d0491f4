/*
 * Builds PersonPlanNotePresenter instances for Dagger from a single PersonPlanNoteService
 * provider. get resolves the provider on each call and passes the service to newInstance, which
 * constructs a new presenter, so this factory never reuses a presenter. create only wraps the
 * constructor.
 */
package org.valnoria.areabook.view.personplannote;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.PersonPlanNoteService;

public final class PersonPlanNotePresenter_Factory implements Factory<PersonPlanNotePresenter> {
  private final Provider<PersonPlanNoteService> personPlanNoteServiceProvider;

  public PersonPlanNotePresenter_Factory(
      Provider<PersonPlanNoteService> personPlanNoteServiceProvider) {
    this.personPlanNoteServiceProvider = personPlanNoteServiceProvider;
  }

  @Override
  public PersonPlanNotePresenter get() {
    return newInstance(personPlanNoteServiceProvider.get());
  }

  public static PersonPlanNotePresenter_Factory create(
      Provider<PersonPlanNoteService> personPlanNoteServiceProvider) {
    return new PersonPlanNotePresenter_Factory(personPlanNoteServiceProvider);
  }

  public static PersonPlanNotePresenter newInstance(PersonPlanNoteService personPlanNoteService) {
    return new PersonPlanNotePresenter(personPlanNoteService);
  }
}
