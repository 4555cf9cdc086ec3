/*
 * Registers each new delegate in a shared insertion-ordered set through a weak reference, and
 * keeps process-wide requested locales and an initialized flag. The nested helpers read and write
 * the platform LocaleManager's application locales and parse language tags into a LocaleList.
 */
package applocale;

import android.app.LocaleManager;
import android.content.Context;
import android.os.LocaleList;

import collection.CompactSet;
import localelist.Locales;

import java.lang.ref.WeakReference;

/** An app-locale delegate; each one registers itself in {@link #delegates}. */
public final class AppLocaleManager {
    public static final CompactSet<WeakReference<AppLocaleManager>> delegates = new CompactSet<>();
    public static Locales requestedLocales;
    public static boolean initialized;
    private final Context context;

    public AppLocaleManager(Context context) {
        this.context = context;
        // A weak reference leaves the delegate collectable. Each reference is a new object that
        // compares by identity, so every constructed delegate adds its own entry.
        delegates.add(new WeakReference<>(this));
    }

    public Context getContext() {
        return context;
    }

    /** The application locales of the platform's LocaleManager. */
    public static final class LocaleApi {
        public static LocaleList getLocales(Object localeManager) {
            return ((LocaleManager) localeManager).getApplicationLocales();
        }

        public static void setLocales(Object localeManager, LocaleList locales) {
            ((LocaleManager) localeManager).setApplicationLocales(locales);
        }
    }

    public static final class LocaleTagHelper {
        public static LocaleList forLanguageTag(String tags) {
            return LocaleList.forLanguageTags(tags);
        }
    }
}
