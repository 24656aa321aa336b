package app.model

/**
 * The kind of icon a toast is shown with (the toast keeps it as its `action`, the timeout reads it
 * as `icon`); the code names no kinds of its own.
 */
interface SnackbarType
