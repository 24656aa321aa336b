/*
 * Crash screen that keeps the status bars in a fixed style and shows the captured stack trace
 * through a composable lambda.
 */
package com.velnedex.common.android

import android.os.Bundle
import app.activity.ComposeViewInstaller
import app.base.BaseActivity
import app.compose5.ComposeLambda
import app.composition.ComposableLambdaHolder
import app.ui.compose3.BrandIcons

class CrashActivity  : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate, and again on every regained focus, because focus changes
        // can reset the bar style.
        BrandIcons.setLightStatusBars(window, false)
        super.onCreate(savedInstanceState)
        val intent = intent
        // A missing extra becomes an empty string, so the composable always gets a non-null trace.
        val trace = intent.getStringExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE") ?: ""
        ComposeViewInstaller.setContentInActivity(this,
            ComposableLambdaHolder(ComposeLambda(18, this, trace), true, -1215626572))
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            BrandIcons.setLightStatusBars(window, false)
        }
    }
}
