package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

import java.lang.reflect.Field;

/**
 * Reads the private fields of AndroidX's DialogFragment that its dismiss runnable uses (the code
 * reads them under shrunk names): through reflection on the real fields.
 */
public final class DialogFragmentFields {
    private DialogFragmentFields() {
    }

    /** The fragment's dismiss listener (mOnDismissListener). */
    public static DialogInterface.OnDismissListener dismissListener(DialogFragment fragment) {
        return (DialogInterface.OnDismissListener) read("mOnDismissListener", fragment);
    }

    /** The fragment's dialog (mDialog), or null. */
    public static Dialog dialog(DialogFragment fragment) {
        return (Dialog) read("mDialog", fragment);
    }

    private static Object read(String name, DialogFragment fragment) {
        try {
            Field field = DialogFragment.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(fragment);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
