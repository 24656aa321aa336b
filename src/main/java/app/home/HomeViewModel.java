/*
 * Home-screen state holder seeded with an empty HomeState; it keeps the given OcrServices.
 */
package app.home;

import app.ocr2.OcrServices;
import app.ocr2.OcrServicesImpl;

import arch.StateHolder;

import flow.FloatSpec;

public final class HomeViewModel extends StateHolder {

    public final OcrServices services;

    public HomeViewModel(OcrServices services) {
        // Any OcrServices other than OcrServicesImpl throws ClassCastException here.
        super(new HomeState(new FloatSpec(((OcrServicesImpl) services).source), 191));
        this.services = services;
    }
}
