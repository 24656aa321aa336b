package screens

/**
 * The to-do list screen's callbacks (clear all, add text, print) under the name the screen's top
 * bar reads them by: its actions clear the list (see todolist.ToDoListActions).
 */
typealias ResponseHandler2 = todolist.ToDoListActions
