/*
 * Database implementation that registers the vendor_details and mac_vendor_ids tables and builds
 * its open helper from the given config. It declares no auto-migrations and hands out one lazily
 * created VendorDetailsLoader.
 */
package com.velnedex.common.data.local;

import A2.d_2;
import A2.f_2;

import work.scheduling.ResourceDialogs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


import u2.H_2;
import u2.h_2;
import u2.s_2;

import app.material.db.VendorDetailsLoader;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile VendorDetailsLoader vendorDao;

    @Override
    public s_2 d() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        return new s_2(this, _shadowTablesMap, _viewTables, "vendor_details", "mac_vendor_ids");
    }
    @Override
    public f_2 e(final h_2 config) {
        // Two fixed hex strings and ResourceDialogs(this, 4, 1) go into the open callback, which
        // is set with config.b on a d_2 before config.c.l builds the result.
        final H_2 _openCallback = new H_2(config, new ResourceDialogs(this, 4, 1), "26055ebfd31356958573c125d18e076d", "90099b070a98cb59990d1c786f4d687f");
        final d_2 _sqliteConfig = new d_2(config.a);
        _sqliteConfig.b = config.b;
        _sqliteConfig.c = _openCallback;
        return config.c.l(_sqliteConfig.a());
    }
    @Override
    public List f(
            final LinkedHashMap autoMigrationSpecs) {
        // autoMigrationSpecs is ignored; the list returned is always new and empty.
        return new ArrayList();
    }
    @Override
    public Set h() {
        final Set _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map i() {
        final Map _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(VendorDetailsLoader.class, Collections.emptyList());
        return _typeConvertersMap;
    }
    @Override
    public VendorDetailsLoader cacheDao() {
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // recheck under synchronized(this) keeps concurrent first callers to one instance.
        if (vendorDao != null) {
            return vendorDao;
        } else {
            synchronized(this) {
                if(vendorDao == null) {
                    vendorDao = new VendorDetailsLoader(this);
                }
                return vendorDao;
            }
        }
    }
}
