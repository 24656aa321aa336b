/*
 * Declares no members, so implementing it adds only the type.
 */
package app.paging;

public interface PageMarker {
}
