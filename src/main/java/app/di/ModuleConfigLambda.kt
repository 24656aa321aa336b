/*
 * Holds seven preset instances of one single-argument function, each fixed to an index that
 * decides what invoke does with its receiver. Indexes 0, 1 and 6 cast the receiver to Me.a_2 and
 * register a batch of type definitions in it, each built by a CoreDefinitionLambda or
 * FeatureDefinitionLambda instance. Indexes 2 to 5 set flags and nested blocks on builder objects
 * for JSON, content negotiation, logging and the HTTP client. The HTTP client preset passes the
 * content-negotiation and logging presets on, and the content-negotiation preset passes the JSON
 * preset, so the presets form a chain of references.
 */
package app.di

import app.auth.AuthRepository
import app.barcode.QrCodeExecutor
import app.compose5.ButtonHelper
import app.consent.DeviceInfoExecutor
import app.editor.EditorRepository
import app.files.FileStore
import app.history.HistoryRepository
import app.home.HomeViewModel
import app.locale.LocaleRepository
import app.cyvonor.CyvoNorRepository
import app.material.db.AppStateHolder
import app.material.db.DatabaseRef
import app.material.db.DatabaseWrapper
import app.material.db.VendorDetailsLoader
import app.material.ui.MaterialUiController
import app.notes.ui.NotesScreenState
import app.ocr.OcrProcessor
import app.ocr2.OcrApi
import app.ocr2.OcrClient
import app.ocr2.OcrHistory
import app.ocr2.OcrRepository
import app.ocr2.OcrRequestFactory
import app.ocr2.OcrResultParser
import app.ocr2.OcrSettings
import app.ocr2.PrefsSource
import app.ocr2.TokenCache
import app.onboarding.IntroViewModel
import app.material.ui.PageViewModel
import app.preview2.PreviewSource
import app.previews.PreviewsModel
import app.print.PrintViewModel
import app.brivinor.SessionStore
import app.receipt.ReceiptRepository
import app.resources.ResourceProvider
import app.settings.SettingsViewModel
import app.sync.SyncRepository
import app.vendors.VendorsCatalogExecutor
import app.webview.WebViewRepository
import com.velnedex.common.data.local.AppDatabase
import com.velnedex.common.data.local.MaterialDatabase
import com.velnedex.common.data.local.MemeDatabase
import app.ui7.S_2
import kotlin.jvm.internal.Lambda
import Me.a
import Me.c
import Pe.c
import Wd.c
import Wd.d
import Wd.f
import Ta.b
import Va.c
import Va.d
import La.a
import La.g
import cb.a

/**
 * Shared lambda for the Koin module declarations and the JSON, content negotiation,
 * logging and HTTP client configuration blocks, selected by [index].
 */
class ModuleConfigLambda(@JvmField val index: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Registers definitions into module for the branch chosen by index: 0 fills the feature set, 1
     * the data and OCR set, and any other value the resource and service set. Each definition uses
     * the root scope from Pe.a_2.c. Most use the Singleton kind and no qualifier; the exceptions
     * are marked below. The result of S_2.i is added to module.c only when module.a is true.
     */
    fun configureModule(module: Me.a_2) {
        when (index) {
            0 -> {
                val singleton = Ie.c_2.Singleton
                val rootScope = Pe.a_2.c
                // Read once into a local before the registrations, so the flag applies to the
                // whole batch even if module.a changes during this call.
                val createdAtStart = module.a
                // The class key and the definition lambda index are paired only here by hand, so
                // renumbering a branch in CoreDefinitionLambda or FeatureDefinitionLambda changes
                // what this key resolves to.
                val pageViewModel = S_2.i(Ie.b_2(rootScope, PageViewModel::class, null, CoreDefinitionLambda(29), singleton), module)
                if (createdAtStart) module.c.add(pageViewModel)
                val homeViewModel = S_2.i(Ie.b_2(rootScope, HomeViewModel::class, null, FeatureDefinitionLambda(3), singleton), module)
                if (createdAtStart) module.c.add(homeViewModel)
                val introViewModel = S_2.i(Ie.b_2(rootScope, IntroViewModel::class, null, FeatureDefinitionLambda(4), singleton), module)
                if (createdAtStart) module.c.add(introViewModel)
                val sessionStore = S_2.i(Ie.b_2(rootScope, SessionStore::class, null, FeatureDefinitionLambda(5), singleton), module)
                if (createdAtStart) module.c.add(sessionStore)
                val printViewModel = S_2.i(Ie.b_2(rootScope, PrintViewModel::class, null, FeatureDefinitionLambda(6), singleton), module)
                if (createdAtStart) module.c.add(printViewModel)
                val settingsViewModel = S_2.i(Ie.b_2(rootScope, SettingsViewModel::class, null, FeatureDefinitionLambda(7), singleton), module)
                if (createdAtStart) module.c.add(settingsViewModel)
                val deviceInfoExecutor = S_2.i(Ie.b_2(rootScope, DeviceInfoExecutor::class, null, FeatureDefinitionLambda(8), singleton), module)
                if (createdAtStart) module.c.add(deviceInfoExecutor)
                // Registered as a factory: a new instance on every lookup.
                module.a(Ke.a_2(Ie.b_2(rootScope, PreviewsModel::class, null, CoreDefinitionLambda(18), Ie.c_2.Factory)))
                // The PreviewsModel registration above goes through module.a and Ke.a_2 instead of
                // S_2.i. It is never added to module.c, so the createdAtStart flag does not touch
                // it.
                val vendorsCatalogExecutor = S_2.i(Ie.b_2(rootScope, VendorsCatalogExecutor::class, null, FeatureDefinitionLambda(9), singleton), module)
                if (createdAtStart) module.c.add(vendorsCatalogExecutor)
                val notesScreenState = S_2.i(Ie.b_2(rootScope, NotesScreenState::class, null, FeatureDefinitionLambda(10), singleton), module)
                if (createdAtStart) module.c.add(notesScreenState)
                val editorRepository = S_2.i(Ie.b_2(rootScope, EditorRepository::class, null, CoreDefinitionLambda(19), singleton), module)
                if (createdAtStart) module.c.add(editorRepository)
                val cyvoNorRepository = S_2.i(Ie.b_2(rootScope, CyvoNorRepository::class, null, CoreDefinitionLambda(20), singleton), module)
                if (createdAtStart) module.c.add(cyvoNorRepository)
                val previewSource = S_2.i(Ie.b_2(rootScope, PreviewSource::class, null, CoreDefinitionLambda(21), singleton), module)
                if (createdAtStart) module.c.add(previewSource)
                val ocrProcessor = S_2.i(Ie.b_2(rootScope, OcrProcessor::class, null, CoreDefinitionLambda(22), singleton), module)
                if (createdAtStart) module.c.add(ocrProcessor)
                val webViewRepository = S_2.i(Ie.b_2(rootScope, WebViewRepository::class, null, CoreDefinitionLambda(23), singleton), module)
                if (createdAtStart) module.c.add(webViewRepository)
                val materialUiController = S_2.i(Ie.b_2(rootScope, MaterialUiController::class, null, CoreDefinitionLambda(24), singleton), module)
                if (createdAtStart) module.c.add(materialUiController)
                val receiptRepository = S_2.i(Ie.b_2(rootScope, ReceiptRepository::class, null, CoreDefinitionLambda(25), singleton), module)
                if (createdAtStart) module.c.add(receiptRepository)
                val qrCodeExecutor = S_2.i(Ie.b_2(rootScope, QrCodeExecutor::class, null, CoreDefinitionLambda(26), singleton), module)
                if (createdAtStart) module.c.add(qrCodeExecutor)
                val localeRepository = S_2.i(Ie.b_2(rootScope, LocaleRepository::class, null, CoreDefinitionLambda(27), singleton), module)
                if (createdAtStart) module.c.add(localeRepository)
                val buttonHelper = S_2.i(Ie.b_2(rootScope, ButtonHelper::class, null, CoreDefinitionLambda(28), singleton), module)
                if (createdAtStart) module.c.add(buttonHelper)
                // Across this branch, FeatureDefinitionLambda 0 to 10 and CoreDefinitionLambda 18
                // to 29 are each used once, with the feature indexes 0 to 2 registered last.
                val syncRepository = S_2.i(Ie.b_2(rootScope, SyncRepository::class, null, FeatureDefinitionLambda(0), singleton), module)
                if (createdAtStart) module.c.add(syncRepository)
                val historyRepository = S_2.i(Ie.b_2(rootScope, HistoryRepository::class, null, FeatureDefinitionLambda(1), singleton), module)
                if (createdAtStart) module.c.add(historyRepository)
                val authRepository = S_2.i(Ie.b_2(rootScope, AuthRepository::class, null, FeatureDefinitionLambda(2), singleton), module)
                if (createdAtStart) module.c.add(authRepository)
            }

            // Data-layer branch with 17 singleton definitions. It uses named CoreDefinitionLambda
            // constants, except for TokenCache and OcrRequestFactory, which use
            // FeatureDefinitionLambda 11 and 12.
            1 -> {
                val singleton = Ie.c_2.Singleton
                val rootScope = Pe.a_2.c
                val createdAtStart = module.a
                // OCR_CLIENT and the other named constants on CoreDefinitionLambda select the
                // builder for each class. As with the numbered form, class key and builder are
                // matched only at this call.
                val ocrClient = S_2.i(Ie.b_2(rootScope, OcrClient::class, null, CoreDefinitionLambda.OCR_CLIENT, singleton), module)
                if (createdAtStart) module.c.add(ocrClient)
                val tokenCache = S_2.i(Ie.b_2(rootScope, TokenCache::class, null, FeatureDefinitionLambda(11), singleton), module)
                if (createdAtStart) module.c.add(tokenCache)
                val ocrRequestFactory = S_2.i(Ie.b_2(rootScope, OcrRequestFactory::class, null, FeatureDefinitionLambda(12), singleton), module)
                if (createdAtStart) module.c.add(ocrRequestFactory)
                val ocrResultParser = S_2.i(Ie.b_2(rootScope, OcrResultParser::class, null, CoreDefinitionLambda.OCR_RESULT_PARSER, singleton), module)
                if (createdAtStart) module.c.add(ocrResultParser)
                val ocrApi = S_2.i(Ie.b_2(rootScope, OcrApi::class, null, CoreDefinitionLambda.OCR_API, singleton), module)
                if (createdAtStart) module.c.add(ocrApi)
                val appDatabase = S_2.i(Ie.b_2(rootScope, AppDatabase::class, null, CoreDefinitionLambda.APP_DATABASE, singleton), module)
                if (createdAtStart) module.c.add(appDatabase)
                val vendorDetailsLoader = S_2.i(Ie.b_2(rootScope, VendorDetailsLoader::class, null, CoreDefinitionLambda.VENDOR_DETAILS_LOADER, singleton), module)
                if (createdAtStart) module.c.add(vendorDetailsLoader)
                val materialDatabase = S_2.i(Ie.b_2(rootScope, MaterialDatabase::class, null, CoreDefinitionLambda.MATERIAL_DATABASE, singleton), module)
                if (createdAtStart) module.c.add(materialDatabase)
                val appStateHolder = S_2.i(Ie.b_2(rootScope, AppStateHolder::class, null, CoreDefinitionLambda.APP_STATE_HOLDER, singleton), module)
                if (createdAtStart) module.c.add(appStateHolder)
                val fileStore = S_2.i(Ie.b_2(rootScope, FileStore::class, null, CoreDefinitionLambda.FILE_STORE, singleton), module)
                if (createdAtStart) module.c.add(fileStore)
                val ocrSettings = S_2.i(Ie.b_2(rootScope, OcrSettings::class, null, CoreDefinitionLambda.OCR_SETTINGS, singleton), module)
                if (createdAtStart) module.c.add(ocrSettings)
                val ocrRepository = S_2.i(Ie.b_2(rootScope, OcrRepository::class, null, CoreDefinitionLambda.OCR_REPOSITORY, singleton), module)
                if (createdAtStart) module.c.add(ocrRepository)
                val prefsSource = S_2.i(Ie.b_2(rootScope, PrefsSource::class, null, CoreDefinitionLambda.PREFS_SOURCE, singleton), module)
                if (createdAtStart) module.c.add(prefsSource)
                val memeDatabase = S_2.i(Ie.b_2(rootScope, MemeDatabase::class, null, CoreDefinitionLambda.MEME_DATABASE, singleton), module)
                if (createdAtStart) module.c.add(memeDatabase)
                val databaseWrapper = S_2.i(Ie.b_2(rootScope, DatabaseWrapper::class, null, CoreDefinitionLambda.DATABASE_WRAPPER, singleton), module)
                if (createdAtStart) module.c.add(databaseWrapper)
                val databaseRef = S_2.i(Ie.b_2(rootScope, DatabaseRef::class, null, CoreDefinitionLambda.DATABASE_REF, singleton), module)
                if (createdAtStart) module.c.add(databaseRef)
                val ocrHistory = S_2.i(Ie.b_2(rootScope, OcrHistory::class, null, CoreDefinitionLambda.OCR_HISTORY, singleton), module)
                if (createdAtStart) module.c.add(ocrHistory)
            }

            else -> {
                // Reached for index 6 and for every index not matched above, including 2 to 5 if
                // this method is called directly on one of those presets.
                val singleton = Ie.c_2.Singleton
                val rootScope = Pe.a_2.c
                val createdAtStart = module.a
                val resourceProvider = S_2.i(Ie.b_2(rootScope, ResourceProvider::class, null, CoreDefinitionLambda.RESOURCE_PROVIDER, singleton), module)
                if (createdAtStart) module.c.add(resourceProvider)
                val sharedService = S_2.i(Ie.b_2(rootScope, Oa.c_2::class, null, CoreDefinitionLambda.SHARED_SERVICE, singleton), module)
                if (createdAtStart) module.c.add(sharedService)
                // The qualifier built from the string luck_jingle is the only non-null qualifier
                // in this method, so the Ba.b_2 definition is keyed by both class and qualifier.
                val cyvoNorQualifier = Oe.a_2("luck_jingle")
                val cyvoNorService = S_2.i(Ie.b_2(rootScope, Ba.b_2::class, cyvoNorQualifier, CoreDefinitionLambda.LUCK_JINGLE_SERVICE, singleton), module)
                if (createdAtStart) module.c.add(cyvoNorService)
            }
        }
    }

    /**
     * Dispatches on index. Values 0, 1 and anything outside 2 to 5 go to configureModule, which
     * casts the receiver to Me.a_2. A null or mismatched receiver makes that cast throw.
     */
    override fun invoke(receiver: Any?) {
        when (index) {
            0 -> configureModule(receiver as Me.a_2)
            1 -> configureModule(receiver as Me.a_2)
            2 -> {
                // JSON_CONFIG mutates the builder in place by setting its d, c and f flags to
                // true; calling it again leaves the same state.
                val builder = receiver as Wd.i_2
                builder.d = true
                builder.c = true
                builder.f = true
            }
            3 -> {
                val config = receiver as Ta.c_2
                // The JSON preset goes to Bd.H_2.m, and the result is wrapped by pb.i_2 into the
                // converter that is registered below.
                val json = Bd.H_2.m(JSON_CONFIG)
                val contentType = cb.b_2.a
                val converter = pb.i_2(json)
                // contentType was read from cb.b_2.a on the line above, so this comparison holds
                // and the matcher is Ta.l_2.a.
                val matcher: cb.e_2 = if (contentType == cb.b_2.a) Ta.l_2.a else Ta.b_2(contentType)
                // Appends one entry bundling converter, content type and matcher to config.b.
                // Invoking this preset twice on the same config appends a second entry rather than
                // replacing the first.
                config.b.add(Ta.a_2(converter, contentType, matcher))
            }
            4 -> {
                // LOGGING_CONFIG assigns a fresh Va.h_2 to c on every call and sets d to
                // Va.e_2.NONE, overwriting any earlier values on that config.
                val config = receiver as Va.i_2
                config.c = Va.h_2()
                config.d = Va.e_2.NONE
            }
            5 -> {
                // HTTP_CLIENT_CONFIG sets g to true. It then passes the content-negotiation and
                // logging presets as nested blocks, keyed by Ta.j_2.c and Va.o_2.c, in that order.
                val config = receiver as La.e_2
                config.g = true
                config.a(Ta.j_2.c, CONTENT_NEGOTIATION_CONFIG)
                config.a(Va.o_2.c, LOGGING_CONFIG)
            }
            else -> configureModule(receiver as Me.a_2)
        }
    }

    companion object {
        /**
         * Presets are created once when the companion initializes. Each holds no state beyond
         * index, so one instance can be reused for any number of modules or clients.
         */
        @JvmField
        val FEATURE_MODULE = ModuleConfigLambda(0)

        @JvmField
        val DATA_MODULE = ModuleConfigLambda(1)

        @JvmField
        val JSON_CONFIG = ModuleConfigLambda(2)

        /**
         * Referenced by HTTP_CLIENT_CONFIG. Its own body reads JSON_CONFIG only at invoke time, so
         * the order of initialization inside this companion does not affect that reference.
         */
        @JvmField
        val CONTENT_NEGOTIATION_CONFIG = ModuleConfigLambda(3)

        @JvmField
        val LOGGING_CONFIG = ModuleConfigLambda(4)

        @JvmField
        val HTTP_CLIENT_CONFIG = ModuleConfigLambda(5)

        /**
         * Runs the fallback branch of configureModule. Any index outside 0 to 5 would behave the
         * same way.
         */
        @JvmField
        val SERVICE_MODULE = ModuleConfigLambda(6)
    }
}
