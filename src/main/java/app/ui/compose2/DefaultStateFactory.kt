/*
 * Each call returns a new ColorsWrapper holding true and DividerCompose's default color scheme.
 */
package app.ui.compose2

import app.palette.DividerCompose

internal class DefaultStateFactory : () -> ColorsWrapper {
    override operator fun invoke() = ColorsWrapper(true, DividerCompose.defaultColorScheme())
    companion object { val instance = DefaultStateFactory() }
}
