package com.velnedex.common.android

import com.velnedex.common.data.local.AppDatabase
import com.velnedex.common.data.local.MaterialDatabase
import com.velnedex.common.data.local.MemeDatabase
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The app keeps each of its databases once per process; Robolectric gives every test a new
 * application, whose files are new too. Before each test (a Robolectric lifecycle plugin, listed in
 * META-INF/services) the kept databases are dropped, so the test's app opens its own.
 */
class AppDatabasesReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        AppDatabase.instance = null
        MaterialDatabase.instance = null
        MemeDatabase.instance = null
    }
}
