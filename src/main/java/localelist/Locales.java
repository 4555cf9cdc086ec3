/*
 * Wraps a platform-backed locale list. EMPTY shares one instance holding the platform's empty
 * LocaleList.
 */
package localelist;

import android.os.LocaleList;

/** A list of locales. */
public final class Locales {
    public static final Locales EMPTY = new Locales(new PlatformLocales(LocaleList.getEmptyLocaleList()));
    public final PlatformLocales impl;

    public Locales(PlatformLocales impl) {
        this.impl = impl;
    }
}
