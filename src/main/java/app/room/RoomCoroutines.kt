package app.room

/** Room's coroutine helper (runs a query callable off the caller's thread) under the name the code calls it by. */
typealias RoomCoroutines = androidx.room.CoroutinesRoom
