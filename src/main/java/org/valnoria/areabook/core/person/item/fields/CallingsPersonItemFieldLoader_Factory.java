/*
 * Makes CallingsPersonItemFieldLoader through its no-argument constructor. Every get() or
 * newInstance() call returns a new loader, while create() always returns the one shared factory.
 */
package org.valnoria.areabook.core.person.item.fields;

import dagger.internal.Provider;

public final class CallingsPersonItemFieldLoader_Factory implements Provider<CallingsPersonItemFieldLoader> {
  @Override
  public CallingsPersonItemFieldLoader get() {
    return newInstance();
  }

  public static CallingsPersonItemFieldLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallingsPersonItemFieldLoader newInstance() {
    return new CallingsPersonItemFieldLoader();
  }

  /**
   * The JVM initializes this holder class, and with it INSTANCE, on first access from create().
   */
  public static final class InstanceHolder {
    static final CallingsPersonItemFieldLoader_Factory INSTANCE = new CallingsPersonItemFieldLoader_Factory();

    private InstanceHolder() {
    }
  }
}
