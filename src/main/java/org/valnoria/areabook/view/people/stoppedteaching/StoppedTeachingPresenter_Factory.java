/*
 * Builds StoppedTeachingPresenter instances for Dagger from providers of the person drop, last
 * person drop reset and sync action services. get resolves the three providers in the
 * constructor's parameter order and hands the results to newInstance. Because newInstance calls
 * new, each get returns a distinct presenter. create mirrors the constructor and only stores the
 * providers.
 */
package org.valnoria.areabook.view.people.stoppedteaching;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.PersonDropService;
import org.valnoria.areabook.domain.SyncActionService;
import org.valnoria.areabook.domain.persondropreset.LastPersonDropResetService;

public final class StoppedTeachingPresenter_Factory implements Factory<StoppedTeachingPresenter> {
  private final Provider<PersonDropService> personDropServiceProvider;

  private final Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  public StoppedTeachingPresenter_Factory(Provider<PersonDropService> personDropServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider) {
    this.personDropServiceProvider = personDropServiceProvider;
    this.lastPersonDropResetServiceProvider = lastPersonDropResetServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
  }

  @Override
  public StoppedTeachingPresenter get() {
    return newInstance(personDropServiceProvider.get(), lastPersonDropResetServiceProvider.get(), syncActionServiceProvider.get());
  }

  /**
   * No null checks are made here, so a null provider fails only when get calls it.
   */
  public static StoppedTeachingPresenter_Factory create(
      Provider<PersonDropService> personDropServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider) {
    return new StoppedTeachingPresenter_Factory(personDropServiceProvider, lastPersonDropResetServiceProvider, syncActionServiceProvider);
  }

  /**
   * Usable without providers when the three services are already at hand. get routes through it,
   * so the constructor call exists in only one place.
   */
  public static StoppedTeachingPresenter newInstance(PersonDropService personDropService,
      LastPersonDropResetService lastPersonDropResetService, SyncActionService syncActionService) {
    return new StoppedTeachingPresenter(personDropService, lastPersonDropResetService, syncActionService);
  }
}
