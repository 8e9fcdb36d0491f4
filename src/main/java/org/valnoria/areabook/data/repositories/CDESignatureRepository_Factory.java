/*
 * A Dagger factory whose get() builds a new CDESignatureRepository with the no-argument
 * constructor on every call, while create() returns one shared factory held by a lazily loaded
 * holder class.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CDESignatureRepository_Factory implements Factory<CDESignatureRepository> {
  @Override
  public CDESignatureRepository get() {
    return newInstance();
  }

  public static CDESignatureRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CDESignatureRepository newInstance() {
    return new CDESignatureRepository();
  }

  private static final class InstanceHolder {
    private static final CDESignatureRepository_Factory INSTANCE = new CDESignatureRepository_Factory();
  }
}
