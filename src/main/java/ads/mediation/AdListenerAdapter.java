/*
 * An empty AdListener subclass; every callback keeps AdListener's inherited behavior.
 */
package ads.mediation;

import com.google.android.gms.ads.AdListener;

public final class AdListenerAdapter extends AdListener {
}
