package androidx.lifecycle;

import java.lang.reflect.Field;

/**
 * Reaches the private shared instance of ViewModelProvider.NewInstanceFactory (its companion's
 * _instance, which the code reads under a shrunk name), by reflection on the real field.
 */
public final class NewInstanceFactoryBridge {
    private NewInstanceFactoryBridge() {
    }

    /** The shared factory, or null before it is made. */
    public static ViewModelProvider.NewInstanceFactory instance() {
        try {
            return (ViewModelProvider.NewInstanceFactory) field().get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setInstance(ViewModelProvider.NewInstanceFactory factory) {
        try {
            field().set(null, factory);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field() throws NoSuchFieldException {
        Field field = ViewModelProvider.NewInstanceFactory.class.getDeclaredField("_instance");
        field.setAccessible(true);
        return field;
    }
}
