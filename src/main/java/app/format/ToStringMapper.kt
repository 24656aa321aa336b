/*
 * Function object mapping a FormatValue to its toString result.
 */
package app.format

import model.FormatValue

object ToStringMapper : (FormatValue) -> String {
    override fun invoke(value: FormatValue): String = value.toString()
}
