// Stand-in for AppBrain's queue of mediated ads (ad service, not rebuilt): always empty.
package app.mediation;

import java.util.ArrayList;
import java.util.List;

public final class MediatedAdQueue {
    public final List<MediatedAdEntry> entries = new ArrayList<>();
    /** Never set: no network loads an ad. */
    public MediatedAdEntry selected;
    public boolean shown;
}
