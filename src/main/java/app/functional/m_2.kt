@file:Suppress("ClassName")

package app.functional

/** The empty Modifier under this name: see g0.m_2. */
typealias m_2 = g0.m_2
