package lists

/** A read-only list of any elements, under another name the code gives it (see [ItemList]). */
typealias MessageList = ItemList
