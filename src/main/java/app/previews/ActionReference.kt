package app.previews

/**
 * Bound reference on the host: kind 0 stands for doStuff, whose body is empty;
 * any other kind runs doOnNavigateUp.
 */
class ActionReference(private val receiver: PrinterSetupHost, val kind: Int) : () -> Unit {
    /**
     * Kind 0 returns without touching navController. Every other kind calls navigateUp on the
     * receiver's navController on each invocation.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                when (kind) {
                    0 -> {
                    }

                    else -> {
                        receiver.navController.navigateUp()
                    }
                }
            }

            else -> {
                when (kind) {
                    0 -> {
                    }

                    else -> {
                        receiver.navController.navigateUp()
                    }
                }
            }
        }
    }
}
