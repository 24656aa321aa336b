package u2;

import A2.f_2;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room's DatabaseConfiguration as the database classes read it: a is the context, b the file
 * name, c the open-helper factory.
 */
public final class h_2 {
    public final DatabaseConfiguration configuration;
    public final Context a;
    public final String b;
    public final OpenHelperFactory c;

    public h_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = new OpenHelperFactory(configuration.sqliteOpenHelperFactory);
    }

    /** The configured open-helper factory. */
    public static final class OpenHelperFactory {
        public final SupportSQLiteOpenHelper.Factory factory;

        public OpenHelperFactory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        /** Creates the open helper for the given configuration. */
        public f_2 l(SupportSQLiteOpenHelper.Configuration configuration) {
            return new f_2(factory.create(configuration));
        }
    }
}
