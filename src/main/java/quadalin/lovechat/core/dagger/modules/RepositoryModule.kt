/*
 * Binds each repository interface to its implementation as a graph singleton. Most are built from
 * ApiService alone. DraftChatRepository takes no dependencies, and UserRepository also gets
 * KeyValueStorage. ApiService is itself a singleton from ApiModule, so every repository here calls
 * through the same Retrofit service and the same interceptor chain, including the Authorization
 * header and the logout handling.
 */
package quadalin.lovechat.core.dagger.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import quadalin.lovechat.core.KeyValueStorage
import quadalin.lovechat.model.api.ApiService
import quadalin.lovechat.model.repository.AvatarRepository
import quadalin.lovechat.model.repository.CatalogRepository
import quadalin.lovechat.model.repository.CommentRepository
import quadalin.lovechat.model.repository.DraftChatRepository
import quadalin.lovechat.model.repository.IAvatarRepository
import quadalin.lovechat.model.repository.ICatalogRepository
import quadalin.lovechat.model.repository.ICommentRepository
import quadalin.lovechat.model.repository.IDraftChatRepository
import quadalin.lovechat.model.repository.ILikeChatRepository
import quadalin.lovechat.model.repository.IModerationRepository
import quadalin.lovechat.model.repository.INotificationRepository
import quadalin.lovechat.model.repository.IProfileRepository
import quadalin.lovechat.model.repository.IRatingUserRepository
import quadalin.lovechat.model.repository.ISandboxRepository
import quadalin.lovechat.model.repository.IStatisticRepository
import quadalin.lovechat.model.repository.IUserRepository
import quadalin.lovechat.model.repository.LikeChatRepository
import quadalin.lovechat.model.repository.ModerationRepository
import quadalin.lovechat.model.repository.NotificationRepository
import quadalin.lovechat.model.repository.ProfileRepository
import quadalin.lovechat.model.repository.RatingUserRepository
import quadalin.lovechat.model.repository.SandboxRepository
import quadalin.lovechat.model.repository.StatisticRepository
import quadalin.lovechat.model.repository.UserRepository

/**
 * Each provider declares the interface as its return type, so Dagger keys the binding on the
 * interface. Asking for the concrete class type does not match these methods.
 */
@Module
class RepositoryModule {
    /**
     * Singleton scope gives one instance per component, so screens that share the component share
     * the repository and any state it keeps.
     */
    @Provides
    @Singleton
    fun createAvatarRepository(
            apiService: ApiService
    ): IAvatarRepository = AvatarRepository(apiService)

    @Provides
    @Singleton
    fun createCatalogRepository(
            apiService: ApiService
    ): ICatalogRepository = CatalogRepository(apiService)

    @Provides
    @Singleton
    fun createCommentRepository(
            apiService: ApiService
    ): ICommentRepository = CommentRepository(apiService)

    /**
     * This is the only repository here that takes nothing from the graph, unlike the others, which
     * all receive ApiService.
     */
    @Provides
    @Singleton
    fun createDraftChatRepository(): IDraftChatRepository =
            DraftChatRepository()

    @Provides
    @Singleton
    fun createLikeChatRepository(
            apiService: ApiService
    ): ILikeChatRepository = LikeChatRepository(apiService)

    @Provides
    @Singleton
    fun createModerationRepository(
            apiService: ApiService
    ): IModerationRepository = ModerationRepository(apiService)

    @Provides
    @Singleton
    fun createNotificationRepository(
            apiService: ApiService
    ): INotificationRepository = NotificationRepository(apiService)

    @Provides
    @Singleton
    fun createProfileRepository(
            apiService: ApiService
    ): IProfileRepository = ProfileRepository(apiService)

    @Provides
    @Singleton
    fun createRatingUserRepository(
            apiService: ApiService
    ): IRatingUserRepository = RatingUserRepository(apiService)

    /**
     * Built the same way as the other server-backed repositories, from the shared ApiService
     * alone.
     */
    @Provides
    @Singleton
    fun createSandboxRepository(
        apiService: ApiService
    ): ISandboxRepository = SandboxRepository(apiService)

    @Provides
    @Singleton
    fun createStatisticRepository(
            apiService: ApiService
    ): IStatisticRepository = StatisticRepository(apiService)

    /**
     * Besides ApiService, UserRepository gets KeyValueStorage. This is the same singleton that
     * backs HttpReceivers in ApiModule, so both read one preferences store.
     */
    @Provides
    @Singleton
    fun createUserRepository(
            apiService: ApiService,
            keyValueStorage: KeyValueStorage
    ): IUserRepository = UserRepository(apiService, keyValueStorage)
}
