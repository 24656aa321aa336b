/*
 * Database implementation over the materials and material_items tables, with no auto-migrations
 * and two lazily created DAOs, AppStateHolder and MaterialItemDao, each built at most once. Its
 * open callback is fed by ResourceDialogs(this, 1, 2) and two fixed hex strings, then set with
 * config.b on a d_2 that config.c.l turns into the result.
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

import app.material.db.AppStateHolder;
import app.material.db.MaterialItemDao;

public final class MaterialDatabase_Impl extends MaterialDatabase {
    public static final int DEFAULT_VALUE;
    public volatile AppStateHolder materialDao;

    public volatile MaterialItemDao paletteDao;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public s_2 d() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        return new s_2(this, _shadowTablesMap, _viewTables, "materials", "material_items");
    }
    @Override
    public f_2 e(final h_2 config) {
        final H_2 _openCallback = new H_2(config, new ResourceDialogs(this, 1, 2), "06a7084d327ca94193e282f0165969bc", "cb5f075eab774eca6f3171321bd82a5c");
        final d_2 _sqliteConfig = new d_2(config.a);
        _sqliteConfig.b = config.b;
        _sqliteConfig.c = _openCallback;
        return config.c.l(_sqliteConfig.a());
    }
    @Override
    public List f(
            final LinkedHashMap autoMigrationSpecs) {
        // The given specs are ignored, and a new empty list is returned on each call.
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
        // Each DAO class maps to an empty list.
        _typeConvertersMap.put(AppStateHolder.class, Collections.emptyList());
        _typeConvertersMap.put(MaterialItemDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
    @Override
    public AppStateHolder materialDao() {
        // Unlocked fast path on the volatile field; the synchronized recheck ensures at most one
        // AppStateHolder even if threads race on first use.
        if (materialDao != null) {
            return materialDao;
        } else {
            synchronized(this) {
                if(materialDao == null) {
                    materialDao = new AppStateHolder(this);
                }
                return materialDao;
            }
        }
    }
    @Override
    public MaterialItemDao paletteDao() {
        // Same double-checked pattern as materialDao, with its own field but the same lock on
        // this, so the two DAOs' first creations run one at a time.
        if (paletteDao != null) {
            return paletteDao;
        } else {
            synchronized(this) {
                if(paletteDao == null) {
                    paletteDao = new MaterialItemDao(this);
                }
                return paletteDao;
            }
        }
    }
}
