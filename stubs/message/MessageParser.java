// Stand-in for the parser of an AppBrain wire message under the config fetch's name (ad service, not
// rebuilt).
package message;

public abstract class MessageParser {
}
