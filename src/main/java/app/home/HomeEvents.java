package app.home;

import kotlin.jvm.functions.Function2;

/** The home screen's event handler, as HomeModel takes it: a two-argument callback. */
public interface HomeEvents extends Function2 {
}
