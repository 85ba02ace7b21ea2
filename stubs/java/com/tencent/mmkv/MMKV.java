// Stand-in for com.tencent.mmkv.MMKV (the MMKV key-value store). The served library needs native libraries that
// cannot load on the JVM, so this stand-in keeps the values in SharedPreferences. Only the members the app calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

/**
 * A key-value store over SharedPreferences. Parcelables are kept as their marshalled Parcel, in Base64, and read
 * back through the class's CREATOR.
 */
public class MMKV {
    private static final String DEFAULT_NAME = "mmkv_default";

    private static Context appContext;
    private static MMKV defaultInstance;

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Call once, before defaultMMKV.
     */
    public static synchronized void initialize(Context context) {
        // MMKV's initialize returns its root directory; this one returns nothing and only keeps
        // the application context.
        appContext = context.getApplicationContext();
    }

    /**
     * Null until initialize has been called.
     */
    public static synchronized MMKV defaultMMKV() {
        // Before initialize this stub gives null, unlike MMKV, which throws an
        // IllegalStateException.
        if (appContext == null) return null;
        if (defaultInstance == null) {
            defaultInstance = new MMKV(appContext.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Null when the key holds no value.
     */
    public String decodeString(String key) {
        return preferences.getString(key, null);
    }

    /**
     * Null when the key holds no value. The class must have a public static CREATOR.
     */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String stored = preferences.getString(key, null);
        if (stored == null) return null;
        byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException(tClass.getName() + " has no public CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }

    public void encode(String key, boolean value) {
        // MMKV's encode methods return whether the write succeeded; these return nothing, and
        // apply() writes to disk later.
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * A null value removes the key.
     */
    public void encode(String key, String value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }

    /**
     * A null value removes the key.
     */
    public void encode(String key, Parcelable value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
            return;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            preferences.edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).apply();
        } finally {
            parcel.recycle();
        }
    }
}
