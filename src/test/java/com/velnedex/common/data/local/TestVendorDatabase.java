package com.velnedex.common.data.local;

/**
 * The vendor database for tests; Room builds it through TestVendorDatabase_Impl, which wires it as
 * AppDatabase_Impl does (AppDatabase_Impl itself waits on app.paging.ItemViewFactory).
 */
public abstract class TestVendorDatabase extends AppDatabase {
}
