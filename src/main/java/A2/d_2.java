package A2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Builder of an open-helper configuration: the context, the database file name (null for a
 * database in memory) and the callback that creates and opens it.
 */
public final class d_2 {
    public final Context a;
    public String b;
    public SupportSQLiteOpenHelper.Callback c;

    public d_2(Context context) {
        this.a = context;
    }

    /** Builds the configuration. */
    public SupportSQLiteOpenHelper.Configuration a() {
        return SupportSQLiteOpenHelper.Configuration.builder(a).name(b).callback(c).build();
    }
}
