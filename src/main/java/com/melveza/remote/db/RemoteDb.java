/*
 * SQLite store of saved remotes in one table, with rows of type, title, brand id and model id.
 * getInstance hands out a single helper per application context. insert adds a row, delete removes
 * one by the remote's id, and searchAll reads every row back in id order. Each call opens the
 * database through the helper, which reuses its open connection.
 */
package com.melveza.remote.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melveza.remote.entity.Remote;

import java.util.ArrayList;
import java.util.List;

/** The common list: remotes the user saved, in the order they were saved. */
public class RemoteDb extends SQLiteOpenHelper {
    private static final String TABLE = "remote";
    private static RemoteDb sInstance;
    private final Context mContext;

    private RemoteDb(Context context) {
        super(context, "remote.db", null, 1);
        mContext = context;
    }

    /** One helper per application. */
    public static synchronized RemoteDb getInstance(Context context) {
        // The stored context is the application context, so a new helper is built only on first
        // use; synchronized stops two threads from each building one.
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new RemoteDb(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once, when the file is first created; AUTOINCREMENT keeps ids rising, so ordering
        // by _id follows insert order.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " type INTEGER, title TEXT, brand_id TEXT, kfid TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(Remote remote) {
        ContentValues values = new ContentValues();
        values.put("type", remote.getType());
        values.put("title", remote.getTitle());
        values.put("brand_id", remote.getBrandId());
        values.put("kfid", remote.getKfid());
        // The remote's own id is not written: SQLite assigns _id, and the passed object keeps
        // whatever id it had.
        getWritableDatabase().insert(TABLE, null, values);
    }

    public void delete(Remote remote) {
        // Matches on id only, so a remote that was never read back from searchAll still has id 0
        // and deletes nothing.
        getWritableDatabase().delete(TABLE, "_id = ?", new String[]{String.valueOf(remote.getId())});
    }

    public List<Remote> searchAll() {
        List<Remote> list = new ArrayList<>();
        // Try-with-resources closes the cursor even if a column lookup throws; an empty table
        // gives an empty list.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                Remote remote = new Remote();
                remote.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                remote.setType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
                remote.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                remote.setBrandId(cursor.getString(cursor.getColumnIndexOrThrow("brand_id")));
                remote.setKfid(cursor.getString(cursor.getColumnIndexOrThrow("kfid")));
                list.add(remote);
            }
        }
        return list;
    }
}
