/*
 * Dagger factory for FindingSourceRepository: create hands out the one factory held in
 * InstanceHolder, while get and newInstance build a new repository on every call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindingSourceRepository_Factory implements Factory<FindingSourceRepository> {
  @Override
  public FindingSourceRepository get() {
    return newInstance();
  }

  public static FindingSourceRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindingSourceRepository newInstance() {
    return new FindingSourceRepository();
  }

  private static final class InstanceHolder {
    private static final FindingSourceRepository_Factory INSTANCE = new FindingSourceRepository_Factory();
  }
}
