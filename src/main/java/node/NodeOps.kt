package node

/** Compose's layout-node factory and setters under another name the code gives them (see app.ui.node.NodeOps). */
typealias NodeOps = app.ui.node.NodeOps
