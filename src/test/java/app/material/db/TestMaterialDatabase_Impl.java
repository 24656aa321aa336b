/*
 * Supplies the hooks of TestMaterialDatabase's base: d gives an s_2 over this database with two
 * empty maps and the table names materials and material_items, e returns what config.c's l makes
 * of a d_2 carrying config's a and b plus an H_2 callback, and the last three hooks return empty
 * collections.
 */
package app.material.db;

import A2.d_2;
import A2.f_2;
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

/** MaterialDatabase_Impl's wiring: the material tables, schema kind 2 version 1. */
public final class TestMaterialDatabase_Impl extends TestMaterialDatabase {
    @Override
    public s_2 d() {
        return new s_2(this, new HashMap(0), new HashMap(0), "materials", "material_items");
    }

    @Override
    public f_2 e(h_2 config) {
        H_2 callback = new H_2(config, new ResourceDialogs(this, 1, 2), "06a7084d327ca94193e282f0165969bc", "cb5f075eab774eca6f3171321bd82a5c");
        d_2 builder = new d_2(config.a);
        builder.b = config.b;
        builder.c = callback;
        return config.c.l(builder.a());
    }

    /**
     * The autoMigrationSpecs argument is never read, so any input, empty or not, yields a new
     * empty list.
     */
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
}
