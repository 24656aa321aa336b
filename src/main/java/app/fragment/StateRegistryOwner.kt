package app.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryController

/** A fragment, whose view's saved state registry is restored once its view lifecycle exists. */
typealias StateRegistryOwner = Fragment

/** The view registry state saved for the fragment's next view (Fragment's mSavedViewRegistryState, not public: by reflection). */
var Fragment.savedViewRegistryState: Bundle?
    get() = savedViewRegistryStateField().get(this) as Bundle?
    set(value) = savedViewRegistryStateField().set(this, value)

/** The saved state registry controller of a fragment's view lifecycle owner (not public: by reflection). */
val LifecycleOwner.savedStateRegistryController: SavedStateRegistryController
    get() = javaClass.getDeclaredField("mSavedStateRegistryController")
        .apply { isAccessible = true }.get(this) as SavedStateRegistryController

private fun savedViewRegistryStateField() =
    Fragment::class.java.getDeclaredField("mSavedViewRegistryState").apply { isAccessible = true }
