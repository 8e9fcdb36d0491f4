/*
 * Supplies PlanningSuggestionCache objects, which take no dependencies. create() shares one
 * factory, but each get() builds a new cache.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

public final class PlanningSuggestionCache_Factory implements Provider<PlanningSuggestionCache> {
  @Override
  public PlanningSuggestionCache get() {
    return newInstance();
  }

  public static PlanningSuggestionCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlanningSuggestionCache newInstance() {
    return new PlanningSuggestionCache();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this holder on its first use, so the single factory is built lazily.
     */
    static final PlanningSuggestionCache_Factory INSTANCE = new PlanningSuggestionCache_Factory();

    private InstanceHolder() {
    }
  }
}
