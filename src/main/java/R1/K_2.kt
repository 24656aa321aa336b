@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "ClassName")

package R1

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized

/** DataStore's cached state (internal in the library) under the short name its data flow reads it by. */
typealias K_2 = androidx.datastore.core.State<*>

/** The state after a failed read: [a] is the read's exception. */
typealias k_2 = ReadException<*>

/** The state of a closed store: [a] is the exception that closed it. */
typealias j_2 = Final<*>

/** The state holding the store's data: [a] is the value. */
typealias c_2 = Data<*>

/** The state before the first read. */
typealias L_2 = UnInitialized

/** ReadException.readException. */
val ReadException<*>.a: Throwable
    get() = readException

/** Final.finalException. */
val Final<*>.a: Throwable
    get() = finalException

/** Data.value. */
val Data<*>.a: Any?
    get() = value
