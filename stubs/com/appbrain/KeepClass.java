// Stand-in for the AppBrain SDK's KeepClass marker, which the app does not ship: classes that
// implement it are kept by name. It has no members.
package com.appbrain;

public interface KeepClass {
}
