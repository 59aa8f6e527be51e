/*
 * Keeps a few app settings in one private shared-preferences store named app_prefs, reached
 * through one lazily created instance. Each setter opens an editor, writes one key and commits it
 * synchronously, and each getter falls back to an empty string or zero when the key is absent.
 */
package everything.appium;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferencesOld {
    private static final String PREF_LAUNCH_COUNT = "pref_launch_count";
    private static final String PREF_APP_DATE = "pref_app_date";
    /**
     * The user-name getter and setter read and write under this key.
     */
    private static final String PREF_APP_RATE = "pref_app_rate";
    private static final String GENDER = "pref_app_gender";

    private static AppPreferencesOld sInstance;
    private SharedPreferences mPrefs;

    private AppPreferencesOld(Context context) {
        this.mPrefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }
    /**
     * The first caller's context opens the store, and later calls reuse that instance and ignore
     * their argument.
     */
    public static AppPreferencesOld getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppPreferencesOld(context);
        }
        return sInstance;
    }

    public String getDate() {
        return mPrefs.getString(PREF_APP_DATE, "");
    }
    public void setDate(String date) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(PREF_APP_DATE, date);
        editor.commit();
    }
    public String getUserName() {
        return mPrefs.getString(PREF_APP_RATE, "");
    }
    public void setUserName(String rate) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(PREF_APP_RATE, rate);
        editor.commit();
    }

    public String getGender() {
        return mPrefs.getString(GENDER, "");
    }
    public void setGender(String gender) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(GENDER, gender);
        editor.commit();
    }

    public int getLaunchCount() {
        return mPrefs.getInt(PREF_LAUNCH_COUNT, 0);
    }
    /**
     * Reads the stored value, then writes it plus one in a separate commit, so with no stored
     * count the first call stores 1.
     */
    public void incrementLaunchCount() {
        int count = getLaunchCount();
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt(PREF_LAUNCH_COUNT, count + 1);
        editor.commit();
    }
    /**
     * Removing the key makes getLaunchCount fall back to 0 again.
     */
    public void resetLaunchCount() {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.remove(PREF_LAUNCH_COUNT);
        editor.commit();
    }
}
