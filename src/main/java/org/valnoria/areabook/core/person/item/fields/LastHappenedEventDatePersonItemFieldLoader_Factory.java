/*
 * Builds LastHappenedEventDatePersonItemFieldLoader with no arguments. create() always returns the
 * single shared factory, while each get() or newInstance() call constructs a separate loader, so
 * two get() calls give two distinct objects.
 */
package org.valnoria.areabook.core.person.item.fields;

import dagger.internal.Provider;

public final class LastHappenedEventDatePersonItemFieldLoader_Factory implements Provider<LastHappenedEventDatePersonItemFieldLoader> {
  @Override
  public LastHappenedEventDatePersonItemFieldLoader get() {
    return newInstance();
  }

  public static LastHappenedEventDatePersonItemFieldLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastHappenedEventDatePersonItemFieldLoader newInstance() {
    return new LastHappenedEventDatePersonItemFieldLoader();
  }

  /**
   * Loaded on the first create() call, at which point the JVM builds INSTANCE once.
   */
  public static final class InstanceHolder {
    static final LastHappenedEventDatePersonItemFieldLoader_Factory INSTANCE = new LastHappenedEventDatePersonItemFieldLoader_Factory();

    private InstanceHolder() {
    }
  }
}
