package localelist;

import android.os.LocaleList;

/** Locales held as the platform's LocaleList. */
public final class PlatformLocales {
    public final LocaleList list;

    public PlatformLocales(LocaleList list) {
        this.list = list;
    }
}
