package app.auth

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth

/**
 * The sign-in screen's click: asks Firebase Auth to sign in (a stand-in here, which refuses: no
 * account); a sign-in that succeeds runs [onSuccess], one that fails hands its message to
 * [onFailure].
 */
class AuthenticationClickAction(private val onSuccess: () -> Any?, private val onFailure: (String) -> Unit) : () -> Any? {
    override fun invoke(): Any? {
        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener { task: Task<*> ->
            if (task.isSuccessful) onSuccess() else onFailure(task.exception?.message ?: "")
        }
        return Unit
    }
}

/** The sign-in screen's fixed content (AuthenticationDefaults' composable lambda): its heading. */
object AuthenticationContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text("Sign in", style = MaterialTheme.typography.headlineSmall) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
