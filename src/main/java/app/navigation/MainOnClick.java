package app.navigation;

import kotlin.jvm.functions.Function0;

/** The main screen's click callback, as MainActions takes it. */
public interface MainOnClick extends Function0 {
}
