package app.tasks

import com.google.android.gms.tasks.OnSuccessListener

/** A task's success listener handing the result on to [listener] (kind 4). */
class SuccessListenerAdapter(private val kind: Int, private val listener: Function1<Any?, Any?>) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        listener.invoke(result)
    }
}
