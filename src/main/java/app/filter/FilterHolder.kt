package app.filter

import androidx.lifecycle.MutableLiveData

/** A filter's state and what rebuilds it: a toggle (DispatchLambda kind 2) sets the rebuilt state. */
interface FilterHolder {
    /** The state the screen observes. */
    val state: MutableLiveData<Any?>

    /** The state built from the filter's current choices. */
    fun buildState(): Any?
}
