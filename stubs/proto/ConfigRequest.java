// Stand-in for the message AppBrain's config fetch sends (ad service wire message, not rebuilt).
package proto;

public abstract class ConfigRequest extends message.Message {
}
