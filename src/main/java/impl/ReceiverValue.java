package impl;

/**
 * The value a member is called on: a dispatch or extension receiver.
 */
public interface ReceiverValue {
}
