/*
 * Supplies MemberStatusFilterTypeService objects for injection. One shared, field-free factory
 * comes from create(), and get() builds a fresh service on every call via newInstance().
 */
package org.valnoria.areabook.database.repositories.person.filter.section;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MemberStatusFilterTypeService_Factory implements Provider<MemberStatusFilterTypeService> {
  @Override
  public MemberStatusFilterTypeService get() {
    return newInstance();
  }

  public static MemberStatusFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberStatusFilterTypeService newInstance() {
    return new MemberStatusFilterTypeService();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, on first use of InstanceHolder. Every create() afterwards returns this
     * object.
     */
    static final MemberStatusFilterTypeService_Factory INSTANCE = new MemberStatusFilterTypeService_Factory();

    private InstanceHolder() {
    }
  }
}
