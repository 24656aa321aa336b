/*
 * Database implementation over the Categories, Faces and FaceCategories tables, with no
 * auto-migrations and two DAOs, each created lazily at most once. Its open callback is built from
 * config with ResourceDialogs(this, 1, 3) and two fixed hex strings.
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

import app.material.db.DatabaseRef;
import app.material.db.DatabaseWrapper;

public final class MemeDatabase_Impl extends MemeDatabase {
    public static final int DEFAULT_VALUE;
    public volatile DatabaseWrapper templateDao;

    public volatile DatabaseRef categoryDao;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public s_2 d() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        return new s_2(this, _shadowTablesMap, _viewTables, "Categories", "Faces", "FaceCategories");
    }
    @Override
    public f_2 e(final h_2 config) {
        final H_2 _openCallback = new H_2(config, new ResourceDialogs(this, 1, 3), "89587b16f6ab3098d4019813811ce341", "c262779e56ea660f9dc36a6e9d077cfe");
        final d_2 _sqliteConfig = new d_2(config.a);
        _sqliteConfig.b = config.b;
        _sqliteConfig.c = _openCallback;
        return config.c.l(_sqliteConfig.a());
    }
    @Override
    public List f(
            final LinkedHashMap autoMigrationSpecs) {
        // Ignores the given specs and returns a new empty list.
        return new ArrayList();
    }
    @Override
    public Set h() {
        final Set _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map i() {
        // Both DAO classes map to empty lists.
        final Map _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(DatabaseWrapper.class, Collections.emptyList());
        _typeConvertersMap.put(DatabaseRef.class, Collections.emptyList());
        return _typeConvertersMap;
    }
    @Override
    public DatabaseRef memeDao() {
        // memeDao returns the DatabaseRef held in categoryDao. The volatile check avoids locking
        // once it exists, and the recheck under synchronized(this) stops racing first callers from
        // building two.
        if (categoryDao != null) {
            return categoryDao;
        } else {
            synchronized(this) {
                if(categoryDao == null) {
                    categoryDao = new DatabaseRef(this);
                }
                return categoryDao;
            }
        }
    }
    @Override
    public DatabaseWrapper templateDao() {
        // templateDao follows the same pattern with a DatabaseWrapper, and both DAOs share the
        // lock on this.
        if (templateDao != null) {
            return templateDao;
        } else {
            synchronized(this) {
                if(templateDao == null) {
                    templateDao = new DatabaseWrapper(this);
                }
                return templateDao;
            }
        }
    }
}
