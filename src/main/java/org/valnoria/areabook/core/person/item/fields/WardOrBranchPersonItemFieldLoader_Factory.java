/*
 * Supplies WardOrBranchPersonItemFieldLoader objects that need no dependencies. get() and
 * newInstance each build a new loader, and create() always returns the one factory kept in
 * InstanceHolder.
 */
package org.valnoria.areabook.core.person.item.fields;

import dagger.internal.Provider;

public final class WardOrBranchPersonItemFieldLoader_Factory implements Provider<WardOrBranchPersonItemFieldLoader> {
  @Override
  public WardOrBranchPersonItemFieldLoader get() {
    return newInstance();
  }

  public static WardOrBranchPersonItemFieldLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WardOrBranchPersonItemFieldLoader newInstance() {
    return new WardOrBranchPersonItemFieldLoader();
  }

  public static final class InstanceHolder {
    static final WardOrBranchPersonItemFieldLoader_Factory INSTANCE = new WardOrBranchPersonItemFieldLoader_Factory();

    /**
     * Private so the holder is never instantiated.
     */
    private InstanceHolder() {
    }
  }
}
