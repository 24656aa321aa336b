package app.navigation;

public abstract class DestinationDefaults {
    /**
     * Built once at class initialization and shared by every reader.
     */
    public static final c0.c_2 defaultState;

    static {
        // Wraps the shared composable content in a singleton lambda holder.
        DefaultStateContent content = DefaultStateContent.INSTANCE;
        Object runtimeState = c0.d_2.a;
        defaultState = new c0.c_2(content, false, -494464976);
    }
}
