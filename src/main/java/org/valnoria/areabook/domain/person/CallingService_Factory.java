/*
 * Creates CallingService objects for Dagger from providers of the missionary, calling and person
 * repositories. create and the public constructor only store the three providers. get resolves
 * them, and newInstance passes the three values to the CallingService constructor in the order
 * missionary, calling, person.
 */
package org.valnoria.areabook.domain.person;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.CallingRepository;
import org.valnoria.areabook.data.repositories.MissionaryRepository;
import org.valnoria.areabook.data.repositories.PersonRepository;

public final class CallingService_Factory implements Factory<CallingService> {
  private final Provider<MissionaryRepository> missionaryRepositoryProvider;

  private final Provider<CallingRepository> callingRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  public CallingService_Factory(Provider<MissionaryRepository> missionaryRepositoryProvider,
      Provider<CallingRepository> callingRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    this.missionaryRepositoryProvider = missionaryRepositoryProvider;
    this.callingRepositoryProvider = callingRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
  }

  /**
   * The providers are asked left to right, missionary first, because Java evaluates arguments in
   * that order. If creating one repository throws, the later providers are not called and no
   * CallingService is built.
   */
  @Override
  public CallingService get() {
    return newInstance(missionaryRepositoryProvider.get(), callingRepositoryProvider.get(), personRepositoryProvider.get());
  }

  public static CallingService_Factory create(
      Provider<MissionaryRepository> missionaryRepositoryProvider,
      Provider<CallingRepository> callingRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    return new CallingService_Factory(missionaryRepositoryProvider, callingRepositoryProvider, personRepositoryProvider);
  }

  /**
   * A caller that already holds the three repositories can call this directly and skip the
   * providers entirely.
   */
  public static CallingService newInstance(MissionaryRepository missionaryRepository,
      CallingRepository callingRepository, PersonRepository personRepository) {
    return new CallingService(missionaryRepository, callingRepository, personRepository);
  }
}
