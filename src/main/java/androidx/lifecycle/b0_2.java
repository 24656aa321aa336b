package androidx.lifecycle;

/**
 * The view-model factories of the loader manager's LoaderViewModel (kind 1) and Navigation's
 * NavControllerViewModel (kind 2), one class chosen by kind: each makes a new view model of the
 * class asked for, through its no-argument constructor.
 */
public final class b0_2 implements ViewModelProvider.Factory {
    public final int kind;

    public b0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
