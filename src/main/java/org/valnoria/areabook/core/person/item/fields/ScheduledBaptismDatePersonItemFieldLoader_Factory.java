/*
 * Supplies ScheduledBaptismDatePersonItemFieldLoader objects that need no dependencies, a new one
 * per get(), while create() returns the single shared factory held in InstanceHolder.
 */
package org.valnoria.areabook.core.person.item.fields;

import dagger.internal.Provider;

public final class ScheduledBaptismDatePersonItemFieldLoader_Factory implements Provider<ScheduledBaptismDatePersonItemFieldLoader> {
  @Override
  public ScheduledBaptismDatePersonItemFieldLoader get() {
    return newInstance();
  }

  public static ScheduledBaptismDatePersonItemFieldLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduledBaptismDatePersonItemFieldLoader newInstance() {
    return new ScheduledBaptismDatePersonItemFieldLoader();
  }

  public static final class InstanceHolder {
    /**
     * Java runs this initializer only when create() first reads INSTANCE, so the shared factory is
     * built lazily and exactly once.
     */
    static final ScheduledBaptismDatePersonItemFieldLoader_Factory INSTANCE = new ScheduledBaptismDatePersonItemFieldLoader_Factory();

    private InstanceHolder() {
    }
  }
}
