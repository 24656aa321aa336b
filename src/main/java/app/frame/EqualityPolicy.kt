package app.frame

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Mutable state's default policy (structural equality), as a value under the name the code reads. */
@Suppress("UNCHECKED_CAST")
val EqualityPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy<Any?>()
