/*
 * Hands a Dagger graph the AppDatabase that RoomModule returns from getDatabase. The factory needs
 * only the module, and get() calls the static provideDatabase, which throws if the module returns
 * null.
 */
package quadalin.lovechat.core.dagger.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import quadalin.lovechat.db.room.AppDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final RoomModule roomModule;

  public RoomModule_ProvideDatabaseFactory(RoomModule roomModule) {
    this.roomModule = roomModule;
  }

  /**
   * Asks the module on every call; whether the same database comes back depends on RoomModule.
   */
  @Override
  public AppDatabase get() {
    return provideDatabase(roomModule);
  }

  public static RoomModule_ProvideDatabaseFactory create(RoomModule roomModule) {
    return new RoomModule_ProvideDatabaseFactory(roomModule);
  }

  public static AppDatabase provideDatabase(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getDatabase());
  }
}
