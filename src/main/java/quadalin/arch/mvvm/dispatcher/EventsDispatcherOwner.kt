/*
 * Exposes the dispatcher that the Mvvm screens bind themselves to as listener L.
 */
package quadalin.arch.mvvm.dispatcher

interface EventsDispatcherOwner<L> {
    val eventsDispatcher: EventsDispatcher<L>
}
