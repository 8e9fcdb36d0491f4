/*
 * Creates FindingSourceItemFieldLoader with its no-argument constructor. create() always hands
 * back one shared factory, and each get() or newInstance() call on it builds a fresh loader.
 */
package org.valnoria.areabook.core.person.item.fields;

import dagger.internal.Provider;

public final class FindingSourceItemFieldLoader_Factory implements Provider<FindingSourceItemFieldLoader> {
  @Override
  public FindingSourceItemFieldLoader get() {
    return newInstance();
  }

  public static FindingSourceItemFieldLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindingSourceItemFieldLoader newInstance() {
    return new FindingSourceItemFieldLoader();
  }

  /**
   * INSTANCE is built once, when create() first loads this holder class.
   */
  public static final class InstanceHolder {
    static final FindingSourceItemFieldLoader_Factory INSTANCE = new FindingSourceItemFieldLoader_Factory();

    private InstanceHolder() {
    }
  }
}
