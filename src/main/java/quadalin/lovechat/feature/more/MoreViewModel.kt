/*
 * Holds the More screen's item list and turns button clicks into logged analytics events and
 * listener calls. The list comes from mapping a constant trigger LiveData through buildBindings.
 * Each button item is linked to a private handler. The handler first logs an Event through
 * Eventer, then asks the dispatcher to call the matching EventListener method on the listener the
 * fragment provides.
 */
package quadalin.lovechat.feature.more

import androidx.lifecycle.map
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.desc.toDrawableDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.arch.mvvm.livedata.liveDataOf
import quadalin.arch.utils.buildBindingClasses
import quadalin.arch.utils.hashId
import quadalin.arch.utils.withId
import quadalin.lovechat.ItemMoreBackground
import quadalin.lovechat.ItemMoreButton
import quadalin.lovechat.ItemMoreDivider
import quadalin.lovechat.ItemMoreHeader
import quadalin.lovechat.core.helper.Event
import quadalin.lovechat.core.helper.Eventer
import quadalin.lovechat.feature.more.rating.UserRatingType
import quadalin.lovechat.model.repository.IUserRepository
import quadalin.telefake.R

class MoreViewModel constructor(
    private val eventer: Eventer,
    private val userRepository: IUserRepository,
    override val eventsDispatcher: EventsDispatcher<MoreViewModel.EventListener>
) : ViewModel(), EventsDispatcherOwner<MoreViewModel.EventListener> {

    private val dispatcher = eventsDispatcher
    /**
     * Serves only as a source for binding, which maps its Unit value to the item list. The list is
     * therefore built when the mapped LiveData is observed and its value is delivered.
     */
    private val trigger = liveDataOf(Unit)

    val binding = trigger.map { buildBindings() }

    /**
     * Items appear in the order they are added: header, likes, divider, popular, background, rate,
     * divider, invite, then two backgrounds. Buttons go through addLazy, while the fixed items are
     * added directly.
     */
    private fun buildBindings() = buildBindingClasses {
        // The header's id is a hash of a fixed string, while the buttons use the literal ids 1, 2,
        // 888 and 777.
        add(ItemMoreHeader().setTitle(R.string.more_rating_title.toResourceStringDesc()).withId(
            "header_top".hashId))

        addLazy { buildLikesItem() }

        add(ItemMoreDivider())

        addLazy { buildPopularItem() }

        add(ItemMoreBackground())

        addLazy { buildRateItem() }

        add(ItemMoreDivider())

        addLazy { buildInviteItem() }

        add(ItemMoreBackground())

        add(ItemMoreBackground())

    }

    private fun buildLikesItem() =
        ItemMoreButton()
            .setIcon(R.drawable.ic_more_likes.toDrawableDesc())
            .setLabel(R.string.more_rating_likes.toResourceStringDesc())
            .setOnClick(::onMostLikesRating)
            .withId(1)

    private fun buildPopularItem() =
        ItemMoreButton()
            .setIcon(R.drawable.ic_more_popular.toDrawableDesc())
            .setLabel(R.string.more_rating_popular.toResourceStringDesc())
            .setOnClick(::onMostPopularRating)
            .withId(2)

    private fun buildRateItem() =
        ItemMoreButton()
            .setLabel(R.string.more_rate.toResourceStringDesc())
            .setIcon(R.drawable.ic_more_rate.toDrawableDesc())
            .setOnClick(::onRateApp)
            .withId(888)

    private fun buildInviteItem() =
        ItemMoreButton()
            .setLabel(R.string.more_invite.toResourceStringDesc())
            .setIcon(R.drawable.ic_more_share.toDrawableDesc())
            .setOnClick(::onInvite)
            .withId(777)

    private fun onInvite() {
        eventer.logEvent(Event.MORE_INVITE_CLICK)
        dispatcher.dispatchEvent(EventListener::shareInvite)
    }


    /**
     * The two rating handlers call the same listener method. They differ only in the logged Event
     * and the UserRatingType they pass.
     */
    private fun onMostLikesRating() {
        eventer.logEvent(Event.MORE_RATING_LIKES_CLICK)
        dispatcher.dispatchEvent { showUserRating(UserRatingType.LIKES) }
    }

    private fun onMostPopularRating() {
        eventer.logEvent(Event.MORE_RATING_POPULAR_CLICK)
        dispatcher.dispatchEvent { showUserRating(UserRatingType.POPULAR) }
    }

    private fun onRateApp() {
        eventer.logEvent(Event.MORE_RATE_CLICK)
        dispatcher.dispatchEvent(EventListener::rateApp)
    }

    /**
     * MoreFragment implements this interface. In this code, each method is reached only through
     * the dispatcher from one of the button handlers above.
     */
    interface EventListener {

        fun showUserRating(type: UserRatingType)

        fun shareInvite()

        fun rateApp()

    }

}
