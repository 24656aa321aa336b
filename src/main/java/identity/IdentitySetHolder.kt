package identity

/** A set kept in an array compared by identity: its first [size] [values] are its elements. */
interface IdentitySetHolder : Set<Any?> {
    val values: Array<Any?>
}
