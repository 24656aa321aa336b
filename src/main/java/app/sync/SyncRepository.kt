package app.sync

/** The DI modules' name for the to-do list store. */
typealias SyncRepository = todolist.ToDoListStoreImpl
