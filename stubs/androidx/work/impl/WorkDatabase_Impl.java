// Stand-in for the work library's generated Room database (see WorkDatabase): it creates the
// WorkTag and WorkProgress tables if missing and runs queries with their bound values.
package androidx.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dev.ralvaria.core.org.RoomQuery;

public final class WorkDatabase_Impl extends WorkDatabase {
    public WorkDatabase_Impl(SQLiteDatabase db) {
        super(db);
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`))");
    }

    public Cursor query(RoomQuery query) {
        return db.rawQuery(query.sql, query.args);
    }
}
