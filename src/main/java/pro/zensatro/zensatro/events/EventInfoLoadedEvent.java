package pro.zensatro.zensatro.events;

/**
 * Posted on the EventBus once an event's data has been reloaded from the server.
 */
public class EventInfoLoadedEvent {
}
