/*
 * No-argument function that does nothing; the private constructor limits it to eight shared
 * instances, which can be told apart only by identity.
 */
package app.print

class UnitAction private constructor() : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val INSTANCE_0 = UnitAction()
        val INSTANCE_1 = UnitAction()
        val INSTANCE_2 = UnitAction()
        val INSTANCE_3 = UnitAction()
        val INSTANCE_4 = UnitAction()
        val INSTANCE_5 = UnitAction()
        val INSTANCE_6 = UnitAction()
        val INSTANCE_7 = UnitAction()
    }
}
