package c8;

/**
 * The navigation route type under its short name: the same as {@link app.route.NavRoute}.
 */
public interface a_2 extends app.route.NavRoute {
}
