package app.route;

/**
 * A destination of the app's navigation graph: each route class is a serializable object or data
 * class that the navigation host reaches by its type.
 */
public interface NavRoute extends com.kiwi.navigationcompose.typed.Destination {
}
