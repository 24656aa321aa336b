package app.vendors;

import kotlin.jvm.functions.Function0;

/** The vendors catalog's click callback, as VendorsCatalogActions takes it. */
public interface OnClickAction extends Function0 {
}
