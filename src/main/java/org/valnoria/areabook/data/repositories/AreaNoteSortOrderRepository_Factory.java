/*
 * Supplies AreaNoteSortOrderRepository objects to Dagger. get() and newInstance() each build a
 * fresh repository with its no-argument constructor, while create() returns one shared factory
 * that InstanceHolder builds on first use.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class AreaNoteSortOrderRepository_Factory implements Factory<AreaNoteSortOrderRepository> {
  @Override
  public AreaNoteSortOrderRepository get() {
    return newInstance();
  }

  public static AreaNoteSortOrderRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AreaNoteSortOrderRepository newInstance() {
    return new AreaNoteSortOrderRepository();
  }

  private static final class InstanceHolder {
    private static final AreaNoteSortOrderRepository_Factory INSTANCE = new AreaNoteSortOrderRepository_Factory();
  }
}
