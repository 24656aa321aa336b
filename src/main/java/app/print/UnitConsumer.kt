/*
 * One-argument function that ignores its argument and returns Unit; the private constructor limits
 * it to ten shared instances, indexed 0 to 9.
 */
package app.print

class UnitConsumer private constructor(private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit

    /**
     * In PrintActionReference, INSTANCE_7 and INSTANCE_8 serve as the ScanPrinter callbacks for
     * the print fallback and the scan action.
     */
    companion object {
        val INSTANCE_0 = UnitConsumer(0)
        val INSTANCE_1 = UnitConsumer(1)
        val INSTANCE_2 = UnitConsumer(2)
        val INSTANCE_3 = UnitConsumer(3)
        val INSTANCE_4 = UnitConsumer(4)
        val INSTANCE_5 = UnitConsumer(5)
        val INSTANCE_6 = UnitConsumer(6)
        val INSTANCE_7 = UnitConsumer(7)
        val INSTANCE_8 = UnitConsumer(8)
        val INSTANCE_9 = UnitConsumer(9)
    }
}
