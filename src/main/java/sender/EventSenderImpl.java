package sender;

/**
 * The sender of a panel that overrides none of EventSender's events (the britenix board).
 */
public final class EventSenderImpl implements EventSender {
}
