/*
 * Stores chat messages in a single SQLite table, where the uniq column groups rows by
 * conversation. SQLiteOpenHelper creates the table on first access. When the version rises, it
 * drops and rebuilds the table, losing every row. addMsg inserts one message, getChatMsgs reads
 * back the rows for one uniq value in whatever order SQLite returns them, and getSize counts all
 * rows by walking a cursor.
 */
package everything.appium;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedList;
import java.util.List;

public class ChatDbHelper extends SQLiteOpenHelper {

    /**
     * Raising this number runs onUpgrade, which drops the table and all stored messages.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "ChattersDBs";
    private static final String TABLE_NAME = "Chatter";

    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";//person
    private static final String KEY_TEXT = "text";
    private static final String KEY_IMG = "img";
    private static final String KEY_UNIQUE = "uniq";
    /**
     * The order matters: getChatMsgs reads columns by index, so index 0 must be id, 1 name, 2 text
     * and 3 img.
     */
    private static final String[] COLUMNS = {KEY_ID,KEY_NAME,KEY_TEXT,KEY_IMG,KEY_UNIQUE};
    public ChatDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // The SQL literal repeats the table and column names held in the constants above; renaming
        // one without the other breaks queries.
        String CREATE_FRIEND_TABLE ="CREATE TABLE Chatter ( id TEXT PRIMARY KEY, name TEXT, text TEXT, img TEXT,uniq TEXT )";
        db.execSQL(CREATE_FRIEND_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Drop older table if existed
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

        // create fresh table
        this.onCreate(sqLiteDatabase);

    }
    /**
     * Returns an empty list when no row has this uniq value. Without an ORDER BY, the order is
     * whatever SQLite yields. The uniq column is fetched but not copied into the messages.
     */
    public List<FriendlyMessage> getChatMsgs(String uniq){
        List<FriendlyMessage> messages = new LinkedList<FriendlyMessage>();

        /* SELECT * FROM Chatter WHERE uniq  = ?*/
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor  = db.query(TABLE_NAME,
                COLUMNS,
                " uniq = ?",
                new String[]{uniq},
                null,
                null,
                null,
                null);
        if (cursor != null)
            cursor.moveToFirst();
        // moveToFirst returns false for an empty result, so the do-while body runs only when at
        // least one row exists.
        if (cursor.moveToFirst()) {
            do{
                FriendlyMessage n = new FriendlyMessage();
                n.setId((cursor.getString(0)));
                n.setName(cursor.getString(1));
                n.setText(cursor.getString(2));
                n.setPhotoUrl(cursor.getString(3));
                messages.add(n);
            }while (cursor.moveToNext());
        }
        cursor.close();

        return messages;
    }
    /**
     * Counts every row in the table regardless of uniq; for example, two messages in one chat and
     * one in another give 3.
     */
    public int getSize(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor  = db.query(TABLE_NAME,
                COLUMNS,
                null,
                null,
                null,
                null,
                null,
                null);
        if (cursor != null)
            cursor.moveToFirst();
        int cnt =0;
        if (cursor.moveToFirst()) {
            do{
                cnt++;
            }while (cursor.moveToNext());
        }
        cursor.close();
        return cnt;
    }

    /**
     * Only name, text, photo URL and unique key are written; the message's id is not put into the
     * row.
     */
    public void addMsg(FriendlyMessage n){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, n.getName());
        values.put(KEY_TEXT, n.getText());
        values.put(KEY_IMG,n.getPhotoUrl());
        values.put(KEY_UNIQUE,n.getUniquekey());
        // SQLiteDatabase.insert reports a failure by returning -1 rather than throwing.
        db.insert(
                TABLE_NAME,
                null,
                values);
        // The database is closed after each insert, so the next getReadableDatabase or
        // getWritableDatabase call reopens it.
        db.close();
    }
}
