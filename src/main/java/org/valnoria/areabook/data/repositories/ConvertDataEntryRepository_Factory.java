/*
 * Supplies ConvertDataEntryRepository instances to Dagger. create returns one lazily built shared
 * factory from InstanceHolder, and each get or newInstance call constructs a new repository.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class ConvertDataEntryRepository_Factory implements Factory<ConvertDataEntryRepository> {
  @Override
  public ConvertDataEntryRepository get() {
    return newInstance();
  }

  public static ConvertDataEntryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConvertDataEntryRepository newInstance() {
    return new ConvertDataEntryRepository();
  }

  private static final class InstanceHolder {
    private static final ConvertDataEntryRepository_Factory INSTANCE = new ConvertDataEntryRepository_Factory();
  }
}
