/*
 * Loads the avatar list and turns it into grid items, taking the list from the Paper cache when it
 * holds any and otherwise from the repository. Loading, data and error all live in stateLiveData,
 * and the flat state, loading flag and success flag are derived from it. avatarItems recombines
 * the loaded list with the current selection. A tap therefore marks the chosen item and also sends
 * onAvatarSelected through the events dispatcher to the bound listener.
 */
package quadalin.lovechat.feature.add.dialog.avatar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import quadalin.arch.mvvm.FlatState
import quadalin.arch.mvvm.State
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.arch.mvvm.livedata.combineLatest
import quadalin.arch.mvvm.livedata.dataOf
import quadalin.arch.mvvm.livedata.loadingOf
import quadalin.arch.mvvm.livedata.flatStateOf
import quadalin.arch.mvvm.livedata.setData
import quadalin.arch.mvvm.livedata.setError
import quadalin.arch.mvvm.livedata.successOf
import quadalin.arch.mvvm.livedata.setLoading
import quadalin.lovechat.ItemAvatarSquare
import quadalin.lovechat.core.network.ErrorFactory
import quadalin.lovechat.db.PaperCache
import quadalin.lovechat.model.entity.Avatar
import quadalin.lovechat.model.repository.IAvatarRepository

class SelectAvatarViewModel(
    private val avatarRepository: IAvatarRepository,
    override val eventsDispatcher: EventsDispatcher<EventListener>
) : ViewModel(), EventsDispatcherOwner<SelectAvatarViewModel.EventListener> {

    /**
     * Starts in Loading before init runs the first load.
     */
    private val stateLiveData: MutableLiveData<State<List<Avatar>>> = MutableLiveData(State.Loading())
    val loadingState: LiveData<FlatState?> = stateLiveData.flatStateOf()
    val isLoading: LiveData<Boolean> = stateLiveData.loadingOf()
    val successState: LiveData<Boolean> = stateLiveData.successOf()

    private var selectedAvatar: MutableLiveData<Avatar?> = MutableLiveData(null)
    val avatarItems: LiveData<List<ItemAvatarSquare>> =
        combineLatest(stateLiveData.dataOf(), selectedAvatar) { avatars, selected ->
            mapToItems(avatars, selected)
        }

    init {
        loadAvatars()
    }

    /**
     * A null list yields no items. Selection is decided by equals, and each item's id is the
     * avatar's hashCode, so equal avatars share one id.
     */
    private fun mapToItems(avatars: List<Avatar>?, selected: Avatar?): List<ItemAvatarSquare> {
        return avatars?.map { avatar ->
            val isSelected = selected == avatar
            ItemAvatarSquare().apply {
                id = avatar.hashCode().toLong()
                setName(avatar.imageUrl)
                setOnClick { selectAvatar(avatar) }
                setSelected(isSelected)
            }
        } ?: emptyList()
    }

    private fun selectAvatar(avatar: Avatar) {
        dispatchAvatarSelected(avatar)
    }

    /**
     * A non-empty cache is used as is. A null or empty cache triggers a repository fetch, and the
     * fetched list is then cached, so later loads skip the network. Any exception becomes an
     * ErrorFactory message in the error state.
     */
    private fun loadAvatars() = viewModelScope.launch {
        try {
            stateLiveData.setLoading()
            val cache = PaperCache.avatars
            val avatars = if (!cache.isNullOrEmpty()) {
                cache
            } else {
                avatarRepository.getAvatars().avatars.toMutableList().also {
                    PaperCache.avatars = it
                }
            }
            stateLiveData.setData(avatars)
        } catch (ex: Exception) {
            val errorMessage = ErrorFactory.describe(ex)
            stateLiveData.setError(errorMessage)
        }
    }

    private fun dispatchAvatarSelected(avatar: Avatar) {
        // postValue queues the new selection for the main thread, where avatarItems marks the
        // tapped item.
        this.selectedAvatar.postValue(avatar)
        eventsDispatcher.dispatchEvent { notifyAvatarSelected(avatar, this) }
    }

    private fun notifyAvatarSelected(avatar: Avatar, listener: EventListener) {
        listener.onAvatarSelected(avatar)
    }

    /**
     * Repeats the full load, checking the cache first.
     */
    fun reload() {
        loadAvatars()
    }

    interface EventListener {
        fun onAvatarSelected(avatar: Avatar)
    }
}
