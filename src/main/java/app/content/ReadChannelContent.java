/*
 * Outgoing content whose body comes from a J_2 channel supplied by the subclass.
 */
package app.content;

import io.ktor.utils.io.J_2;

public abstract class ReadChannelContent extends OutgoingContent {
    public abstract J_2 getChannel();
}
