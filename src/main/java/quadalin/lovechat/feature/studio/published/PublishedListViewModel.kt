/*
 * Turns the user repository's chat list into list item models and an empty-state flag for the
 * published list screen. Throughout the ViewModel's scope, it forwards like events from the like
 * repository to the user repository. Item clicks and login requests become `EventListener` calls
 * through `eventsDispatcher`, which the fragment handles.
 */
package quadalin.lovechat.feature.studio.published

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import kotlinx.coroutines.launch
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.lovechat.ItemPublishedChat
import quadalin.lovechat.model.entity.UserChat
import quadalin.lovechat.model.repository.ILikeChatRepository
import quadalin.lovechat.model.repository.IUserRepository

class PublishedListViewModel(
    private val likeChatRepository: ILikeChatRepository,
    private val userRepository: IUserRepository,
    override val eventsDispatcher: EventsDispatcher<EventListener>
) : ViewModel(), EventsDispatcherOwner<PublishedListViewModel.EventListener> {

    /**
     * Exposes the repository's `loggedInLiveData` unchanged, despite the name.
     */
    val userChats = userRepository.loggedInLiveData
    /**
     * Every emission rebuilds the whole item list. Each id comes from the chat's `hashCode`, so it
     * follows whatever equality `UserChat` defines.
     */
    val items: LiveData<List<ItemPublishedChat>> = userRepository.userChatsLiveData.map { chats -> chats.map {
        ItemPublishedChat().apply {
            id = it.hashCode().toLong()
            setChat(it)
            // Each click handler captures its own chat.
            setOnClick { dispatchChatClick(it) }
        }
    }}

    /**
     * True only when the current list is empty. It shares its source with `items`.
     */
    val emptyState: LiveData<Boolean> = userRepository.userChatsLiveData.map { it.isEmpty() }

    init {
        // Collection starts at construction and stops when `viewModelScope` is cancelled.
        likesObserve()
    }

    private fun likesObserve() = viewModelScope.launch {
        // `collect` suspends for the life of the flow. Events are applied one at a time, in the
        // order they arrive.
        likeChatRepository.likeEvents.collect {
            userRepository.applyLikeOperation(it)
        }
    }

    private fun dispatchChatClick(chat: UserChat) =
        eventsDispatcher.dispatchEvent { onChatSelected(chat) }

    /**
     * Public, unlike chat clicks, so code outside the ViewModel can trigger the login event.
     */
    fun requestLogin() = eventsDispatcher.dispatchEvent { onLoginRequired() }

    interface EventListener {
        fun onChatSelected(item: UserChat)
        fun onLoginRequired()
    }
}
