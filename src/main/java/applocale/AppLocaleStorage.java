package applocale;

import android.content.Context;

/** Where the app's chosen locales are stored. */
public final class AppLocaleStorage {
    public static String getStoredLocale(Context context) {
        return context.getSharedPreferences("app_locales", Context.MODE_PRIVATE).getString("locales", "");
    }
}
