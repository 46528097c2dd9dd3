/*
 * Supplies an IServerAnalytics by passing an ApiService to AnalyticsModule.createServerAnalytics.
 * The ApiService is resolved inside get(), not at construction, so building this factory does not
 * itself ask for an ApiService.
 */
package quadalin.lovechat.core.dagger.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.feature.analytics.IServerAnalytics;
import quadalin.lovechat.model.api.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideServerAnalyticsFactory implements Factory<IServerAnalytics> {
  private final AnalyticsModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AnalyticsModule_ProvideServerAnalyticsFactory(AnalyticsModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IServerAnalytics get() {
    // Every call repeats both the ApiService lookup and the module call; this class keeps no
    // instance between calls.
    return provideServerAnalytics(module, apiServiceProvider.get());
  }

  public static AnalyticsModule_ProvideServerAnalyticsFactory create(AnalyticsModule module,
      Provider<ApiService> apiServiceProvider) {
    return new AnalyticsModule_ProvideServerAnalyticsFactory(module, apiServiceProvider);
  }

  /**
   * Static entry usable without a factory object; a null from createServerAnalytics is turned into
   * an exception by checkNotNullFromProvides.
   */
  public static IServerAnalytics provideServerAnalytics(AnalyticsModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.createServerAnalytics(apiService));
  }
}
