/*
 * Unchecked ClientException subtype with only the implicit no-argument constructor, so it carries
 * no message or cause.
 */
package errors;

public final class TimeoutException extends ClientException {
}
