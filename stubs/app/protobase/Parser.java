// Stand-in for the parser of an AppBrain wire message (ad service, not rebuilt).
package app.protobase;

public abstract class Parser {
}
