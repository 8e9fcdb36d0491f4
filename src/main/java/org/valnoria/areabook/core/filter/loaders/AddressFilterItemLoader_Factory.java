/*
 * Supplies AddressFilterItemLoader, which needs no dependencies. Each get() constructs a new
 * loader, while create() hands out the one shared factory held in InstanceHolder.
 */
package org.valnoria.areabook.core.filter.loaders;

import dagger.internal.Provider;

public final class AddressFilterItemLoader_Factory implements Provider<AddressFilterItemLoader> {
  @Override
  public AddressFilterItemLoader get() {
    return newInstance();
  }

  public static AddressFilterItemLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressFilterItemLoader newInstance() {
    return new AddressFilterItemLoader();
  }

  public static final class InstanceHolder {
    static final AddressFilterItemLoader_Factory INSTANCE = new AddressFilterItemLoader_Factory();

    private InstanceHolder() {
    }
  }
}
