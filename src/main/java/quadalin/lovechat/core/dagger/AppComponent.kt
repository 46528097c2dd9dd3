/*
 * Declares the app-wide Dagger graph, built from seven modules, and acts as the factory for each
 * feature's subcomponent. Each create method takes that feature's module instance and returns a
 * subcomponent that can also use the bindings of the parent modules listed here. The properties at
 * the end expose a few bindings directly to code that is not injected. MainApplication builds the
 * component and stores it in instance, and callers reach the graph through that field.
 */
package quadalin.lovechat.core.dagger

import dagger.Component
import javax.inject.Singleton
import quadalin.lovechat.core.dagger.modules.AnalyticsModule
import quadalin.lovechat.core.dagger.modules.ApiModule
import quadalin.lovechat.core.dagger.modules.ContextModule
import quadalin.lovechat.core.dagger.modules.PreferencesModule
import quadalin.lovechat.core.dagger.modules.RemoteConfigModule
import quadalin.lovechat.core.dagger.modules.RepositoryModule
import quadalin.lovechat.core.dagger.modules.RoomModule
import quadalin.lovechat.core.helper.Eventer
import quadalin.lovechat.core.helper.RemoteConfig
import quadalin.lovechat.db.room.AppDatabase
import quadalin.lovechat.feature.add.dagger.AddChatSubComponent
import quadalin.lovechat.feature.add.dialog.avatar.SelectAvatarSubComponent
import quadalin.lovechat.feature.auth.dagger.FirebaseAuthSubComponent
import quadalin.lovechat.feature.call.dagger.CallSubComponent
import quadalin.lovechat.feature.catalog.dagger.CatalogSubComponent
import quadalin.lovechat.feature.chats.ChatsSubComponent
import quadalin.lovechat.feature.comment.CommentChatSubComponent
import quadalin.lovechat.feature.language.dagger.LanguageSubComponent
import quadalin.lovechat.feature.moderation.ModerationSubComponent
import quadalin.lovechat.feature.moderation.preview.ModerationPreviewChatSubComponent
import quadalin.lovechat.feature.more.MoreSubComponent
import quadalin.lovechat.feature.more.rating.UserRatingSubComponent
import quadalin.lovechat.feature.notification.NotificationSubComponent
import quadalin.lovechat.feature.preview.PreviewChatSubComponent
import quadalin.lovechat.feature.profile.ProfileSubComponent
import quadalin.lovechat.feature.publish.dagger.PublishPreviewSubComponent
import quadalin.lovechat.feature.reader.ReaderSubComponent
import quadalin.lovechat.feature.root.dagger.RootSubComponent
import quadalin.lovechat.feature.sandbox.dagger.SandboxSubComponent
import quadalin.lovechat.feature.settings.dagger.SettingsSubComponent
import quadalin.lovechat.feature.starter.StarterSubComponent
import quadalin.lovechat.feature.studio.dagger.StudioSubComponent
import quadalin.lovechat.feature.studio.draft.dagger.DraftListSubComponent
import quadalin.lovechat.feature.studio.published.dagger.PublishedListSubComponent
import quadalin.lovechat.feature.subscribers.SubscribersSubComponent
import quadalin.lovechat.model.repository.IDraftChatRepository

@Singleton
@Component(
    modules = [
        ContextModule::class, PreferencesModule::class, RemoteConfigModule::class, RoomModule::class,
        ApiModule::class, RepositoryModule::class, AnalyticsModule::class
    ]
)
/**
 * Dagger generates DaggerAppComponent from this interface. MainApplication passes ContextModule
 * and RoomModule instances to its builder, so Dagger must be able to create the other five modules
 * itself unless they are passed there too.
 */
interface AppComponent {

    // Feature modules //
    fun createRootComponent(rootModule: RootSubComponent.RootModule): RootSubComponent

    /**
     * Each call builds a new subcomponent, so instances scoped to a feature are not shared between
     * two calls. The caller constructs the module, so it can carry runtime values into that graph.
     */
    fun createReaderComponent(readerModule: ReaderSubComponent.ReaderModule): ReaderSubComponent

    fun createProfileComponent(profileModule: ProfileSubComponent.ProfileModule): ProfileSubComponent

    fun createSettingsComponent(settingsModule: SettingsSubComponent.SettingsModule): SettingsSubComponent

    fun createCatalogComponent(catalogModule: CatalogSubComponent.CatalogModule): CatalogSubComponent

    fun createChatsComponent(chatsModule: ChatsSubComponent.ChatsModule): ChatsSubComponent

    fun createCallComponent(callModule: CallSubComponent.CallModule): CallSubComponent

    fun createStarterComponent(starterModule: StarterSubComponent.StarterModule): StarterSubComponent

    fun createMoreComponent(moreModule: MoreSubComponent.MoreModule): MoreSubComponent

    fun createLanguageComponent(languageModule: LanguageSubComponent.LanguageModule): LanguageSubComponent

    fun createPublishPreviewComponent(publishPreviewModule: PublishPreviewSubComponent.PublishModule): PublishPreviewSubComponent

    fun createNotificationComponent(notificationModule: NotificationSubComponent.NotificationModule): NotificationSubComponent

    fun createDraftListComponent(draftListModule: DraftListSubComponent.DraftListModule): DraftListSubComponent

    fun createStudioComponent(studioModule: StudioSubComponent.StudioModule): StudioSubComponent

    fun createSubscribersComponent(subscribersModule: SubscribersSubComponent.SubscribersModule): SubscribersSubComponent

    fun createCommentChatComponent(chatModule: CommentChatSubComponent.CommentChatModule): CommentChatSubComponent

    fun createModerationComponent(moderationModule: ModerationSubComponent.ModerationModule): ModerationSubComponent

    fun createPreviewChatComponent(previewChatModule: PreviewChatSubComponent.PreviewChatModule): PreviewChatSubComponent

    fun createPublishedListComponent(publishedListModule: PublishedListSubComponent.PublishedListModule): PublishedListSubComponent

    fun createUserRatingComponent(userRatingModule: UserRatingSubComponent.UserRatingModule): UserRatingSubComponent

    fun createSelectAvatarComponent(selectAvatarModule: SelectAvatarSubComponent.SelectAvatarModule): SelectAvatarSubComponent

    /**
     * Unlike the others, this factory lacks the create prefix. Dagger goes only by the parameter
     * and return types, so renaming it affects callers but not the graph.
     */
    fun moderationPreviewChatSubComponent(moderationPreviewChatModule: ModerationPreviewChatSubComponent.ModerationPreviewChatModule): ModerationPreviewChatSubComponent

    fun createSandboxComponent(sandboxModule: SandboxSubComponent.SandboxModule): SandboxSubComponent

    fun createFirebaseAuthComponent(firebaseAuthModule: FirebaseAuthSubComponent.FirebaseAuthModule): FirebaseAuthSubComponent

    fun createAddChatComponent(addChatModule: AddChatSubComponent.AddChatModule): AddChatSubComponent

    // Dependencies //
    val eventer: Eventer

    /**
     * Dagger generates a getter for each of these properties that returns the binding from the
     * modules, for classes that read AppComponent.instance instead of being injected.
     */
    val remoteConfig: RemoteConfig

    val appDatabase: AppDatabase

    /**
     * Exposed as the interface type. Dagger fails at compile time if no listed module binds
     * IDraftChatRepository, and the same holds for every property here.
     */
    val draftChatRepository: IDraftChatRepository

    companion object {
        /**
         * Assigned only in MainApplication.onCreate, and only in the main process. Reading it
         * earlier, or in any other process, throws UninitializedPropertyAccessException.
         */
        lateinit var instance: AppComponent
    }

}
