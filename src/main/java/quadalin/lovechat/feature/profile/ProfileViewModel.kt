/*
 * Drives the profile screen for one user by keeping the profile in a single State LiveData, from
 * which the loading, content, data, chat-list and count views are all derived. The profile is
 * loaded at init and on reload. Like events and the subscribe and block toggles then patch a copy
 * of the stored profile. The profile data stream feeds the subscribed and blocked flags. Chat-item
 * clicks and messages reach the screen through the EventListener dispatcher.
 */
package quadalin.lovechat.feature.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import quadalin.arch.ext.orDefault
import quadalin.arch.mvvm.State
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.arch.mvvm.livedata.asLiveData
import quadalin.arch.mvvm.livedata.dataOf
import quadalin.arch.mvvm.livedata.dataValue
import quadalin.arch.mvvm.livedata.loadingOf
import quadalin.arch.mvvm.livedata.flatStateOf
import quadalin.arch.mvvm.livedata.setData
import quadalin.arch.mvvm.livedata.setError
import quadalin.arch.mvvm.livedata.setLoading
import quadalin.arch.mvvm.livedata.successOf
import quadalin.arch.mvvm.livedata.toSuccessState
import quadalin.lovechat.ItemProfileChat
import quadalin.lovechat.core.helper.Eventer
import quadalin.lovechat.core.helper.RemoteConfig
import quadalin.lovechat.core.network.ErrorFactory
import quadalin.lovechat.feature.like.applyLikeToCommonChats
import quadalin.lovechat.model.entity.CommonChat
import quadalin.lovechat.model.entity.Profile
import quadalin.lovechat.model.repository.ILikeChatRepository
import quadalin.lovechat.model.repository.IProfileRepository
import quadalin.lovechat.model.repository.hasCurrentUser
import quadalin.telefake.R

class ProfileViewModel(
    private val userId: String,
    private val profileRepository: IProfileRepository,
    private val likeChatRepository: ILikeChatRepository,
    private val eventer: Eventer,
    remoteConfig: RemoteConfig,
    override val eventsDispatcher: EventsDispatcher<ProfileViewModel.EventListener>
) : ViewModel(),
    EventsDispatcherOwner<ProfileViewModel.EventListener> {

    /**
     * Starts as Loading, so the loading views show progress before the first fetch finishes; every
     * profile-derived LiveData below reads from this one source.
     */
    private val state = MutableLiveData<State<Profile>>(State.Loading())
    val loadingState = state.flatStateOf()
    val profileContent = state.successOf()
    val isLoading = state.loadingOf()

    private val profileState = state.dataOf()
    val user = profileState.map { it?.user }
    val chatCountText = profileState.map { it?.chatCountFormatted.orDefault("0") }
    val profileFlow = profileState.asFlow()
    val chatItems = profileState.map {
        it?.chats.orEmpty().map { chat ->
            ItemProfileChat().apply {
                // The id comes from chat.hashCode(), so chats that hash equally share an item id.
                id = chat.hashCode().toLong()
                this.setChat(chat)
                this.setOnClick {
                    eventsDispatcher.dispatchEvent { onChatSelected(chat) }
                }
            }
        }
    }
    /**
     * hasCurrentUser() is read once at construction and never updated afterwards.
     */
    private val showActionsData = MutableLiveData(hasCurrentUser())
    val showActions = showActionsData.asLiveData()
    private val subscribed = MutableLiveData(false)
    val subscribedLive = subscribed.asLiveData()
    private val subscribeLoading = MutableLiveData(false)
    val subscribeLoadingLive = subscribeLoading.asLiveData()

    private val showBlockActionsData = MutableLiveData(hasCurrentUser())
    val showBlockActions = showBlockActionsData.asLiveData()
    private val blocked = MutableLiveData(false)
    val blockedLive = blocked.asLiveData()
    private val blockLoading = MutableLiveData(false)
    val blockLoadingLive = blockLoading.asLiveData()

    init {
        // Each call launches its own coroutine in viewModelScope, so the load and the two
        // collectors run concurrently.
        loadProfile()
        observeSubscribe()
        observeLikes()
    }

    private fun loadProfile() = viewModelScope.launch {
        try {
            state.setLoading()
            val profile = profileRepository.getProfile(userId)
            state.postValue(profile.toSuccessState())
        } catch (e: Exception) {
            val error = ErrorFactory.describe(e)
            state.setError(error)
        }
    }

    private fun observeLikes() = viewModelScope.launch {
        likeChatRepository.likeEvents.collect { chatWithLikeState ->
            val profile = state.dataValue ?: return@collect
            with(profile) {
                state.setData(
                    copy(
                        chats = chats.applyLikeToCommonChats(chatWithLikeState)
                    )
                )
            }
        }
    }

    private fun observeSubscribe() = viewModelScope.launch {
        // This runs on every profile change, including like patches, and resets both flags from
        // the stored profile. The toggles therefore also copy their new value into the profile so
        // the next emission does not revert it.
        profileFlow.collect { profile ->
            profile ?: return@collect
            subscribed.postValue(profile.isSubscribed)
            blocked.postValue(profile.isBlocked)
        }
    }

    fun reload() {
        loadProfile()
    }

    fun toggleSubscribe() = viewModelScope.launch {
        subscribeLoading.postValue(true)
        try {
            // The repository call returns the resulting state, which is stored as-is instead of
            // negating the current flag.
            val value = profileRepository.subscribeToProfile(userId)
            subscribed.postValue(value)
            state.dataValue?.let { state.setData(it.copy(isSubscribed = value)) }
        } catch (e: Exception) {
        } finally {
            // Exceptions are swallowed with no message. The flags keep their old values, and
            // finally always clears the spinner.
            subscribeLoading.postValue(false)
        }
    }

    fun toggleBlock() = viewModelScope.launch {
        blockLoading.postValue(true)
        try {
            // Same flow as toggleSubscribe: the returned value updates both the blocked flag and
            // the stored profile.
            val value = profileRepository.blockProfile(userId)
            blocked.postValue(value)
            state.dataValue?.let { state.setData(it.copy(isBlocked = value)) }
        } catch (e: Exception) {
        } finally {
            blockLoading.postValue(false)
        }
    }

    fun userComplaint() = viewModelScope.launch {
        // Waits 1000 ms, then reports success to the listener.
        delay(1000)
        eventsDispatcher.dispatchEvent {
            onMessage(R.string.profile_user_complain_success.toResourceStringDesc())
        }
    }

    /**
     * Callbacks the screen implements; eventsDispatcher invokes them for chat clicks and
     * user-facing messages.
     */
    interface EventListener {
        fun onChatSelected(chat: CommonChat)
        fun onMessage(message: StringDesc)
    }
}
