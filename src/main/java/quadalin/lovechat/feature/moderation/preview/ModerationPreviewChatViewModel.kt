/*
 * Exposes a server chat under moderation as observable state for the preview layout. The plain
 * fields are copied into LiveData. The chat JSON is parsed with Gson into a Chat, whose messages
 * become typed list items. Per-field validity flags are derived by mapping. approve and reject
 * only forward events through the dispatcher to the hosting activity.
 */
package quadalin.lovechat.feature.moderation.preview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.arch.mvvm.livedata.mergeAll
import quadalin.binderadapter.generate.BindingClass
import quadalin.lovechat.ItemMessageIncoming
import quadalin.lovechat.ItemMessageOutgoing
import quadalin.lovechat.ItemMessageSystem
import quadalin.lovechat.db.room.entity.Chat
import quadalin.lovechat.db.room.entity.ChatMessageType
import quadalin.lovechat.model.entity.ServerChat
import quadalin.lovechat.model.repository.IModerationRepository

class ModerationPreviewChatViewModel(private val serverChat:ServerChat,private val moderationRepository:IModerationRepository,override val eventsDispatcher:EventsDispatcher<EventListener>) : ViewModel(),EventsDispatcherOwner<ModerationPreviewChatViewModel.EventListener>{
    private val nameLiveData = MutableLiveData<String?>(serverChat.name)
    private val descriptionLiveData = MutableLiveData<String?>(serverChat.description)
    /**
     * serverChat.chat holds JSON text that is parsed once at construction, so later changes to
     * serverChat do not show up here.
     */
    private val chatLiveData = MutableLiveData<Chat>(Gson().fromJson(serverChat.chat, Chat::class.java))
    val firstNameLiveData = MutableLiveData<String?>(serverChat.firstName)
    val avatarUrlLiveData = MutableLiveData<String?>(serverChat.avatarUrl)
    private val messagesLiveData = chatLiveData.map{chat:Chat -> chat.messages}
    /**
     * Does not trim, so a first name of "  " maps to true here but isFirstNameValid returns false
     * for it.
     */
    val firstNameValidLiveData:LiveData<Boolean> = firstNameLiveData.map{firstName:String? -> isNotEmpty(firstName)}
    /**
     * The four per-field checks are mapped separately and then combined with mergeAll.
     */
    private val isValidLiveData = listOf(nameLiveData.map{name:String? -> isNameValid(name)}, descriptionLiveData.map{description:String? -> isDescriptionValid(description)}, firstNameLiveData.map{firstName:String? -> isFirstNameValid(firstName)}, avatarUrlLiveData.map{avatarUrl:String? -> isAvatarUrlValid(avatarUrl)}).mergeAll(true)
    /**
     * Messages are chosen by type: OUTGOING and INCOMING get their own item classes, and any other
     * type becomes a system item. The id is the list position, so the third message gets id 2.
     */
    val itemsLiveData:LiveData<List<BindingClass<*>>> = messagesLiveData.map{messages -> messages.mapIndexed{index, message -> when(message.messageType){ChatMessageType.OUTGOING -> ItemMessageOutgoing().apply{setMessage(message)}
    ChatMessageType.INCOMING -> ItemMessageIncoming().apply{setMessage(message)}
    else -> ItemMessageSystem().apply{setMessage(message)}
    }.apply{id = index.toLong()}
    }
    }
    private fun isNotEmpty(s:String?):Boolean = !s.isNullOrEmpty()
    /**
     * null gives null from ?.trim(), so the result is false. "  " trims to "", which is also
     * false. " a " trims to "a", which gives true.
     */
    private fun isNameValid(text:String?):Boolean = !text?.trim().isNullOrEmpty()
    private fun isDescriptionValid(text:String?):Boolean = !text?.trim().isNullOrEmpty()
    private fun isFirstNameValid(text:String?):Boolean = !text?.trim().isNullOrEmpty()
    private fun isAvatarUrlValid(text:String?):Boolean = !text?.trim().isNullOrEmpty()

    /**
     * Only dispatches the event. The listener decides its effect: the moderation screen returns
     * action 1, while the sandbox screen ignores it.
     */
    fun approve(){
        eventsDispatcher.dispatchEvent{onApprove()}
    }

    fun reject(){
        eventsDispatcher.dispatchEvent{onReject()}
    }

    /**
     * Implemented by both preview activities, which receive these calls on the main thread through
     * the dispatcher.
     */
    interface EventListener{
        fun onApprove()
        fun onReject()
    }
}
