/*
 * Holds two host-name suffixes in a list that is read-only, since the unmodifiable wrapper rejects
 * every change.
 */
package app.imageload;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ImageHosts {
    public static final List trustedHosts;

    static {
        String[] hosts = new String[]{"ggpht.com", "googleusercontent.com"};
        List hostList = Collections.unmodifiableList(Arrays.asList(hosts));
        trustedHosts = hostList;
    }
}
