package navigation;

import kotlin.jvm.functions.Function0;

/** A screen's back click, as the device-info actions take it. */
public interface BackClickAction extends Function0 {
}
