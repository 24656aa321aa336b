package app.material.db;

import u2.D_2;

/**
 * The material tables for tests; Room builds it through TestMaterialDatabase_Impl, which wires it
 * as MaterialDatabase_Impl does (MaterialDatabase itself waits on AppStateHolder).
 */
public abstract class TestMaterialDatabase extends D_2 {
}
