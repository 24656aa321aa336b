/*
 * Predicate that keeps every element that is not a SkippedElement.
 */
package app.functional

internal object NotInstanceFilter : Function1<Element, Boolean> {
    override fun invoke(p1: Element): Boolean = p1 !is SkippedElement
}
