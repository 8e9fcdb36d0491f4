/*
 * Supplies DisplayedFieldsFilterItemLoader, which takes no constructor arguments. Each get()
 * builds a new loader through newInstance(), while create() returns the one stateless factory held
 * in InstanceHolder, which is created when that holder class is first used.
 */
package org.valnoria.areabook.core.filter.loaders;

import dagger.internal.Provider;

public final class DisplayedFieldsFilterItemLoader_Factory implements Provider<DisplayedFieldsFilterItemLoader> {
  @Override
  public DisplayedFieldsFilterItemLoader get() {
    return newInstance();
  }

  public static DisplayedFieldsFilterItemLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayedFieldsFilterItemLoader newInstance() {
    return new DisplayedFieldsFilterItemLoader();
  }

  public static final class InstanceHolder {
    static final DisplayedFieldsFilterItemLoader_Factory INSTANCE = new DisplayedFieldsFilterItemLoader_Factory();

    private InstanceHolder() {
    }
  }
}
