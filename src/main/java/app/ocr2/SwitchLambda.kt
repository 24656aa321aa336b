/*
 * Packs many small zero-argument callbacks into one class, where a payload and an integer index
 * choose the branch of invoke that runs. Navigation and click indices go through performAction,
 * and stream indices 21 to 23 go through getFlow. Every other branch casts the payload and returns
 * a computed value such as a row mapper, a parsed attribute list, a locale, a coroutine context or
 * an iterator. Callers must pair each index with the payload type its branch casts to.
 */
package app.ocr2

import ble.advertise.Attribute
import analytics.Analytics
import android.content.res.Configuration
import android.os.Build
import app.material.entity.Appearance
import banners.BannersOrigin
import banners.BannersState
import app.bluetooth.model.BluetoothDeviceModel
import com.googlecode.tesseract.android.TessBaseAPI
import connections.TaskStarter
import content.ChannelContent
import editor.CornerHandle
import editor.Handle
import engine.EngineBase
import app.material.db.MaterialRowMapper
import gesture.TouchRegion
import headers.HeaderView
import app.ui.compose3.BrandIcons
import io.ktor.utils.io.J_2
import java.io.ByteArrayInputStream
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineName
import app.navigation.ui.ArgumentLambda
import labels.LabelsState
import links.AndroidLinkOpener
import links.LinkOpener
import links.openLink
import lists.ItemList
import locales.LocaleLists
import app.navigation.Print
import notes.NotesOrigin
import notes.NotesState
import parameters.ParameterList
import app.print.PrintState
import app.brivinor.ScanPrinterActions
import app.brivinor.onScanPrinterClick
import queries.QueryFactory
import receipts.ReceiptsOrigin
import receipts.ReceiptsState
import scanner.ScannerOrigin
import scanner.ScannerState
import serial.SchemaHolder
import serial.SchemaList
import serial.SchemaListView
import serial.SchemaMap
import serial.SchemaMapView
import serial.Schemas
import serial.children
import stickers.StickersOrigin
import stickers.StickersState
import streams.ChannelProvider
import streams.ChannelSource
import utils.AppContext

/**
 * Each branch casts payload with as, so a payload of the wrong type for its index throws
 * ClassCastException unless that branch wraps the cast in runCatching.
 */
class SwitchLambda(
    val payload: Any?,
    val switchIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    fun performAction() {
        // Indices 2 to 6 and 8 each navigate to Print, passing the origin entry that matches their
        // state type.
        when (switchIndex) {
            2 -> (payload as LabelsState).onNavigate(Print.INSTANCE, ArgumentLambda.entry)
            3 -> (payload as NotesState).onNavigate(Print.INSTANCE, NotesOrigin.entry)
            4 -> (payload as ReceiptsState).onNavigate(Print.INSTANCE, ReceiptsOrigin.entry)
            5 -> (payload as BannersState).onNavigate(Print.INSTANCE, BannersOrigin.entry)
            6 -> (payload as StickersState).onNavigate(Print.INSTANCE, StickersOrigin.entry)
            8 -> (payload as ScannerState).onNavigate(Print.INSTANCE, ScannerOrigin.entry)
            12 -> {
                // The analytics event is recorded before the click handler runs, so it is logged
                // even if the handler throws.
                Analytics.track("click_scan_printer_top")
                (payload as ScanPrinterActions).onScanPrinterClick()
            }
            else -> {
                // Index 13 and every unlisted index land here; a payload that is not a LinkOpener
                // throws here, while a failed cast to AndroidLinkOpener or a failed open is
                // swallowed by runCatching.
                val linkOpener = payload as LinkOpener
                runCatching {
                    (linkOpener as AndroidLinkOpener).openLink("https://t.me/+ExampleInvite00")
                }
            }
        }
    }

    /**
     * Index 21 gets the channel through ChannelProvider, index 22 reads it from ChannelContent,
     * and any other index returns the payload itself as J_2.
     */
    fun getFlow(): J_2 {
        return when (switchIndex) {
            21 -> ((payload as ChannelSource) as ChannelProvider).getChannel()
            22 -> (payload as ChannelContent).readChannel()
            else -> payload as J_2
        }
    }

    override fun invoke(): Any? {
        when (switchIndex) {
            0 -> {
                val dao = (payload as FaceStore).dao
                // The query selects every row of Faces, and the same table name is passed to the
                // mapper in an array.
                val sqlQuery = QueryFactory.acquire(0, "SELECT * FROM Faces")
                return MaterialRowMapper(sqlQuery, dao.database, arrayOf("Faces"), 1)
            }
            1 -> {
                // A constructor failure yields null instead of an exception.
                return runCatching { TessBaseAPI() }.getOrNull()
            }
            // These indices have no result of their own; they run performAction and return Unit.
            2, 3, 4, 5, 6, 8, 12, 13 -> {
                performAction()
                return Unit
            }
            7 -> {
                val bytes = payload as ByteArray?
                return buildList {
                    // A null payload gives an empty list.
                    if (bytes != null) {
                        // Records: length byte, type byte, then (length - 1) value bytes
                        ByteArrayInputStream(bytes).use { inputStream ->
                            while (inputStream.available() > 0) {
                                // read() returns -1 at end of stream, and 0 marks an empty record;
                                // both stop parsing. Example: bytes 03 41 'h' 'i' give one
                                // Attribute with type 0x41, total 3 and value "6869".
                                val total = inputStream.read()
                                if (total <= 0) break
                                val type = inputStream.read().toByte()
                                // total is at least 1 here, so the buffer is never negative in
                                // size; a total of 1 gives an empty value string.
                                val buf = ByteArray(total - 1)
                                inputStream.read(buf)
                                val value = buf.toHexString()
                                add(Attribute(type, total, value))
                            }
                        }
                    }
                }
            }
            9 -> {
                return io.ktor.utils.io.I_2.v1((payload as PrintState).items)
            }
            10 -> {
                return (payload as ItemList).size
            }
            11 -> {
                return ParameterList(arrayListOf(payload as BluetoothDeviceModel), 2)
            }
            14 -> {
                val configuration = payload as Configuration
                // From API 24 the configuration holds a LocaleList, so its first locale is taken;
                // older versions read the single deprecated locale field.
                return if (Build.VERSION.SDK_INT >= 24) {
                    LocaleLists.first(configuration.locales)
                } else {
                    @Suppress("DEPRECATION")
                    configuration.locale
                }
            }
            15 -> return (payload as String)
            16 -> return kotlin.jvm.internal.l_2.u((payload as Appearance).value)
            17 -> {
                val loc = payload as java.util.Locale
                // The language is named in its own language, so French yields "français" before
                // capitalizeFirst is applied.
                return AppContext.capitalizeFirst(loc.getDisplayLanguage(loc))
            }
            18 -> {
                val corner = payload as Handle
                // True only for a CornerHandle whose touch region is one of the four corners; any
                // other handle or region gives false.
                return (if (corner is CornerHandle) {
                    val alignment = corner.touchRegion()
                    alignment == TouchRegion.TopLeft || alignment == TouchRegion.TopRight || alignment == TouchRegion.BottomLeft || alignment == TouchRegion.BottomRight
                } else false)
            }
            19 -> {
                val registry = payload as EngineBase
                // The context joins the supervisor(null) element, the engine's dispatcher and a
                // name built from engineName, so "cio" gives "cio-context".
                return BrandIcons.supervisor(null).plus(
                    registry.dispatcher
                ).plus(CoroutineName(registry.engineName + "-context"))
            }
            20 -> {
                return TaskStarter.start((payload as io.ktor.client.engine.cio.g_2).b)
            }
            21, 22, 23 -> {
                return getFlow()
            }
            24 -> {
                val cookies = payload as HeaderView
                // LinkedHashSet keeps the first-seen order and drops repeats, so names Set-Cookie,
                // Accept, Set-Cookie give [Set-Cookie, Accept].
                val set = LinkedHashSet<String>(cookies.headers.size)
                val table = cookies.headers
                for (i in 0 until table.size) {
                    set.add(table.nameAt(i).toString())
                }
                return set
            }
            25 -> {
                return (payload as Array<*>).iterator()
            }
            26 -> return (payload as Iterable<*>).iterator()
            27 -> return Schemas.compact((payload as SchemaHolder).children())
            // Index 28 wraps a SchemaList; every index not matched above falls to the SchemaMap
            // view on the next line.
            28 -> return SchemaListView(payload as SchemaList)
            else -> return SchemaMapView(payload as SchemaMap)
        }
    }
}
