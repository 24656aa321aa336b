@file:Suppress("ClassName")

package U2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import com.kiwi.navigationcompose.typed.Destination
import com.kiwi.navigationcompose.typed.composable as typedComposable
import com.kiwi.navigationcompose.typed.dialog as typedDialog
import com.kiwi.navigationcompose.typed.navigation as typedNavigation
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/** Compose runtime helpers under their short name. */
object f_2 {
    /** An emitted node met an applier of another kind (the runtime's invalidApplier). */
    @JvmStatic
    fun w2(): Nothing = throw IllegalStateException("Invalid applier")

    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun <T> I2(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    /** derivedStateOf: a state computed by calculation from the states it reads. */
    @JvmStatic
    fun <T> a2(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /**
     * Adds a screen destination for the route type [route] (its [serializer] gives the route
     * pattern and arguments) whose [content] runs with the decoded route and the back-stack entry.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Q1(builder: NavGraphBuilder, route: KClass<*>, serializer: KSerializer<*>, content: Any) {
        builder.typedComposable(
            route as KClass<Destination>, serializer as KSerializer<Destination>,
            content = destinationContent(content)
        )
    }

    /**
     * Adds a nested graph for the route type [route] whose destinations [nested] adds, entered at
     * the route pattern [startRoute].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun J2(builder: NavGraphBuilder, route: KClass<*>, serializer: KSerializer<*>, startRoute: String, nested: Any) {
        builder.typedNavigation(
            route as KClass<Destination>, serializer as KSerializer<Destination>, startRoute,
            builder = nested as (NavGraphBuilder) -> Unit
        )
    }

    /** Adds a dialog destination for the route type [route], shown with [properties]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c2(builder: NavGraphBuilder, route: KClass<*>, serializer: KSerializer<*>, properties: DialogProperties, content: Any) {
        builder.typedDialog(
            route as KClass<Destination>, serializer as KSerializer<Destination>,
            dialogProperties = properties,
            content = destinationContent(content)
        )
    }

    /**
     * A destination's content as the typed navigation takes it. Composable lambdas are passed as
     * they are: a cast to the function type would check their arity, which they do not report.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <F> destinationContent(content: Any): F = content as F
}
