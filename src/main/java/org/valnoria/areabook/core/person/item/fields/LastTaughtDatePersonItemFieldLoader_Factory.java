/*
 * Creates LastTaughtDatePersonItemFieldLoader with no arguments. create() always returns the one
 * shared factory, and each get() or newInstance() call constructs a new loader.
 */
package org.valnoria.areabook.core.person.item.fields;

import dagger.internal.Provider;

public final class LastTaughtDatePersonItemFieldLoader_Factory implements Provider<LastTaughtDatePersonItemFieldLoader> {
  @Override
  public LastTaughtDatePersonItemFieldLoader get() {
    return newInstance();
  }

  public static LastTaughtDatePersonItemFieldLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastTaughtDatePersonItemFieldLoader newInstance() {
    return new LastTaughtDatePersonItemFieldLoader();
  }

  /**
   * The JVM builds INSTANCE once, on the first create() call that reads this class.
   */
  public static final class InstanceHolder {
    static final LastTaughtDatePersonItemFieldLoader_Factory INSTANCE = new LastTaughtDatePersonItemFieldLoader_Factory();

    private InstanceHolder() {
    }
  }
}
