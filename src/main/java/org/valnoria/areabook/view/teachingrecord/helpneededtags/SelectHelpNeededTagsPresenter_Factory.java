/*
 * Provides SelectHelpNeededTagsPresenter instances. get() takes a TagService from the stored
 * Provider and passes it to newInstance, which calls the presenter's constructor that takes a
 * TagService.
 */
package org.valnoria.areabook.view.teachingrecord.helpneededtags;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.TagService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectHelpNeededTagsPresenter_Factory implements Factory<SelectHelpNeededTagsPresenter> {
  private final Provider<TagService> tagServiceProvider;

  public SelectHelpNeededTagsPresenter_Factory(Provider<TagService> tagServiceProvider) {
    this.tagServiceProvider = tagServiceProvider;
  }

  @Override
  public SelectHelpNeededTagsPresenter get() {
    // Each call builds a new presenter; nothing is cached in this factory.
    return newInstance(tagServiceProvider.get());
  }

  public static SelectHelpNeededTagsPresenter_Factory create(
      Provider<TagService> tagServiceProvider) {
    return new SelectHelpNeededTagsPresenter_Factory(tagServiceProvider);
  }

  public static SelectHelpNeededTagsPresenter newInstance(TagService tagService) {
    return new SelectHelpNeededTagsPresenter(tagService);
  }
}
