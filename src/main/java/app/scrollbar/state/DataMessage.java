package app.scrollbar.state;

/**
 * A reply from the printer that carries data rather than a status.
 */
public final class DataMessage implements PrinterMessage {
}
