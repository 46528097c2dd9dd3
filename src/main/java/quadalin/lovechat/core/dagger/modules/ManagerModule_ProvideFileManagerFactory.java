/*
 * Builds a FileManager from a Context via ManagerModule.createFileManager. get() resolves the
 * Context from its provider at call time and passes it with the module to the static
 * provideFileManager, which refuses a null result.
 */
package quadalin.lovechat.core.dagger.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.arch.utils.FileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideFileManagerFactory implements Factory<FileManager> {
  private ManagerModule module;

  /**
   * Read on every get(), so each FileManager is created with whatever Context the provider returns
   * at that moment.
   */
  private Provider<Context> contextProvider;

  public ManagerModule_ProvideFileManagerFactory(ManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ManagerModule_ProvideFileManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider) {
    return new ManagerModule_ProvideFileManagerFactory(module, contextProvider);
  }

  @Override
  public FileManager get() {
    return provideFileManager(module, contextProvider.get());
  }

  public static FileManager provideFileManager(ManagerModule instance, Context context) {
    // Throws if createFileManager returns null.
    return Preconditions.checkNotNullFromProvides(instance.createFileManager(context));
  }
}
