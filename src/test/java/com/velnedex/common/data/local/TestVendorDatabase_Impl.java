package com.velnedex.common.data.local;

import A2.d_2;
import A2.f_2;
import app.material.db.VendorDetailsLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import u2.H_2;
import u2.h_2;
import u2.s_2;
import work.scheduling.ResourceDialogs;

/** AppDatabase_Impl's wiring: the vendor tables, schema kind 1 version 4, one DAO. */
public final class TestVendorDatabase_Impl extends TestVendorDatabase {
    private VendorDetailsLoader dao;

    @Override
    public s_2 d() {
        return new s_2(this, new HashMap(0), new HashMap(0), "vendor_details", "mac_vendor_ids");
    }

    @Override
    public f_2 e(h_2 config) {
        H_2 callback = new H_2(config, new ResourceDialogs(this, 4, 1), "26055ebfd31356958573c125d18e076d", "90099b070a98cb59990d1c786f4d687f");
        d_2 builder = new d_2(config.a);
        builder.b = config.b;
        builder.c = callback;
        return config.c.l(builder.a());
    }

    @Override
    public List f(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public Set h() {
        return new HashSet();
    }

    @Override
    public Map i() {
        return new HashMap();
    }

    @Override
    public synchronized VendorDetailsLoader cacheDao() {
        if (dao == null) {
            dao = new VendorDetailsLoader(this);
        }
        return dao;
    }
}
