package Ea

/** Ktorfit's converter helper: the generated API implementations send their requests through it. */
typealias b_2 = de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
