/*
 * Counts Cat1 and Cat2 events in two int keys of one preferences file, reached through the
 * instance getInstance builds on its first call. A count never written reads as 0; each increment
 * reads the stored value, writes it plus one and commits before returning, so a get straight after
 * sees the new value (4 becomes 5).
 */
package everything.appium;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Singleton over the private "app_prefs" SharedPreferences file that keeps the Cat1 and Cat2
 * counts. Every setter writes synchronously with commit().
 */
public class AppPreferences {
    private static final String PREF_CAT1_COUNT = "pref_cat1_count";
    private static final String PREF_CAT2_COUNT = "pref_cat2_count";

    private static AppPreferences sInstance;
    private SharedPreferences mPrefs;

    private AppPreferences(Context context) {
        this.mPrefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The first call's Context opens the file; later calls return that same instance and ignore
     * the Context they pass.
     */
    public static AppPreferences getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppPreferences(context);
        }
        return sInstance;
    }

    public int getLaunchCat1Count() {
        return mPrefs.getInt(PREF_CAT1_COUNT, 0);
    }
    public void incrementCat1Count() {
        int count = getLaunchCat1Count();
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt(PREF_CAT1_COUNT, count + 1);
        editor.commit();
    }

    public int getLaunchCat2Count() {
        return mPrefs.getInt(PREF_CAT2_COUNT, 0);
    }
    public void incrementCat2Count() {
        int count = getLaunchCat2Count();
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt(PREF_CAT2_COUNT, count + 1);
        editor.commit();
    }
}
