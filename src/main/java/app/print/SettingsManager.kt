package app.print

/** The options of the picker's navigation to the crop screen: none (as UnitConsumer). */
object SettingsManager : (Any?) -> Unit {
    override fun invoke(builder: Any?) = Unit
}
