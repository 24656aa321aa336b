package app.navigation;

import kotlin.jvm.functions.Function1;

/** The main screen's picked-picture callback (the picture's Uri), as MainActions takes it. */
public interface MainOnGetImageUri extends Function1 {
}
