/*
 * Builds and holds the app's shared object graph and hands out per-feature factories for
 * ViewModelProvider. A Builder collects the two modules callers must supply, fills in defaults for
 * the other five, and passes all seven to AppComponentImpl. AppComponentImpl's initialize wires
 * one Provider per shared dependency, wrapping most of them in DoubleCheck so each is created on
 * its first get() and then reused for the life of the component. The component returns a few of
 * those objects directly and creates nested subcomponent objects. Each subcomponent keeps its own
 * module and a reference to the parent, and on request passes that module plus the parent's
 * objects to a static provide method. Nothing is built eagerly: the first request that needs a
 * repository triggers the whole provider chain behind it.
 */
package quadalin.lovechat.core.dagger;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import quadalin.lovechat.core.dagger.modules.AnalyticsModule;
import quadalin.lovechat.core.dagger.modules.AnalyticsModule_ProvideEventerFactory;
import quadalin.lovechat.core.dagger.modules.AnalyticsModule_ProvideServerAnalyticsFactory;
import quadalin.lovechat.core.dagger.modules.ApiModule;
import quadalin.lovechat.core.dagger.modules.ApiModule_ProvideApiServiceFactory;
import quadalin.lovechat.core.dagger.modules.ApiModule_ProvideHttpReceiversFactory;
import quadalin.lovechat.core.dagger.modules.ContextModule;
import quadalin.lovechat.core.dagger.modules.ContextModule_ProvideContextFactory;
import quadalin.lovechat.core.dagger.modules.PreferencesModule;
import quadalin.lovechat.core.dagger.modules.PreferencesModule_ProvideKeyValueStorageFactory;
import quadalin.lovechat.core.dagger.modules.PreferencesModule_ProvideSharedPreferencesFactory;
import quadalin.lovechat.core.dagger.modules.RemoteConfigModule;
import quadalin.lovechat.core.dagger.modules.RemoteConfigModule_ProvideRemoteConfigFactory;
import quadalin.lovechat.core.dagger.modules.RepositoryModule;
import quadalin.lovechat.core.dagger.modules.RepositoryModule_ProvideAvatarRepositoryFactory;
import quadalin.lovechat.core.dagger.modules.RepositoryModule_ProvideCatalogRepositoryFactory;
import quadalin.lovechat.core.dagger.modules.RepositoryModule_ProvideCommentRepositoryFactory;
import quadalin.lovechat.core.dagger.modules.RepositoryModule_ProvideDraftChatRepositoryFactory;
import quadalin.lovechat.core.dagger.modules.RepositoryModule_ProvideLikeChatRepositoryFactory;
import quadalin.lovechat.core.dagger.modules.RepositoryModule_ProvideModerationRepositoryFactory;
import quadalin.lovechat.core.dagger.modules.RepositoryModule_ProvideNotificationRepositoryFactory;
import quadalin.lovechat.core.dagger.modules.RepositoryModule_ProvideProfileRepositoryFactory;
import quadalin.lovechat.core.dagger.modules.RepositoryModule_ProvideRatingUserRepositoryFactory;
import quadalin.lovechat.core.dagger.modules.RepositoryModule_ProvideSandboxRepositoryFactory;
import quadalin.lovechat.core.dagger.modules.RepositoryModule_ProvideStatisticRepositoryFactory;
import quadalin.lovechat.core.dagger.modules.RepositoryModule_ProvideUserRepositoryFactory;
import quadalin.lovechat.core.dagger.modules.RoomModule;
import quadalin.lovechat.core.dagger.modules.RoomModule_ProvideDatabaseFactory;
import quadalin.lovechat.core.helper.Eventer;
import quadalin.lovechat.core.helper.RemoteConfig;
import quadalin.lovechat.db.room.AppDatabase;
import quadalin.lovechat.feature.add.dagger.AddChatSubComponent;
import quadalin.lovechat.feature.add.dagger.AddChatSubComponent.AddChatModule;
import quadalin.lovechat.feature.add.dagger.AddChatSubComponent_AddChatModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.add.dialog.avatar.SelectAvatarSubComponent;
import quadalin.lovechat.feature.add.dialog.avatar.SelectAvatarSubComponent.SelectAvatarModule;
import quadalin.lovechat.feature.add.dialog.avatar.SelectAvatarSubComponent_SelectAvatarModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.analytics.IServerAnalytics;
import quadalin.lovechat.feature.auth.dagger.FirebaseAuthSubComponent;
import quadalin.lovechat.feature.auth.dagger.FirebaseAuthSubComponent.FirebaseAuthModule;
import quadalin.lovechat.feature.auth.dagger.FirebaseAuthSubComponent_FirebaseAuthModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.call.dagger.CallSubComponent;
import quadalin.lovechat.feature.call.dagger.CallSubComponent.CallModule;
import quadalin.lovechat.feature.call.dagger.CallSubComponent_CallModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.catalog.dagger.CatalogSubComponent;
import quadalin.lovechat.feature.catalog.dagger.CatalogSubComponent.CatalogModule;
import quadalin.lovechat.feature.catalog.dagger.CatalogSubComponent_CatalogModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.chats.ChatsSubComponent;
import quadalin.lovechat.feature.chats.ChatsSubComponent.ChatsModule;
import quadalin.lovechat.feature.chats.ChatsSubComponent_ChatsModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.comment.CommentChatSubComponent;
import quadalin.lovechat.feature.comment.CommentChatSubComponent.CommentChatModule;
import quadalin.lovechat.feature.comment.CommentChatSubComponent_CommentChatModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.language.dagger.LanguageSubComponent;
import quadalin.lovechat.feature.language.dagger.LanguageSubComponent.LanguageModule;
import quadalin.lovechat.feature.language.dagger.LanguageSubComponent_LanguageModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.moderation.ModerationSubComponent;
import quadalin.lovechat.feature.moderation.ModerationSubComponent.ModerationModule;
import quadalin.lovechat.feature.moderation.ModerationSubComponent_ModerationModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.moderation.preview.ModerationPreviewChatSubComponent;
import quadalin.lovechat.feature.moderation.preview.ModerationPreviewChatSubComponent.ModerationPreviewChatModule;
import quadalin.lovechat.feature.moderation.preview.ModerationPreviewChatSubComponent_ModerationPreviewChatModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.more.MoreSubComponent;
import quadalin.lovechat.feature.more.MoreSubComponent.MoreModule;
import quadalin.lovechat.feature.more.MoreSubComponent_MoreModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.more.rating.UserRatingSubComponent;
import quadalin.lovechat.feature.more.rating.UserRatingSubComponent.UserRatingModule;
import quadalin.lovechat.feature.more.rating.UserRatingSubComponent_UserRatingModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.notification.NotificationSubComponent;
import quadalin.lovechat.feature.notification.NotificationSubComponent.NotificationModule;
import quadalin.lovechat.feature.notification.NotificationSubComponent_NotificationModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.preview.PreviewChatSubComponent;
import quadalin.lovechat.feature.preview.PreviewChatSubComponent.PreviewChatModule;
import quadalin.lovechat.feature.preview.PreviewChatSubComponent_PreviewChatModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.profile.ProfileSubComponent;
import quadalin.lovechat.feature.profile.ProfileSubComponent.ProfileModule;
import quadalin.lovechat.feature.profile.ProfileSubComponent_ProfileModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.publish.dagger.PublishPreviewSubComponent;
import quadalin.lovechat.feature.publish.dagger.PublishPreviewSubComponent.PublishModule;
import quadalin.lovechat.feature.publish.dagger.PublishPreviewSubComponent_PublishModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.reader.ReaderSubComponent;
import quadalin.lovechat.feature.reader.ReaderSubComponent.ReaderModule;
import quadalin.lovechat.feature.reader.ReaderSubComponent_ReaderModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.root.dagger.RootSubComponent;
import quadalin.lovechat.feature.root.dagger.RootSubComponent.RootModule;
import quadalin.lovechat.feature.root.dagger.RootSubComponent_RootModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.sandbox.dagger.SandboxSubComponent;
import quadalin.lovechat.feature.sandbox.dagger.SandboxSubComponent.SandboxModule;
import quadalin.lovechat.feature.sandbox.dagger.SandboxSubComponent_SandboxModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.settings.dagger.SettingsSubComponent;
import quadalin.lovechat.feature.settings.dagger.SettingsSubComponent.SettingsModule;
import quadalin.lovechat.feature.settings.dagger.SettingsSubComponent_SettingsModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.starter.StarterSubComponent;
import quadalin.lovechat.feature.starter.StarterSubComponent.StarterModule;
import quadalin.lovechat.feature.starter.StarterSubComponent_StarterModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.studio.dagger.StudioSubComponent;
import quadalin.lovechat.feature.studio.dagger.StudioSubComponent.StudioModule;
import quadalin.lovechat.feature.studio.dagger.StudioSubComponent_StudioModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.studio.draft.dagger.DraftListSubComponent;
import quadalin.lovechat.feature.studio.draft.dagger.DraftListSubComponent.DraftListModule;
import quadalin.lovechat.feature.studio.draft.dagger.DraftListSubComponent_DraftListModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.studio.published.dagger.PublishedListSubComponent;
import quadalin.lovechat.feature.studio.published.dagger.PublishedListSubComponent.PublishedListModule;
import quadalin.lovechat.feature.studio.published.dagger.PublishedListSubComponent_PublishedListModule_ProvideViewModelFactory;
import quadalin.lovechat.feature.subscribers.SubscribersSubComponent;
import quadalin.lovechat.feature.subscribers.SubscribersSubComponent.SubscribersModule;
import quadalin.lovechat.feature.subscribers.SubscribersSubComponent_SubscribersModule_ProvideViewModelFactory;
import quadalin.lovechat.model.repository.IAvatarRepository;
import quadalin.lovechat.model.repository.ICatalogRepository;
import quadalin.lovechat.model.repository.ICommentRepository;
import quadalin.lovechat.model.repository.IDraftChatRepository;
import quadalin.lovechat.model.repository.ILikeChatRepository;
import quadalin.lovechat.model.repository.IModerationRepository;
import quadalin.lovechat.model.repository.INotificationRepository;
import quadalin.lovechat.model.repository.IProfileRepository;
import quadalin.lovechat.model.repository.IRatingUserRepository;
import quadalin.lovechat.model.repository.ISandboxRepository;
import quadalin.lovechat.model.repository.IStatisticRepository;
import quadalin.lovechat.model.repository.IUserRepository;

/**
 * Entry point of the graph: callers get a Builder through builder(), and this outer class holds no
 * state of its own.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Each call returns a fresh Builder, so modules set on one builder never carry over to another.
  public static Builder builder() {
    return new Builder();
  }

  // Holds module instances until build() runs. Only the context and Room modules can be set from
  // outside; the other five fields have no setter and are filled with default instances inside
  // build().
  public static final class Builder {
    /**
     * Required: stays null until contextModule() is called, and build() rejects it while null.
     */
    private ContextModule contextModule;

    /**
     * No setter exists for this or the api, repository, analytics and remote config modules, so
     * build() always supplies them with a no-argument instance.
     */
    private PreferencesModule preferencesModule;

    private RemoteConfigModule remoteConfigModule;

    /**
     * Required: the database provider is built from this module alone, so build() refuses to
     * proceed without it.
     */
    private RoomModule roomModule;

    private ApiModule apiModule;

    private RepositoryModule repositoryModule;

    private AnalyticsModule analyticsModule;

    /**
     * Private, so the only way to obtain a Builder is DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once on a null argument, so the mistake surfaces
     * at this call and not later in build(). Calling it twice keeps the last module, and returning
     * this allows chained calls.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Same null rule as contextModule(); a second call replaces the earlier module.
     */
    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    /**
     * Checks the required modules, supplies defaults for the rest, then builds a new
     * AppComponentImpl. Each call returns a separate component with its own singletons. A second
     * build() on the same Builder reuses the default module objects stored by the first call,
     * because the null checks below then find the fields already set.
     */
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming ContextModule when
      // contextModule() was never called, before any default module is created.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // Assigning the field, not a local, means a repeated build() on this Builder skips the
      // branch and shares the same PreferencesModule.
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (remoteConfigModule == null) {
        this.remoteConfigModule = new RemoteConfigModule();
      }
      // The Room check runs only after the preferences and remote config defaults are assigned, so
      // a missing Room module fails with those fields already filled on the Builder.
      Preconditions.checkBuilderRequirement(roomModule, RoomModule.class);
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // The argument order matches the constructor's parameter order; every position has a
      // distinct module type, so a swapped pair would not compile.
      return new AppComponentImpl(contextModule, preferencesModule, remoteConfigModule, roomModule, apiModule, repositoryModule, analyticsModule);
    }
  }

  // Owns one Provider per shared dependency. The fields are set once in initialize and then read
  // by the getters below and by every nested subcomponent through its appComponentImpl reference.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Memoized, so one AppDatabase exists per component. It is read by getAppDatabase and by the
     * Catalog, DraftList, AddChat, Moderation, PublishPreview, Reader and Chats factories.
     */
    private Provider<AppDatabase> databaseProvider;

    /**
     * Built from the repository module alone, with no API service, so obtaining it never starts
     * the network chain. It is read by getDraftChatRepository and by the DraftList, AddChat,
     * PublishPreview and Studio factories.
     */
    private Provider<IDraftChatRepository> draftChatRepositoryProvider;

    /**
     * Declared without a type argument, like the preferences and API providers below; get() on
     * these returns Object at compile time, which is why the class suppresses rawtypes and
     * unchecked warnings. The eventer and the shared preferences are built from this context.
     */
    private Provider contextProvider;

    private Provider<Eventer> eventerProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() calls the module method again. Only
     * keyValueStorageProvider reads it.
     */
    private Provider sharedPreferencesProvider;

    /**
     * Unwrapped as well, and read separately by httpReceiversProvider and userRepositoryProvider.
     * Each of them asks the module on its own, so whether they share one object depends on what
     * the module method returns.
     */
    private Provider keyValueStorageProvider;

    /**
     * Unwrapped, but its only reader is the memoized API service, so it is asked once per
     * component, when that service is first built.
     */
    private Provider httpReceiversProvider;

    /**
     * Memoized hub of the remote side: server analytics and every repository except the draft chat
     * one are built from this single instance.
     */
    private Provider apiServiceProvider;

    /**
     * Built from the API service; PreviewChatSubComponentImpl is its only reader.
     */
    private Provider<IServerAnalytics> serverAnalyticsProvider;

    /**
     * Built from its module with no other dependency. It is read by getRemoteConfig and by the
     * AddChat, Profile and UserRating factories.
     */
    private Provider<RemoteConfig> remoteConfigProvider;

    /**
     * The one repository that needs both the API service and key-value storage. It is read by the
     * CommentChat, DraftList, FirebaseAuth, More, PreviewChat, PublishedList, Root and Studio
     * factories.
     */
    private Provider<IUserRepository> userRepositoryProvider;

    /**
     * From here through ratingUserRepositoryProvider, each repository takes only the API service.
     * Creating any one of them builds that service if needed, but none of the other repositories.
     */
    private Provider<ICatalogRepository> catalogRepositoryProvider;

    private Provider<ILikeChatRepository> likeChatRepositoryProvider;

    private Provider<ISandboxRepository> sandboxRepositoryProvider;

    private Provider<IModerationRepository> moderationRepositoryProvider;

    private Provider<ICommentRepository> commentRepositoryProvider;

    private Provider<IStatisticRepository> statisticRepositoryProvider;

    private Provider<IProfileRepository> profileRepositoryProvider;

    private Provider<INotificationRepository> notificationRepositoryProvider;

    private Provider<IAvatarRepository> avatarRepositoryProvider;

    private Provider<IRatingUserRepository> ratingUserRepositoryProvider;

    /**
     * Delegates to initialize, so every provider field is assigned before the constructor returns
     * and no getter or subcomponent can see a null provider.
     */
    private AppComponentImpl(ContextModule contextModuleParam,
        PreferencesModule preferencesModuleParam, RemoteConfigModule remoteConfigModuleParam,
        RoomModule roomModuleParam, ApiModule apiModuleParam,
        RepositoryModule repositoryModuleParam, AnalyticsModule analyticsModuleParam) {

      initialize(contextModuleParam, preferencesModuleParam, remoteConfigModuleParam, roomModuleParam, apiModuleParam, repositoryModuleParam, analyticsModuleParam);

    }

    /**
     * The assignment order follows the dependencies. Each create call stores the provider fields
     * passed to it at that moment, so a field must be assigned before any later line passes it on.
     * For example, moving the eventer line above contextProvider would hand the eventer factory
     * null, and its first get() would fail.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ContextModule contextModuleParam,
        final PreferencesModule preferencesModuleParam,
        final RemoteConfigModule remoteConfigModuleParam, final RoomModule roomModuleParam,
        final ApiModule apiModuleParam, final RepositoryModule repositoryModuleParam,
        final AnalyticsModule analyticsModuleParam) {
      // DoubleCheck.provider calls the wrapped factory at most once and caches the result, locking
      // so that concurrent first calls still yield a single instance.
      this.databaseProvider = DoubleCheck.provider(RoomModule_ProvideDatabaseFactory.create(roomModuleParam));
      this.draftChatRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDraftChatRepositoryFactory.create(repositoryModuleParam));
      // Wrapped so the eventer and the shared preferences share one context object.
      this.contextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
      this.eventerProvider = DoubleCheck.provider(AnalyticsModule_ProvideEventerFactory.create(analyticsModuleParam, contextProvider));
      // Left unwrapped, like the next two providers: each get() reruns the module method, and
      // caching happens only further up in the memoized API service and user repository.
      this.sharedPreferencesProvider = PreferencesModule_ProvideSharedPreferencesFactory.create(preferencesModuleParam, contextProvider);
      this.keyValueStorageProvider = PreferencesModule_ProvideKeyValueStorageFactory.create(preferencesModuleParam, sharedPreferencesProvider);
      this.httpReceiversProvider = ApiModule_ProvideHttpReceiversFactory.create(apiModuleParam, keyValueStorageProvider);
      // Tracing the first get(): the API service factory asks httpReceiversProvider, which asks
      // keyValueStorageProvider, which asks sharedPreferencesProvider, which takes the cached
      // context. Later calls return the stored service without touching that chain.
      this.apiServiceProvider = DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(apiModuleParam, httpReceiversProvider));
      // Takes the provider, not the service, so building server analytics is what first creates
      // the API service if nothing else has.
      this.serverAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideServerAnalyticsFactory.create(analyticsModuleParam, apiServiceProvider));
      this.remoteConfigProvider = DoubleCheck.provider(RemoteConfigModule_ProvideRemoteConfigFactory.create(remoteConfigModuleParam));
      // Receives keyValueStorageProvider directly, so creating the user repository runs the
      // preferences chain once more, apart from the run made for the API service.
      this.userRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModuleParam, apiServiceProvider, keyValueStorageProvider));
      // This and the following repositories all receive the same memoized API service, so they
      // share one instance of it.
      this.catalogRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCatalogRepositoryFactory.create(repositoryModuleParam, apiServiceProvider));
      this.likeChatRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLikeChatRepositoryFactory.create(repositoryModuleParam, apiServiceProvider));
      this.sandboxRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSandboxRepositoryFactory.create(repositoryModuleParam, apiServiceProvider));
      this.moderationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideModerationRepositoryFactory.create(repositoryModuleParam, apiServiceProvider));
      this.commentRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCommentRepositoryFactory.create(repositoryModuleParam, apiServiceProvider));
      this.statisticRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideStatisticRepositoryFactory.create(repositoryModuleParam, apiServiceProvider));
      this.profileRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProfileRepositoryFactory.create(repositoryModuleParam, apiServiceProvider));
      this.notificationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideNotificationRepositoryFactory.create(repositoryModuleParam, apiServiceProvider));
      this.avatarRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAvatarRepositoryFactory.create(repositoryModuleParam, apiServiceProvider));
      this.ratingUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRatingUserRepositoryFactory.create(repositoryModuleParam, apiServiceProvider));
    }

    /**
     * The first call creates the database through RoomModule; later calls, and every subcomponent
     * factory, get that same object.
     */
    @Override
    public AppDatabase getAppDatabase() {
      return databaseProvider.get();
    }

    /**
     * Returns the same instance that the DraftList, AddChat, PublishPreview and Studio factories
     * receive.
     */
    @Override
    public IDraftChatRepository getDraftChatRepository() {
      return draftChatRepositoryProvider.get();
    }

    /**
     * The first call builds the context too if no other chain has done so already.
     */
    @Override
    public Eventer getEventer() {
      return eventerProvider.get();
    }

    /**
     * Shares its single instance with the AddChat, Profile and UserRating factories.
     */
    @Override
    public RemoteConfig getRemoteConfig() {
      return remoteConfigProvider.get();
    }

    /**
     * Every create method here follows this pattern: a null module throws NullPointerException,
     * otherwise a new subcomponent bound to this component is returned. Repeated calls give
     * distinct subcomponents that still share this component's singletons.
     */
    @Override
    public CallSubComponent createCallComponent(CallModule module) {
      Preconditions.checkNotNull(module);
      return new CallSubComponentImpl(this, module);
    }

    @Override
    public CatalogSubComponent createCatalogComponent(CatalogModule module) {
      Preconditions.checkNotNull(module);
      return new CatalogSubComponentImpl(this, module);
    }

    @Override
    public CommentChatSubComponent createCommentChatComponent(CommentChatModule module) {
      Preconditions.checkNotNull(module);
      return new CommentChatSubComponentImpl(this, module);
    }

    @Override
    public DraftListSubComponent createDraftListComponent(DraftListModule module) {
      Preconditions.checkNotNull(module);
      return new DraftListSubComponentImpl(this, module);
    }

    @Override
    public FirebaseAuthSubComponent createFirebaseAuthComponent(FirebaseAuthModule module) {
      Preconditions.checkNotNull(module);
      return new FirebaseAuthSubComponentImpl(this, module);
    }

    @Override
    public AddChatSubComponent createAddChatComponent(AddChatModule module) {
      Preconditions.checkNotNull(module);
      return new AddChatSubComponentImpl(this, module);
    }

    @Override
    public LanguageSubComponent createLanguageComponent(LanguageModule module) {
      Preconditions.checkNotNull(module);
      return new LanguageSubComponentImpl(this, module);
    }

    @Override
    public MoreSubComponent createMoreComponent(MoreModule module) {
      Preconditions.checkNotNull(module);
      return new MoreSubComponentImpl(this, module);
    }

    @Override
    public ModerationSubComponent createModerationComponent(ModerationModule module) {
      Preconditions.checkNotNull(module);
      return new ModerationSubComponentImpl(this, module);
    }

    @Override
    public ModerationPreviewChatSubComponent moderationPreviewChatSubComponent(
        ModerationPreviewChatModule module) {
      Preconditions.checkNotNull(module);
      return new ModerationPreviewChatSubComponentImpl(this, module);
    }

    @Override
    public NotificationSubComponent createNotificationComponent(NotificationModule module) {
      Preconditions.checkNotNull(module);
      return new NotificationSubComponentImpl(this, module);
    }

    @Override
    public ProfileSubComponent createProfileComponent(ProfileModule module) {
      Preconditions.checkNotNull(module);
      return new ProfileSubComponentImpl(this, module);
    }

    @Override
    public SettingsSubComponent createSettingsComponent(SettingsModule module) {
      Preconditions.checkNotNull(module);
      return new SettingsSubComponentImpl(this, module);
    }

    @Override
    public PreviewChatSubComponent createPreviewChatComponent(PreviewChatModule module) {
      Preconditions.checkNotNull(module);
      return new PreviewChatSubComponentImpl(this, module);
    }

    @Override
    public SandboxSubComponent createSandboxComponent(SandboxModule module) {
      Preconditions.checkNotNull(module);
      return new SandboxSubComponentImpl(this, module);
    }

    @Override
    public PublishedListSubComponent createPublishedListComponent(PublishedListModule module) {
      Preconditions.checkNotNull(module);
      return new PublishedListSubComponentImpl(this, module);
    }

    @Override
    public PublishPreviewSubComponent createPublishPreviewComponent(PublishModule module) {
      Preconditions.checkNotNull(module);
      return new PublishPreviewSubComponentImpl(this, module);
    }

    @Override
    public ReaderSubComponent createReaderComponent(ReaderModule module) {
      Preconditions.checkNotNull(module);
      return new ReaderSubComponentImpl(this, module);
    }

    @Override
    public ChatsSubComponent createChatsComponent(ChatsModule module) {
      Preconditions.checkNotNull(module);
      return new ChatsSubComponentImpl(this, module);
    }

    @Override
    public RootSubComponent createRootComponent(RootModule module) {
      Preconditions.checkNotNull(module);
      return new RootSubComponentImpl(this, module);
    }

    @Override
    public SelectAvatarSubComponent createSelectAvatarComponent(SelectAvatarModule module) {
      Preconditions.checkNotNull(module);
      return new SelectAvatarSubComponentImpl(this, module);
    }

    @Override
    public StarterSubComponent createStarterComponent(StarterModule module) {
      Preconditions.checkNotNull(module);
      return new StarterSubComponentImpl(this, module);
    }

    @Override
    public StudioSubComponent createStudioComponent(StudioModule module) {
      Preconditions.checkNotNull(module);
      return new StudioSubComponentImpl(this, module);
    }

    @Override
    public SubscribersSubComponent createSubscribersComponent(SubscribersModule module) {
      Preconditions.checkNotNull(module);
      return new SubscribersSubComponentImpl(this, module);
    }

    @Override
    public UserRatingSubComponent createUserRatingComponent(UserRatingModule module) {
      Preconditions.checkNotNull(module);
      return new UserRatingSubComponentImpl(this, module);
    }

    /**
     * Bridges the Call feature to its view model factory. Only CallModule is used, so no parent
     * singleton is created on its behalf.
     */
    private static final class CallSubComponentImpl implements CallSubComponent {
      /**
       * Set once from the module the parent checked as non-null, and passed unchanged to every
       * factory call.
       */
      private final CallModule module;

      private final AppComponentImpl appComponentImpl;

      private final CallSubComponentImpl callSubComponentImpl = this;

      /**
       * Only stores the two references and touches no provider, so creating a subcomponent is
       * cheap and all object creation waits for the factory call.
       */
      private CallSubComponentImpl(AppComponentImpl appComponentImpl,
          CallModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory getViewModelFactory() {
        // Calls the module's provide method on every invocation; nothing here caches the returned
        // factory.
        return CallSubComponent_CallModule_ProvideViewModelFactory.provideViewModel(module);
      }
    }

    /**
     * Catalog feature; it draws four parent singletons per factory request.
     */
    private static final class CatalogSubComponentImpl implements CatalogSubComponent {
      private final CatalogModule module;

      private final AppComponentImpl appComponentImpl;

      private final CatalogSubComponentImpl catalogSubComponentImpl = this;

      private CatalogSubComponentImpl(AppComponentImpl appComponentImpl,
          CatalogModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory getViewModelFactory() {
        // On a fresh component the arguments resolve left to right. The database comes first, then
        // the catalog repository, which builds the API service through the preferences chain and
        // so caches the context. Next the like-chat repository reuses that API service, and last
        // the eventer, whose context is already cached. A second call reuses all four objects and
        // only reruns provideViewModel.
        return CatalogSubComponent_CatalogModule_ProvideViewModelFactory.provideViewModel(module, appComponentImpl.databaseProvider.get(), appComponentImpl.catalogRepositoryProvider.get(), appComponentImpl.likeChatRepositoryProvider.get(), appComponentImpl.eventerProvider.get());
      }
    }

    /**
     * Comment feature; its accessor is named factory() to match CommentChatSubComponent.
     */
    private static final class CommentChatSubComponentImpl implements CommentChatSubComponent {
      private final CommentChatModule module;

      private final AppComponentImpl appComponentImpl;

      private final CommentChatSubComponentImpl commentChatSubComponentImpl = this;

      private CommentChatSubComponentImpl(AppComponentImpl appComponentImpl,
          CommentChatModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory factory() {
        // All four repositories rest on the API service. The user repository resolves first and so
        // builds that service, plus a separate key-value storage lookup; the comment, moderation
        // and statistic repositories then reuse the service.
        return CommentChatSubComponent_CommentChatModule_ProvideViewModelFactory.provideViewModelFactory(module, appComponentImpl.userRepositoryProvider.get(), appComponentImpl.commentRepositoryProvider.get(), appComponentImpl.moderationRepositoryProvider.get(), appComponentImpl.statisticRepositoryProvider.get());
      }
    }

    /**
     * Draft list feature, combining local and remote data sources.
     */
    private static final class DraftListSubComponentImpl implements DraftListSubComponent {
      private final DraftListModule module;

      private final AppComponentImpl appComponentImpl;

      private final DraftListSubComponentImpl draftListSubComponentImpl = this;

      private DraftListSubComponentImpl(AppComponentImpl appComponentImpl,
          DraftListModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory getFactory() {
        // The database and draft chat repository need no network service, but the user repository
        // here brings in the API service on its first use.
        return DraftListSubComponent_DraftListModule_ProvideViewModelFactory.provideViewModelFactory(module, appComponentImpl.databaseProvider.get(), appComponentImpl.draftChatRepositoryProvider.get(), appComponentImpl.userRepositoryProvider.get());
      }
    }

    /**
     * Sign-in feature; its factory depends only on the user repository.
     */
    private static final class FirebaseAuthSubComponentImpl implements FirebaseAuthSubComponent {
      private final FirebaseAuthModule module;

      private final AppComponentImpl appComponentImpl;

      private final FirebaseAuthSubComponentImpl firebaseAuthSubComponentImpl = this;

      private FirebaseAuthSubComponentImpl(AppComponentImpl appComponentImpl,
          FirebaseAuthModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory getViewModelFactory() {
        // The first call on a fresh component builds the user repository and with it the whole API
        // and preferences chain.
        return FirebaseAuthSubComponent_FirebaseAuthModule_ProvideViewModelFactory.provideViewModel(module, appComponentImpl.userRepositoryProvider.get());
      }
    }

    /**
     * Add-chat feature; its accessor is getFactory() as declared by AddChatSubComponent.
     */
    private static final class AddChatSubComponentImpl implements AddChatSubComponent {
      private final AddChatModule module;

      private final AppComponentImpl appComponentImpl;

      private final AddChatSubComponentImpl addChatSubComponentImpl = this;

      private AddChatSubComponentImpl(AppComponentImpl appComponentImpl,
          AddChatModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory getFactory() {
        // None of the three arguments (database, draft chat repository, remote config) depends on
        // the API service, so this factory can be obtained without creating it.
        return AddChatSubComponent_AddChatModule_ProvideViewModelFactory.provideViewModel(module, appComponentImpl.databaseProvider.get(), appComponentImpl.draftChatRepositoryProvider.get(), appComponentImpl.remoteConfigProvider.get());
      }
    }

    /**
     * Language feature, built from its module only.
     */
    private static final class LanguageSubComponentImpl implements LanguageSubComponent {
      private final LanguageModule module;

      private final AppComponentImpl appComponentImpl;

      private final LanguageSubComponentImpl languageSubComponentImpl = this;

      private LanguageSubComponentImpl(AppComponentImpl appComponentImpl,
          LanguageModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory getViewModelFactory() {
        // No parent provider is read, so this works even before any shared object exists.
        return LanguageSubComponent_LanguageModule_ProvideViewModelFactory.provideViewModelFactory(module);
      }
    }

    /**
     * More screen; it needs the eventer and the user repository.
     */
    private static final class MoreSubComponentImpl implements MoreSubComponent {
      private final MoreModule module;

      private final AppComponentImpl appComponentImpl;

      private final MoreSubComponentImpl moreSubComponentImpl = this;

      private MoreSubComponentImpl(AppComponentImpl appComponentImpl, MoreModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory createFactory() {
        // The eventer resolves before the user repository, so the context is created through the
        // analytics module before the preferences chain reads the cached context.
        return MoreSubComponent_MoreModule_ProvideViewModelFactory.provideViewModelFactory(module, appComponentImpl.eventerProvider.get(), appComponentImpl.userRepositoryProvider.get());
      }
    }

    /**
     * Moderation list feature.
     */
    private static final class ModerationSubComponentImpl implements ModerationSubComponent {
      private final ModerationModule module;

      private final AppComponentImpl appComponentImpl;

      private final ModerationSubComponentImpl moderationSubComponentImpl = this;

      private ModerationSubComponentImpl(AppComponentImpl appComponentImpl,
          ModerationModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory getViewModelFactory() {
        // The database comes from Room, and the moderation repository builds the API service on
        // first use; both are singletons shared with other features.
        return ModerationSubComponent_ModerationModule_ProvideViewModelFactory.provideViewModelFactory(module, appComponentImpl.databaseProvider.get(), appComponentImpl.moderationRepositoryProvider.get());
      }
    }

    /**
     * Moderation preview; its factory takes just the moderation repository.
     */
    private static final class ModerationPreviewChatSubComponentImpl implements ModerationPreviewChatSubComponent {
      private final ModerationPreviewChatModule module;

      private final AppComponentImpl appComponentImpl;

      private final ModerationPreviewChatSubComponentImpl moderationPreviewChatSubComponentImpl =
          this;

      private ModerationPreviewChatSubComponentImpl(AppComponentImpl appComponentImpl,
          ModerationPreviewChatModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory getViewModelFactory() {
        // It receives the same moderation repository instance as the Moderation, CommentChat,
        // PreviewChat, Sandbox and Reader factories.
        return ModerationPreviewChatSubComponent_ModerationPreviewChatModule_ProvideViewModelFactory.provideViewModelFactory(module, appComponentImpl.moderationRepositoryProvider.get());
      }
    }

    /**
     * Notification feature; the accessor is named provideViewModelFactory to match
     * NotificationSubComponent.
     */
    private static final class NotificationSubComponentImpl implements NotificationSubComponent {
      private final NotificationModule module;

      private final AppComponentImpl appComponentImpl;

      private final NotificationSubComponentImpl notificationSubComponentImpl = this;

      private NotificationSubComponentImpl(AppComponentImpl appComponentImpl,
          NotificationModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory provideViewModelFactory() {
        // The only reader of notificationRepositoryProvider, so that repository is never created
        // unless this factory is requested.
        return NotificationSubComponent_NotificationModule_ProvideViewModelFactory.provideViewModelFactory(module, appComponentImpl.notificationRepositoryProvider.get());
      }
    }

    /**
     * Profile feature, with four parent dependencies.
     */
    private static final class ProfileSubComponentImpl implements ProfileSubComponent {
      private final ProfileModule module;

      private final AppComponentImpl appComponentImpl;

      private final ProfileSubComponentImpl profileSubComponentImpl = this;

      private ProfileSubComponentImpl(AppComponentImpl appComponentImpl,
          ProfileModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory getViewModelFactory() {
        // The profile repository here is the same instance that SubscribersSubComponentImpl
        // receives, and the remote config is the one getRemoteConfig returns.
        return ProfileSubComponent_ProfileModule_ProvideViewModelFactory.provideViewModelFactory(module, appComponentImpl.profileRepositoryProvider.get(), appComponentImpl.likeChatRepositoryProvider.get(), appComponentImpl.eventerProvider.get(), appComponentImpl.remoteConfigProvider.get());
      }
    }

    /**
     * Settings feature, built from its module only.
     */
    private static final class SettingsSubComponentImpl implements SettingsSubComponent {
      private final SettingsModule module;

      private final AppComponentImpl appComponentImpl;

      private final SettingsSubComponentImpl settingsSubComponentImpl = this;

      private SettingsSubComponentImpl(AppComponentImpl appComponentImpl,
          SettingsModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory viewModelFactory() {
        // No parent provider is read, so the factory is independent of the shared graph.
        return SettingsSubComponent_SettingsModule_ProvideViewModelFactory.provideViewModelFactory(module);
      }
    }

    /**
     * Chat preview feature, and the only consumer of server analytics.
     */
    private static final class PreviewChatSubComponentImpl implements PreviewChatSubComponent {
      private final PreviewChatModule module;

      private final AppComponentImpl appComponentImpl;

      private final PreviewChatSubComponentImpl previewChatSubComponentImpl = this;

      private PreviewChatSubComponentImpl(AppComponentImpl appComponentImpl,
          PreviewChatModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory getViewModelFactory() {
        // All five arguments rest on the single API service. The user repository resolves first
        // and builds it; the like-chat, comment and moderation repositories and the server
        // analytics then reuse it.
        return PreviewChatSubComponent_PreviewChatModule_ProvideViewModelFactory.provideViewModelFactory(module, appComponentImpl.userRepositoryProvider.get(), appComponentImpl.likeChatRepositoryProvider.get(), appComponentImpl.commentRepositoryProvider.get(), appComponentImpl.moderationRepositoryProvider.get(), appComponentImpl.serverAnalyticsProvider.get());
      }
    }

    /**
     * Sandbox feature.
     */
    private static final class SandboxSubComponentImpl implements SandboxSubComponent {
      private final SandboxModule module;

      private final AppComponentImpl appComponentImpl;

      private final SandboxSubComponentImpl sandboxSubComponentImpl = this;

      private SandboxSubComponentImpl(AppComponentImpl appComponentImpl,
          SandboxModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory viewModelFactory() {
        // The only reader of sandboxRepositoryProvider. The eventer resolves first and creates the
        // context, which the API chain of the sandbox repository then reuses.
        return SandboxSubComponent_SandboxModule_ProvideViewModelFactory.provideViewModelFactory(module, appComponentImpl.eventerProvider.get(), appComponentImpl.sandboxRepositoryProvider.get(), appComponentImpl.likeChatRepositoryProvider.get(), appComponentImpl.moderationRepositoryProvider.get());
      }
    }

    /**
     * Published list feature.
     */
    private static final class PublishedListSubComponentImpl implements PublishedListSubComponent {
      private final PublishedListModule module;

      private final AppComponentImpl appComponentImpl;

      private final PublishedListSubComponentImpl publishedListSubComponentImpl = this;

      private PublishedListSubComponentImpl(AppComponentImpl appComponentImpl,
          PublishedListModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory viewModelFactory() {
        // Like-chat and user repositories, both built on the shared API service; the like-chat one
        // is also handed to the Catalog, Profile, PreviewChat, Sandbox and Reader factories.
        return PublishedListSubComponent_PublishedListModule_ProvideViewModelFactory.provideViewModelFactory(module, appComponentImpl.likeChatRepositoryProvider.get(), appComponentImpl.userRepositoryProvider.get());
      }
    }

    /**
     * Publish preview feature.
     */
    private static final class PublishPreviewSubComponentImpl implements PublishPreviewSubComponent {
      private final PublishModule module;

      private final AppComponentImpl appComponentImpl;

      private final PublishPreviewSubComponentImpl publishPreviewSubComponentImpl = this;

      private PublishPreviewSubComponentImpl(AppComponentImpl appComponentImpl,
          PublishModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory getViewModelFactory() {
        // Uses only the database and draft chat repository, so like AddChat it never starts the
        // API chain.
        return PublishPreviewSubComponent_PublishModule_ProvideViewModelFactory.provideViewModelFactory(module, appComponentImpl.databaseProvider.get(), appComponentImpl.draftChatRepositoryProvider.get());
      }
    }

    /**
     * Reader feature.
     */
    private static final class ReaderSubComponentImpl implements ReaderSubComponent {
      private final ReaderModule module;

      private final AppComponentImpl appComponentImpl;

      private final ReaderSubComponentImpl readerSubComponentImpl = this;

      private ReaderSubComponentImpl(AppComponentImpl appComponentImpl, ReaderModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory getViewModelFactory() {
        // It mixes the local database, two API-backed repositories and the eventer, all singletons
        // shared with the rest of the graph.
        return ReaderSubComponent_ReaderModule_ProvideViewModelFactory.provideViewModelFactory(module, appComponentImpl.databaseProvider.get(), appComponentImpl.likeChatRepositoryProvider.get(), appComponentImpl.moderationRepositoryProvider.get(), appComponentImpl.eventerProvider.get());
      }
    }

    /**
     * Chat list feature.
     */
    private static final class ChatsSubComponentImpl implements ChatsSubComponent {
      private final ChatsModule module;

      private final AppComponentImpl appComponentImpl;

      private final ChatsSubComponentImpl chatsSubComponentImpl = this;

      private ChatsSubComponentImpl(AppComponentImpl appComponentImpl, ChatsModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory viewModelFactory() {
        // Needs only the database, so the first call opens it through RoomModule and nothing else.
        return ChatsSubComponent_ChatsModule_ProvideViewModelFactory.provideViewModelFactory(module, appComponentImpl.databaseProvider.get());
      }
    }

    /**
     * Root feature.
     */
    private static final class RootSubComponentImpl implements RootSubComponent {
      private final RootModule module;

      private final AppComponentImpl appComponentImpl;

      private final RootSubComponentImpl rootSubComponentImpl = this;

      private RootSubComponentImpl(AppComponentImpl appComponentImpl, RootModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory viewModelFactory() {
        // It receives the same user repository as the eight other features that take one.
        return RootSubComponent_RootModule_ProvideViewModelFactory.provideViewModelFactory(module, appComponentImpl.userRepositoryProvider.get());
      }
    }

    /**
     * Avatar selection feature.
     */
    private static final class SelectAvatarSubComponentImpl implements SelectAvatarSubComponent {
      private final SelectAvatarModule module;

      private final AppComponentImpl appComponentImpl;

      private final SelectAvatarSubComponentImpl selectAvatarSubComponentImpl = this;

      private SelectAvatarSubComponentImpl(AppComponentImpl appComponentImpl,
          SelectAvatarModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory getFactory() {
        // The only reader of avatarRepositoryProvider, so that repository exists only once this
        // factory has been requested.
        return SelectAvatarSubComponent_SelectAvatarModule_ProvideViewModelFactory.provideViewModel(module, appComponentImpl.avatarRepositoryProvider.get());
      }
    }

    /**
     * Starter feature, built from its module only.
     */
    private static final class StarterSubComponentImpl implements StarterSubComponent {
      private final StarterModule module;

      private final AppComponentImpl appComponentImpl;

      private final StarterSubComponentImpl starterSubComponentImpl = this;

      private StarterSubComponentImpl(AppComponentImpl appComponentImpl, StarterModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory viewModelFactory() {
        // No parent provider is read.
        return StarterSubComponent_StarterModule_ProvideViewModelFactory.provideViewModelFactory(module);
      }
    }

    /**
     * Studio feature.
     */
    private static final class StudioSubComponentImpl implements StudioSubComponent {
      private final StudioModule module;

      private final AppComponentImpl appComponentImpl;

      private final StudioSubComponentImpl studioSubComponentImpl = this;

      private StudioSubComponentImpl(AppComponentImpl appComponentImpl, StudioModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory getViewModelFactory() {
        // The draft chat repository is local; the user repository brings in the API service on its
        // first creation.
        return StudioSubComponent_StudioModule_ProvideViewModelFactory.provideViewModelFactory(module, appComponentImpl.draftChatRepositoryProvider.get(), appComponentImpl.userRepositoryProvider.get());
      }
    }

    /**
     * Subscribers feature.
     */
    private static final class SubscribersSubComponentImpl implements SubscribersSubComponent {
      private final SubscribersModule module;

      private final AppComponentImpl appComponentImpl;

      private final SubscribersSubComponentImpl subscribersSubComponentImpl = this;

      private SubscribersSubComponentImpl(AppComponentImpl appComponentImpl,
          SubscribersModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory viewModelFactory() {
        // Shares the profile repository instance with ProfileSubComponentImpl.
        return SubscribersSubComponent_SubscribersModule_ProvideViewModelFactory.provideViewModelFactory(module, appComponentImpl.profileRepositoryProvider.get());
      }
    }

    /**
     * User rating feature.
     */
    private static final class UserRatingSubComponentImpl implements UserRatingSubComponent {
      private final UserRatingModule module;

      private final AppComponentImpl appComponentImpl;

      private final UserRatingSubComponentImpl userRatingSubComponentImpl = this;

      private UserRatingSubComponentImpl(AppComponentImpl appComponentImpl,
          UserRatingModule moduleParam) {
        this.appComponentImpl = appComponentImpl;
        this.module = moduleParam;

      }

      @Override
      public ViewModelProvider.Factory viewModelFactory() {
        // The only reader of ratingUserRepositoryProvider; the remote config passed alongside it
        // is the same single instance used by AddChat and Profile.
        return UserRatingSubComponent_UserRatingModule_ProvideViewModelFactory.provideViewModelFactory(module, appComponentImpl.ratingUserRepositoryProvider.get(), appComponentImpl.remoteConfigProvider.get());
      }
    }
  }
}
