package app.interstitial;

import java.util.HashMap;
import java.util.HashSet;

public abstract class AlertRegistry {

    /** Id of the alert awaiting a result, or null. */
    public static Integer pendingAlertId;

    /** Alert providers by name. */
    public static final HashMap<String, SemanticsTreeEntry> alertsByName = new HashMap();

    /**
     * Dialogs prepared by AlertIdleHandler; WebAlertDialogFragment removes one when it takes it
     * over.
     */
    public static final HashSet<Cancellable> activeDialogs = new HashSet();
}
