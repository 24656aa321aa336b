package app.scrollbar.state;

/**
 * One message parsed from a printer's reply: a status (ScrollbarStateHolder) or data.
 */
public interface PrinterMessage {
}
