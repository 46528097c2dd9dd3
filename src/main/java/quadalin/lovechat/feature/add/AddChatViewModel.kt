/*
 * Holds the state of a chat-building screen as LiveData the view binds to: the draft name and
 * description, the chat title, the avatar URL, an editable message list and the message chosen for
 * editing. sendMessage turns the text in inputText into a ChatMessage, which is either appended or
 * put in place of the selected message at its index. Derived values such as messageItems, canSave
 * and limitReached are recomputed from messages, selectedMessage and the name fields whenever
 * these change. Every outward action goes through eventsDispatcher to an EventListener. save
 * checks the required conditions and signals onReadyToSave; submitDraft then moderates the
 * messages and stores the draft as ready to publish, while saveDraft stores it as a plain draft.
 */
package quadalin.lovechat.feature.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import kotlinx.coroutines.launch
import quadalin.arch.component.model.findById
import quadalin.arch.component.model.replaceAt
import quadalin.arch.ext.now
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.arch.mvvm.livedata.asLiveData
import quadalin.arch.mvvm.livedata.liveDataOf
import quadalin.arch.mvvm.livedata.mergeAll
import quadalin.arch.mvvm.livedata.combineLatest
import quadalin.binderadapter.generate.BindingClass
import quadalin.lovechat.ItemStudioMessageIncoming
import quadalin.lovechat.ItemStudioMessageOutgoing
import quadalin.lovechat.ItemStudioMessageSystem
import quadalin.lovechat.core.helper.RemoteConfig
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.db.room.AppDatabase
import quadalin.lovechat.db.room.entity.ChatMessage
import quadalin.lovechat.db.room.entity.ChatMessageType
import quadalin.lovechat.feature.add.dialog.ChatEditable
import quadalin.lovechat.feature.moderation.Foul
import quadalin.lovechat.feature.moderation.Moderator
import quadalin.lovechat.model.entity.Avatar
import quadalin.lovechat.model.entity.ChatJsonFormat
import quadalin.lovechat.model.entity.DraftChat
import quadalin.lovechat.model.entity.DraftStatus
import quadalin.lovechat.model.entity.toJsonDomain
import quadalin.lovechat.model.entity.toRoomDomain
import quadalin.lovechat.model.repository.IDraftChatRepository
import quadalin.lovechat.utils.ext.randomString
import quadalin.telefake.R

class AddChatViewModel(
    private val draftId: String?,
    private val appDatabase: AppDatabase,
    private val draftChatRepository: IDraftChatRepository,
    remoteConfig: RemoteConfig,
    override val eventsDispatcher: EventsDispatcher<EventListener>,
) : ViewModel(),
    EventsDispatcherOwner<AddChatViewModel.EventListener> {

    // ---------------------------------------------------------------------------------------------

    interface EventListener {

        fun showMessage(message: StringDesc)

        /**
         * Receives the texts of all moderation fouls as one string, joined by newlines.
         */
        fun showModerationErrors(message: String)

        /**
         * Receives the current chat title, draft name and description, with null values passed as
         * empty strings.
         */
        fun showEditDialog(chat: ChatEditable)

        fun onAvatarRequired()

        fun onReadyToSave()

        fun onDraftSaved()

        /**
         * Sent when any rendered message is clicked, whatever its type.
         */
        fun onMessageAction(indexMessage: IndexChatMessage)

        /**
         * Sent by selectMessage after the selection, input text and sender have been updated.
         */
        fun onMessageSelected(indexMessage: IndexChatMessage)

    }

    // ---------------------------------------------------------------------------------------------

    private val minMessages = remoteConfig.minMessages
    private val maxMessages = remoteConfig.adMessageIntervalForCreate

    val draftName = MutableLiveData<String?>(null)
    val draftDescription = MutableLiveData<String?>(null)

    val chatName = MutableLiveData<String?>(null)

    val avatarUrl = MutableLiveData<String?>(null)

    val inputText = liveDataOf("")

    /**
     * Holds R.id.incoming, R.id.outgoing or R.id.system; sendMessage maps it to the sender type of
     * new messages, and selectMessage sets it from the chosen message.
     */
    val senderId = liveDataOf(R.id.incoming)

    /**
     * The single source of the message list; every edit assigns a new list instead of changing one
     * in place, so the mapped LiveData below and messagesFlow see each change.
     */
    val messages = MutableLiveData<List<ChatMessage>>(emptyList())

    val messagesFlow = messages.asFlow()

    /**
     * Holds the count as text, because countMessages returns a String.
     */
    val messageCount = messages.map(::countMessages)

    /**
     * True once the list holds at least minMessages entries; for example, with minMessages 10,
     * nine messages give false and ten give true.
     */
    val limitReached = messages.map(::isLimitReachedFor)

    val hasNoMessages = messages.map(::isListEmpty)

    val chatNameNotEmpty = chatName.map(::isChatNameNotEmpty)

    /**
     * Built with mergeAll from the three not-blank checks, starting from true; save reads its
     * current value through isSaveEnabled.
     */
    val canSave = listOf(
        draftName.map(::isNameNotBlank),
        draftDescription.map(::isDescriptionNotBlank),
        chatName.map(::isTitleNotBlank)
    ).mergeAll(initialValue = true)

    /**
     * Set by selectMessage and cleared by reset; while it is set, sendMessage replaces the message
     * at its index instead of appending.
     */
    private val selectedMessage = MutableLiveData<IndexChatMessage?>(null)

    val selectedMessageReadOnly = selectedMessage.asLiveData()

    val hasSelectedMessage = selectedMessage.map(::hasMessage)

    /**
     * Rebuilt by buildMessageItems from the latest message list and selection.
     */
    val messageItems: LiveData<List<BindingClass<*>>> = combineLatest(messages, selectedMessage, ::buildMessageItems)

    // ---------------------------------------------------------------------------------------------

    init {
        // Loading in init fills the fields before any observer can read them; an id with no stored
        // draft leaves the defaults.
        if (draftId != null) {
            loadDraft(draftId)
        }
    }

    private fun isLimitReachedFor(list: List<ChatMessage>) = list.size >= minMessages

    private fun hasMessage(message: IndexChatMessage?) = message != null

    private fun isListEmpty(list: List<ChatMessage>?) = (list ?: emptyList()).isEmpty()

    /**
     * Whitespace-only names count as blank; for example, "  " trims to "" and gives false.
     */
    private fun isNameNotBlank(name: String?) = name?.trim().isNullOrEmpty().not()

    private fun isDescriptionNotBlank(name: String?) = name?.trim().isNullOrEmpty().not()

    private fun isTitleNotBlank(title: String?) = title?.trim().isNullOrEmpty().not()

    /**
     * Unlike the checks above, this one does not trim, so a name made of spaces counts as not
     * empty.
     */
    private fun isChatNameNotEmpty(name: String?) = name.isNullOrEmpty().not()

    private fun isImageUrlNotEmpty(): Boolean = avatarUrl.value.isNullOrEmpty().not()

    private fun isSaveEnabled(): Boolean = canSave.value ?: false

    /**
     * Uses the same threshold as limitReached, but reads the current value instead of observing
     * it.
     */
    private fun hasReachedMessageLimit(): Boolean = (messages.value ?: emptyList()).count() >= minMessages

    private fun buildMessageItems(
        list: List<ChatMessage>?,
        selectedItem: IndexChatMessage?
    ): List<BindingClass<*>> {
        // Each message is paired with its current position, which sendMessage later uses to
        // replace it in place.
        val listIndexed: List<IndexChatMessage> = (list ?: emptyList())
            .mapIndexed { index, message -> IndexChatMessage(message, index) }
        return listIndexed.mapIndexed { index, indexedChatMessage ->
            val isDimmed = if (selectedItem == null) false else indexedChatMessage != selectedItem
            // INCOMING and OUTGOING each get their own item class; every other type, system
            // messages included, is drawn as a system item.
            when (indexedChatMessage.message.messageType) {
                ChatMessageType.INCOMING -> ItemStudioMessageIncoming().apply {
                    setMessage(indexedChatMessage.message)
                    setSelected(isDimmed)
                    setOnClick { onIncomingMessageClick(indexedChatMessage) }
                }
                ChatMessageType.OUTGOING -> ItemStudioMessageOutgoing().apply {
                    setMessage(indexedChatMessage.message)
                    setSelected(isDimmed)
                    setOnClick { onOutgoingMessageClick(indexedChatMessage) }
                }
                else -> ItemStudioMessageSystem().apply {
                    setMessage(indexedChatMessage.message)
                    setSelected(isDimmed)
                    setOnClick { onSystemMessageClick(indexedChatMessage) }
                }
            }.apply {
                // Item ids follow the position, so after a removal the items that follow take new
                // ids.
                id = index.toLong()
            }
        }
    }

    private fun onOutgoingMessageClick(indexMessage: IndexChatMessage) {
        // All three click handlers end in the same onMessageAction call; they differ only in which
        // item class wires them.
        eventsDispatcher.dispatchEvent { notifyOutgoingMessage(indexMessage, this) }
    }

    private fun notifyOutgoingMessage(indexMessage: IndexChatMessage, listener: EventListener) {
        listener.onMessageAction(indexMessage)
    }

    private fun onIncomingMessageClick(indexMessage: IndexChatMessage) {
        eventsDispatcher.dispatchEvent { notifyIncomingMessage(indexMessage, this) }
    }

    private fun notifyIncomingMessage(indexMessage: IndexChatMessage, listener: EventListener) {
        listener.onMessageAction(indexMessage)
    }

    private fun onSystemMessageClick(indexMessage: IndexChatMessage) {
        eventsDispatcher.dispatchEvent { notifySystemMessage(indexMessage, this) }
    }

    private fun notifySystemMessage(indexMessage: IndexChatMessage, listener: EventListener) {
        listener.onMessageAction(indexMessage)
    }

    // ---------------------------------------------------------------------------------------------

    fun openEditDialog() {
        eventsDispatcher.dispatchEvent(::notifyEditDialog)
    }

    private fun notifyEditDialog(listener: EventListener) {
        // Null fields are passed as empty strings, so the dialog always gets non-null text.
        listener.showEditDialog(
            ChatEditable(
                chatName = chatName.value ?: "",
                draftName = draftName.value ?: "",
                draftDescription = draftDescription.value ?: ""
            )
        )
    }

    fun save() {
        when {
            // The checks run in this order and only the first failing one is reported; for
            // example, with too few messages and no chat title, only the minimum-messages notice
            // is shown.
            hasReachedMessageLimit().not() -> eventsDispatcher.dispatchEvent(::notifyMinMessages)

            isSaveEnabled().not() -> eventsDispatcher.dispatchEvent(::notifyEditRequired)

            // The avatar is checked last, so onAvatarRequired comes only once the messages and
            // names pass.
            isImageUrlNotEmpty().not() -> eventsDispatcher.dispatchEvent(::notifyAvatarRequired)

            else -> eventsDispatcher.dispatchEvent(::notifyReady)
        }
    }

    private fun notifyMinMessages(listener: EventListener) {
        listener.showMessage(StringDesc.ResourceFormatted(R.string.maker_min_messages, minMessages))
    }

    private fun notifyEditRequired(listener: EventListener) {
        // Ignores the listener and dispatches the edit dialog as a separate event.
        openEditDialog()
    }

    private fun notifyAvatarRequired(listener: EventListener) {
        // Likewise goes through requestAvatar, which dispatches onAvatarRequired.
        requestAvatar()
    }

    private fun notifyReady(listener: EventListener) {
        listener.onReadyToSave()
    }

    // ---------------------------------------------------------------------------------------------

    private fun appendMessage(message: ChatMessage) {
        // Blank text adds nothing and leaves the input as typed.
        if (message.text.trim().isEmpty()) return

        val previousMessages = messages.value ?: emptyList()

        messages.value = previousMessages + message
        clearInput()
    }

    private fun replaceMessage(selectedIndexMessage: IndexChatMessage, newMessage: ChatMessage) {
        if (newMessage.text.trim().isEmpty()) return

        val previousMessages = messages.value ?: emptyList()

        // The message at the selected index is replaced; reset then clears the selection and the
        // input.
        messages.value = previousMessages.replaceAt(selectedIndexMessage.index, newMessage)
        clearInput()
        reset()
    }

    private fun clearInput() {
        inputText.value = ""
    }

    fun removeMessage(message: ChatMessage) {
        val previousMessages = messages.value ?: emptyList()
        // List.minus removes only the first element equal to message, and the messages after it
        // move down one index.
        val newMessagesList = previousMessages.minus(message)

        messages.value = newMessagesList
    }

    fun reset() {
        selectedMessage.value = null
        // senderId is left as it was, so the next message keeps the last chosen sender.
        inputText.value = ""
    }

    // ---------------------------------------------------------------------------------------------

    /**
     * Fills the form with the locally stored draft that has the given id, if there is one.
     *
     * @param draftId a unique identifier for the draft to be loaded
     */
    private fun loadDraft(draftId: String) {
        // Reads the draft straight from PaperDB.draftChatList, not through draftChatRepository.
        val draft = PaperDB.draftChatList.findById(draftId) ?: return
        val chat = draft.chat

        draftName.value = draft.name
        draftDescription.value = draft.description

        // Stored messages are converted to the Room entity type that the list and item bindings
        // use.
        messages.value = chat.messages.map { it.toRoomDomain() }
        chatName.value = chat.name
        avatarUrl.value = chat.imageUrl
    }

    /**
     * Save a draft chat conversation.
     *
     * @param draftId the id of the draft chat to save
     * @param updatedDraftId called with the id of the saved draft
     */
    fun saveDraft(draftId: String?, updatedDraftId: (String) -> Unit) {
        viewModelScope.launch {
            val draftName = this@AddChatViewModel.draftName.value
            val draftDescription = this@AddChatViewModel.draftDescription.value
            val title = chatName.value
            val imageUrl = avatarUrl.value
            val chatMessages = messages.value ?: emptyList()
            // A chat with no messages is not saved at all, and updatedDraftId is not called.
            if (chatMessages.isEmpty()) return@launch
            val chatList = PaperDB.draftChatList

            // A null draftId here means there was no earlier save; the new draft gets a random id,
            // reported through updatedDraftId so the caller can pass it on the next save.
            if (draftId == null) {
                // Create a new draft chat if draftId is null
                val draft = DraftChat(
                    id = randomString(),
                    name = draftName,
                    description = draftDescription,
                    chat = ChatJsonFormat(
                        imageUrl = imageUrl ?: "",
                        name = title ?: "",
                        messages = chatMessages.map { it.toJsonDomain() }
                    ),
                    draftStatus = DraftStatus.DRAFT,
                    created = now(),
                    modified = now()
                )

                draftChatRepository.saveDraft(draft)
                updatedDraftId(draft.id)
            } else {
                // Update an existing draft chat if draftId is not null
                val prevDraft = chatList.findById(draftId) ?: return@launch

                // A draft that is already published is never overwritten here, and the callback is
                // not called.
                if (prevDraft.isPublish) return@launch

                // The copy always gets a new modified time, so the check below compares the chat,
                // name and description fields rather than the whole objects.
                val newDraft = prevDraft.copy(
                    name = draftName,
                    description = draftDescription,
                    chat = ChatJsonFormat(
                        imageUrl = imageUrl ?: "",
                        name = title ?: "",
                        messages = chatMessages.map { it.toJsonDomain() }
                    ),
                    modified = now()
                )

                // Only update the draft if its chat, name or description has changed
                if (
                    prevDraft.chat != newDraft.chat
                    || prevDraft.name != newDraft.name
                    || prevDraft.description != newDraft.description
                ) {
                    draftChatRepository.replaceDraft(prevDraft, newDraft)
                    updatedDraftId(newDraft.id)
                }
            }
        }
    }

    fun selectMessage(indexMessage: IndexChatMessage) {
        selectedMessage.value = indexMessage
        inputText.value = indexMessage.message.text
        // Sets the sender toggle to match the chosen message, falling back to incoming when none
        // of the flags is set.
        senderId.value = when {
            indexMessage.message.isOutgoing -> {
                R.id.outgoing
            }

            indexMessage.message.isIncoming -> {
                R.id.incoming
            }

            indexMessage.message.isSystem -> {
                R.id.system
            }

            else -> R.id.incoming
        }
        eventsDispatcher.dispatchEvent { notifyMessageSelected(indexMessage, this) }
    }

    private fun notifyMessageSelected(indexMessage: IndexChatMessage, listener: EventListener) {
        listener.onMessageSelected(indexMessage)
    }

    fun sendMessage() {
        // A null input becomes "", which appendMessage and replaceMessage then ignore as blank.
        val text = inputText.value ?: ""
        // 0 for outgoing, 1 for incoming, -1 for anything else
        val senderType = when (senderId.value) {
            R.id.outgoing -> 0
            R.id.incoming -> 1
            else -> -1
        }

        val newMessage = ChatMessage(text, senderType)
        val selectedIndexedMessage = selectedMessage.value

        // With a selection, the new message replaces it at the same index and keeps its position;
        // otherwise it goes to the end.
        if (selectedIndexedMessage != null) {
            replaceMessage(selectedIndexedMessage, newMessage)
        } else {
            appendMessage(newMessage)
        }
    }

    fun setAvatar(item: Avatar) {
        avatarUrl.value = item.imageUrl
    }

    fun setChatEditable(item: ChatEditable) {
        // Values are trimmed on the way in, so stored names carry no surrounding spaces.
        chatName.value = item.chatName.trim()
        draftName.value = item.draftName.trim()
        draftDescription.value = item.draftDescription.trim()
    }

    // ---------------------------------------------------------------------------------------------

    private fun countMessages(list: List<ChatMessage>): String = list.count().toString()

    // ---------------------------------------------------------------------------------------------

    fun requestAvatar() {
        eventsDispatcher.dispatchEvent(::dispatchAvatarRequired)
    }

    private fun dispatchAvatarRequired(listener: EventListener) {
        listener.onAvatarRequired()
    }

    // ---------------------------------------------------------------------------------------------

    private fun saveChat(chat: ChatJsonFormat, id: String?, updatedDraftId: (String) -> Unit) {
        // Without the id of an earlier save, a fresh random id is used, so the lookup below finds
        // nothing and a new draft is created.
        val draftId = id ?: randomString()
        // Null names are stored as empty strings here, whereas saveDraft keeps nulls.
        val draftName = draftName.value ?: ""
        val description = draftDescription.value ?: ""
        val draft = PaperDB.draftChatList.findById(draftId)

        if (draft != null) {
            // An existing draft keeps its id and created time and moves to READY_TO_PUBLISH.
            val newDraft = draft.copy(
                name = draftName,
                description = description,
                chat = chat,
                draftStatus = DraftStatus.READY_TO_PUBLISH,
                modified = now()
            )

            draftChatRepository.replaceDraft(draft, newDraft)
        } else {
            val newDraft = DraftChat(
                id = draftId,
                name = draftName,
                description = description,
                chat = chat,
                draftStatus = DraftStatus.READY_TO_PUBLISH,
                created = now(),
                modified = now()
            )

            draftChatRepository.saveDraft(newDraft)
        }
        // The callback receives the id in both branches, including a freshly generated one.
        updatedDraftId(draftId)

        eventsDispatcher.dispatchEvent {
            notifyDraftSaved(this)
        }
    }

    private fun notifyDraftSaved(listener: EventListener) {
        listener.onDraftSaved()
    }

    // ---------------------------------------------------------------------------------------------

    fun submitDraft(draftId: String?, updatedDraftId: (String) -> Unit) {
        // Null messages end the submit without any event; an empty list still goes on to
        // moderation and saving.
        val chatMessages = messages.value ?: return
        val errors = moderate(chatMessages)

        // Any foul blocks the save; nothing is stored and updatedDraftId is not called.
        if (errors.isNotEmpty()) {
            eventsDispatcher.dispatchEvent { notifyModerationErrors(errors, this) }
            return
        }

        saveChat(
            ChatJsonFormat(
                imageUrl = avatarUrl.value ?: "",
                name = chatName.value ?: "",
                messages = chatMessages.map { it.toJsonDomain() }
            ), draftId, updatedDraftId
        )
    }

    // ---------------------------------------------------------------------------------------------

    private fun moderate(messages: List<ChatMessage>): List<String> {
        val fouls = Moderator.findFouls(messages)

        return fouls.map(Foul::text)
    }

    private fun notifyModerationErrors(moderatorList: List<String>, listener: EventListener) {
        // Two fouls with texts "a" and "b", for example, become one string with the two texts on
        // separate lines.
        val errorText = moderatorList.joinToString("\n")
        listener.showModerationErrors(errorText)
    }

    // ---------------------------------------------------------------------------------------------

    fun cancel() {
        // Clears only the selection and the input; the messages and names remain.
        this.reset()
    }

}
