package androidx.lifecycle;

/**
 * Supplies a default view-model factory and default creation extras.
 */
public interface k_2 {
    /**
     * Each getter stands alone; neither takes or returns the other's value.
     */
    androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras();

    ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
