/*
 * Builds GroupService objects for Dagger from six providers of group repositories, the sync action
 * service and the user service. The providers are only stored when the factory is made through
 * create or the constructor. Each get() resolves all of them in declaration order and forwards the
 * results to newInstance, which is the single place the GroupService constructor is called.
 * Callers holding ready instances can use newInstance without any providers.
 */
package org.valnoria.areabook.domain.group;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.CustomGroupSortOrderRepository;
import org.valnoria.areabook.data.repositories.GroupRepository;
import org.valnoria.areabook.data.repositories.PersonGroupRepository;
import org.valnoria.areabook.data.repositories.PredefinedGroupRepository;
import org.valnoria.areabook.domain.SyncActionService;
import org.valnoria.areabook.domain.user.UserService;

public final class GroupService_Factory implements Factory<GroupService> {
  /**
   * Held as a Provider so that resolution is deferred to get(); the repository handed out may be
   * shared or new on each call, depending on the provider's scope.
   */
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<PredefinedGroupRepository> predefinedGroupRepositoryProvider;

  private final Provider<PersonGroupRepository> personGroupRepositoryProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CustomGroupSortOrderRepository> customGroupSortOrderRepositoryProvider;

  /**
   * The parameter order here, in create and in newInstance must stay the same as in get(), since
   * each method forwards its arguments by position.
   */
  public GroupService_Factory(Provider<GroupRepository> groupRepositoryProvider,
      Provider<PredefinedGroupRepository> predefinedGroupRepositoryProvider,
      Provider<PersonGroupRepository> personGroupRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CustomGroupSortOrderRepository> customGroupSortOrderRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.predefinedGroupRepositoryProvider = predefinedGroupRepositoryProvider;
    this.personGroupRepositoryProvider = personGroupRepositoryProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.customGroupSortOrderRepositoryProvider = customGroupSortOrderRepositoryProvider;
  }

  @Override
  public GroupService get() {
    // Every call builds a new GroupService. If a provider throws, for example the user service
    // provider, the providers after it are skipped and the exception reaches the caller.
    return newInstance(groupRepositoryProvider.get(), predefinedGroupRepositoryProvider.get(), personGroupRepositoryProvider.get(), syncActionServiceProvider.get(), userServiceProvider.get(), customGroupSortOrderRepositoryProvider.get());
  }

  public static GroupService_Factory create(Provider<GroupRepository> groupRepositoryProvider,
      Provider<PredefinedGroupRepository> predefinedGroupRepositoryProvider,
      Provider<PersonGroupRepository> personGroupRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CustomGroupSortOrderRepository> customGroupSortOrderRepositoryProvider) {
    return new GroupService_Factory(groupRepositoryProvider, predefinedGroupRepositoryProvider, personGroupRepositoryProvider, syncActionServiceProvider, userServiceProvider, customGroupSortOrderRepositoryProvider);
  }

  public static GroupService newInstance(GroupRepository groupRepository,
      PredefinedGroupRepository predefinedGroupRepository,
      PersonGroupRepository personGroupRepository, SyncActionService syncActionService,
      UserService userService, CustomGroupSortOrderRepository customGroupSortOrderRepository) {
    // The parameters all have different types, so a reordered argument list fails to compile.
    return new GroupService(groupRepository, predefinedGroupRepository, personGroupRepository, syncActionService, userService, customGroupSortOrderRepository);
  }
}
