package app.runtime.version

import kotlin.jvm.internal.Lambda

internal class JavaVersionProvider(arity: Int) : Lambda<Version>(arity), () -> Version {
  override operator fun invoke(): Version {
    val versionString: String = System.getProperty("java.version")
    return try {
      // "<version>-<number>" or "<version>_<number>" yields the number, anything else -1
      val parts = versionString.split('-', '_')
      // "1.8.0_292" gives Version("1.8.0", 292). "17.0.2" gives Version("17.0.2", -1).
      if (parts.size == 2) {
        val (major, update) = parts
        // A non-numeric suffix throws NumberFormatException and falls back to Version.current.
        Version(major, update.toInt())
      } else {
        Version(versionString, -1)
      }
    } catch (ex: Throwable) {
      Version.current
    }
  }

  companion object {
    @JvmField
    val INSTANCE = JavaVersionProvider(0)

    /** The same provider, under the name VersionConstants reads. */
    @JvmField
    val instance = INSTANCE
  }
}
