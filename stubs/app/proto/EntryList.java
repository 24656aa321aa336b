// Stand-in for a repeated field of AppBrain's wire messages under the name the ping code reads it by
// (ad service, not rebuilt).
package app.proto;

public interface EntryList extends java.util.List<Object> {
}
