package app.pager

/** Compose's pager state under another name the code gives it (see pager.ItemHolder). */
typealias ItemHolder = pager.ItemHolder
