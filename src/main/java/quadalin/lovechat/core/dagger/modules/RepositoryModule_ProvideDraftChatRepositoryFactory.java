/*
 * Supplies an IDraftChatRepository from RepositoryModule.createDraftChatRepository, which takes no
 * arguments, so unlike the other repository factories here it holds no ApiService provider, only
 * the module.
 */
package quadalin.lovechat.core.dagger.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import quadalin.lovechat.model.repository.IDraftChatRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideDraftChatRepositoryFactory implements Factory<IDraftChatRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideDraftChatRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public IDraftChatRepository get() {
    // The module method runs on each call; this class keeps no repository between calls.
    return provideDraftChatRepository(module);
  }

  public static RepositoryModule_ProvideDraftChatRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideDraftChatRepositoryFactory(module);
  }

  public static IDraftChatRepository provideDraftChatRepository(RepositoryModule instance) {
    // Throws if createDraftChatRepository returns null rather than passing it on.
    return Preconditions.checkNotNullFromProvides(instance.createDraftChatRepository());
  }
}
