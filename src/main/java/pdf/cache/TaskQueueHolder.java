/*
 * Holds one static LinkedList shared by every user of this class.
 */
package pdf.cache;

import java.util.LinkedList;

public abstract class TaskQueueHolder {

    public static final LinkedList queue = new LinkedList();
}
