/*
 * Builds KeyIndicatorService objects from nine collaborators: preferences, the key indicator,
 * value, goal, record and removed record repositories, the sync action service and repository, and
 * the person service. The constructor stores a provider for each collaborator. get resolves all
 * nine on each call and passes them to newInstance, the only place the service constructor runs.
 * create is the static form of the constructor. InsightsService_Factory takes this service as one
 * dependency, so changing the parameter list here touches only this file, not that one.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.KeyIndicatorGoalRepository;
import org.valnoria.areabook.data.repositories.KeyIndicatorRecordRepository;
import org.valnoria.areabook.data.repositories.KeyIndicatorRepository;
import org.valnoria.areabook.data.repositories.KeyIndicatorValueRepository;
import org.valnoria.areabook.data.repositories.RemovedKeyIndicatorRecordRepository;
import org.valnoria.areabook.data.repositories.SyncActionRepository;
import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.util.preferences.Preferences;

public final class KeyIndicatorService_Factory implements Factory<KeyIndicatorService> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<KeyIndicatorRepository> keyIndicatorRepositoryProvider;

  private final Provider<KeyIndicatorValueRepository> keyIndicatorValueRepositoryProvider;

  private final Provider<KeyIndicatorGoalRepository> keyIndicatorGoalRepositoryProvider;

  private final Provider<KeyIndicatorRecordRepository> keyIndicatorRecordRepositoryProvider;

  /**
   * The removed record repository is kept apart from the record repository, and both reach the
   * service as separate arguments.
   */
  private final Provider<RemovedKeyIndicatorRecordRepository> removedKeyIndicatorRecordRepositoryProvider;

  /**
   * The sync action service and the sync action repository are both supplied, as two separate
   * constructor arguments.
   */
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<SyncActionRepository> syncActionRepositoryProvider;

  /**
   * PersonService comes from the person subpackage. Like the other collaborators, it is resolved
   * only when get runs.
   */
  private final Provider<PersonService> personServiceProvider;

  public KeyIndicatorService_Factory(Provider<Preferences> preferencesProvider,
      Provider<KeyIndicatorRepository> keyIndicatorRepositoryProvider,
      Provider<KeyIndicatorValueRepository> keyIndicatorValueRepositoryProvider,
      Provider<KeyIndicatorGoalRepository> keyIndicatorGoalRepositoryProvider,
      Provider<KeyIndicatorRecordRepository> keyIndicatorRecordRepositoryProvider,
      Provider<RemovedKeyIndicatorRecordRepository> removedKeyIndicatorRecordRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SyncActionRepository> syncActionRepositoryProvider,
      Provider<PersonService> personServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.keyIndicatorRepositoryProvider = keyIndicatorRepositoryProvider;
    this.keyIndicatorValueRepositoryProvider = keyIndicatorValueRepositoryProvider;
    this.keyIndicatorGoalRepositoryProvider = keyIndicatorGoalRepositoryProvider;
    this.keyIndicatorRecordRepositoryProvider = keyIndicatorRecordRepositoryProvider;
    this.removedKeyIndicatorRecordRepositoryProvider = removedKeyIndicatorRecordRepositoryProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.syncActionRepositoryProvider = syncActionRepositoryProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public KeyIndicatorService get() {
    // Nine provider calls are evaluated left to right on every get. Whether repositories are
    // shared between services depends on their binding scopes, not on this factory.
    return newInstance(preferencesProvider.get(), keyIndicatorRepositoryProvider.get(), keyIndicatorValueRepositoryProvider.get(), keyIndicatorGoalRepositoryProvider.get(), keyIndicatorRecordRepositoryProvider.get(), removedKeyIndicatorRecordRepositoryProvider.get(), syncActionServiceProvider.get(), syncActionRepositoryProvider.get(), personServiceProvider.get());
  }

  public static KeyIndicatorService_Factory create(Provider<Preferences> preferencesProvider,
      Provider<KeyIndicatorRepository> keyIndicatorRepositoryProvider,
      Provider<KeyIndicatorValueRepository> keyIndicatorValueRepositoryProvider,
      Provider<KeyIndicatorGoalRepository> keyIndicatorGoalRepositoryProvider,
      Provider<KeyIndicatorRecordRepository> keyIndicatorRecordRepositoryProvider,
      Provider<RemovedKeyIndicatorRecordRepository> removedKeyIndicatorRecordRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SyncActionRepository> syncActionRepositoryProvider,
      Provider<PersonService> personServiceProvider) {
    return new KeyIndicatorService_Factory(preferencesProvider, keyIndicatorRepositoryProvider, keyIndicatorValueRepositoryProvider, keyIndicatorGoalRepositoryProvider, keyIndicatorRecordRepositoryProvider, removedKeyIndicatorRecordRepositoryProvider, syncActionServiceProvider, syncActionRepositoryProvider, personServiceProvider);
  }

  /**
   * With nine parameters, several of them repositories from the key indicator family, the order
   * must line up with the constructor exactly. Because every type is distinct, the compiler
   * catches a swap.
   */
  public static KeyIndicatorService newInstance(Preferences preferences,
      KeyIndicatorRepository keyIndicatorRepository,
      KeyIndicatorValueRepository keyIndicatorValueRepository,
      KeyIndicatorGoalRepository keyIndicatorGoalRepository,
      KeyIndicatorRecordRepository keyIndicatorRecordRepository,
      RemovedKeyIndicatorRecordRepository removedKeyIndicatorRecordRepository,
      SyncActionService syncActionService, SyncActionRepository syncActionRepository,
      PersonService personService) {
    // Calls the constructor directly, so this is the single point to update when the service's
    // constructor changes.
    return new KeyIndicatorService(preferences, keyIndicatorRepository, keyIndicatorValueRepository, keyIndicatorGoalRepository, keyIndicatorRecordRepository, removedKeyIndicatorRecordRepository, syncActionService, syncActionRepository, personService);
  }
}
