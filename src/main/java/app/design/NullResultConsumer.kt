/*
 * Function object that requires a LabelTemplate argument, failing the cast otherwise, and always
 * returns null, with one shared instance kept in the companion.
 */
package app.design

import app.material.LabelTemplate
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class NullResultConsumer(i: Int): Lambda<Any?>(i), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? { p1 as LabelTemplate; return null }
    companion object { val instance = NullResultConsumer(1) }
}
