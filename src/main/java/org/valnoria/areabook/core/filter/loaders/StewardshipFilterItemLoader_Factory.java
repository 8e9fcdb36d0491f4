/*
 * Supplies StewardshipFilterItemLoader objects, which need no dependencies, through one factory
 * instance that every create() call reuses.
 */
package org.valnoria.areabook.core.filter.loaders;

import dagger.internal.Provider;

public final class StewardshipFilterItemLoader_Factory implements Provider<StewardshipFilterItemLoader> {
  @Override
  public StewardshipFilterItemLoader get() {
    // No caching happens here, so each get() returns a distinct StewardshipFilterItemLoader even
    // though the factory itself is shared.
    return newInstance();
  }

  public static StewardshipFilterItemLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StewardshipFilterItemLoader newInstance() {
    return new StewardshipFilterItemLoader();
  }

  /**
   * This holder class delays building INSTANCE until create() first touches it.
   */
  public static final class InstanceHolder {
    static final StewardshipFilterItemLoader_Factory INSTANCE = new StewardshipFilterItemLoader_Factory();

    private InstanceHolder() {}
  }
}
