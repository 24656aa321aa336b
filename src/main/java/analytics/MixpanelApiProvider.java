package analytics;

import app.mixpanel.MixpanelApi;

import common.AppContext;

import kotlin.jvm.functions.Function0;

/**
 * Makes the analytics API for the application, on first use.
 */
public final class MixpanelApiProvider implements Function0<MixpanelApi> {
    public static final MixpanelApiProvider INSTANCE = new MixpanelApiProvider();

    @Override
    public MixpanelApi invoke() {
        return MixpanelApi.getInstance(AppContext.getApp());
    }
}
