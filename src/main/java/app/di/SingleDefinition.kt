/*
 * Builds one dependency-injection instance per call, with kind picking which of thirteen
 * constructions runs. Each dependency is looked up from the DefinitionScope by class, with null
 * passed for the other two arguments, and then cast to its expected type, so a missing or
 * mismatched binding fails at that get or cast. The objects form a chain: ConfigRepository needs
 * only the Application, TokenCache needs DownloadManager and VendorDetailsLoader, and the view
 * models pull those shared pieces, so the scope must resolve each of them before a kind that needs
 * it runs.
 */
package app.di

import android.app.Application
import app.auth.AuthenticationState
import app.auth.AuthenticationViewModel
import app.consent.DeviceInfoExecutor
import app.home.HomeViewModel
import app.material.LabelTemplate
import app.material.db.VendorDetailsLoader
import app.material.db.VendorQueryCallable
import app.notes.ui.NotesScreenState
import app.ocr2.ConfigRepository
import app.ocr2.DownloadManager
import app.ocr2.ImageProcessor
import app.ocr2.NotesSource
import app.ocr2.PrefsSource
import app.ocr2.ScanRepository
import app.ocr2.TokenCache
import app.onboarding.IntroViewModel
import app.print.PrintViewModel
import app.session.SessionViewModel
import app.settings.SettingsViewModel
import app.vendors.VendorsCatalogExecutor
import app.vendors.VendorsCatalogState
import buffers.BufferedStream
import flow.FlowFactory
import kotlin.jvm.internal.Lambda
import params.DefinitionParameters
import pdfview.StyleInput
import queries.QueryFactory
import scope.DefinitionScope
import scope.get
import storage.QueryObserver
import storage.SqlQuery
import streams.QueryStream
import todolist.ToDoListState
import todolist.ToDoListStoreImpl

/**
 * kind is fixed per instance; any value outside 0..11 falls through to the ConfigRepository
 * construction.
 */
class SingleDefinition(val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Each branch constructs and returns a new object; nothing is cached here.
     */
    fun createInstance(scope: DefinitionScope, params: DefinitionParameters): Any {
        when (kind) {
            0 -> {
                val e = ToDoListStoreImpl.emptyItems
                val template = LabelTemplate()
                val sharedFlow = FlowFactory.create(0, 0, null, 7)
                val items = ToDoListStoreImpl.emptyItems
                // The store starts from a new LabelTemplate, the shared emptyItems list and the
                // flow built above.
                val state = ToDoListState(template, items, sharedFlow)
                return ToDoListStoreImpl(state)
            }
            1 -> {
                // ConfigRepository is resolved through the scope; the else branch shows one way it
                // is built, from the Application.
                val config = scope.get(null, ConfigRepository::class, null)
                return StyleInput(config as ConfigRepository)
            }
            2 -> {
                // No scope lookups are made here: the view model gets a fresh AuthenticationState.
                val state = AuthenticationState()
                return AuthenticationViewModel(state)
            }
            3 -> {
                val downloads = scope.get(null, DownloadManager::class, null)
                return HomeViewModel(downloads as DownloadManager)
            }
            4 -> {
                val settings = scope.get(null, SettingsViewModel::class, null)
                return IntroViewModel(settings as SettingsViewModel)
            }
            5 -> {
                // The three lookups run in this order before construction, so the first one that
                // fails stops the branch.
                val tokens = scope.get(null, TokenCache::class, null)
                val downloads = scope.get(null, DownloadManager::class, null)
                val prefs = scope.get(null, PrefsSource::class, null)
                return SessionViewModel(
                    tokens as TokenCache, downloads as DownloadManager, prefs as PrefsSource
                )
            }
            6 -> {
                val config = scope.get(null, ConfigRepository::class, null)
                val images = scope.get(null, ImageProcessor::class, null)
                val scans = scope.get(null, ScanRepository::class, null)
                val prefs = scope.get(null, PrefsSource::class, null)
                val downloads = scope.get(null, DownloadManager::class, null)
                return PrintViewModel(
                    config as ConfigRepository, images as ImageProcessor,
                    scans as ScanRepository, prefs as PrefsSource, downloads as DownloadManager
                )
            }
            7 -> {
                val prefs = scope.get(null, PrefsSource::class, null)
                return SettingsViewModel(prefs as PrefsSource)
            }
            8 -> {
                // SettingsViewModel is itself resolved through the scope, as in kind 4.
                val settings = scope.get(null, SettingsViewModel::class, null)
                val tokens = scope.get(null, TokenCache::class, null)
                val downloads = scope.get(null, DownloadManager::class, null)
                return DeviceInfoExecutor(
                    settings as SettingsViewModel, tokens as TokenCache, downloads as DownloadManager
                )
            }
            9 -> {
                // The loader comes from the TokenCache instance rather than a separate lookup, and
                // its database backs the observer below.
                val loader = (scope.get(null, TokenCache::class, null) as TokenCache).vendorLoader
                val x = SqlQuery.queryPool
                // Rows come back ordered by vendor_id.
                val query = QueryFactory.create(0, "SELECT * FROM mac_vendor_ids ORDER BY vendor_id")
                val tables = arrayOf("vendor_details", "mac_vendor_ids")
                val callable = VendorQueryCallable(loader, query, 1)
                val database = loader.database
                // Observes both vendor tables and re-runs the query on change
                val observer = QueryObserver(true, database, tables, callable, null)
                // Each wrapper takes the previous one (callable, observer, stream, buffer, state,
                // executor), so VendorsCatalogExecutor receives query results only through this
                // chain.
                val stream = QueryStream(observer)
                val buffered = BufferedStream(stream, 10)
                val state = VendorsCatalogState(buffered)
                return VendorsCatalogExecutor(state)
            }
            10 -> {
                val notes = scope.get(null, NotesSource::class, null)
                return NotesScreenState(notes as NotesSource)
            }
            11 -> {
                val downloads = scope.get(null, DownloadManager::class, null)
                val loader = scope.get(null, VendorDetailsLoader::class, null)
                // Kinds 5, 8 and 9 all resolve a TokenCache from the scope.
                return TokenCache(downloads as DownloadManager, loader as VendorDetailsLoader)
            }
            else -> {
                // Fallback for every unmatched kind; it needs an Application bound in the scope.
                val application = scope.get(null, Application::class, null)
                return ConfigRepository(application as Application)
            }
        }
    }

    /**
     * p1 must be a DefinitionScope and p2 DefinitionParameters, or the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return createInstance(p1 as DefinitionScope, p2 as DefinitionParameters)
    }
}
