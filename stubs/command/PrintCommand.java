package command;

/**
 * Stand-in for the ATOL printer driver library's print command (the library is not served): the
 * driver only creates it.
 */
public final class PrintCommand {
}
