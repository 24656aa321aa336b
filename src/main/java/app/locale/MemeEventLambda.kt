package app.locale

/**
 * The meme library screen's event handler as its category controller takes it: a two-argument
 * callback (nothing in the tree builds one; the controller keeps it as a Function2).
 */
interface MemeEventLambda : (Any?, Any?) -> Any?
