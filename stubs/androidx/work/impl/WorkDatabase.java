// Stand-in for the work library's Room database (its AAR needs Room and many more AARs): an
// Android SQLiteDatabase holding the tables the app reads.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

public abstract class WorkDatabase {
    public final SQLiteDatabase db;

    protected WorkDatabase(SQLiteDatabase db) {
        this.db = db;
    }
}
