// Stand-in for AppBrain's store of session records by event id (ad service, not rebuilt): kept in
// memory for the process.
package app.interstitial;

import java.util.HashMap;

public class SessionMap extends HashMap<String, Object> {
}
