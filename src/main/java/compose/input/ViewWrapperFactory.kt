/*
 * Function object that wraps each given View in a new ButtonComponents.
 */
package compose.input

import android.view.View

public object ViewWrapperFactory : (View) -> ButtonComponents {

    public override fun invoke(view: View): ButtonComponents = ButtonComponents(view)
}
