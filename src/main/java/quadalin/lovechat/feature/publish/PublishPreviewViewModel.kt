/*
 * Holds the optional draft id, the Room database, the draft chat repository and an events
 * dispatcher for the publish preview screen. Its EventListener declares no events, so the activity
 * receives no callbacks from it.
 */
package quadalin.lovechat.feature.publish

import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.lovechat.db.room.AppDatabase
import quadalin.lovechat.model.repository.IDraftChatRepository

class PublishPreviewViewModel(
    private val draftId: Int?,
    private val appDatabase: AppDatabase,
    private val draftChatRepository: IDraftChatRepository,
    override val eventsDispatcher: EventsDispatcher<EventListener>,
): ViewModel(),
    EventsDispatcherOwner<PublishPreviewViewModel.EventListener> {

    interface EventListener {

    }
}
