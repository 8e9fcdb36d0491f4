/*
 * Supplies PhoneFilterItemLoader objects, which take no constructor arguments, through a single
 * shared factory.
 */
package org.valnoria.areabook.core.filter.loaders;

import dagger.internal.Provider;

public final class PhoneFilterItemLoader_Factory implements Provider<PhoneFilterItemLoader> {
  @Override
  public PhoneFilterItemLoader get() {
    return newInstance();
  }

  public static PhoneFilterItemLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneFilterItemLoader newInstance() {
    return new PhoneFilterItemLoader();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when create() first initializes InstanceHolder. The factory holds no state, so
     * every caller can share it.
     */
    static final PhoneFilterItemLoader_Factory INSTANCE = new PhoneFilterItemLoader_Factory();

    private InstanceHolder() {}
  }
}
