package menuwidget;

/**
 * Marks the toolbar's handler of its action menu view's item clicks.
 */
public interface ActionMenuCallback {
}
