/*
 * Holds name constants for a table called entry with img, name and mesg columns; BaseColumns adds
 * the _ID and _COUNT names, and the private constructor prevents instances.
 */
package everything.appium;

import android.provider.BaseColumns;

public final class ChatDbTable {

    private ChatDbTable() {}
    public static class FeedEntry implements BaseColumns {

        public static final String TABLE_NAME = "entry";

        public static final String COLUMN_NAME_IMG = "img";
        public static final String COLUMN_NAME_TITLE = "name";
        public static final String COLUMN_NAME_SUBTITLE = "mesg";
    }
}
