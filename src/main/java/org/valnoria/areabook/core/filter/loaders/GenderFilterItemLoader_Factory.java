/*
 * Supplies GenderFilterItemLoader, which needs no dependencies. Each get() constructs a new
 * loader, and create() returns the single stateless factory held in InstanceHolder.
 */
package org.valnoria.areabook.core.filter.loaders;

import dagger.internal.Provider;

public final class GenderFilterItemLoader_Factory implements Provider<GenderFilterItemLoader> {
  @Override
  public GenderFilterItemLoader get() {
    return newInstance();
  }

  public static GenderFilterItemLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenderFilterItemLoader newInstance() {
    return new GenderFilterItemLoader();
  }

  public static final class InstanceHolder {
    static final GenderFilterItemLoader_Factory INSTANCE = new GenderFilterItemLoader_Factory();

    private InstanceHolder() {
    }
  }
}
