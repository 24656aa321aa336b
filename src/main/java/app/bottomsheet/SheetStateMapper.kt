package app.bottomsheet

internal class SheetStateMapper {
    companion object {
        /**
         * Always returns true, so every SheetValue passes.
         */
        val Predicate: (SheetValue) -> Boolean = {
            true
        }

        // Restores a repository from a saved value, falling back to the default state
        val Mapper: (Any) -> ScreenRepository = { value: Any ->
            val sheetValue = value as? SheetValue
            if (sheetValue != null)
            {
                ScreenRepository(sheetValue = sheetValue)
            }
            else
            {
                // Reached for any value that is not a SheetValue.
                ScreenRepository()
            }
        }
    }
}
