/*
 * Supplies TagService instances from providers of TagInfoRepository, SyncActionService and
 * PersonTagRepository. get() resolves them in that order, which is also the TagService constructor
 * order, and newInstance builds a new TagService on each call.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.PersonTagRepository;
import org.valnoria.areabook.data.repositories.TagInfoRepository;

public final class TagService_Factory implements Factory<TagService> {
  private final Provider<TagInfoRepository> tagInfoRepositoryProvider;

  /**
   * This is the same SyncActionService type that SyncActionService_Factory produces. It sits
   * between the two repositories in the constructor order.
   */
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<PersonTagRepository> personTagRepositoryProvider;

  public TagService_Factory(Provider<TagInfoRepository> tagInfoRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<PersonTagRepository> personTagRepositoryProvider) {
    this.tagInfoRepositoryProvider = tagInfoRepositoryProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.personTagRepositoryProvider = personTagRepositoryProvider;
  }

  @Override
  public TagService get() {
    return newInstance(tagInfoRepositoryProvider.get(), syncActionServiceProvider.get(), personTagRepositoryProvider.get());
  }

  public static TagService_Factory create(Provider<TagInfoRepository> tagInfoRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<PersonTagRepository> personTagRepositoryProvider) {
    return new TagService_Factory(tagInfoRepositoryProvider, syncActionServiceProvider, personTagRepositoryProvider);
  }

  /**
   * Builds from resolved instances. The three types differ, so misordered arguments are caught at
   * compile time.
   */
  public static TagService newInstance(TagInfoRepository tagInfoRepository,
      SyncActionService syncActionService, PersonTagRepository personTagRepository) {
    return new TagService(tagInfoRepository, syncActionService, personTagRepository);
  }
}
