/*
 * One Function0 class carries several unrelated lambda bodies and picks which to run from the kind
 * field set by its constructors. Two constructors fix kind to 3 or 4, while the general one takes
 * kind from the caller. receiver, index and argument mean different things in each branch. The
 * branches build a material-item paging source, pass a looked-up item to a callback, resolve a
 * reflected argument type, call a finder, or build an array.
 */
package app.ocr2

import dao.MaterialItemPagingSource
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.jvm.internal.Lambda
import model.MaterialItem

class TaskLambda : Lambda<Any?>, Function0<Any?> {

    @JvmField
    val kind: Int

    @JvmField
    val index: Int

    @JvmField
    val argument: Any?

    @JvmField
    val receiver: Any?

    constructor(index: Int, name: String, descriptor: Vd.A_2) : super(0) {
        // Kind 4 lands in the else branch of invoke, which reads argument as a String prefix and
        // receiver's e by position.
        kind = 4
        this.index = index
        argument = name
        receiver = descriptor
    }

    /**
     * kind is whatever the caller passes; only 0 to 3 reach dedicated branches and any other value
     * uses the else branch.
     */
    constructor(receiver: Any?, index: Int, argument: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.receiver = receiver
        this.index = index
        this.argument = argument
    }

    constructor(finder: td.l_2, input: CharSequence, index: Int) : super(0) {
        kind = 3
        receiver = finder
        argument = input
        this.index = index
    }

    // Each value of kind is a separate lambda body.
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val paletteDao = (receiver as MaterialRepository).database.paletteDao()
                val lang = argument as String
                // index is bound at position 1 and argument at 2, so index 7 with "en" selects
                // rows whose material_id is 7 and lang is "en".
                val query = Z6.b_2.A(2, "SELECT * FROM material_items WHERE material_id = ? AND lang = ?")
                query.W(1, index.toLong())
                query.p(2, lang)
                return MaterialItemPagingSource(query, paletteDao.db, arrayOf("material_items"), 0)
            }
            1 -> {
                // A null lookup result skips the callback and still returns Unit.
                val materialItem = (receiver as n2.c_2<*>).a(index) as MaterialItem?
                if (materialItem != null) {
                    @Suppress("UNCHECKED_CAST")
                    (argument as (MaterialItem) -> Unit).invoke(materialItem)
                }
                return Unit
            }
            2 -> {
                val typeImpl = receiver as oc.s0_2
                val computeJavaType = typeImpl.b
                val type = if (computeJavaType != null) computeJavaType.invoke() as Type? else null
                val componentType: Type
                // A plain Class gives its component type if it is an array, otherwise Object; a
                // null type falls through to the ParameterizedType check and throws.
                if (type is Class<*>) {
                    componentType = if (type.isArray) type.componentType else Any::class.java
                } else if (type is GenericArrayType) {
                    // A generic array type takes only index 0.
                    if (index != 0) {
                        throw Qb.h_2("Array type has been queried for a non-0th argument: " + typeImpl, 1)
                    }
                    componentType = type.genericComponentType
                } else {
                    if (type !is ParameterizedType) {
                        throw Qb.h_2("Non-generic type has been queried for arguments: " + typeImpl, 1)
                    }
                    // argument is a lazily computed list read at index, so an out-of-range index
                    // throws IndexOutOfBoundsException.
                    val fieldType = ((argument as Lazy<*>).value as List<*>)[index] as Type
                    componentType = if (fieldType is WildcardType) {
                        // A lower bound wins when present, so ? super T gives T, ? extends U gives
                        // U, and an unbounded ? gives Object.
                        fieldType.lowerBounds.firstOrNull() ?: fieldType.upperBounds.first()
                    } else {
                        fieldType
                    }
                }
                return componentType
            }
            3 -> return (receiver as td.l_2).a(index, argument as CharSequence)
            else -> {
                // Builds index elements; element i gets argument + "." + receiver's e at i, so
                // prefix "a" with e of ["x","y"] and index 2 yields "a.x" and "a.y".
                return Array<Td.g_2>(index) { i ->
                    Bd.H_2.N((argument as String) + "." + (receiver as Vd.A_2).e[i], Td.p_2.d, arrayOf<Td.g_2>(), Td.l_2.a)
                }
            }
        }
    }
}
