package uz.mnsh.ussdstart.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps the app's language. It runs from attachBaseContext, before Paper is initialised, so it
 * keeps the choice in its own SharedPreferences.
 */
public class LocaleHelper {

    /**
     * Changing either name loses the language already saved under it.
     */
    private static final String PREFERENCES = "LocaleHelper";
    private static final String SELECTED_LANGUAGE = "language";

    /**
     * Returns a context whose resources use the persisted language, else defaultLanguage.
     */
    public static Context onAttach(Context context, String defaultLanguage) {
        // When no language is saved, defaultLanguage is used but not stored.
        String language = preferences(context).getString(SELECTED_LANGUAGE, defaultLanguage);
        return updateResources(context, language);
    }

    /**
     * Persists the language and returns a context whose resources use it.
     */
    public static Context setLocale(Context context, String language) {
        // apply() writes asynchronously; the returned context uses the new language immediately.
        preferences(context).edit().putString(SELECTED_LANGUAGE, language).apply();
        return updateResources(context, language);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // This also changes the JVM default locale, which affects every later locale-dependent
        // format call.
        Locale.setDefault(locale);
        // Works on a copy, so the configuration of the context passed in stays unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
