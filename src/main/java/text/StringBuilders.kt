package text

/** Appends the parts and gives the builder's whole text, as concatenation compiles. */
object StringBuilders {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, first: String?, second: String?): String = builder.append(first).append(second).toString()
}
