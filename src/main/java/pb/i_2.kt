@file:Suppress("ClassName")

package pb

/** Ktor's kotlinx.serialization converter under its short name. */
typealias i_2 = io.ktor.serialization.kotlinx.KotlinxSerializationConverter
