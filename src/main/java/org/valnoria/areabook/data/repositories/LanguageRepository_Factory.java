/*
 * Supplies LanguageRepository instances to Dagger: create hands out one shared factory kept in a
 * lazily loaded holder class, and get builds a new repository on every call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class LanguageRepository_Factory implements Factory<LanguageRepository> {
  @Override
  public LanguageRepository get() {
    return newInstance();
  }

  public static LanguageRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageRepository newInstance() {
    return new LanguageRepository();
  }

  private static final class InstanceHolder {
    private static final LanguageRepository_Factory INSTANCE = new LanguageRepository_Factory();
  }
}
