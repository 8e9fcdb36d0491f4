/*
 * Supplies ConvertDataEntryChildRepository instances to Dagger. create returns one lazily built
 * shared factory held by InstanceHolder, while each get or newInstance call builds a new
 * repository with no arguments.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class ConvertDataEntryChildRepository_Factory implements Factory<ConvertDataEntryChildRepository> {
  @Override
  public ConvertDataEntryChildRepository get() {
    return newInstance();
  }

  public static ConvertDataEntryChildRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConvertDataEntryChildRepository newInstance() {
    return new ConvertDataEntryChildRepository();
  }

  private static final class InstanceHolder {
    private static final ConvertDataEntryChildRepository_Factory INSTANCE = new ConvertDataEntryChildRepository_Factory();
  }
}
