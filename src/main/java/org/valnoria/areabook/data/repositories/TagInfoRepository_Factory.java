/*
 * Dagger factory that builds a TagInfoRepository with no dependencies; get and newInstance each
 * return a new repository.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TagInfoRepository_Factory implements Factory<TagInfoRepository> {
  @Override
  public TagInfoRepository get() {
    return newInstance();
  }

  public static TagInfoRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagInfoRepository newInstance() {
    return new TagInfoRepository();
  }

  // The holder defers building the one shared factory until create first touches it, and class
  // initialization runs that construction once.
  private static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final TagInfoRepository_Factory INSTANCE = new TagInfoRepository_Factory();
  }
}
