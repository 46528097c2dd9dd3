/*
 * Backs a chat preview screen. It exposes the chat's cover, like count and liked flag, plus a
 * comment list whose loading, error and data views all come from one State LiveData. Comments are
 * read from PaperCache when cached, else from the comment repository. Posting a comment replaces
 * the list with the server's returned last comments and rewrites the cache. Likes are shown at
 * once and rolled back on failure, and every user-facing reaction is sent to an EventListener
 * through the events dispatcher.
 */
package quadalin.lovechat.feature.preview

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import quadalin.arch.ext.toCompactString
import quadalin.arch.mvvm.State
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toRawStringDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.arch.mvvm.livedata.asLiveData
import quadalin.arch.mvvm.livedata.dataOf
import quadalin.arch.mvvm.livedata.dataValue
import quadalin.arch.mvvm.livedata.errorOf
import quadalin.arch.mvvm.livedata.liveDataOf
import quadalin.arch.mvvm.livedata.flatStateOf
import quadalin.arch.mvvm.livedata.loadingOf
import quadalin.arch.mvvm.livedata.mergeAll
import quadalin.arch.mvvm.livedata.setData
import quadalin.arch.mvvm.livedata.setError
import quadalin.arch.mvvm.livedata.setLoading
import quadalin.arch.mvvm.livedata.toSuccessState
import quadalin.lovechat.ItemComment
import quadalin.lovechat.core.network.ErrorFactory
import quadalin.lovechat.db.PaperCache
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.feature.analytics.IServerAnalytics
import quadalin.lovechat.model.entity.CatalogChat
import quadalin.lovechat.model.entity.Comment
import quadalin.lovechat.model.entity.SandboxChat
import quadalin.lovechat.model.entity.ServerChat
import quadalin.lovechat.model.entity.UserChat
import quadalin.lovechat.model.repository.ICommentRepository
import quadalin.lovechat.model.repository.ILikeChatRepository
import quadalin.lovechat.model.repository.IModerationRepository
import quadalin.lovechat.model.repository.IUserRepository
import quadalin.lovechat.model.repository.isCurrentUserModerator
import quadalin.telefake.R

class PreviewChatViewModel(
    val chat: ServerChat,
    val isPreviewMode: Boolean,
    val isLikeVisible: Boolean,
    userRepository: IUserRepository,
    private val likeChatRepository: ILikeChatRepository,
    private val commentRepository: ICommentRepository,
    private val moderationRepository: IModerationRepository,
    private val serverAnalytics: IServerAnalytics,
    override val eventsDispatcher: EventsDispatcher<EventListener>
) : ViewModel(), EventsDispatcherOwner<PreviewChatViewModel.EventListener> {

    /**
     * Null unless the chat is a CatalogChat; sandboxChat below follows the same pattern for
     * SandboxChat.
     */
    val catalogChat = chat as? CatalogChat
    private val sandboxChat = chat as? SandboxChat

    val isCatalogChat: Boolean
        get() = chat is CatalogChat

    val isSandboxChat: Boolean
        get() = chat is SandboxChat

    /**
     * Picks the catalog cover, then the sandbox avatar, then the base avatar; a null at any step
     * falls through to the next.
     */
    val coverUrl = catalogChat?.coverUrl ?: sandboxChat?.avatarUrl ?: chat.avatarUrl

    private val currentUser = userRepository.loggedInLiveData
    /**
     * True when at least one of the user's chats is moderated; an empty list gives false.
     */
    private val hasModeratedChats = userRepository.userChatsLiveData.map { hasModeratedChat(it) }

    /**
     * Seeded from the server value so the like button starts in the right state; onLike overwrites
     * it.
     */
    private val likedFlag = MutableLiveData<Boolean>(chat.isLiked)

    val likedState = likedFlag.asLiveData()

    private val likesCount = MutableLiveData<Long>(chat.likes)
    val likesText = likesCount.map {
        it!!.toCompactString().toRawStringDesc()
    }

    private val sendingFlag = MutableLiveData<Boolean>(false)
    val sendingState = sendingFlag.asLiveData()

    val commentInput = MutableLiveData<String>("")

    /**
     * Starts as Loading, so loadingState reports loading before loadCommentList first runs.
     */
    private val commentsState: MutableLiveData<State<List<Comment>>> = liveDataOf(State.Loading())

    val loadingState = commentsState.loadingOf()
    val errorState = commentsState.errorOf()

    val stateErrors = commentsState.flatStateOf()

    val emptyAlert = liveDataOf(R.string.comment_empty_alert.toResourceStringDesc())

    /**
     * A null data value is counted as an empty list, so the text reads 0 while loading or after an
     * error.
     */
    val commentCountText: LiveData<StringDesc> = commentsState.dataOf().map {
        (it ?: emptyList()).size.toCompactString().toRawStringDesc()
    }

    /**
     * Set to true only while sendComment waits on the server, and reset in its finally block.
     */
    private val sendingFlagState = MutableLiveData<Boolean>(false)
    val sendingFlagLiveData = sendingFlagState.asLiveData()

    /**
     * Combines login state, moderated-chat presence and the inverted sending flag through
     * mergeAll, starting from true.
     */
    val sendButtonEnabled = listOf(
            currentUser,
            hasModeratedChats,
            sendingFlagLiveData.map { negate(it) }
        ).mergeAll(initialValue = true)

    val commentsList = commentsState.dataOf().map { list ->
        (list ?: emptyList()).map { comment ->
            ItemComment().apply {
                // The id comes from the comment's hashCode, so two equal comments get the same
                // item id.
                id = comment.hashCode().toLong()
                this.setComment(comment)
                setClickListener(View.OnClickListener { onCommentOwnerClick(this@PreviewChatViewModel, comment, it) })
                setOnClick { onCommentClick(this@PreviewChatViewModel, comment) }
            }
        }
    }

    companion object {

        /**
         * Uses the global moderator check rather than anything on the comment, so the same comment
         * opens a different menu for moderators.
         */
        private fun onCommentClick(model: PreviewChatViewModel, comment: Comment) {
            if (isCurrentUserModerator()) {
                model.eventsDispatcher.dispatchEvent { showModeratorMenu(comment) }
            } else {
                model.eventsDispatcher.dispatchEvent { showCommentMenu(comment) }
            }
        }

        private fun onCommentOwnerClick(model: PreviewChatViewModel, comment: Comment, view: View) {
            // The lambda runs with the listener as its receiver, and that receiver is passed on so
            // the profile opens on the same listener.
            model.eventsDispatcher.dispatchEvent { openCommentOwner(comment, listener = this) }

        }

        private fun openCommentOwner(comment: Comment, listener: EventListener) {
            listener.openProfile(comment.user.id)
        }

        private fun hasModeratedChat(it: List<UserChat>) = it.any { chat -> chat.isModerated }

        private fun negate(it: Boolean) = it.not()

        private fun dispatchChatOpened(it: EventListener) {
            it.onChatOpened()
        }

        private fun dispatchStopperAlert(it: EventListener) {
            it.showMessage(R.string.comment_alert_stoper.toResourceStringDesc())
        }

        private fun dispatchOpenProfile(id: String, it: EventListener) {
            it.openProfile(id)
        }

        private fun dispatchLoginRequired(it: EventListener) {
            it.showLoginRequired()
        }

    }

    /**
     * Shows the report-success message after a one-second delay in viewModelScope.
     */
    fun commentReport(comment: Comment) {
        viewModelScope.launch {

            delay(1000)


            eventsDispatcher.dispatchEvent {
                showMessage(R.string.comment_report_success.toResourceStringDesc())
            }

        }
    }

    fun complainChat() {
        viewModelScope.launch {

            val chatid = chat.id
            try {
                // The chat id is added to PaperDB.complainChatList only after this call succeeds.
                // Any exception skips that step and shows the described error instead.
                moderationRepository.complainChat(chatid)

                PaperDB.complainChatList =
                    PaperDB.complainChatList + chatid

                eventsDispatcher.dispatchEvent {
                    showMessage(R.string.the_end_complain_dialog_thanks.toResourceStringDesc())
                }

            } catch (t: Exception) {
                eventsDispatcher.dispatchEvent {
                    showMessage(ErrorFactory.describe(t))
                }
            }

        }
    }

    fun deleteCommentByModerator(comment: Comment) = viewModelScope.launch {
        try {

            // Both caches are cleared before the server call, so the next loadCommentList fetches
            // from the repository even if the removal fails.
            PaperCache.clearLastComments(chat.id)
            PaperCache.clear()

            moderationRepository.removeComment(comment.id)


            // Edits the list in memory instead of reloading it. remove relies on equals and drops
            // only the first match; a comment that isn't found leaves the list as it was.
            val currentList = commentsState.dataValue ?: emptyList()
            commentsState.value = currentList.toMutableList().apply {
                remove(comment)
            }.toSuccessState()

        } catch (e: Exception) {
            eventsDispatcher.dispatchEvent {
                showMessage(ErrorFactory.describe(e))
            }
        }
    }

    fun loadCommentList() = viewModelScope.launch {


        try {
            commentsState.setLoading()

            // A null or empty cache triggers a network fetch.
            val cachedComments = PaperCache.getLastComments(chat.id)
            val commentsList = if (cachedComments.isNullOrEmpty()) {
                val comments = commentRepository.getComments(chat.id)
                comments.lastComments
            } else
                cachedComments

            // Only a fresh, non-empty network result is cached, so a chat with no comments is
            // fetched again on every load.
            if (cachedComments.isNullOrEmpty() && commentsList.isNotEmpty())
                PaperCache.setLastComments(chat.id, commentsList)

            commentsState.value = commentsList.toSuccessState()

        } catch (e: Exception) {
            commentsState.setError(ErrorFactory.describe(e))
        }
    }

    fun onChatOpened() {
        eventsDispatcher.dispatchEvent { dispatchChatOpened(this) }
    }

    fun onDoneTap() {
        // Compares with false, so a null login value skips the prompt and goes on to the
        // moderation check.
        if (currentUser.value == false) {
            eventsDispatcher.dispatchEvent { dispatchLoginRequired(this) }
            return
        }

        // With no moderated chats the stopper alert is shown; a null value shows nothing.
        if (hasModeratedChats.value == false) {

            eventsDispatcher.dispatchEvent { dispatchStopperAlert(this) }

        }
    }

    fun refreshComments() {
        loadCommentList()
    }

    fun onLike() = viewModelScope.launch {

        try {
            // Always derived from the original chat.likes, so repeated taps stay at likes + 1
            // instead of climbing. The catch block restores the original count and flag.
            likesCount.value = chat.likes + 1L
            likedFlag.value = true

            likeChatRepository.likeChat(chat.id)
        } catch (e: Exception) {
            likesCount.value = chat.likes
            likedFlag.value = chat.isLiked
        }
    }

    fun onOwnerClick() {
        // A chat without an owner makes this a no-op.
        val id = chat.owner?.id ?: return
        eventsDispatcher.dispatchEvent { dispatchOpenProfile(id, this) }
    }

    fun sendComment() = viewModelScope.launch {
        // A null input ends the coroutine; otherwise surrounding whitespace is trimmed before the
        // length checks.
        val comment = commentInput.value?.trim() ?: return@launch

        if (comment.isEmpty()) {
            // field is empty
        } else if (comment.length < 10) {
            eventsDispatcher.dispatchEvent {
                showMessage(R.string.feedback_comment_min.toResourceStringDesc())
            }
        } else {

            try {

                // Raising the flag makes sendButtonEnabled see the negated value while the post is
                // in flight.
                sendingFlagState.value = true

                val response = commentRepository.postComment(chat.id, comment)

                val comments = response.lastComments

                val lastComments = comments

                // The server's last comments overwrite the cache and the visible list, so the new
                // comment appears without a reload.
                PaperCache.setLastComments(chat.id, lastComments)

                commentsState.setData(lastComments)

                // The input is cleared only on success, so a failed post keeps the user's text.
                commentInput.value = ""

                eventsDispatcher.dispatchEvent { dispatchSent(this) }
            } catch (e: Exception) {
                eventsDispatcher.dispatchEvent {
                    showMessage(ErrorFactory.describe(e))
                }
            } finally {
                sendingFlagState.value = false
            }
        }
    }

    private fun dispatchSent(it: EventListener) {
        it.onCommentSent()
    }

    fun sendStatChatAddition() {
        serverAnalytics.logChatAddition(chat.id)
    }

    /**
     * Logs the page view after a 3-second delay. If the ViewModel is cleared first, the
     * cancellation thrown by delay is caught here and nothing is logged.
     */
    fun sendStatPageView() {
        viewModelScope.launch {


            try {
                delay(3_000)

                serverAnalytics.logChatViewPage(chat.id)
            } catch (e: Exception) {
                // no op
            }

        }
    }

    /**
     * Implemented on the view side. The dispatcher runs each lambda above with an implementation
     * as its receiver, which is how these calls reach the UI.
     */
    interface EventListener {

        fun onChatOpened()

        fun showCommentMenu(comment: Comment)
        fun showMessage(message: StringDesc)
        fun showLoginRequired()

        fun openProfile(profileId: String)
        fun showModeratorMenu(comment: Comment)
        fun onCommentSent()

    }

}
