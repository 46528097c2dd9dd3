/*
 * Holds the comment draft for one chat, checks login and moderation status, and posts the draft
 * through the comment repository. Results leave the view model only as EventListener calls sent
 * through the dispatcher: openAuth, showError or onCommentSent. sendingFlag wraps the network call
 * so that state can reflect a send in flight.
 */
package quadalin.lovechat.feature.comment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.launch
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.arch.mvvm.livedata.asLiveData
import quadalin.arch.mvvm.livedata.mergeAll
import quadalin.lovechat.core.network.ErrorFactory
import quadalin.lovechat.db.PaperCache
import quadalin.lovechat.model.repository.ICommentRepository
import quadalin.lovechat.model.repository.IModerationRepository
import quadalin.lovechat.model.repository.IStatisticRepository
import quadalin.lovechat.model.repository.IUserRepository
import quadalin.telefake.R

class CommentChatViewModel internal constructor(val chatId: String, userRepository: IUserRepository, private val commentRepository: ICommentRepository, private val moderationRepository: IModerationRepository, private val statisticRepository: IStatisticRepository, override val eventsDispatcher: EventsDispatcher<EventListener>) : ViewModel(), EventsDispatcherOwner<CommentChatViewModel.EventListener> {

    private val currentUser = userRepository.loggedInLiveData

    // True when any of the user's chats is moderated
    private val hasModeratedChats = userRepository.userChatsLiveData.map { list -> list.any { it.isModerated } }

    val messageText = MutableLiveData<String?>("")

    private val sendingFlag = MutableLiveData<Boolean>(false)

    val sendingState = sendingFlag.asLiveData()

    /**
     * Merges login status, moderation status and the inverse of the sending flag, so while a send
     * runs the third source is false.
     */
    val state = listOf(this.currentUser, this.hasModeratedChats, sendingState.map { !it }).mergeAll(initialValue = true)

    fun checkAccess() {

        // Comparing with false means a null value, such as one not yet loaded, passes this check
        // and the next.
        if (  currentUser.value == false ) {

            eventsDispatcher.dispatchEvent { openAuth() }

            return
        }

        // This branch only shows an alert and does not stop a later sendComment.
        if(   hasModeratedChats.value == false ) {

            eventsDispatcher.dispatchEvent { showError(message = R.string.comment_alert_stoper.toResourceStringDesc()) }
        }
    }

    fun sendComment() = viewModelScope.launch {

        // Example: "  hi " is posted as "hi", while null or whitespace-only text returns before
        // the sending flag is touched.
        val modified = messageText.value?.trim() ?: return@launch

        if( modified.isEmpty() ) return@launch

        // The finally block resets the flag whether the post succeeds or throws, so sendingState
        // returns to false either way.
        try {

            sendingFlag.value = true

            // The latest comments from the response are written to PaperCache under this chat id
            // before the draft is cleared.
            commentRepository.postComment(chatId, modified).lastComments.also { PaperCache.setLastComments(chatId = chatId, lastComments = it) }

            messageText.value = ""

            eventsDispatcher.dispatchEvent { onCommentSent() }
        }
        catch (error: Exception) { eventsDispatcher.dispatchEvent { showError(message = ErrorFactory.describe(error)) } }

        finally { sendingFlag.value = false }
    }

    interface EventListener {

        fun openAuth()

        fun showError(message: StringDesc)

        fun onCommentSent()
    }
}
