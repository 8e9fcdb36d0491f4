/*
 * Produces LastEventDatePersonItemFieldLoader through its no-argument constructor. create() always
 * returns the same factory object, yet get() and newInstance() make a new loader on every call.
 */
package org.valnoria.areabook.core.person.item.fields;

import dagger.internal.Provider;

public final class LastEventDatePersonItemFieldLoader_Factory implements Provider<LastEventDatePersonItemFieldLoader> {
  @Override
  public LastEventDatePersonItemFieldLoader get() {
    return newInstance();
  }

  public static LastEventDatePersonItemFieldLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastEventDatePersonItemFieldLoader newInstance() {
    return new LastEventDatePersonItemFieldLoader();
  }

  /**
   * Holder class whose first use, from create(), makes the JVM build INSTANCE exactly once.
   */
  public static final class InstanceHolder {
    static final LastEventDatePersonItemFieldLoader_Factory INSTANCE = new LastEventDatePersonItemFieldLoader_Factory();

    private InstanceHolder() {
    }
  }
}
