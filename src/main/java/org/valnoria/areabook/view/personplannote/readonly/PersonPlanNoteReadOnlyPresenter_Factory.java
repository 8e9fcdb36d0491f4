/*
 * Builds PersonPlanNoteReadOnlyPresenter objects. get pulls a PersonPlanNoteService from the
 * stored provider and passes it to newInstance, which calls the presenter's constructor.
 */
package org.valnoria.areabook.view.personplannote.readonly;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.PersonPlanNoteService;

public final class PersonPlanNoteReadOnlyPresenter_Factory implements Factory<PersonPlanNoteReadOnlyPresenter> {
  private final Provider<PersonPlanNoteService> personPlanNoteServiceProvider;

  public PersonPlanNoteReadOnlyPresenter_Factory(
      Provider<PersonPlanNoteService> personPlanNoteServiceProvider) {
    this.personPlanNoteServiceProvider = personPlanNoteServiceProvider;}

  @Override
  public PersonPlanNoteReadOnlyPresenter get() {
    // No presenter is cached here: each get resolves the provider again and returns a new
    // presenter.
    return newInstance(personPlanNoteServiceProvider.get());}

  public static PersonPlanNoteReadOnlyPresenter_Factory create(
      Provider<PersonPlanNoteService> personPlanNoteServiceProvider) {
    return new PersonPlanNoteReadOnlyPresenter_Factory(personPlanNoteServiceProvider);}

  public static PersonPlanNoteReadOnlyPresenter newInstance(
      PersonPlanNoteService personPlanNoteService) {
    // Because newInstance is static, code that already holds a service can build a presenter
    // without creating a factory.
    return new PersonPlanNoteReadOnlyPresenter(personPlanNoteService);}
}
