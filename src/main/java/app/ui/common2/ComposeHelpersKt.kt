/*
 * Holds two kinds of top-level code: plain utilities (device checks for emulator, root and
 * debugger, total memory, resource lookup, hex and SHA-1 strings, stream reading and quiet
 * closing, and two builders in the s6.a_2 style) and Compose-style UI functions that each take a
 * composer, a changed mask and a defaults mask. Every UI function follows the same path. It packs
 * each argument into a 3-bit field of a local dirty mask, starting at bit 1. It bypasses its body
 * when every field reads unchanged and composer.E() is true. Otherwise it swaps in defaults for
 * the bits set in defaults, emits its children with shifted slices of dirty, and finally stores an
 * object holding the resolved arguments in scope.d of composer.x().
 */
package app.ui.common2

import B4.b0_2
import Bd.F_2
import Bd.H_2
import C.l0_2
import C.q0_2
import C0.h0_2
import H.K_2
import H.N_2
import Kb.B1_2
import Kb.W_2
import Kb.x1_2
import R9.V_2
import U.O0_2
import U.i0_2
import U.t1_2
import U.u0_2
import U.z0_2
import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Build
import android.os.Debug
import android.util.Log
import com.velnedex.design.CommonThemeKt
import com.velnedex.design.model.DeviceInformation
import app.interstitial.o0_2
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Scanner
import app.nav2.E_2
import n0.Q_2
import n0.Z_2
import app.ui8.P_2
import app.ui8.n0_2
import app.ui9.k0_2
import app.compose5.X_2
import U.Z
import U.a0
import U.x
import U.u
import U.b0
import U.V
import U.v
import U.D
import U.E
import U.T
import U.O
import U.i0
import U.h
import U.j
import U.f
import U.i
import U.g
import U.e
import U.p
import U.o
import U.c0
import U.l0
import U.n
import U.P
import U.a
import U.d

/**
 * Lookup table for toHex, indexed once for each nibble of a byte, so every index it reads lies
 * between 0 and 15.
 */
@JvmField
val HEX_DIGITS: CharArray = charArrayOf()

/**
 * Builds an i7.a_2 from the two strings, then fills a builder obtained for the i7.a_2 class. The
 * builder's b is set to 1 and its f to the value wrapped by c1.v_2, and f() is called only after
 * both assignments to produce the returned component.
 */
fun createLibraryVersionComponent(sdkName: String, version: String): s6.a_2 {
    val libraryVersion = i7.a_2(sdkName, version)
    val builder: o0_2 = s6.a_2.a(i7.a_2::class.java)
    builder.b = 1
    builder.f = c1.v_2(libraryVersion, 0)
    return builder.f()
}

/**
 * Follows the same builder sequence as createLibraryVersionComponent with two differences: b(...)
 * also receives s6.k_2.a(Context::class.java), and f is set to an i7.d_2 made from sdkName and
 * extractor instead of a ready-made i7.a_2.
 */
fun createContextLibraryVersionComponent(sdkName: String, extractor: O.r_2): s6.a_2 {
    val builder: o0_2 = s6.a_2.a(i7.a_2::class.java)
    builder.b = 1
    builder.b(s6.k_2.a(Context::class.java))
    builder.f = i7.d_2(sdkName, 0, extractor)
    return builder.f()
}

// Bit 1: emulator, bit 2: rooted, bit 4: debugger attached or awaited.
fun getDebugFlags(): Int {
    // Each check sets its own bit, so the results combine. An emulator with a debugger attached
    // yields 1 or 4 = 5, and a rooted non-emulator with no debugger yields 2. isRooted calls
    // isEmulator again, so on an emulator only the Superuser.apk test can add bit 2, and that case
    // gives 1 or 2 = 3.
    var flags = if (isEmulator()) 1 else 0
    if (isRooted()) {
        flags = flags or 2
    }
    return if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) flags or 4 else flags
}

/**
 * Looks up a resource id by name and type in the package that owns the application's icon
 * resource, falling back to the context's own package name. getIdentifier returns 0 when no
 * resource matches, so callers must treat 0 as not found.
 */
fun Context.getResourceIdentifier(resourceName: String, resourceType: String): Int {
    val resources = this.resources
    var packageName: String? = null
    val icon = applicationContext.applicationInfo.icon
    // An icon id of 0 or below skips the icon-based package lookup, leaving packageName null for
    // the fallback below.
    if (icon > 0) {
        try {
            packageName = this.resources.getResourcePackageName(icon)
            // An icon from the framework package would send the lookup to "android", so the app's
            // own package name replaces it.
            if ("android" == packageName) {
                packageName = this.packageName
            }
        } catch (e: Resources.NotFoundException) {
            packageName = null
        }
    }
    if (packageName == null) {
        packageName = this.packageName
    }
    return resources.getIdentifier(resourceName, resourceType, packageName)
}

/**
 * Turns each byte into two characters, high nibble first. For byte 0x3C (60), entries 3 and 12 of
 * HEX_DIGITS are written in that order. The output is therefore always twice the array length, and
 * an empty array gives an empty string.
 */
fun ByteArray.toHex(): String {
    val result = CharArray(size * 2)
    for (i in indices) {
        val b = this[i].toInt()
        val index = i * 2
        val digits = HEX_DIGITS
        // Masking with 0xff before the shift drops the sign extension from toInt. Byte -1 becomes
        // 255 and gives index 15 instead of a negative index.
        result[index] = digits[(b and 0xff) ushr 4]
        // No 0xff mask is needed here, because and 0xf alone already limits the index to 0..15,
        // even for negative bytes.
        result[index + 1] = digits[b and 0xf]
    }
    return String(result)
}

/**
 * Reports an emulator when Build.PRODUCT contains "sdk", or failing that when Build.HARDWARE
 * contains "goldfish" or "ranchu". One match is enough, and a device matching none of the three
 * returns false.
 */
fun isEmulator(): Boolean {
    if (!Build.PRODUCT.contains("sdk")) {
        val hardware = Build.HARDWARE
        if (!hardware.contains("goldfish") && !hardware.contains("ranchu")) {
            return false
        }
    }
    return true
}

/**
 * True when the receiver equals one of ten listed constants: nine from Td.e_2 plus Td.n_2.a. The
 * comparison uses ==, so equals decides, and any other value gives false.
 */
fun Td.o_2.isPrimitiveOrEnumKind(): Boolean {
    return this == Td.e_2.f || this == Td.e_2.e || this == Td.e_2.g || this == Td.e_2.a ||
        this == Td.e_2.i || this == Td.e_2.d || this == Td.e_2.b || this == Td.e_2.h ||
        this == Td.e_2.c || this == Td.n_2.a
}

/**
 * Returns true at once when l(index) is true, and only then skips the call to k. Otherwise it
 * fetches the element with k(index) and returns true only if its i() is true or its d() equals
 * Td.e_2.i. So three tests are tried in that order and any one of them passes.
 */
fun Td.g_2.isElementOptionalOrNullable(index: Int): Boolean {
    if (!l(index)) {
        val element = k(index)
        if (!element.i() && element.d() != Td.e_2.i) {
            return false
        }
    }
    return true
}

/**
 * Checks three signals, and each can return true on its own: "test-keys" in Build.TAGS, a
 * Superuser.apk file under /system/app, and an su file under /system/xbin. The first and third are
 * ignored when isEmulator is true. A null Build.TAGS only skips the tag test.
 */
fun isRooted(): Boolean {
    val emulator = isEmulator()
    val buildTags = Build.TAGS
    if (!emulator && buildTags != null && buildTags.contains("test-keys")) {
        return true
    }
    if (File("/system/app/Superuser.apk").exists()) {
        return true
    }
    val file = File("/system/xbin/su")
    // Short-circuits, so on an emulator the su file is never probed.
    return !emulator && file.exists()
}

// Removes the elements in [fromIndex, toIndex) from the end towards the start.
fun removeIndexRange(fromIndex: Int, toIndex: Int, list: MutableList<*>) {
    // Walking down from toIndex - 1 keeps each index pointing at an element that has not shifted
    // yet. Removing upward would skip every other element. Example: fromIndex 1 and toIndex 4
    // remove indices 3, 2 and then 1. When fromIndex is at least toIndex nothing is removed, and
    // an index outside the list throws from removeAt.
    var index = toIndex - 1
    if (fromIndex <= index) {
        while (true) {
            list.removeAt(index)
            if (index == fromIndex) {
                return
            }
            index--
        }
    }
}

/**
 * Hashes the string's bytes in the platform default charset, so the same text can give different
 * digests where defaults differ. The 20-byte SHA-1 digest becomes 40 characters through toHex. If
 * SHA-1 is unavailable, the error is logged and an empty string is returned instead of an
 * exception, so callers must treat an empty result as a failure.
 */
fun String.sha1Hex(): String {
    val bytes = toByteArray(Charset.defaultCharset())
    val digest: MessageDigest
    try {
        digest = MessageDigest.getInstance("SHA-1")
    } catch (e: NoSuchAlgorithmException) {
        Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: " + "SHA-1" + ", returning empty string.", e)
        return ""
    }
    digest.update(bytes)
    return digest.digest().toHex()
}

/**
 * Returns scanner.next() only when hasNext() is true and an empty string otherwise, so an empty
 * stream gives an empty string instead of NoSuchElementException. The stream is not closed here,
 * so the caller keeps ownership and must close it.
 */
fun FileInputStream.readStream(): String {
    val scanner = Scanner(this).useDelimiter("")
    return if (scanner.hasNext()) scanner.next() else ""
}

/**
 * Emits a row holding a cached icon followed by a Ue.e_2.x element driven by value, onValueChange
 * and maxValue. Fields in dirty: modifier at 0xe, value at 0x70, onValueChange at 0x380, maxValue
 * at 0x1c00. A field becomes 6 when its defaults bit is set. When the caller left it zero it
 * becomes 4 or 2 from the composer check, and otherwise the caller's bits are kept. The defaults
 * are g0.m_2.c, 8, a9.a_2.a and 8.
 */
fun TypographyRow(
    modifier: g0.p_2?,
    value: Int,
    onValueChange: ec.k_2?,
    maxValue: Int,
    composerParam: U.o_2,
    changed: Int,
    defaults: Int
) {
    // Every UI function in this document starts with this cast, so a composer of any other class
    // fails with ClassCastException before any work is done.
    val composer = composerParam as U.s_2
    // Each function opens with a0 and its own constant and ends by reading composer.x();
    // everything it emits sits between those two calls.
    composer.a0(38592856)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val valueDefault = defaults and 2
    var currentValue = value
    if (valueDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(value)) 32 else 16)
    }
    val onValueChangeDefault = defaults and 4
    var currentOnValueChange = onValueChange
    if (onValueChangeDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.j(onValueChange)) 256 else 128)
    }
    val maxValueDefault = defaults and 8
    var currentMaxValue = maxValue
    if (maxValueDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.f(maxValue)) 2048 else 1024)
    }
    // Skip test: 0x16db keeps bit 0 plus the lowest and highest bit of each field, and 1170 = 2 +
    // 16 + 128 + 1024 needs the value 2 in all four. A field of 2 or 6 passes and a field of 4
    // fails. Example: defaults 15 gives four fields of 6, so dirty is 3510, and 3510 and 0x16db =
    // 1170. The body is then bypassed if composer.E() is true.
    if ((dirty and 0x16db) == 1170 && composer.E()) {
        composer.T()
    } else {
        // Defaults are applied only on this path. On a bypassed pass the current* variables still
        // hold the raw arguments, and those go into scope.d.
        if (modifierDefault != 0) {
            currentModifier = g0.m_2.c
        }
        if (valueDefault != 0) {
            currentValue = 8
        }
        if (onValueChangeDefault != 0) {
            currentOnValueChange = a9.a_2.a
        }
        if (maxValueDefault != 0) {
            currentMaxValue = 8
        }
        val arrangement = C.p_2.g(8f)
        val alignment = g0.a_2.z
        composer.Z(693286680)
        // Opens the row with the same sequence every row, column and box here uses. A measure
        // policy, the key hash composer.P and the locals from composer.p() are captured first.
        // Then composer.o(constructor) or composer.l0() runs depending on composer.O, and the
        // three values are written with H_2.A1 and n1.i_2.r. Each such block is closed by exactly
        // one n1.i_2.w call.
        val rowPolicy: l0_2 = C.o0_2.a(arrangement, alignment, composer, 54)
        composer.Z(-1323940314)
        val rowKeyHash = composer.P
        val rowLocals: u0_2 = composer.p()
        val constructor = C0.k_2.b
        val rowContent = androidx.compose.ui.layout.a_2.k(currentModifier)
        // When composer.a is not a U.f_2, U2.f_2.w2() is called before any node work begins.
        if (composer.a !is U.f_2) {
            U2.f_2.w2()
        }
        composer.c0()
        if (composer.O) {
            composer.o(constructor)
        } else {
            composer.l0()
        }
        H_2.A1(composer, rowPolicy, C0.k_2.g)
        H_2.A1(composer, rowLocals, C0.k_2.f)
        val setKeyHash = C0.k_2.j
        // The key hash is written when composer.O is true or the stored value differs, so an
        // unchanged hash causes no write on later passes.
        if (composer.O || composer.O() != rowKeyHash) {
            n1.i_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        n1.i_2.s(0, rowContent, O0_2(composer), composer, 2058660585)
        // The icon is built once and cached.
        var icon: r0.f_2? = Ub.g_2.n
        // Ub.g_2.n is a static field, so the first call in the process builds the 24 by 24 vector
        // and every later TypographyRow anywhere reuses that object. Edits to the paths below do
        // not reach an icon that is already cached.
        if (icon == null) {
            val size = 24.0f
            // Five paths are added, each with stroke width 2.0f and the same fill and stroke
            // arguments. Four get their points from N.f_2.F, and the fifth is assembled by hand
            // from one r0.n_2 and three r0.u_2 entries.
            val builder = r0.e_2("Typography", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill1 = Z_2(androidx.compose.ui.graphics.a_2.c(0))
            val stroke1 = Z_2(androidx.compose.ui.graphics.a_2.e(4278190080L))
            val path1 = ArrayList<Any>(32)
            N.f_2.F(4.0f, 20.0f, path1, 7.0f, 20.0f)
            r0.e_2.a(builder, path1, fill1, stroke1, 2.0f, 1, 1, 4.0f)
            val fill2 = Z_2(androidx.compose.ui.graphics.a_2.c(0))
            val stroke2 = Z_2(androidx.compose.ui.graphics.a_2.e(4278190080L))
            val path2 = ArrayList<Any>(32)
            N.f_2.F(14.0f, 20.0f, path2, 21.0f, 20.0f)
            r0.e_2.a(builder, path2, fill2, stroke2, 2.0f, 1, 1, 4.0f)
            val fill3 = Z_2(androidx.compose.ui.graphics.a_2.c(0))
            val stroke3 = Z_2(androidx.compose.ui.graphics.a_2.e(4278190080L))
            val path3 = ArrayList<Any>(32)
            N.f_2.F(6.9f, 15.0f, path3, 13.8f, 15.0f)
            r0.e_2.a(builder, path3, fill3, stroke3, 2.0f, 1, 1, 4.0f)
            val fill4 = Z_2(androidx.compose.ui.graphics.a_2.c(0))
            val stroke4 = Z_2(androidx.compose.ui.graphics.a_2.e(4278190080L))
            val path4 = ArrayList<Any>(32)
            N.f_2.F(10.2f, 6.3f, path4, 16.0f, 20.0f)
            r0.e_2.a(builder, path4, fill4, stroke4, 2.0f, 1, 1, 4.0f)
            val fill5 = Z_2(androidx.compose.ui.graphics.a_2.c(0))
            val stroke5 = Z_2(androidx.compose.ui.graphics.a_2.e(4278190080L))
            val path5 = ArrayList<Any>(32)
            path5.add(r0.n_2(5.0f, 20.0f))
            path5.add(r0.u_2(6.0f, -16.0f))
            path5.add(r0.u_2(2.0f, 0.0f))
            path5.add(r0.u_2(7.0f, 16.0f))
            r0.e_2.a(builder, path5, fill5, stroke5, 2.0f, 1, 1, 4.0f)
            icon = builder.b()
            Ub.g_2.n = icon
        }
        Ue.e_2.s(icon, null, null, null, composer, 0, 14)
        // Shifting right by 3 moves value from bits 4-6 to bits 1-3 and onValueChange from bits
        // 7-9 to bits 4-6, the child's first two fields. 0xc00 puts 6 in the field of the fourth
        // argument, the literal true. dirty shl 3 moves maxValue from bits 10-12 to bits 13-15,
        // the child's fifth field.
        val shifted = dirty shr 3
        Ue.e_2.x(
            currentValue, currentOnValueChange, null, true, currentMaxValue, 0, composer,
            (shifted and 0x70) or ((shifted and 0xe) or 0xc00) or ((dirty shl 3) and 0xe000), 36
        )
        // Closes the row; both children must be emitted before this call.
        n1.i_2.w(composer, false, true, false, false)
    }
    // Only when composer.x() returns a scope does it receive an a9.b_2 built from the resolved
    // arguments plus the original changed and defaults.
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = a9.b_2(currentModifier, currentValue, currentOnValueChange, currentMaxValue, changed, defaults)
    }
}

/**
 * Wraps content in CommonThemeKt.CommonTheme_uFdPcIQ, passing the resolved modifier, onBack,
 * background color, onResult and state to the content built by x.d_2. When defaults bit 0x10 is
 * set, one L4.o_2 is created and kept in a composer slot, so later passes get the same state
 * object instead of a new one. The other defaults are g0.m_2.c, F8.h_2.a, an n0.t_2 wrapping
 * n0.t_2.f, and F8.i_2.a.
 */
fun ThemedScreen(
    modifier: g0.p_2?,
    onBack: ec.a_2?,
    backgroundColor: n0.t_2?,
    onResult: ec.k_2?,
    state: L4.o_2?,
    composerParam: U.o_2,
    changed: Int,
    defaults: Int
) {
    val composer = composerParam as U.s_2
    composer.a0(-410263130)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val onBackDefault = defaults and 2
    var currentOnBack = onBack
    if (onBackDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.j(onBack)) 32 else 16)
    }
    val colorDefault = defaults and 4
    var currentColor = backgroundColor
    if (colorDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(backgroundColor)) 256 else 128)
    }
    val onResultDefault = defaults and 8
    var currentOnResult = onResult
    if (onResultDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.j(onResult)) 2048 else 1024)
    }
    var currentState = state
    if ((0xe000 and changed) == 0) {
        // Unlike the other defaults, a defaulted state gets 8192, which is 2 in bits 13-15, and
        // never 6. Its value is the remembered L4.o_2 made below rather than a constant. An
        // explicit state gets 16384 or 8192 from composer.h.
        val stateFlag = if ((defaults and 0x10) == 0) {
            if (composer.h(state)) 16384 else 8192
        } else {
            8192
        }
        dirty = dirty or stateFlag
    }
    // The five-field version of the skip test: 9362 = 2 + 16 + 128 + 1024 + 8192.
    if ((dirty and 0xb6db) == 9362 && composer.E()) {
        composer.T()
    } else {
        composer.V()
        // When bit 0 of changed is set and composer.D() is false, only composer.T() runs. The
        // arguments are then kept exactly as given, including a null state.
        if ((changed and 1) != 0 && !composer.D()) {
            composer.T()
        } else {
            if (modifierDefault != 0) {
                currentModifier = g0.m_2.c
            }
            if (onBackDefault != 0) {
                currentOnBack = F8.h_2.a
            }
            if (colorDefault != 0) {
                val unspecified = n0.t_2.f
                currentColor = n0.t_2(unspecified)
            }
            if (onResultDefault != 0) {
                currentOnResult = F8.i_2.a
            }
            if ((defaults and 0x10) != 0) {
                // The slot value comes from n1.i_2.h. When it equals U.n_2.a, a new L4.o_2 is made
                // and written back with i0, and two u(false) calls follow.
                var remembered = n1.i_2.h(composer, 1631745107, 1776156819)
                if (remembered === U.n_2.a) {
                    remembered = L4.o_2()
                    composer.i0(remembered)
                }
                currentState = remembered as L4.o_2
                composer.u(false)
                composer.u(false)
            }
        }
        composer.v()
        // CommonTheme gets true and 0.0f first, and content from c0.d_2.c that captures the
        // resolved values, not the raw parameters.
        CommonThemeKt.CommonTheme_uFdPcIQ(
            true, 0.0f,
            c0.d_2.c(954206999, x.d_2(currentOnBack, currentModifier, currentState, currentOnResult, currentColor, 3), composer),
            composer, 390, 2
        )
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = P_2(currentModifier, currentOnBack, currentColor, currentOnResult, currentState, changed, defaults, 5)
    }
}

/**
 * Emits a column for one d9.l_2 holding four parts. The first is a U2.f_2.Y element taking
 * onClickPrinter and content from connectedPrinter. The second is a full-width i6.b_2.m element
 * taking onClickPrint. The third is a row with two elements given equal arguments. The fourth is a
 * c8.b_2.e element whose first argument is a stored boolean. connectedPrinter has no replacement
 * default; its defaults bit only marks the field 6.
 */
fun ConnectedPrinterPanel(
    connectedPrinter: d9.l_2,
    modifier: g0.p_2?,
    onClickPrint: ec.a_2?,
    onClickSecondary: ec.a_2?,
    onConfirm: ec.a_2?,
    onClickPrinter: ec.a_2?,
    composerParam: U.o_2,
    changed: Int,
    defaults: Int
) {
    val composer = composerParam as U.s_2
    composer.a0(-1396511203)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.h(connectedPrinter)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(modifier)) 32 else 16)
    }
    val onClickPrintDefault = defaults and 4
    var currentOnClickPrint = onClickPrint
    if (onClickPrintDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.j(onClickPrint)) 256 else 128)
    }
    val onClickSecondaryDefault = defaults and 8
    var currentOnClickSecondary = onClickSecondary
    if (onClickSecondaryDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.j(onClickSecondary)) 2048 else 1024)
    }
    val onConfirmDefault = defaults and 0x10
    var currentOnConfirm = onConfirm
    if (onConfirmDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.j(onConfirm)) 16384 else 8192)
    }
    val onClickPrinterDefault = defaults and 0x20
    var currentOnClickPrinter = onClickPrinter
    if (onClickPrinterDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.j(onClickPrinter)) 131072 else 65536)
    }
    // Six fields, each required to be 2: 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536. Example:
    // defaults 0x3e with composer.h false for connectedPrinter gives fields 2, 6, 6, 6, 6, 6,
    // which pass, so with composer.E() true the body is bypassed.
    if ((0x5b6db and dirty) == 74898 && composer.E()) {
        composer.T()
    } else {
        val companion = g0.m_2.c
        if (modifierDefault != 0) {
            currentModifier = companion
        }
        if (onClickPrintDefault != 0) {
            currentOnClickPrint = m9.f_2.a
        }
        if (onClickSecondaryDefault != 0) {
            currentOnClickSecondary = m9.g_2.a
        }
        if (onConfirmDefault != 0) {
            currentOnConfirm = m9.h_2.a
        }
        if (onClickPrinterDefault != 0) {
            currentOnClickPrinter = m9.i_2.a
        }
        // lc.H_2.U with an empty key array and initializer m9.j_2.a yields an i0_2. Its d() is
        // read as the boolean, and its a() is passed on as setShowDialog.
        val dialogState = lc.H_2.U(arrayOf<Any>(), null, m9.j_2.a, composer, 3080, 6) as i0_2
        val showDialog = dialogState.d() as Boolean
        val setShowDialog: ec.k_2 = dialogState.a()
        val horizontalAlignment = g0.a_2.C
        val spacing = 8f
        val verticalArrangement = C.p_2.i(spacing, g0.a_2.z)
        val columnModifier = androidx.compose.foundation.layout.d_2.q(
            androidx.compose.foundation.layout.d_2.d(currentModifier, 1.0f), null, 3
        )
        composer.Z(-483455358)
        val columnPolicy: l0_2 = C.B_2.a(verticalArrangement, horizontalAlignment, composer, 54)
        composer.Z(-1323940314)
        val columnKeyHash = composer.P
        val columnLocals: u0_2 = composer.p()
        val constructor = C0.k_2.b
        val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
        // Computed once and reused for the nested row instead of reading composer.a a second time.
        val validApplier = composer.a is U.f_2
        if (!validApplier) {
            U2.f_2.w2()
        }
        composer.c0()
        if (composer.O) {
            composer.o(constructor)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = C0.k_2.g
        H_2.A1(composer, columnPolicy, setMeasurePolicy)
        val setLocals = C0.k_2.f
        H_2.A1(composer, columnLocals, setLocals)
        val setKeyHash = C0.k_2.j
        if (composer.O || composer.O() != columnKeyHash) {
            n1.i_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        n1.i_2.s(0, columnContent, O0_2(composer), composer, 2058660585)
        composer.Z(-953894842)
        val shape = Jb.a_2.b(composer).b
        composer.u(false)
        // Its first argument is onClickPrinter, so (dirty shr 15) and 0xe carries that field from
        // bits 16-18 to bits 1-3. The constant adds fields for the fixed arguments.
        U2.f_2.Y(
            currentOnClickPrinter, companion, false, shape, n0.t_2.l, 0L, null, 0.0f, null,
            c0.d_2.c(1771496965, m9.k_2(0, connectedPrinter), composer),
            composer, ((dirty shr 15) and 0xe) or 0x30006030, 484
        )
        // (dirty shr 6) and 0xe carries onClickPrint's field from bits 7-9 into the child's first
        // slot.
        i6.b_2.m(
            currentOnClickPrint, androidx.compose.foundation.layout.d_2.d(companion, 1.0f), null, c8.b_2.M(),
            H_2.M1(2131952132, composer), false, composer, ((dirty shr 6) and 0xe) or 0x30, 36
        )
        val rowArrangement = C.p_2.g(spacing)
        val rowModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
        composer.Z(693286680)
        val rowPolicy: l0_2 = C.o0_2.a(rowArrangement, g0.a_2.y, composer, 6)
        composer.Z(-1323940314)
        val rowKeyHash = composer.P
        val rowLocals: u0_2 = composer.p()
        val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
        if (!validApplier) {
            U2.f_2.w2()
        }
        composer.c0()
        if (composer.O) {
            composer.o(constructor)
        } else {
            composer.l0()
        }
        H_2.A1(composer, rowPolicy, setMeasurePolicy)
        H_2.A1(composer, rowLocals, setLocals)
        if (composer.O || composer.O() != rowKeyHash) {
            n1.i_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        n1.i_2.s(0, rowContent, O0_2(composer), composer, 2058660585)
        val rowScope = q0_2.a
        composer.Z(-1774627590)
        // openDialog is rebuilt only when setShowDialog differs from the stored one or the slot is
        // empty, so the same h0_2 is otherwise passed on every pass.
        val setterChanged = composer.h(setShowDialog)
        var remembered = composer.O()
        if (setterChanged || remembered === U.n_2.a) {
            remembered = h0_2(10, setShowDialog)
            composer.i0(remembered)
        }
        val openDialog = remembered as ec.a_2
        composer.u(false)
        i6.b_2.o(openDialog, rowScope.a(companion, 1.0f, true), null, m9.b_2.a, composer, 3072, 4)
        // Both row children get rowScope.a(companion, 1.0f, true). (dirty shr 9) and 0xe carries
        // onClickSecondary's field from bits 10-12 into this child's first slot.
        i6.b_2.u(
            currentOnClickSecondary, rowScope.a(companion, 1.0f, true), null, m9.b_2.b, composer,
            ((dirty shr 9) and 0xe) or 0xc00, 4
        )
        // The first w call closes the row and the second closes the column, so the dialog below is
        // emitted outside the column.
        n1.i_2.w(composer, false, true, false, false)
        n1.i_2.w(composer, false, true, false, false)
        // The content captures connectedPrinter, onConfirm and setShowDialog. It can therefore
        // change the same boolean that showDialog reads, the one openDialog was built from.
        c8.b_2.e(
            showDialog, null, null, null, H_2.M1(2131951726, composer),
            c0.d_2.c(-1402872251, F8.j_2(6, connectedPrinter, currentOnConfirm, setShowDialog), composer),
            composer, 196608, 14
        )
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = t.n_2(
            connectedPrinter, currentModifier, currentOnClickPrint, currentOnClickSecondary, currentOnConfirm,
            currentOnClickPrinter, changed, defaults, 3
        )
    }
}

/**
 * Obtains an h9.f_2 handler, turns its c into state through c4.a_2.l1, and remembers an h9.e_2
 * wrapping a reference to the handler's doOnClickPrint. It then passes the state value and those
 * actions to Ue.e_2.g. With defaults bit 1 set, the handler is built from an h9.h_2 and an r9.y_2
 * resolved through scope objects, plus a navigate reference bound to the controller from
 * composer.n(G9.b_2.a). A null handler without that bit fails at currentHandler!!.
 */
fun PrintRoute(handler: h9.f_2?, composerParam: U.o_2, changed: Int, defaults: Int) {
    val composer = composerParam as U.s_2
    composer.a0(-1337296635)
    var currentHandler = handler
    var dirty: Int
    if ((changed and 0xe) == 0) {
        // A defaulted handler's field gets 2, not 6, and composer.h is asked only for an explicit
        // handler.
        val handlerFlag = if ((defaults and 1) == 0) {
            if (composer.h(handler)) 4 else 2
        } else {
            2
        }
        dirty = handlerFlag or changed
    } else {
        dirty = changed
    }
    // One field: mask 0xb is bit 0 plus bits 1 and 3, and 2 means the handler field passes the
    // skip test.
    if ((dirty and 0xb) == 2 && composer.E()) {
        composer.T()
    } else {
        composer.V()
        val empty = U.n_2.a
        // When bit 0 of changed is set and composer.D() is false, no handler is built. A defaulted
        // handler's field is still cleared, so the comparison below falls back to composer.h.
        if ((changed and 1) != 0 && !composer.D()) {
            composer.T()
            if ((defaults and 1) != 0) {
                dirty = dirty and 0xe.inv()
            }
        } else if ((defaults and 1) != 0) {
            composer.Z(-554303554)
            composer.Z(414512006)
            val koinScope = Ee.b_2.b(composer)
            composer.Z(1274527078)
            val scopeChanged = n1.i_2.x(composer, false, 1274527144, null) or composer.h(koinScope)
            var injectedViewModel = composer.O()
            // The h9.h_2 is fetched again only when the scope check is true or the slot is empty,
            // so one instance is reused across passes.
            if (scopeChanged || injectedViewModel === empty) {
                injectedViewModel = koinScope.a(null, kotlin.jvm.internal.B_2.a.b(h9.h_2::class.java), null)
                composer.i0(injectedViewModel)
            }
            composer.u(false)
            composer.u(false)
            val viewModel = injectedViewModel as h9.h_2
            val repositoryScope = n1.i_2.f(composer, 414512006, composer, 1274527078, false)
            composer.Z(1274527144)
            val repositoryScopeChanged = composer.h(null) or composer.h(repositoryScope)
            var injectedRepository = composer.O()
            if (repositoryScopeChanged || injectedRepository === empty) {
                injectedRepository = repositoryScope.a(null, kotlin.jvm.internal.B_2.a.b(r9.y_2::class.java), null)
                composer.i0(injectedRepository)
            }
            composer.u(false)
            composer.u(false)
            val repository = injectedRepository as r9.y_2
            val navController = composer.n(G9.b_2.a) as E_2
            composer.Z(-659671330)
            val viewModelChanged = composer.h(viewModel)
            var created = composer.O()
            // Only a different viewModel rebuilds the handler. A new repository or navController
            // alone leaves the stored h9.f_2 in place.
            if (viewModelChanged || created === empty) {
                created = h9.f_2(
                    viewModel, repository,
                    h9.j_2(
                        2, navController, c8.b_2::class.java, "navigate",
                        "navigate(Landroidx/navigation/NavController;Lcom/kiwi/navigationcompose/typed/Destination;Lkotlin/jvm/functions/Function1;)V",
                        1
                    )
                )
                composer.i0(created)
            }
            currentHandler = created as h9.f_2
            composer.u(false)
            composer.u(false)
            // Clearing the handler field to 0 makes the rebuild check below consult composer.h for
            // a handler built here.
            dirty = dirty and 0xe.inv()
        }
        composer.v()
        val uiState = c4.a_2.l1(currentHandler!!.c, composer)
        composer.Z(-1631458815)
        composer.Z(-544772700)
        // Uses the handler field f. If f = 0, then 0 xor 6 = 6 > 4 and composer.h decides. If f =
        // 4, then 4 xor 6 = 2, but 4 and 6 = 4, so it rebuilds. If f = 2, then 2 xor 6 = 4 and 2
        // and 6 = 2, so it reuses. If f = 6, both tests fail, so it reuses.
        val handlerChanged = (((dirty and 0xe) xor 6) > 4 && composer.h(currentHandler)) || (dirty and 6) == 4
        var rememberedActions = composer.O()
        if (handlerChanged || rememberedActions === empty) {
            rememberedActions = h9.e_2(
                h9.i_2(1, currentHandler, h9.f_2::class.java, "doOnClickPrint", "doOnClickPrint(Landroid/graphics/Bitmap;)V", 0)
            )
            composer.i0(rememberedActions)
        }
        val printActions = rememberedActions as h9.e_2
        // The value obtained from uiState through n1.i_2.j is cast to h9.l_2; any other type
        // throws here.
        Ue.e_2.g(n1.i_2.j(composer, false, false, uiState) as h9.l_2, printActions, composer, 0)
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        // scope.d receives the resolved handler, not the argument that was passed in.
        scope.d = B8.j_2(currentHandler, changed, defaults, 11)
    }
}

/**
 * Field order follows onClick at bits 1-3 and then modifier at bits 4-6, not the Kotlin parameter
 * order, which starts with changed, defaults and the composer. Callers building changed must use
 * the field order. onClick has no replacement: its defaults bit only marks the field 6, and the
 * value passed is used as is. The element is i6.b_2.z with content s9.e_2.c and a color built from
 * the theme's g.c with 0.8f.
 */
fun TranslucentIconButton(changed: Int, defaults: Int, composerParam: U.o_2, modifier: g0.p_2?, onClick: ec.a_2?) {
    val composer = composerParam as U.s_2
    composer.a0(62826905)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.j(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(modifier)) 32 else 16)
    }
    // Example: changed 0, defaults 2 and composer.j false give dirty 2 or 0x30 = 50, and 50 and
    // 0x5b = 18, so the body is bypassed when composer.E() is true.
    if ((dirty and 0x5b) == 18 && composer.E()) {
        composer.T()
    } else {
        if (modifierDefault != 0) {
            currentModifier = g0.m_2.c
        }
        composer.Z(1022552872)
        val baseColor = Jb.a_2.a(composer).g.c
        composer.u(false)
        // Both fields pass without shifting because onClick and modifier are also the child's
        // first two arguments.
        i6.b_2.z(
            onClick, currentModifier, null, n0.t_2.c(baseColor, 0.8f), 0L, null, s9.e_2.c, composer,
            0x180000 or (dirty and 0xe) or (dirty and 0x70), 52
        )
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = Z8.a_2(onClick, currentModifier, changed, defaults, 9)
    }
}

/**
 * Draws a Bitmap? state with U2.f_2.H alongside data. The state starts from initializer L8.l_2.a.
 * A remembered L8.m_2 built from data, barcodeFormat and the state's setter is then handed to
 * U.u_2.e with data and barcodeFormat. The drawing call is emitted first on each pass, with
 * whatever bitmap the state currently holds.
 */
fun BarcodeImage(
    data: String,
    barcodeFormat: s7.a_2,
    modifier: g0.p_2?,
    composerParam: U.o_2,
    changed: Int,
    defaults: Int
) {
    val composer = composerParam as U.s_2
    composer.a0(410655346)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.h(data)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(barcodeFormat)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(modifier)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composer.E()) {
        composer.T()
    } else {
        if (modifierDefault != 0) {
            currentModifier = g0.m_2.c
        }
        val bitmapState = lc.H_2.U(arrayOf<Any>(), null, L8.l_2.a, composer, 3080, 6) as i0_2
        val bitmap = bitmapState.d() as Bitmap?
        val setBitmap: ec.k_2 = bitmapState.a()
        // dirty shl 3 moves data's field from bits 1-3 to bits 4-6, its slot as the second
        // argument. The modifier field at bits 7-9 passes unchanged as the third.
        U2.f_2.H(bitmap, data, currentModifier, null, composer, ((dirty shl 3) and 0x70) or 8 or (dirty and 0x380), 2040)
        composer.Z(-1276434984)
        // The L8.m_2 is rebuilt when data's field is 4, when barcodeFormat's field is 4 (32 at
        // bits 4-6), or when the setter differs from the stored one.
        val inputsChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or composer.h(setBitmap)
        var rememberedEffect = composer.O()
        if (inputsChanged || rememberedEffect === U.n_2.a) {
            rememberedEffect = L8.m_2(data, barcodeFormat, setBitmap, null)
            composer.i0(rememberedEffect)
        }
        val generateBitmap = rememberedEffect as ec.n_2
        composer.u(false)
        U.u_2.e(data, barcodeFormat, generateBitmap, composer)
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = L8.k_2(data, barcodeFormat, currentModifier, changed, defaults, 1)
    }
}

/**
 * Hands zb.b_2.b four things. The first is a modifier wired to the toolbar's nested-scroll
 * connection. The second is a top part from j9.o_2 over title, subtitle, description, onBack,
 * toolbar, enabled and a pager state. The third is bottomBar. The fourth is a body from j9.p_2
 * over the same pager state and information. Eight fields reach up to bits 22-24. Defaults:
 * g0.m_2.c, empty title and subtitle, null description and information, false, j9.l_2.a and
 * j9.f_2.a.
 */
fun DeviceInformationScaffold(
    modifier: g0.p_2?,
    title: String?,
    subtitle: String?,
    description: String?,
    information: DeviceInformation?,
    enabled: Boolean,
    onBack: ec.a_2?,
    bottomBar: ec.n_2?,
    composerParam: U.o_2,
    changed: Int,
    defaults: Int
) {
    val composer = composerParam as U.s_2
    composer.a0(-1498875995)
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val titleDefault = defaults and 2
    if (titleDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(title)) 32 else 16)
    }
    val subtitleDefault = defaults and 4
    if (subtitleDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(subtitle)) 256 else 128)
    }
    val descriptionDefault = defaults and 8
    var currentDescription = description
    if (descriptionDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.h(description)) 2048 else 1024)
    }
    val informationDefault = defaults and 0x10
    var currentInformation = information
    if (informationDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.h(information)) 16384 else 8192)
    }
    val enabledDefault = defaults and 0x20
    var currentEnabled = enabled
    if (enabledDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.i(enabled)) 131072 else 65536)
    }
    val onBackDefault = defaults and 0x40
    if (onBackDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer.j(onBack)) 1048576 else 524288)
    }
    val bottomBarDefault = defaults and 0x80
    if (bottomBarDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composer.j(bottomBar)) 8388608 else 4194304)
    }
    // Declared without values and assigned on both branches; on a bypassed pass they take the raw
    // arguments, so scope.d gets what was passed in.
    val currentModifier: g0.p_2?
    val currentTitle: String?
    val currentSubtitle: String?
    val currentOnBack: ec.a_2?
    val currentBottomBar: ec.n_2?
    if ((dirty and 0x16db6db) == 4793490 && composer.E()) {
        composer.T()
        currentModifier = modifier
        currentTitle = title
        currentSubtitle = subtitle
        currentOnBack = onBack
        currentBottomBar = bottomBar
    } else {
        currentModifier = if (modifierDefault != 0) g0.m_2.c else modifier
        currentTitle = if (titleDefault != 0) "" else title
        currentSubtitle = if (subtitleDefault == 0) subtitle else ""
        if (descriptionDefault != 0) {
            currentDescription = null
        }
        if (informationDefault != 0) {
            currentInformation = null
        }
        if (enabledDefault != 0) {
            currentEnabled = false
        }
        currentOnBack = if (onBackDefault != 0) j9.l_2.a else onBack
        currentBottomBar = if (bottomBarDefault != 0) j9.f_2.a else bottomBar
        // One pagerState, starting at page 0 with its count from j9.d_2.c, is passed to both the
        // top part and the body, so both read the same object.
        val pagerState = N_2.a(0, j9.d_2.c, composer, 384, 3)
        composer.Z(907009634)
        composer.Z(-181732727)
        val toolbarState: B1_2 = c4.a_2.A3(composer)
        val toolbarMode = x1_2.a
        val flingSpec: k0_2 = u.f_2.v(0.0f, 400.0f, null, 5)
        val decay = n0_2.a(composer)
        // The toolbar behavior combines the state from c4.a_2.A3, the u.f_2.v spec, the n0_2.a
        // decay and x1_2.a. U9.g_2 wraps it, and its f supplies the nested-scroll connection.
        val scrollBehavior = W_2(toolbarState, flingSpec, decay, toolbarMode, 1)
        composer.u(false)
        val toolbar = U9.g_2(scrollBehavior)
        composer.u(false)
        val nestedScrollConnection = when (scrollBehavior.a) {
            0 -> scrollBehavior.f
            else -> scrollBehavior.f
        }
        // (dirty shr 15) and 0x380 moves bottomBar's field from bits 22-24 to bits 7-9, the slot
        // of the third argument.
        zb.b_2.b(
            androidx.compose.ui.input.nestedscroll.a_2.a(currentModifier, nestedScrollConnection, null),
            c0.d_2.c(
                496121946,
                j9.o_2(currentTitle, currentSubtitle, currentDescription, currentOnBack, toolbar, currentEnabled, pagerState),
                composer
            ),
            currentBottomBar, 0L, 0L, null, null, null,
            c0.d_2.c(1271118244, j9.p_2(pagerState, currentInformation, 1), composer),
            composer, ((dirty shr 15) and 0x380) or 0x6000030, 248
        )
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = S9.h_2(
            currentModifier, currentTitle, currentSubtitle, currentDescription, currentInformation, currentEnabled,
            currentOnBack, currentBottomBar, changed, defaults
        )
    }
}

/**
 * Emits a box holding a pager over items with a background, a U2.f_2.I0 indicator showing a
 * derived label, a ToggleControl and a TranslucentIconButton. It then runs two remembered objects
 * through U.u_2.d: s9.v_2, built from pagerState, items and onPageChanged and keyed by pagerState,
 * and s9.w_2, built from initialPage and pagerState and keyed by initialPage. checked has no
 * replacement; its defaults bit only marks the field. The other defaults are g0.m_2.c, wd.h_2.b, 0
 * and the s9 q_2, r_2, s_2 and t_2 objects.
 */
fun PagerWithIndicator(
    modifier: g0.p_2?,
    items: vd.b_2?,
    initialPage: Int,
    checked: Boolean,
    onPageChanged: ec.k_2?,
    onClickClose: ec.a_2?,
    onCheckedChange: ec.a_2?,
    onClickIndicator: ec.a_2?,
    composerParam: U.o_2,
    changed: Int,
    defaults: Int
) {
    val composer = composerParam as U.s_2
    composer.a0(1468046388)
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val itemsDefault = defaults and 2
    var currentItems = items
    if (itemsDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(items)) 32 else 16)
    }
    val initialPageDefault = defaults and 4
    var currentInitialPage = initialPage
    if (initialPageDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(initialPage)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.i(checked)) 2048 else 1024)
    }
    val onPageChangedDefault = defaults and 0x10
    if (onPageChangedDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.j(onPageChanged)) 16384 else 8192)
    }
    val onClickCloseDefault = defaults and 0x20
    var currentOnClickClose = onClickClose
    if (onClickCloseDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.j(onClickClose)) 131072 else 65536)
    }
    val onCheckedChangeDefault = defaults and 0x40
    if (onCheckedChangeDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer.j(onCheckedChange)) 1048576 else 524288)
    }
    val onClickIndicatorDefault = defaults and 0x80
    if (onClickIndicatorDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composer.j(onClickIndicator)) 8388608 else 4194304)
    }
    val currentModifier: g0.p_2?
    val currentOnCheckedChange: ec.a_2?
    val currentOnClickIndicator: ec.a_2?
    val currentOnPageChanged: ec.k_2?
    if ((dirty and 0x16db6db) == 4793490 && composer.E()) {
        composer.T()
        currentModifier = modifier
        currentOnCheckedChange = onCheckedChange
        currentOnClickIndicator = onClickIndicator
        currentOnPageChanged = onPageChanged
    } else {
        val companion = g0.m_2.c
        currentModifier = if (modifierDefault != 0) companion else modifier
        if (itemsDefault != 0) {
            currentItems = wd.h_2.b
        }
        if (initialPageDefault != 0) {
            currentInitialPage = 0
        }
        val resolvedOnPageChanged = if (onPageChangedDefault != 0) s9.q_2.a else onPageChanged
        currentOnClickClose = if (onClickCloseDefault != 0) s9.r_2.a else currentOnClickClose
        currentOnCheckedChange = if (onCheckedChangeDefault != 0) s9.s_2.a else onCheckedChange
        currentOnClickIndicator = if (onClickIndicatorDefault != 0) s9.t_2.a else onClickIndicator
        composer.Z(-990120509)
        // The page-count lambda is rebuilt only when the items field equals 32, which is 4 in bits
        // 4-6. A field of 2 or 6 keeps the stored lambda.
        val itemsFlags = dirty and 0x70
        val itemsChanged = itemsFlags == 32
        var rememberedPageCount = composer.O()
        val empty = U.n_2.a
        if (itemsChanged || rememberedPageCount === empty) {
            rememberedPageCount = z8.n_2(currentItems, 10)
            composer.i0(rememberedPageCount)
        }
        val pageCount = rememberedPageCount as ec.a_2
        composer.u(false)
        // (dirty shr 6) and 0xe carries initialPage's field from bits 7-9 into the first slot,
        // since initialPage is N_2.a's first argument.
        val pagerState: K_2 = N_2.a(currentInitialPage, pageCount, composer, (dirty shr 6) and 0xe, 2)
        val currentPage = pagerState.e.b.i()
        composer.Z(-990118670)
        // The label is rebuilt when composer.f(currentPage) is true or the items field is 4, so
        // either a new page value or changed items triggers it.
        val labelChanged = composer.f(currentPage) or itemsChanged
        var rememberedLabel = composer.O()
        if (labelChanged || rememberedLabel === empty) {
            rememberedLabel = U2.f_2.a2(D8.m_2(17, currentItems, pagerState))
            composer.i0(rememberedLabel)
        }
        val pageLabel = rememberedLabel as t1_2
        composer.u(false)
        composer.Z(733328855)
        val boxPolicy = C.u_2.c(g0.a_2.a, false, composer, 0)
        composer.Z(-1323940314)
        val boxKeyHash = composer.P
        val boxLocals: u0_2 = composer.p()
        val constructor = C0.k_2.b
        val boxContent = androidx.compose.ui.layout.a_2.k(currentModifier)
        if (composer.a !is U.f_2) {
            U2.f_2.w2()
        }
        composer.c0()
        if (composer.O) {
            composer.o(constructor)
        } else {
            composer.l0()
        }
        H_2.A1(composer, boxPolicy, C0.k_2.g)
        H_2.A1(composer, boxLocals, C0.k_2.f)
        val setKeyHash = C0.k_2.j
        if (composer.O || composer.O() != boxKeyHash) {
            n1.i_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        n1.i_2.s(0, boxContent, O0_2(composer), composer, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val contentPadding = 32f
        val padding = C.i0_2(contentPadding, contentPadding, contentPadding, contentPadding)
        val pagerModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0f)
        composer.Z(-674027828)
        val background = Jb.a_2.a(composer).a.f
        composer.u(false)
        // The pager content from l2.v_2 captures currentItems and pagerState, so it reads the same
        // state as the label and both objects below.
        lc.H_2.c(
            pagerState, androidx.compose.foundation.a_2.g(pagerModifier, background, Q_2.a), padding, null, 0, 0.0f,
            null, null, false, false, null, null, null,
            c0.d_2.c(1113339660, l2.v_2(7, currentItems, pagerState), composer), composer, 384, 3072, 8184
        )
        val value = pageLabel.value as String
        val indicatorModifier = boxScope.a(androidx.compose.foundation.layout.d_2.d(companion, 1.0f), g0.a_2.b)
        val offset = 8f
        // (dirty shr 12) and 0x1c00 carries onClickIndicator's field from bits 22-24 to bits
        // 10-12, matching its place as the fourth argument.
        U2.f_2.I0(
            pagerState, value, androidx.compose.foundation.layout.a_2.p(indicatorModifier, 0.0f, offset, 1),
            currentOnClickIndicator, composer, (dirty shr 12) and 0x1c00, 0
        )
        val toggleModifier = boxScope.a(androidx.compose.foundation.layout.d_2.r(companion, null, 3), g0.a_2.v)
        val negativeOffset = -8f
        val offsetToggleModifier = androidx.compose.foundation.layout.a_2.o(toggleModifier, offset, negativeOffset)
        val shifted = dirty shr 15
        // shr 9 brings checked from bits 10-12 to bits 1-3, and shr 15 brings onCheckedChange from
        // bits 19-21 to bits 4-6, ToggleControl's first two fields.
        ToggleControl(
            checked, currentOnCheckedChange, offsetToggleModifier, composer,
            ((dirty shr 9) and 0xe) or (shifted and 0x70), 0
        )
        // onClickClose's field moves from bits 16-18 to bits 1-3 after shr 15, which is onClick's
        // field in TranslucentIconButton. defaults is 0, so the callback is used as passed.
        TranslucentIconButton(
            shifted and 0xe, 0, composer,
            androidx.compose.foundation.layout.a_2.o(
                boxScope.a(androidx.compose.foundation.layout.d_2.k(companion, 44f), g0.a_2.x),
                negativeOffset, negativeOffset
            ),
            currentOnClickClose
        )
        n1.i_2.w(composer, false, true, false, false)
        composer.Z(-990032129)
        // s9.v_2 is rebuilt when pagerState differs, when the items field is 4, or when
        // onPageChanged's field at bits 13-15 is 4, which is 16384.
        val pageEffectChanged = composer.h(pagerState) or itemsChanged or ((dirty and 0xe000) == 16384)
        var rememberedPageEffect = composer.O()
        // Set here so scope.d receives the resolved callback; on a bypassed pass it holds the raw
        // argument.
        currentOnPageChanged = resolvedOnPageChanged
        if (pageEffectChanged || rememberedPageEffect === empty) {
            rememberedPageEffect = s9.v_2(pagerState, currentItems, resolvedOnPageChanged, null)
            composer.i0(rememberedPageEffect)
        }
        val pageEffect = rememberedPageEffect as ec.n_2
        composer.u(false)
        U.u_2.d(pagerState, pageEffect, composer)
        val pageKey: Int = currentInitialPage
        composer.Z(-990024505)
        // s9.w_2 is rebuilt when initialPage's field is 4 (256 at bits 7-9) or pagerState differs.
        // It is keyed by pageKey, which holds currentInitialPage.
        val scrollEffectChanged = ((dirty and 0x380) == 256) or composer.h(pagerState)
        var rememberedScrollEffect = composer.O()
        if (scrollEffectChanged || rememberedScrollEffect === empty) {
            rememberedScrollEffect = s9.w_2(currentInitialPage, pagerState, null)
            composer.i0(rememberedScrollEffect)
        }
        val scrollEffect = rememberedScrollEffect as ec.n_2
        composer.u(false)
        U.u_2.d(pageKey, scrollEffect, composer)
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = s9.x_2(
            currentModifier, currentItems, currentInitialPage, checked, currentOnPageChanged, currentOnClickClose,
            currentOnCheckedChange, currentOnClickIndicator, changed, defaults
        )
    }
}

/**
 * Maps state and actions to PrinterSettingsContent. actions.b becomes onBack, and a remembered
 * D8.m_2 over actions and state becomes onSave. state.a supplies the printer, and a connection
 * string comes from config.O. config.V is the name, config.a and config.b are the two integers,
 * and actions.d handles value changes. Passing changed 0 and defaults 0 makes the content check
 * every argument with the composer and apply none of its own defaults.
 */
fun PrinterSettingsScreen(state: v9.n_2, actions: v9.c_2, composerParam: U.o_2, changed: Int) {
    val composer = composerParam as U.s_2
    composer.a0(-1372121120)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.h(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(actions)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.E()) {
        composer.T()
    } else {
        composer.Z(-1363622751)
        // onSave is rebuilt when either field is 4; a field of 2 or 6 keeps the stored callback.
        val inputsChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var remembered = composer.O()
        if (inputsChanged || remembered === U.n_2.a) {
            remembered = D8.m_2(18, actions, state)
            composer.i0(remembered)
        }
        val onSave = remembered as ec.a_2
        composer.u(false)
        val config = state.b
        val name = config.G
        // Describes how the printer is connected, by connection type.
        val connectionInfo = when (config.O) {
            // Types 1 and 6 both pass config.G to n1.i_2.l, so for the same name they give the
            // same string.
            1 -> n1.i_2.l("", name)
            // Type 2 appends config.D, a colon and config.K to the builder in that order.
            2 -> {
                val builder = StringBuilder("")
                builder.append(config.D)
                builder.append(":")
                builder.append(config.K)
                builder.toString()
            }
            // Type 3 appends config.J and then config.U after the "USB PID_" prefix.
            3 -> {
                val builder = StringBuilder("USB PID_")
                builder.append(config.J)
                builder.append("")
                builder.append(config.U)
                builder.toString()
            }
            4 -> "AIDL"
            6 -> n1.i_2.l("", name)
            // Type 8 uses config.e alone. Types 5 and 7, and any other value, take the else
            // branch.
            8 -> {
                val builder = StringBuilder("")
                builder.append(config.e)
                builder.toString()
            }
            else -> ""
        }
        PrinterSettingsContent(
            actions.b, onSave, state.a, connectionInfo, config.V, config.a, config.b, actions.d, composer, 0, 0
        )
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = u.z0_2(state, actions, changed, 26)
    }
}

/**
 * Fills a full-size zb.b_2.b with three parts: a top part from b9.m_2 over onBack, a second part
 * from b9.m_2 over onSave, and a body from v9.l_2 over the printer, connection text, name,
 * onValueChange, paper width and density. Eight fields reach up to bits 22-24. Defaults: v9.i_2.a,
 * v9.j_2.a, d9.c_2.o, empty texts, 384, 203 and v9.k_2.a.
 */
fun PrinterSettingsContent(
    onBack: ec.a_2?,
    onSave: ec.a_2?,
    printer: d9.l_2?,
    connectionInfo: String?,
    printerName: String?,
    paperWidth: Int,
    density: Int,
    onValueChange: ec.k_2?,
    composerParam: U.o_2,
    changed: Int,
    defaults: Int
) {
    val composer = composerParam as U.s_2
    composer.a0(-506511056)
    val onBackDefault = defaults and 1
    var dirty = if (onBackDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.j(onBack)) 4 else 2) or changed
    } else {
        changed
    }
    val onSaveDefault = defaults and 2
    if (onSaveDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.j(onSave)) 32 else 16)
    }
    val printerDefault = defaults and 4
    var currentPrinter = printer
    if (printerDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(printer)) 256 else 128)
    }
    val connectionInfoDefault = defaults and 8
    var currentConnectionInfo = connectionInfo
    if (connectionInfoDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.h(connectionInfo)) 2048 else 1024)
    }
    val printerNameDefault = defaults and 0x10
    var currentPrinterName = printerName
    if (printerNameDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.h(printerName)) 16384 else 8192)
    }
    val paperWidthDefault = defaults and 0x20
    var currentPaperWidth = paperWidth
    if (paperWidthDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.f(paperWidth)) 131072 else 65536)
    }
    val densityDefault = defaults and 0x40
    var currentDensity = density
    if (densityDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer.f(density)) 1048576 else 524288)
    }
    val onValueChangeDefault = defaults and 0x80
    if (onValueChangeDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composer.j(onValueChange)) 8388608 else 4194304)
    }
    val currentOnBack: ec.a_2?
    val currentOnSave: ec.a_2?
    val currentOnValueChange: ec.k_2?
    if ((dirty and 0x16db6db) == 4793490 && composer.E()) {
        composer.T()
        currentOnBack = onBack
        currentOnSave = onSave
        currentOnValueChange = onValueChange
    } else {
        currentOnBack = if (onBackDefault != 0) v9.i_2.a else onBack
        currentOnSave = if (onSaveDefault != 0) v9.j_2.a else onSave
        if (printerDefault != 0) {
            currentPrinter = d9.c_2.o
        }
        if (connectionInfoDefault != 0) {
            currentConnectionInfo = ""
        }
        if (printerNameDefault != 0) {
            currentPrinterName = ""
        }
        if (paperWidthDefault != 0) {
            currentPaperWidth = 384
        }
        if (densityDefault != 0) {
            currentDensity = 203
        }
        currentOnValueChange = if (onValueChangeDefault != 0) v9.k_2.a else onValueChange
        zb.b_2.b(
            androidx.compose.foundation.layout.d_2.c(g0.m_2.c, 1.0f),
            c0.d_2.c(-596472859, b9.m_2(currentOnBack, 7), composer),
            c0.d_2.c(1693003558, b9.m_2(currentOnSave, 8), composer), 0L, 0L,
            null, null, null,
            c0.d_2.c(
                886300975,
                v9.l_2(currentPrinter, currentConnectionInfo, currentPrinterName, currentOnValueChange, currentPaperWidth, currentDensity),
                composer
            ),
            composer, 100663734, 248
        )
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = v9.m_2(
            currentOnBack, currentOnSave, currentPrinter, currentConnectionInfo, currentPrinterName,
            currentPaperWidth, currentDensity, currentOnValueChange, changed, defaults
        )
    }
}

/**
 * Fills a full-size zb.b_2.b with three parts: top content L8.b_2.a, a part from L8.n_2 over state
 * and actions, and a body from app.design.ui.H_2 over the same two. Its container color is read
 * through the CommonThemeKt.a local. Both parameters are required, and their fields come only from
 * changed or the composer.
 */
fun BarcodeGeneratorScreen(state: L8.p_2, actions: L8.c_2, composerParam: U.o_2, changed: Int) {
    val composer = composerParam as U.s_2
    composer.a0(-565676692)
    val dirty = if ((changed and 0xe) == 0) {
        (if (composer.h(state)) 4 else 2) or changed
    } else {
        changed
    }
    val fullDirty = if ((changed and 0x70) == 0) dirty or (if (composer.h(actions)) 32 else 16) else dirty
    // With two fields the test needs 18 = 2 + 16 under mask 0x5b.
    if ((fullDirty and 0x5b) == 18 && composer.E()) {
        composer.T()
    } else {
        // composer.n(CommonThemeKt.a) must yield an N9.a_2; any other value throws at the cast.
        val containerColor = (composer.n(CommonThemeKt.a) as N9.a_2).b(composer)
        zb.b_2.b(
            androidx.compose.foundation.layout.d_2.c(g0.m_2.c, 1.0f), L8.b_2.a,
            c0.d_2.c(-1817351838, L8.n_2(state, actions, 0), composer), containerColor, 0L, null, null, null,
            c0.d_2.c(-662176661, app.design.ui.H_2(11, state, actions), composer), composer, 100663734, 240
        )
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = u.z0_2(state, actions, changed, 14)
    }
}

/**
 * Fills a zb.b_2.b with three parts: one from O8.n_2 over actions and state, one from O8.o_2 over
 * actions, and a body from app.design.ui.H_2. It then hands a remembered O8.q_2 over actions to
 * U.u_2.d with the key Qb.x_2.a.
 */
fun MenuScreen(state: O8.r_2, actions: O8.f_2, composerParam: U.o_2, changed: Int) {
    val composer = composerParam as U.s_2
    composer.a0(-462031668)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.h(state)) 4 else 2) or changed
    } else {
        changed
    }
    dirty = if ((changed and 0x70) == 0) dirty or (if (composer.h(actions)) 32 else 16) else dirty
    if ((dirty and 0x5b) == 18 && composer.E()) {
        composer.T()
    } else {
        zb.b_2.b(
            androidx.compose.foundation.layout.d_2.d(g0.m_2.c, 1.0f),
            c0.d_2.c(844990007, O8.n_2(actions, state), composer), null, 0L, 0L,
            c0.d_2.c(1422628787, O8.o_2(actions, 1), composer), null, null,
            c0.d_2.c(-702679763, app.design.ui.H_2(12, state, actions), composer), composer, 100859958, 220
        )
        // The key is the same object on every pass, so only the remembered O8.q_2 can vary. It is
        // rebuilt when the actions field is 4, which is 32 at bits 4-6.
        val effectKey = Qb.x_2.a
        composer.Z(715547714)
        val actionsChanged = (dirty and 0x70) == 32
        var rememberedEffect = composer.O()
        if (actionsChanged || rememberedEffect === U.n_2.a) {
            rememberedEffect = O8.q_2(actions, null)
            composer.i0(rememberedEffect)
        }
        val startEffect = rememberedEffect as ec.n_2
        composer.u(false)
        U.u_2.d(effectKey, startEffect, composer)
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = u.z0_2(state, actions, changed, 15)
    }
}

/**
 * Hands D.n_2.c the modifier and content b0_2 built from state, with alignment g0.a_2.z. state is
 * never replaced: defaults bit 2 only marks its field 6.
 */
fun HorizontalItemList(modifier: g0.p_2?, state: i8.l_2, composerParam: U.o_2, changed: Int, defaults: Int) {
    val composer = composerParam as U.s_2
    composer.a0(2080659956)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        changed or (if (composer.h(modifier)) 4 else 2)
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(state)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.E()) {
        composer.T()
    } else {
        if (modifierDefault != 0) {
            currentModifier = g0.m_2.c
        }
        // (dirty and 0xe) passes the modifier's field unchanged because modifier is also the
        // child's first argument.
        D.n_2.c(
            currentModifier, null, null, false, null, g0.a_2.z, null, false, b0_2(state, 11), composer,
            (dirty and 0xe) or 0x30000, 222
        )
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = D.p_2(changed, defaults, 11, currentModifier, state)
    }
}

/**
 * Passes currentProvider and S0.c_2 content over the modifier to U2.f_2.R0. With defaults bit 2,
 * the provider comes from U5.b_2.K0(composer) on each pass that is neither bypassed nor kept, and
 * its field is then cleared.
 */
fun ProviderContent(modifier: g0.p_2?, provider: y9.f_2?, composerParam: U.o_2, changed: Int, defaults: Int) {
    val composer = composerParam as U.s_2
    composer.a0(-757280870)
    var currentModifier = modifier
    var currentProvider = provider
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        // A defaulted provider always gets 16, which is 2 in its field, because composer.h is
        // never asked; an explicit provider gets 32 or 16.
        dirty = dirty or (if ((defaults and 2) == 0 && composer.h(provider)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.E()) {
        composer.T()
    } else {
        composer.V()
        // When defaults are kept, a defaulted provider stays as passed in, but its field is still
        // cleared.
        if ((changed and 1) != 0 && !composer.D()) {
            composer.T()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = g0.m_2.c
            }
            if ((defaults and 2) != 0) {
                currentProvider = U5.b_2.K0(composer)
                dirty = dirty and 0x70.inv()
            }
        }
        composer.v()
        // (dirty shr 3) and 0xe moves the provider field from bits 4-6 to bits 1-3. A defaulted
        // provider therefore arrives there as 0.
        U2.f_2.R0(
            currentProvider, c0.d_2.c(-287714462, S0.c_2(currentModifier, 5), composer), composer,
            ((dirty shr 3) and 0xe) or 0x30, 0
        )
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = D.p_2(changed, defaults, 21, currentModifier, currentProvider)
    }
}

/**
 * Field order differs from the Kotlin parameter order: modifier at bits 1-3, onDismiss at bits
 * 4-6, message at bits 7-9. It calls U2.f_2.U with onDismiss, the fixed b9.i_2.a and b9.i_2.c
 * parts, content from t8.e_2 over the message, an I4.b_2 part over onDismiss, and the modifier.
 * Defaults: g0.m_2.c, b9.v_2.a and null.
 */
fun MessageDialog(
    changed: Int,
    defaults: Int,
    composerParam: U.o_2,
    modifier: g0.p_2?,
    message: String?,
    onDismiss: ec.a_2?
) {
    val composer = composerParam as U.s_2
    composer.a0(2120576349)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val onDismissDefault = defaults and 2
    var currentOnDismiss = onDismiss
    if (onDismissDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.j(onDismiss)) 32 else 16)
    }
    val messageDefault = defaults and 4
    var currentMessage = message
    if (messageDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(message)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composer.E()) {
        composer.T()
    } else {
        if (modifierDefault != 0) {
            currentModifier = g0.m_2.c
        }
        if (onDismissDefault != 0) {
            currentOnDismiss = b9.v_2.a
        }
        if (messageDefault != 0) {
            currentMessage = null
        }
        // (dirty shr 3) and 0xe sends onDismiss's field to bits 1-3, and (dirty shl 12) and 0xe000
        // sends the modifier's field to bits 13-15, the slots of the first and fifth arguments.
        U2.f_2.U(
            currentOnDismiss, b9.i_2.a, c0.d_2.c(-498777535, t8.e_2(currentMessage, 6), composer),
            c0.d_2.c(1109410322, I4.b_2(currentOnDismiss, 6), composer), currentModifier, b9.i_2.c, null, composer,
            ((dirty shr 3) and 0xe) or 0x30db0 or ((dirty shl 12) and 0xe000), 64
        )
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = b9.w_2(currentModifier, currentOnDismiss, currentMessage, changed, defaults)
    }
}

/**
 * Passes visible and the modifier to Ub.g_2.g with content from O4.p_2. That content receives
 * items, isEditMode, onSelectItem, onClickAction, onClickSecondary, onClickEditMode, selectedIndex
 * and content. Ten fields reach up to bits 28-30. visible, isEditMode and onClickEditMode have no
 * replacements: their defaults bits only mark their fields 6, and the values go through as passed.
 */
fun EditModePanel(
    modifier: g0.p_2?,
    visible: Boolean,
    items: vd.b_2?,
    isEditMode: Boolean,
    selectedIndex: Int?,
    onClickAction: ec.a_2?,
    onSelectItem: ec.k_2?,
    onClickSecondary: ec.a_2?,
    onClickEditMode: ec.a_2,
    content: ec.n_2?,
    composerParam: U.o_2,
    changed: Int,
    defaults: Int
) {
    val composer = composerParam as U.s_2
    composer.a0(-807943473)
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.i(visible)) 32 else 16)
    }
    val itemsDefault = defaults and 4
    if (itemsDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(items)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.i(isEditMode)) 2048 else 1024)
    }
    val selectedIndexDefault = defaults and 0x10
    if (selectedIndexDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.h(selectedIndex)) 16384 else 8192)
    }
    val onClickActionDefault = defaults and 0x20
    var currentOnClickAction = onClickAction
    if (onClickActionDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.j(onClickAction)) 131072 else 65536)
    }
    val onSelectItemDefault = defaults and 0x40
    if (onSelectItemDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer.j(onSelectItem)) 1048576 else 524288)
    }
    val onClickSecondaryDefault = defaults and 0x80
    if (onClickSecondaryDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composer.j(onClickSecondary)) 8388608 else 4194304)
    }
    if ((defaults and 0x100) != 0) {
        // 100663296 is 6 shifted into bits 25-27, onClickEditMode's field.
        dirty = dirty or 100663296
    } else if ((0xe000000 and changed) == 0) {
        dirty = dirty or (if (composer.j(onClickEditMode)) 67108864 else 33554432)
    }
    val contentDefault = defaults and 0x200
    if (contentDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composer.j(content)) 536870912 else 268435456)
    }
    val currentModifier: g0.p_2?
    val currentItems: vd.b_2?
    val currentSelectedIndex: Int?
    val currentOnSelectItem: ec.k_2?
    val currentContent: ec.n_2?
    val currentOnClickSecondary: ec.a_2?
    if ((dirty and 0x5b6db6db) == 306783378 && composer.E()) {
        composer.T()
        currentModifier = modifier
        currentItems = items
        currentSelectedIndex = selectedIndex
        currentOnSelectItem = onSelectItem
        currentContent = content
        currentOnClickSecondary = onClickSecondary
    } else {
        currentModifier = if (modifierDefault != 0) g0.m_2.c else modifier
        currentItems = if (itemsDefault != 0) wd.h_2.b else items
        currentSelectedIndex = if (selectedIndexDefault != 0) null else selectedIndex
        if (onClickActionDefault != 0) {
            currentOnClickAction = s9.y_2.a
        }
        currentOnSelectItem = if (onSelectItemDefault != 0) s9.z_2.a else onSelectItem
        currentOnClickSecondary = if (onClickSecondaryDefault != 0) app.ui.components2.A_2.a else onClickSecondary
        currentContent = if (contentDefault != 0) s9.e_2.a else content
        // visible is the child's first argument and the modifier its second. visible's field
        // therefore moves down by 3 from bits 4-6, and the modifier's moves up by 3 from bits 1-3.
        Ub.g_2.g(
            visible, currentModifier, null, "",
            c0.d_2.c(
                -2119632784,
                O4.p_2(
                    currentItems, isEditMode, currentOnSelectItem, currentOnClickAction, currentOnClickSecondary,
                    onClickEditMode, currentSelectedIndex, currentContent
                ),
                composer
            ),
            composer, ((dirty shr 3) and 0xe) or 0x6c00 or ((dirty shl 3) and 0x70), 4
        )
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = E.i_2(
            currentModifier, visible, currentItems, isEditMode, currentSelectedIndex, currentOnClickAction,
            currentOnSelectItem, currentOnClickSecondary, onClickEditMode, currentContent, changed, defaults
        )
    }
}

/**
 * Calls U2.f_2.U with onDismiss, I8.g_2.a, content from I8.m_2 over items and onSelect, and an
 * I4.b_2 part over onDismiss. onDismiss is required, and its defaults bit only marks the field.
 * The defaults for the other two are wd.h_2.b and I8.j_2.a.
 */
fun SelectionDialog(
    onDismiss: ec.a_2,
    items: vd.b_2?,
    onSelect: ec.k_2?,
    composerParam: U.o_2,
    changed: Int,
    defaults: Int
) {
    val composer = composerParam as U.s_2
    composer.a0(-1991765966)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.j(onDismiss)) 4 else 2) or changed
    } else {
        changed
    }
    val itemsDefault = defaults and 2
    var currentItems = items
    if (itemsDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(items)) 32 else 16)
    }
    val onSelectDefault = defaults and 4
    var currentOnSelect = onSelect
    if (onSelectDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.j(onSelect)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composer.E()) {
        composer.T()
    } else {
        if (itemsDefault != 0) {
            currentItems = wd.h_2.b
        }
        if (onSelectDefault != 0) {
            currentOnSelect = I8.j_2.a
        }
        // onDismiss's field passes unchanged because it is also the child's first argument.
        U2.f_2.U(
            onDismiss, I8.g_2.a, c0.d_2.c(-1293476074, I8.m_2(currentItems, currentOnSelect, 1), composer),
            c0.d_2.c(-1833014937, I4.b_2(onDismiss, 2), composer), null, null, null, composer,
            (dirty and 0xe) or 0xdb0, 112
        )
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = w.d_2(changed, defaults, 10, onDismiss, currentItems, currentOnSelect)
    }
}

/**
 * Calls U2.f_2.R with modifier, checked, onClick and content s9.e_2.b, in that order. onClick has
 * no replacement, and checked's defaults bit only marks its field.
 */
fun ToggleControl(
    checked: Boolean,
    onClick: ec.a_2?,
    modifier: g0.p_2?,
    composerParam: U.o_2,
    changed: Int,
    defaults: Int
) {
    val composer = composerParam as U.s_2
    composer.a0(-456169408)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.i(checked)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.j(onClick)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(modifier)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composer.E()) {
        composer.T()
    } else {
        if (modifierDefault != 0) {
            currentModifier = g0.m_2.c
        }
        val toggleContent = s9.e_2.b
        // The child takes the modifier first. shr 6 therefore brings the modifier from bits 7-9 to
        // bits 1-3, while shl 3 moves checked from bits 1-3 to bits 4-6 and onClick from bits 4-6
        // to bits 7-9.
        val shifted = dirty shl 3
        U2.f_2.R(
            currentModifier, checked, onClick, toggleContent, composer,
            ((dirty shr 6) and 0xe) or 0xc00 or (shifted and 0x70) or (shifted and 0x380), 0
        )
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = n9.r_2(checked, onClick, currentModifier, changed, defaults, 1)
    }
}

/**
 * Mirrors PrintRoute with U8 types. It resolves U8.g_2 and r9.y_2, builds U8.e_2 with a navigate
 * reference, and turns the handler's d into state. It then remembers a U8.b_2 from three U8.c_2
 * objects over the handler, numbered 1 to 3, and passes everything to Ue.e_2.c0. A null handler
 * without defaults bit 1 fails at currentHandler!!.
 */
fun ContentRoute(handler: U8.e_2?, composerParam: U.o_2, changed: Int, defaults: Int) {
    val composer = composerParam as U.s_2
    composer.a0(205337170)
    var currentHandler = handler
    var dirty: Int
    if ((changed and 0xe) == 0) {
        val handlerFlag = if ((defaults and 1) == 0) {
            if (composer.h(handler)) 4 else 2
        } else {
            2
        }
        dirty = handlerFlag or changed
    } else {
        dirty = changed
    }
    if ((dirty and 0xb) == 2 && composer.E()) {
        composer.T()
    } else {
        composer.V()
        val empty = U.n_2.a
        if ((changed and 1) != 0 && !composer.D()) {
            composer.T()
            if ((defaults and 1) != 0) {
                dirty = dirty and 0xe.inv()
            }
        } else if ((defaults and 1) != 0) {
            composer.Z(2143334419)
            composer.Z(414512006)
            val koinScope = Ee.b_2.b(composer)
            composer.Z(1274527078)
            val scopeChanged = n1.i_2.x(composer, false, 1274527144, null) or composer.h(koinScope)
            var injectedViewModel = composer.O()
            if (scopeChanged || injectedViewModel === empty) {
                injectedViewModel = koinScope.a(null, kotlin.jvm.internal.B_2.a.b(U8.g_2::class.java), null)
                composer.i0(injectedViewModel)
            }
            composer.u(false)
            composer.u(false)
            val viewModel = injectedViewModel as U8.g_2
            val repositoryScope = n1.i_2.f(composer, 414512006, composer, 1274527078, false)
            composer.Z(1274527144)
            val repositoryScopeChanged = composer.h(null) or composer.h(repositoryScope)
            var injectedRepository = composer.O()
            if (repositoryScopeChanged || injectedRepository === empty) {
                injectedRepository = repositoryScope.a(null, kotlin.jvm.internal.B_2.a.b(r9.y_2::class.java), null)
                composer.i0(injectedRepository)
            }
            composer.u(false)
            composer.u(false)
            val repository = injectedRepository as r9.y_2
            val navController = composer.n(G9.b_2.a) as E_2
            composer.Z(-2098271684)
            val viewModelChanged = composer.h(viewModel)
            var created = composer.O()
            if (viewModelChanged || created === empty) {
                created = U8.e_2(
                    viewModel, repository,
                    U8.f_2(
                        2, navController, c8.b_2::class.java, "navigate",
                        "navigate(Landroidx/navigation/NavController;Lcom/kiwi/navigationcompose/typed/Destination;Lkotlin/jvm/functions/Function1;)V",
                        1
                    )
                )
                composer.i0(created)
            }
            // Only a different U8.g_2 rebuilds the handler; a new repository alone leaves the
            // stored U8.e_2 in place.
            currentHandler = created as U8.e_2
            composer.u(false)
            composer.u(false)
            dirty = dirty and 0xe.inv()
        }
        composer.v()
        val uiState = c4.a_2.l1(currentHandler!!.d, composer)
        composer.Z(1298702833)
        composer.Z(1335745196)
        // The same rule as PrintRoute: a cleared field defers to composer.h, 4 rebuilds, and 2 or
        // 6 reuse.
        val handlerChanged = (((dirty and 0xe) xor 6) > 4 && composer.h(currentHandler)) || (dirty and 6) == 4
        var rememberedActions = composer.O()
        if (handlerChanged || rememberedActions === empty) {
            rememberedActions = U8.b_2(U8.c_2(currentHandler, 1), U8.c_2(currentHandler, 2), U8.c_2(currentHandler, 3))
            composer.i0(rememberedActions)
        }
        val screenActions = rememberedActions as U8.b_2
        Ue.e_2.c0(n1.i_2.j(composer, false, false, uiState) as U8.h_2, screenActions, composer, 0)
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = B8.j_2(currentHandler, changed, defaults, 9)
    }
}

/**
 * Emits a full-width box padded by 16f and aligned by g0.a_2.e. Inside it, i6.b_2.a receives a
 * flag and content from app.design.ui.H_2 over data and barcodeFormat. It shares BarcodeImage's
 * field layout and skip test.
 */
fun BarcodePreview(
    data: String,
    barcodeFormat: s7.a_2,
    modifier: g0.p_2?,
    composerParam: U.o_2,
    changed: Int,
    defaults: Int
) {
    val composer = composerParam as U.s_2
    composer.a0(-1467580122)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.h(data)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(barcodeFormat)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(modifier)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composer.E()) {
        composer.T()
    } else {
        if (modifierDefault != 0) {
            currentModifier = g0.m_2.c
        }
        val center = g0.a_2.e
        val boxModifier = androidx.compose.foundation.layout.a_2.r(
            androidx.compose.foundation.layout.d_2.d(currentModifier, 1.0f), 16f
        )
        composer.Z(733328855)
        val boxPolicy = C.u_2.c(center, false, composer, 6)
        composer.Z(-1323940314)
        val boxKeyHash = composer.P
        val boxLocals: u0_2 = composer.p()
        val constructor = C0.k_2.b
        val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
        if (composer.a !is U.f_2) {
            U2.f_2.w2()
        }
        composer.c0()
        if (composer.O) {
            composer.o(constructor)
        } else {
            composer.l0()
        }
        H_2.A1(composer, boxPolicy, C0.k_2.g)
        H_2.A1(composer, boxLocals, C0.k_2.f)
        val setKeyHash = C0.k_2.j
        if (composer.O || composer.O() != boxKeyHash) {
            n1.i_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        n1.i_2.s(0, boxContent, O0_2(composer), composer, 2058660585)
        // The flag is false only for a zero-length data string.
        i6.b_2.a(data.length > 0, null, c0.d_2.c(397214421, app.design.ui.H_2(10, data, barcodeFormat), composer), composer, 384, 2)
        n1.i_2.w(composer, false, true, false, false)
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = L8.k_2(data, barcodeFormat, currentModifier, changed, defaults, 0)
    }
}

/**
 * Emits a column padded by 16f. For non-null information it shows U5.b_2.d. Otherwise it shows a
 * box 200f tall holding Ue.e_2.p. Each branch opens with its own Z key and ends with u(false), and
 * the inner box is closed before the column.
 */
fun DeviceInformationCard(
    information: DeviceInformation?,
    modifier: g0.p_2?,
    composerParam: U.o_2,
    changed: Int,
    defaults: Int
) {
    val composer = composerParam as U.s_2
    composer.a0(2019251433)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        changed or (if (composer.h(information)) 4 else 2)
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(modifier)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.E()) {
        composer.T()
    } else {
        val companion = g0.m_2.c
        if (modifierDefault != 0) {
            currentModifier = companion
        }
        val arrangement = C.p_2.c
        val columnModifier = androidx.compose.foundation.layout.a_2.r(currentModifier, 16f)
        composer.Z(-483455358)
        val columnPolicy: l0_2 = C.B_2.a(arrangement, g0.a_2.B, composer, 6)
        composer.Z(-1323940314)
        val columnKeyHash = composer.P
        val columnLocals: u0_2 = composer.p()
        val constructor = C0.k_2.b
        val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
        val validApplier = composer.a is U.f_2
        if (!validApplier) {
            U2.f_2.w2()
        }
        composer.c0()
        if (composer.O) {
            composer.o(constructor)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = C0.k_2.g
        H_2.A1(composer, columnPolicy, setMeasurePolicy)
        val setLocals = C0.k_2.f
        H_2.A1(composer, columnLocals, setLocals)
        val setKeyHash = C0.k_2.j
        if (composer.O || composer.O() != columnKeyHash) {
            n1.i_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        n1.i_2.s(0, columnContent, O0_2(composer), composer, 2058660585)
        if (information != null) {
            composer.Z(1537534834)
            // (dirty and 0xe) passes information's field unchanged because information is also
            // U5.b_2.d's first argument.
            U5.b_2.d(
                information,
                androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.d(companion, 1.0f), null, 3),
                composer, (dirty and 0xe) or 0x30, 0
            )
            composer.u(false)
        } else {
            // No information yet: show a loading indicator.
            composer.Z(1537765381)
            val center = g0.a_2.e
            val boxModifier = androidx.compose.foundation.layout.d_2.e(
                androidx.compose.foundation.layout.d_2.d(companion, 1.0f), 200f
            )
            composer.Z(733328855)
            val boxPolicy = C.u_2.c(center, false, composer, 6)
            composer.Z(-1323940314)
            val boxKeyHash = composer.P
            val boxLocals: u0_2 = composer.p()
            val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
            // validApplier from the column check is reused for the inner box.
            if (!validApplier) {
                U2.f_2.w2()
            }
            composer.c0()
            if (composer.O) {
                composer.o(constructor)
            } else {
                composer.l0()
            }
            H_2.A1(composer, boxPolicy, setMeasurePolicy)
            H_2.A1(composer, boxLocals, setLocals)
            if (composer.O || composer.O() != boxKeyHash) {
                n1.i_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            n1.i_2.s(0, boxContent, O0_2(composer), composer, 2058660585)
            Ue.e_2.p(0.0f, 0, 7, 0L, composer, null)
            // Closes the inner box; the w call after the if closes the column on both branches.
            n1.i_2.w(composer, false, true, false, false)
            composer.u(false)
        }
        n1.i_2.w(composer, false, true, false, false)
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = j9.a_2(information, currentModifier, changed, defaults, 1)
    }
}

/**
 * Passes pagerState.e.b.i(), the modifier and tab content from X_2 to V_2.e. That tab content is
 * built over pagerState and a coroutine scope. The scope is the a of a U.E_2. The U.E_2 is read
 * from a slot, or, when the slot holds U.n_2.a, made by w.r_2.g from U.u_2.k(composer).
 */
fun PagerTabs(pagerState: K_2, modifier: g0.p_2?, composerParam: U.o_2, changed: Int, defaults: Int) {
    val composer = composerParam as U.s_2
    composer.a0(215474425)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.h(pagerState)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(modifier)) 32 else 16)
    }
    val currentModifier: g0.p_2?
    if ((dirty and 0x5b) == 18 && composer.E()) {
        composer.T()
        currentModifier = modifier
    } else {
        currentModifier = if (modifierDefault != 0) g0.m_2.c else modifier
        val remembered = n1.i_2.h(composer, 773894976, -723523240)
        val scopeHolder = (if (remembered === U.n_2.a) w.r_2.g(U.u_2.k(composer), composer) else remembered) as U.E_2
        composer.u(false)
        val coroutineScope: F_2 = scopeHolder.a
        composer.u(false)
        // (dirty and 0x70) passes the modifier's field unchanged as the second argument; 0xc00
        // supplies the content argument's field.
        V_2.e(
            pagerState.e.b.i(), currentModifier, null,
            c0.d_2.c(-886550607, X_2(26, pagerState, coroutineScope), composer), composer,
            (dirty and 0x70) or 0xc00, 4
        )
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = j9.k_2(pagerState, currentModifier, changed, defaults, 0)
    }
}

/**
 * Emits a column padded by 16f with arrangement C.p_2.c and alignment g0.a_2.B, and no children;
 * the w call closes it right after it opens.
 */
fun EmptyColumn(modifier: g0.p_2?, composerParam: U.o_2, changed: Int, defaults: Int) {
    val composer = composerParam as U.s_2
    composer.a0(795993741)
    var currentModifier = modifier
    val modifierDefault = defaults and 1
    val dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // One field, with the same 0xb mask and value 2 as PrintRoute.
    if ((dirty and 0xb) == 2 && composer.E()) {
        composer.T()
    } else {
        if (modifierDefault != 0) {
            currentModifier = g0.m_2.c
        }
        val arrangement = C.p_2.c
        val columnModifier = androidx.compose.foundation.layout.a_2.r(currentModifier, 16f)
        composer.Z(-483455358)
        val columnPolicy: l0_2 = C.B_2.a(arrangement, g0.a_2.B, composer, 6)
        composer.Z(-1323940314)
        val columnKeyHash = composer.P
        val columnLocals: u0_2 = composer.p()
        val constructor = C0.k_2.b
        val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
        if (composer.a !is U.f_2) {
            U2.f_2.w2()
        }
        composer.c0()
        if (composer.O) {
            composer.o(constructor)
        } else {
            composer.l0()
        }
        H_2.A1(composer, columnPolicy, C0.k_2.g)
        H_2.A1(composer, columnLocals, C0.k_2.f)
        val setKeyHash = C0.k_2.j
        if (composer.O || composer.O() != columnKeyHash) {
            n1.i_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        n1.i_2.s(0, columnContent, O0_2(composer), composer, 2058660585)
        n1.i_2.w(composer, false, true, false, false)
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = L.d_2(currentModifier, changed, defaults, 2)
    }
}

/**
 * Calls U2.f_2.b0 with O8.b_2.a, the modifier, a B8.b_2 bound to the controller from
 * composer.n(G9.b_2.a), content t.h_2 over actions, and trailingContent. actions is required, and
 * its defaults bit only marks the field. trailingContent is never replaced, so a null passes
 * through.
 */
fun MenuTopBar(
    actions: O8.f_2,
    modifier: g0.p_2?,
    trailingContent: ec.n_2?,
    composerParam: U.o_2,
    changed: Int,
    defaults: Int
) {
    val composer = composerParam as U.s_2
    composer.a0(-1166782971)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.h(actions)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(modifier)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.j(trailingContent)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composer.E()) {
        composer.T()
    } else {
        if (modifierDefault != 0) {
            currentModifier = g0.m_2.c
        }
        val navController = composer.n(G9.b_2.a) as E_2
        val onNavigate = B8.b_2(navController, 7)
        // (dirty shl 12) and 0x380000 moves trailingContent's field from bits 7-9 to bits 19-21,
        // the slot of the seventh argument. The modifier's field stays at bits 4-6 as the second.
        U2.f_2.b0(
            O8.b_2.a, currentModifier, onNavigate, c0.d_2.c(1488348345, t.h_2(actions, 7), composer), null, 0.0f,
            trailingContent, composer, (dirty and 0x70) or 0xc06 or ((dirty shl 12) and 0x380000), 48
        )
    }
    val scope: z0_2? = composer.x()
    if (scope != null) {
        scope.d = w.d_2(changed, defaults, 11, actions, currentModifier, trailingContent)
    }
}

@Synchronized
fun Context.getTotalMemory(): Long {
    val memoryInfo = ActivityManager.MemoryInfo()
    (getSystemService("activity") as ActivityManager).getMemoryInfo(memoryInfo)
    return memoryInfo.totalMem
}

/**
 * A null receiver is ignored. An IOException from close is logged with label instead of thrown,
 * and any other exception still propagates to the caller.
 */
fun Closeable?.closeQuietly(label: String?) {
    if (this != null) {
        try {
            close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", label, e)
        }
    }
}
