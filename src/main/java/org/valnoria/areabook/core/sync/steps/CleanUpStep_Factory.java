/*
 * Builds CleanUpStep objects from seven providers covering area notes, groups, messages, quick
 * notes, member photos, the database wrapper and planning suggestions. A create overload yields a
 * factory that holds the providers. Each get() resolves all seven in the order listed and passes
 * them to newInstance, which calls the step's constructor. No step is cached, so two get() calls
 * give two separate steps even when the providers return the same service objects.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.AreaNoteService;
import org.valnoria.areabook.core.domain.MessageService;
import org.valnoria.areabook.core.domain.PlanningSuggestionService;
import org.valnoria.areabook.core.domain.QuickNoteService;
import org.valnoria.areabook.core.domain.cmis.MemberPhotoService;
import org.valnoria.areabook.core.domain.group.GroupService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CleanUpStep_Factory implements Provider<CleanUpStep> {
  // Seven provider fields, one per constructor parameter; all are final and set only in the
  // constructor.
  private final Provider<AreaNoteService> areaNoteServiceProvider;

  private final Provider<GroupService> groupServiceProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<QuickNoteService> quickNoteServiceProvider;

  private final Provider<MemberPhotoService> memberPhotoServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  private final Provider<PlanningSuggestionService> planningSuggestionServiceProvider;

  // The parameter order is the same here, in both create overloads, in get() and in newInstance;
  // changing it in one place means changing it in all five.
  public CleanUpStep_Factory(Provider<AreaNoteService> areaNoteServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<MemberPhotoService> memberPhotoServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<PlanningSuggestionService> planningSuggestionServiceProvider) {
    this.areaNoteServiceProvider = areaNoteServiceProvider;
    this.groupServiceProvider = groupServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.quickNoteServiceProvider = quickNoteServiceProvider;
    this.memberPhotoServiceProvider = memberPhotoServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    this.planningSuggestionServiceProvider = planningSuggestionServiceProvider;
  }

  @Override
  public CleanUpStep get() {
    // Seven get() calls run left to right before the step exists; a failure in
    // memberPhotoServiceProvider, the fifth, leaves the database and planning suggestion providers
    // unqueried and builds no step.
    return newInstance(areaNoteServiceProvider.get(), groupServiceProvider.get(), messageServiceProvider.get(), quickNoteServiceProvider.get(), memberPhotoServiceProvider.get(), areaBookDatabaseWrapperProvider.get(), planningSuggestionServiceProvider.get());
  }

  public static CleanUpStep_Factory create(
      javax.inject.Provider<AreaNoteService> areaNoteServiceProvider,
      javax.inject.Provider<GroupService> groupServiceProvider,
      javax.inject.Provider<MessageService> messageServiceProvider,
      javax.inject.Provider<QuickNoteService> quickNoteServiceProvider,
      javax.inject.Provider<MemberPhotoService> memberPhotoServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      javax.inject.Provider<PlanningSuggestionService> planningSuggestionServiceProvider) {
    // Each of the seven javax.inject.Provider arguments is converted with
    // Providers.asDaggerProvider, so callers holding the javax type can still build the factory.
    return new CleanUpStep_Factory(Providers.asDaggerProvider(areaNoteServiceProvider), Providers.asDaggerProvider(groupServiceProvider), Providers.asDaggerProvider(messageServiceProvider), Providers.asDaggerProvider(quickNoteServiceProvider), Providers.asDaggerProvider(memberPhotoServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(planningSuggestionServiceProvider));
  }

  public static CleanUpStep_Factory create(Provider<AreaNoteService> areaNoteServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<MemberPhotoService> memberPhotoServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<PlanningSuggestionService> planningSuggestionServiceProvider) {
    // Takes providers already of the dagger type and stores them as they are.
    return new CleanUpStep_Factory(areaNoteServiceProvider, groupServiceProvider, messageServiceProvider, quickNoteServiceProvider, memberPhotoServiceProvider, areaBookDatabaseWrapperProvider, planningSuggestionServiceProvider);
  }

  public static CleanUpStep newInstance(AreaNoteService areaNoteService,
      GroupService groupService, MessageService messageService,
      QuickNoteService quickNoteService, MemberPhotoService memberPhotoService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper,
      PlanningSuggestionService planningSuggestionService) {
    // Bypasses the providers entirely: whatever instances are passed, including null, go straight
    // to the CleanUpStep constructor with no checks here.
    return new CleanUpStep(areaNoteService, groupService, messageService, quickNoteService, memberPhotoService, areaBookDatabaseWrapper, planningSuggestionService);
  }
}
