package pro.zensatro.zensatro.events;

/**
 * Posted on the EventBus once an event's speeches have been stored in the cache.
 */
public class SpeechesLoadedEvent {
}
