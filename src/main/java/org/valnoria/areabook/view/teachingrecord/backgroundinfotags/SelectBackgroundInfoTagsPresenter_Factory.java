/*
 * Supplies SelectBackgroundInfoTagsPresenter instances to Dagger, each built around a TagService
 * taken from the held provider. get fetches the service and delegates to newInstance, so a new
 * presenter is created on every call.
 */
package org.valnoria.areabook.view.teachingrecord.backgroundinfotags;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.TagService;

public final class SelectBackgroundInfoTagsPresenter_Factory implements Factory<SelectBackgroundInfoTagsPresenter> {
  private final Provider<TagService> tagServiceProvider;

  public SelectBackgroundInfoTagsPresenter_Factory(Provider<TagService> tagServiceProvider) {
    this.tagServiceProvider = tagServiceProvider;
  }

  @Override
  public SelectBackgroundInfoTagsPresenter get() {
    return newInstance(tagServiceProvider.get());
  }

  public static SelectBackgroundInfoTagsPresenter_Factory create(
      Provider<TagService> tagServiceProvider) {
    return new SelectBackgroundInfoTagsPresenter_Factory(tagServiceProvider);
  }

  /**
   * Constructs the presenter directly from a TagService already in hand, bypassing any provider.
   */
  public static SelectBackgroundInfoTagsPresenter newInstance(TagService tagService) {
    return new SelectBackgroundInfoTagsPresenter(tagService);
  }
}
