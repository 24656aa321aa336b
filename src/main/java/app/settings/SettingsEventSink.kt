package app.settings

import java.util.WeakHashMap

private val sinks = WeakHashMap<SettingsViewModel, Function2<*, *, *>>()

/**
 * The navigation sink of the settings page bound to this view model ([SettingsBinder.eventSink]),
 * as the handler references call it on the view model; the page that shows the binder sets it.
 */
@Suppress("UNCHECKED_CAST")
var SettingsViewModel.eventSink: Function2<Any?, Any?, Any?>
    get() = synchronized(sinks) { sinks[this] } as Function2<Any?, Any?, Any?>
    set(value) { synchronized(sinks) { sinks[this] = value } }
