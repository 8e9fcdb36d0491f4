/*
 * Provides a new AgeFilterItemLoader on each get() through the no-argument newInstance(). Because
 * the factory holds no fields, create() can return the single InstanceHolder.INSTANCE to every
 * caller.
 */
package org.valnoria.areabook.core.filter.loaders;

import dagger.internal.Provider;

public final class AgeFilterItemLoader_Factory implements Provider<AgeFilterItemLoader> {
  @Override
  public AgeFilterItemLoader get() {
    return newInstance();
  }

  public static AgeFilterItemLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgeFilterItemLoader newInstance() {
    return new AgeFilterItemLoader();
  }

  public static final class InstanceHolder {
    static final AgeFilterItemLoader_Factory INSTANCE = new AgeFilterItemLoader_Factory();

    private InstanceHolder() {
    }
  }
}
