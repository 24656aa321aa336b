/*
 * Koin definition factory: each ServiceDefinition holds one id, and invoke switches on it to build
 * one object, pulling dependencies from the scope. The three Room databases are process-wide
 * singletons created with double-checked locking on the companion lock and instance fields of each
 * database class. The network chain is layered: case 16 builds the OkHttp engine through
 * KtorfitConfigurator id 0, case 17 builds Ktorfit through id 1, which resolves that engine, and
 * case 0 resolves a Ktorfit registered under a string qualifier to back RemoteApiImpl.
 */
package app.di

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.Room
import app.activity.AlertClickHandler
import app.barcode.QrCodeState
import app.barcode.QrCodeViewModel
import app.bluetooth.model.BluetoothDeviceModel
import jalvivia.sdk.dao.ExtendedProfile
import app.connection.ConnectivityState
import app.connection.ConnectivityViewModel
import app.data.AppSettings
import app.ocr2.OcrTokenStore as ConfigRepository
import app.data.ContextHelper
import app.data.FallbackSource
import app.data.JsonConfig
import app.data.LocalRepository
import app.ocr2.MaterialRepository
import repository.MemeLibraryRepository as MemeRepository
import app.ocr2.PrefsSource
import app.data.RecordRepository
import app.data.ResourceRepository
import app.data.StubSource
import app.data.VendorSource
import app.navigation.ui.DocumentState
import app.document.DocumentViewModel
import app.editor.SlipViewModel
import app.input.FlowHolder
import app.input.FlowStep
import app.locale.MemeLibraryViewModel
import app.material.db.DatabaseRef
import app.material.db.DatabaseWrapper
import app.material.db.VendorDetailsLoader
import app.navigation.MainState
import app.navigation.MainViewModel
import app.ocr.ApiClient
import app.previews.PrinterSetupState
import app.previews.PrinterSetupViewModel
import app.ocr2.PrintRouter
import app.printer.PrinterProfileProvider
import app.remote.RemoteApi
import app.remote.RemoteApiImpl
import app.remote.client
import app.scan.ScanState
import app.scan.ScanViewModel
import app.state.StateStore
import app.webview.PreviewCache
import app.webview.PreviewRepository
import com.google.zxing.BarcodeFormat
import com.velnedex.common.data.local.AppDatabase
import com.velnedex.common.data.local.MaterialDatabase
import com.velnedex.common.data.local.MemeDatabase
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.ktorfit
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * The id is fixed at construction, so one instance always builds the same kind of object. Any id
 * not listed, above 28 or negative, falls to the MainViewModel branch.
 */
class ServiceDefinition(@JvmField val id: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * The result is typed Any, so Koin's caller must cast it. Each scope.get throws if no
     * definition for the requested type is registered, so every dependency named here must be
     * declared in the module.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (id) {
            0 -> {
                // The named qualifier means only a Ktorfit registered under that qualifier
                // matches, not an unqualified one.
                val ktorfit = scope.get<Ktorfit>(StringQualifier("luck_jingle"))
                val api = RemoteApiImpl()
                // The client is assigned before the api is returned, so no resolver ever receives
                // an instance without it.
                api.client = Ea.b_2(ktorfit)
                api
            }
            1 -> {
                val api = scope.get<RemoteApi>()
                val database = scope.get<MaterialDatabase>()
                MaterialRepository(api, database)
            }
            2 -> ContextHelper(scope.androidApplication())
            3 -> JsonConfig()
            4 -> createMemeDatabase(scope, params)
            // Both DAOs come from the same singleton MemeDatabase, so they share one connection
            // pool.
            5 -> scope.get<MemeDatabase>().faceDao()
            6 -> scope.get<MemeDatabase>().memeDao()
            7 -> {
                val wrapper = scope.get<DatabaseWrapper>()
                val ref = scope.get<DatabaseRef>()
                MemeRepository(wrapper, ref)
            }
            8 -> StubSource()
            9 -> FallbackSource()
            10 -> {
                val database = scope.get<AppDatabase>()
                val loader = scope.get<VendorDetailsLoader>()
                ConfigRepository(database, loader)
            }
            11 -> createAppDatabase(scope, params)
            12 -> scope.get<AppDatabase>().vendorDao()
            13 -> {
                val lock = MaterialDatabase.lock
                val application = scope.androidApplication()
                // The first check skips the lock once the database exists. The second check inside
                // the lock stops a race: if threads A and B both see null, A builds and stores the
                // instance, and B then enters, finds it, and returns it without building a second
                // database.
                MaterialDatabase.instance ?: synchronized(lock) {
                    MaterialDatabase.instance
                        ?: Room.databaseBuilder(application, MaterialDatabase::class.java, "material.db")
                            .fallbackToDestructiveMigration()
                            .build()
                            .also { MaterialDatabase.instance = it }
                }
            }
            14 -> scope.get<MaterialDatabase>().materialDao()
            15 -> {
                // the resolved contexts are not passed to the interceptor
                scope.get<Context>()
                scope.get<Context>()
                t4.a_2()
            }
            // Uses configurator id 0, so the interceptor from case 15 is added to the OkHttp
            // client.
            16 -> OkHttp.create(KtorfitConfigurator(scope, 0))
            // Uses configurator id 1, which itself resolves HttpClientEngine, so case 16 must be
            // registered for this to succeed.
            17 -> ktorfit(KtorfitConfigurator(scope, 1))
            18 -> {
                val deviceModel = scope.get<BluetoothDeviceModel>()
                // The state starts with a default ExtendedProfile and a MutableSharedFlow with
                // default replay of zero, so values emitted before anyone collects are lost.
                val state = PrinterSetupState(deviceModel, ExtendedProfile(), MutableSharedFlow())
                val viewModel: StateStore = PrinterSetupViewModel(state)
                // A device model that provides its own page profile is used directly. Otherwise a
                // profile is assembled from its width, height and density settings.
                val profile = if (deviceModel is PrinterProfileProvider) {
                    deviceModel.pageState()
                } else {
                    AlertClickHandler.buildProfile(
                        deviceModel.widthSetting(),
                        deviceModel.heightSetting(),
                        deviceModel.densitySetting()
                    )
                }
                // The profile is written into the store before it is returned, so the first reader
                // already sees it.
                viewModel.update(PrinterSetupState.withPrinterProfile(viewModel.current() as PrinterSetupState, profile))
                viewModel
            }
            19 -> {
                val repository = scope.get<LocalRepository>()
                val settings = scope.get<AppSettings>()
                SlipViewModel(repository, settings)
            }
            20 -> FlowStep(FlowHolder(mutableStateOf(TextFieldValue()), 18, false, MutableSharedFlow()))
            21 -> PreviewRepository(PreviewCache())
            22 -> {
                val repository = scope.get<LocalRepository>()
                val records = scope.get<RecordRepository>()
                ApiClient(repository, records)
            }
            23 -> ConnectivityViewModel(ConnectivityState("https://google.com", MutableSharedFlow()))
            24 -> {
                val settings = scope.get<AppSettings>()
                val prefs = scope.get<PrefsSource>()
                PrintRouter(settings, prefs)
            }
            25 -> ScanViewModel(ScanState())
            26 -> QrCodeViewModel(
                QrCodeState("", BarcodeFormat.QR_CODE, MutableSharedFlow(), QrCodeState.SUPPORTED_FORMATS)
            )
            27 -> MemeLibraryViewModel(scope.get<ResourceRepository>())
            28 -> DocumentViewModel(DocumentState())
            else -> {
                // The resolved VendorSource is cast to the concrete repository, so a different
                // registered implementation makes this throw ClassCastException.
                val repository = scope.get<VendorSource>() as ConfigRepository
                // asStateFlow gives read-only views over the repository's own flows, so MainState
                // sees every update but cannot write back.
                val selectedVendor = repository.selectedVendor.asStateFlow()
                val vendorDetails = repository.vendorDetails.asStateFlow()
                val vendors = repository.vendors.asStateFlow()
                MainViewModel(MainState(selectedVendor, vendors, vendorDetails))
            }
        }
    }

    /**
     * On first creation, Room copies the bundled faces.db asset into the database file.
     * Destructive fallback drops and recreates the tables, losing their data, when no migration
     * path exists.
     */
    private fun createMemeDatabase(scope: Scope, params: ParametersHolder): MemeDatabase {
        val lock = MemeDatabase.lock
        val application = scope.androidApplication()
        return MemeDatabase.instance ?: synchronized(lock) {
            MemeDatabase.instance
                ?: Room.databaseBuilder(application, MemeDatabase::class.java, "faces.db")
                    .createFromAsset("faces.db")
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { MemeDatabase.instance = it }
        }
    }

    /**
     * Same double-checked singleton as the meme database, seeded from the bundled
     * vendor_database.sqlite asset, with the same destructive fallback on a missing migration.
     */
    private fun createAppDatabase(scope: Scope, params: ParametersHolder): AppDatabase {
        val lock = AppDatabase.lock
        val application = scope.androidApplication()
        return AppDatabase.instance ?: synchronized(lock) {
            AppDatabase.instance
                ?: Room.databaseBuilder(application, AppDatabase::class.java, "vendor_database.sqlite")
                    .createFromAsset("vendor_database.sqlite")
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { AppDatabase.instance = it }
        }
    }

    /**
     * Shared instances for ids 0 through 17. Reuse is harmless because a ServiceDefinition holds
     * only its id, and every object is built anew inside invoke.
     */
    companion object {
        @JvmField val apiService = ServiceDefinition(0)
        @JvmField val materialRepository = ServiceDefinition(1)
        @JvmField val contextHelper = ServiceDefinition(2)
        @JvmField val jsonConfig = ServiceDefinition(3)
        @JvmField val memeDatabase = ServiceDefinition(4)
        @JvmField val faceDao = ServiceDefinition(5)
        @JvmField val memeDao = ServiceDefinition(6)
        @JvmField val memeRepository = ServiceDefinition(7)
        @JvmField val stubSource = ServiceDefinition(8)
        @JvmField val fallbackSource = ServiceDefinition(9)
        @JvmField val configRepository = ServiceDefinition(10)
        @JvmField val appDatabase = ServiceDefinition(11)
        @JvmField val vendorDao = ServiceDefinition(12)
        @JvmField val materialDatabase = ServiceDefinition(13)
        @JvmField val materialDao = ServiceDefinition(14)
        @JvmField val interceptor = ServiceDefinition(15)
        @JvmField val httpEngine = ServiceDefinition(16)
        @JvmField val ktorfitInstance = ServiceDefinition(17)
    }
}
