/*
 * Drives a chat reader that reveals a stored chat one message at a time. The Room chat row's
 * currentMessageIndex decides which messages are visible, and each step writes a higher index
 * through chatDao.update, which the observed row then feeds back into every derived stream.
 * Incoming and system messages advance on timers, while outgoing ones wait for the user to type
 * them with typeNextChar and then call onMessageRetracted. Like, comment and complaint state for
 * the end block combine the install-history server chat id with repository like events and PaperDB
 * lists. Four coroutines started in init turn stream changes into sounds, vibration and scroll
 * events sent through eventsDispatcher.
 */
package quadalin.lovechat.feature.reader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch
import quadalin.arch.component.review.PlayMarketReview
import quadalin.arch.component.sound.Composer
import quadalin.arch.component.vibro.VibratorManager
import quadalin.arch.ext.orFalse
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.arch.mvvm.livedata.combineLatest
import quadalin.binderadapter.generate.BindingClass
import quadalin.lovechat.ItemMessageComplain
import quadalin.lovechat.ItemMessageIncoming
import quadalin.lovechat.ItemMessageOutgoing
import quadalin.lovechat.ItemMessageSystem
import quadalin.lovechat.ItemMessageTheEnd
import quadalin.lovechat.core.helper.Event
import quadalin.lovechat.core.helper.Eventer
import quadalin.lovechat.core.network.ErrorFactory
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.db.room.AppDatabase
import quadalin.lovechat.db.room.entity.Chat
import quadalin.lovechat.db.room.entity.ChatMessage
import quadalin.lovechat.db.room.entity.ChatMessageType
import quadalin.lovechat.model.repository.ILikeChatRepository
import quadalin.lovechat.model.repository.IModerationRepository
import quadalin.lovechat.model.repository.isChatLiked
import quadalin.lovechat.utils.sound.SoundType
import quadalin.telefake.R

/**
 * chatId is the local Room id; the server-side id used for likes, comments and complaints is
 * looked up separately through installHistoryDao.
 */
class ReaderViewModel(
    private val chatId: Long,
    private val appDatabase: AppDatabase,
    private val likeChatRepository: ILikeChatRepository,
    private val moderationRepository: IModerationRepository,
    private val composer: Composer,
    private val vibratorManager: VibratorManager,
    private val playMarketReview: PlayMarketReview,
    private val eventer: Eventer,
    override val eventsDispatcher: EventsDispatcher<EventListener>
) : ViewModel(), EventsDispatcherOwner<ReaderViewModel.EventListener> {

    private val chatDao = appDatabase.chatDao
    private val installHistoryDao = appDatabase.installHistoryDao

    private val chatLiveData = chatDao.observeById(chatId)
    /**
     * Null when no install-history row maps this local chat; the like, complaint and
     * comment-marking actions all return early in that case.
     */
    private val serverChatIdLiveData = installHistoryDao.observeByLocalChatId(chatId).map {
        it?.serverChatId
    }
    /**
     * Keeps the messages whose position is at most currentMessageIndex, read from
     * chatLiveData.value; for example, index 2 of five messages keeps the first three, and index
     * -1 gives an empty list.
     */
    private val messagesLiveData = chatLiveData.map {
        it.messages.filterIndexed { index, _ ->
            (chatLiveData.value?.currentMessageIndex ?: -1) >= index
        }
    }
    private val currentMessageLiveData = chatLiveData.map { chat: Chat ->
        chat.messages.getOrNull(chat.currentMessageIndex)
    }
    /**
     * The message not yet revealed; null means the chat is exhausted, which drives
     * hasNoNextMessage and so the end block.
     */
    private val nextMessageLiveData = chatLiveData.map { chat: Chat ->
			chat.messages.getOrNull(chat.currentMessageIndex + 1)
		}
		private val hasNoNextMessageLiveData = nextMessageLiveData.map { it == null }
		/**
		 * Seeded synchronously at construction from the install-history DAO and isChatLiked, then
		 * overwritten by observeLikeChat whenever the repository emits a like event.
		 */
		private val likedStateLiveData = MutableLiveData(
			findServerChatId(chatId)?.let { serverChatId: String ->
				isChatLiked(serverChatId)
			}.orFalse()
		)
		private val chatLikeStateLiveData = combineLatest(serverChatIdLiveData, likedStateLiveData) {
			serverChatId: String?, isLiked ->
			ChatLikeState(
				chatId = serverChatId,
				isLiked = isLiked.orFalse()
			)
		}
		/**
		 * Each field falls back to false while a source has not emitted, so the end block is not
		 * added until hasNoNextMessage is true.
		 */
		private val theEndBlockLiveData = combineLatest(hasNoNextMessageLiveData, chatLikeStateLiveData) {
			hasNoNextMessage, chatLikeState: ChatLikeState?
				->
			TheEndBlock(
				isChatFinished = hasNoNextMessage.orFalse(),
				isLiked = chatLikeState?.isLiked.orFalse(),
				hasServerChatId = chatLikeState?.hasChatId.orFalse(),
				enableLikes = chatLikeState?.isValid.orFalse(),
			)
		}
		private val typingStateLiveData = MutableLiveData(false)
		private val typingTextLiveData = MutableLiveData<String?>(null)
    private val endFlagLiveData = MutableLiveData(false)
    /**
     * True only when the typed text equals the next message text exactly and that message is
     * outgoing; typed "Hi" against an outgoing "Hi" gives true, against an incoming "Hi" false.
     */
    private val ownMessageMatchLiveData = combineLatest(
        typingTextLiveData,
        nextMessageLiveData
    ) { typed, message ->
        (typed == message?.text) && (message?.messageType == ChatMessageType.OUTGOING)
    }
    /**
     * Typing takes precedence; offline is shown only when not typing and no message remains, and
     * online covers everything else, including a still-null typing state.
     */
    private val typingLabelLiveData = combineLatest(
        typingStateLiveData,
        hasNoNextMessageLiveData
    ) { isTyping, hasNoNextMessage ->
        val textResId = when {
            isTyping == true -> R.string.chat_writing_message
            isTyping == false && hasNoNextMessage == true -> R.string.chats_offline
            else -> R.string.chats_online
        }
        textResId.toResourceStringDesc()
    }
    /**
     * True while an outgoing message is pending and nothing has been typed yet;
     * setTypingVisibleAndText resets the text to "", which makes it true again.
     */
    private val ownEmptyMessageLiveData = combineLatest(
        nextMessageLiveData,
        typingTextLiveData
    ) { message, typedText ->
        (message?.messageType == ChatMessageType.OUTGOING) && (typedText.isNullOrEmpty())
    }
    private val isSavedChatLiveData = nextMessageLiveData.map { nextMessage: ChatMessage? ->
			nextMessage?.messageType == ChatMessageType.OUTGOING
		}
		/**
		 * PaperDB cannot be observed, so setting this trigger makes commentedLiveData re-read
		 * feedbackCommentList after markChatCommented changes it.
		 */
		private val unitTriggerLiveData = MutableLiveData(Unit)
		/**
		 * A null server id yields false, so chats without a server mapping never count as
		 * commented.
		 */
		private val commentedLiveData: LiveData<Boolean> = combineLatest(
			serverChatIdLiveData,
			unitTriggerLiveData
		) { serverChatId: String?, _: Unit? ->
			serverChatId?.let { chatId: String ->
				PaperDB.feedbackCommentList.contains(chatId)
			}
				.orFalse()
		}
		/**
		 * Rebuilds the whole item list whenever messages or the end block change. Message items
		 * take their position as id, so the fixed negative ids of the end and complaint items
		 * cannot collide with them.
		 */
		private val messagesBindingLiveData = combineLatest(messagesLiveData, theEndBlockLiveData) {
			messages, theEndBlock ->
			val messageItems = messages.orEmpty().mapIndexed { index, chatMessage ->
				when (chatMessage.messageType) {
					ChatMessageType.OUTGOING -> ItemMessageOutgoing().apply {
						setMessage(chatMessage)
					}
					ChatMessageType.INCOMING ->
						ItemMessageIncoming().apply {
							setMessage(chatMessage)
						}
					else ->
						ItemMessageSystem().apply {
							setMessage(chatMessage)
						}
				}.apply {
					id = index.toLong()
				}
			}
				.toMutableList<BindingClass<*>>()
			// The end and complaint items are appended only once no next message remains.
			theEndBlock?.takeIf { it.isChatFinished }?.let { block ->
				messageItems.add(
					ItemMessageTheEnd().apply {
						id = -100L
						setSecondaryAction {
							onLikeChat()
						}
						setPrimaryAction {
							onCommentChat()
						}
						setTertiaryAction {
							onUnLikeChat()
						}
						setQuaternaryAction {
							onReadMore()
						}
						// The end item observes commentedLiveData itself, so markChatCommented
						// updates it without this list being rebuilt.
						setDataSource(commentedLiveData)
						setEnabled(block.isLiked)
						setVisible(block.hasServerChatId)
					}
				)
				// complainChatList is read only when this list is rebuilt, so the complaint item's
				// visibility follows the list as it was at the last rebuild.
				if (block.isLiked &&
					!PaperDB.complainChatList.contains(serverChatIdLiveData.value)
				) {
					messageItems.add(
						ItemMessageComplain().apply {
							id = -200L
							setClickAction {
								onComplain()
							}
						}
					)
				}
			}
			messageItems
		}
		private val currentMessageFlow = currentMessageLiveData.asFlow()
		val nextMessageFlow = nextMessageLiveData.asFlow()
		private val messagesFlow = messagesLiveData.asFlow()
		private val endFlagFlow = endFlagLiveData.asFlow()

		/**
		 * playMarketReview is initialized before the collectors start, and so before any
		 * onLikeChat can call requestReview.
		 */
		init {
			playMarketReview.initialize()
			viewModelScope.launch {
				observeLikeChat()
			}
			viewModelScope.launch {
				observeCurrentMessage()
			}
			viewModelScope.launch {
				observeMessages()
			}
			viewModelScope.launch {
				observeEndFlag()
			}
		}

		/**
		 * Only true values scroll; false emissions are ignored.
		 */
		suspend fun observeEndFlag() {
        endFlagFlow.collect {
            if (it == true) {
                eventsDispatcher.dispatchEvent {
                    scrollToBottom()
                }
            }
        }
    }

    fun onBackClick() = eventsDispatcher.dispatchEvent { onBackPressed() }

    fun onReadMore() {
        eventsDispatcher.dispatchEvent {
            finishReading()
        }
    }

    private fun findServerChatId(localChatId: Long): String? {
        return appDatabase.installHistoryDao.getByLocalChatId(localChatId)?.serverChatId
    }

    fun onDeleteChat() {
        deleteChatFromDb()
    }

    fun onUnLikeChat() {
        likedStateLiveData.value = true
    }

    suspend fun observeLikeChat() {
        likeChatRepository.likeEvents.collect {
            likedStateLiveData.value = it.operation.isPlus()
        }
    }

    /**
     * Called for the message now shown: outgoing opens an empty typing field and waits for the
     * user, incoming and system schedule the next step on a timer, and null does nothing.
     */
    fun onMessageShown(message: ChatMessage?) {
        when (message?.messageType) {
            ChatMessageType.OUTGOING -> setTypingVisibleAndText(true, "")
            ChatMessageType.INCOMING -> startIncomingMessage()
            ChatMessageType.SYSTEM -> startSystemMessage()
            else -> {}
        }
    }

    /**
     * endFlag is posted only on change, so observeEndFlag does not get a repeated true; with
     * postValue the comparison sees the current value, not one still pending.
     */
    private fun setTypingVisibleAndText(isTypingVisible: Boolean, text: String?) {
        if (endFlagLiveData.value != isTypingVisible) endFlagLiveData.postValue(isTypingVisible)
        typingTextLiveData.postValue(text)
    }

    /**
     * Launched in viewModelScope, so clearing the ViewModel cancels the pending delays before the
     * index advances.
     */
    private fun startIncomingMessage() {
        viewModelScope.launch {
            setTypingVisibleAndText(false, "")
            // About 1.5 s idle, then 2.8 s of the typing label, so the message appears roughly 4.3
            // s after it is due.
            delay(1500)
            typingStateLiveData.postValue(true)
            delay(2800)
            typingStateLiveData.postValue(false)
            showNextMessage()
        }
    }

    private fun startSystemMessage() {
        viewModelScope.launch {
            setTypingVisibleAndText(false, "")
            // System messages skip the typing label and appear after 2 s.
            delay(2000)
            showNextMessage()
        }
    }

    private fun deleteChatFromDb() {
        chatDao.deleteById(chatId)
    }

    /**
     * Does nothing before the chat row has loaded; the new index reaches the screen only after
     * Room emits the updated row through chatLiveData.
     */
    private fun showNextMessage() {
        val chat = chatLiveData.value ?: return
        chatDao.update(chat.copy(currentMessageIndex = chat.currentMessageIndex + 1))
    }

    /**
     * The server id is added to complainChatList only after complainChat returns without throwing;
     * any exception is shown through ErrorFactory.describe instead.
     */
    fun complainChat() {
        viewModelScope.launch {
            val serverChatId = serverChatIdLiveData.value ?: return@launch
            try {
                moderationRepository.complainChat(serverChatId)
                val actualComplainChatList = PaperDB.complainChatList
                PaperDB.complainChatList = actualComplainChatList + serverChatId
                eventsDispatcher.dispatchEvent {
                    showMessage(R.string.the_end_complain_dialog_thanks.toResourceStringDesc())
                }
            } catch (e: Exception) {
                eventsDispatcher.dispatchEvent {
                    showMessage(
                        ErrorFactory.describe(e)
                    )
                }
            }
        }
    }

    fun onCommentChat() {
        eventsDispatcher.dispatchEvent {
            val serverChatId = findServerChatId(chatId)
            if (serverChatId != null) {
                openComments(serverChatId)
            }
        }
    }

    fun onShowCommentDialog() {
        eventsDispatcher.dispatchEvent {
            playLikeAnimation()
        }
    }

    /**
     * Returns silently without a server id or when this chat was already complained about, so the
     * dialog is offered only until a complaint is recorded.
     */
    fun onComplain() {
        val serverChatId = serverChatIdLiveData.value ?: return
        if (PaperDB.complainChatList.contains(serverChatId)) return
        eventsDispatcher.dispatchEvent {
            showComplainDialog()
        }
    }

    fun showEndBanner() {
        endFlagLiveData.value = true
    }

    /**
     * Appends at most three characters per call from the next message; typed "Hel" against "Hello
     * there" gives diff 8, append 3, and becomes "Hello ". The typed text is always a prefix of
     * the target, and the 20 ms vibration runs on every call, even when nothing is appended.
     */
    fun typeNextChar() {
        val text = typingTextLiveData.value ?: ""
        val nextText = nextMessageLiveData.value?.text ?: ""
        val diff = nextText.length - text.length
        if (diff > 0) {
            val append = if (diff >= 3) 3 else diff
            typingTextLiveData.value = nextText.substring(0, text.length + append)
        }
        vibratorManager.vibrate(20)
    }

    /**
     * Index 0 is the value delivered on subscription, so opening a chat plays no sound; each later
     * change plays the sound for its type and vibrates.
     */
    suspend fun observeCurrentMessage() {
        currentMessageFlow.collectIndexed { index, message ->
            if (index == 0) return@collectIndexed
            when (message?.messageType) {
                ChatMessageType.OUTGOING -> composer.play(SoundType.OUTGOING)
                ChatMessageType.INCOMING -> composer.play(SoundType.INCOMING)
                ChatMessageType.SYSTEM -> composer.play(SoundType.SYSTEM)
                else -> {}
            }
            vibratorManager.vibrate()
        }
    }

    /**
     * Every messages emission, the first included, asks the view to scroll to the bottom.
     */
    suspend fun observeMessages() {
        messagesFlow.collect {
            eventsDispatcher.dispatchEvent {
                scrollToBottom()
            }
        }
    }

    /**
     * Without a server id the like is dropped without any message.
     */
    fun onLikeChat() {
        viewModelScope.launch {
            val serverChatId = serverChatIdLiveData.value ?: return@launch
            // If likeChat throws, the error is shown and the review request and the analytics
            // event are skipped.
            try {
                likeChatRepository.likeChat(serverChatId)
                eventsDispatcher.dispatchEvent { playLikeAnimation() }
                playMarketReview.requestReview()
                eventer.logEvent(Event.READER_LIKE_CHAT)
            } catch (e: Exception) {
                eventsDispatcher.dispatchEvent { showMessage(ErrorFactory.describe(e)) }
            }
        }
    }

    /**
     * Advances only when the pending message is outgoing, which finishes the user-typed step.
     */
    fun onMessageRetracted() {
        val message = nextMessageLiveData.value ?: return
        if (message.isOutgoing) {
            showNextMessage()
        }
    }

    /**
     * chatName is read when the dispatched lambda runs and is empty if the chat row has not
     * loaded.
     */
    fun onChatTitleClick() {
        if (PaperDB.disableAds) {
            eventsDispatcher.dispatchEvent {
                openCall(chatName)
            }
        } else {
            eventsDispatcher.dispatchEvent {
                showCallConfirm(chatName)
            }
        }
    }

    /**
     * This local chatId shadows the constructor parameter and holds the server id. The id is added
     * at most once, but the trigger is set every time, so commentedLiveData re-reads the list.
     */
    fun markChatCommented() {
        val chatId = serverChatIdLiveData.value ?: return
        val actualFeedbackCommentList = PaperDB.feedbackCommentList
        if (!actualFeedbackCommentList.contains(chatId)) {
            PaperDB.feedbackCommentList = actualFeedbackCommentList + chatId
        }
        unitTriggerLiveData.value = Unit
    }

		interface EventListener {
        fun scrollToBottom()
        fun showMessage(message: StringDesc)
        fun showComplainDialog()
        fun finishReading()
        fun playLikeAnimation()
        fun showCallConfirm(chatName: String)
        fun openComments(chatId: String)
        fun openCall(chatName: String)
        fun onBackPressed()
    }

    val chat = chatLiveData
    val messages: LiveData<List<ChatMessage>> = messagesLiveData
    val messagesBinding = messagesBindingLiveData
    val serverChatId = serverChatIdLiveData
    val typingLabel = typingLabelLiveData
    val typingText = typingTextLiveData
    /**
     * Empty string until the chat row has loaded.
     */
    val chatName: String
        get() = chatLiveData.value?.name ?: ""
    val ownMessageMatch = ownMessageMatchLiveData
    val endFlag = endFlagLiveData
    val isSavedChat = isSavedChatLiveData
    val hasNoNextMessage = hasNoNextMessageLiveData
}
