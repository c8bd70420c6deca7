package app.keyboard.theme.core.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.samsung.emojikeyboard.themes2.R;

/**
 * The app's database: the keyboard languages with their on/off flag (language) and the preset
 * messages of the default-message panel (category).
 */
public class DbHelper extends SQLiteOpenHelper {
    /** Row i is lang_id i + 1; English (id 1) starts selected. */
    public static final String[] LANGUAGE_NAMES = {"English", "Hindi", "Gujarati", "Urdu",
            "Bulgarian", "Georgian", "Greek", "Japanese", "Korean", "Norwegian", "Russian",
            "Serbian", "Swedish", "Thai", "Turkish", "Ukrainian", "French (azerty)", "German (qwertz)"};
    /** The first layout page of each language, in LANGUAGE_NAMES order. */
    public static final int[] LANGUAGE_LAYOUTS = {R.xml.qwerty, R.xml.hindi1, R.xml.gujarati1,
            R.xml.urdu1, R.xml.bulgarian1, R.xml.georgian1, R.xml.greek1, R.xml.japanese1,
            R.xml.korean1, R.xml.norwegian1, R.xml.russian1, R.xml.serbian1, R.xml.swedish1,
            R.xml.thai1, R.xml.turkish1, R.xml.ukrainian1, R.xml.azerty1, R.xml.qwertzy1};
    private static final String[] PRESET_MESSAGES = {"Hello!", "How are you?", "On my way.",
            "I am busy right now, call you later.", "Thank you!", "Good night!"};

    public DbHelper(Context context) {
        // Version 1. onUpgrade is empty, so raising the version alone leaves existing tables as
        // they are.
        super(context, "keyboard.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE language(lang_id INTEGER PRIMARY KEY AUTOINCREMENT, lang_name TEXT, lang_selected INTEGER)");
        db.execSQL("CREATE TABLE category(cat_id INTEGER PRIMARY KEY AUTOINCREMENT, cat_name TEXT)");
        // On fresh tables AUTOINCREMENT gives ids 1, 2, 3 and so on in insert order.
        // LANGUAGE_LAYOUTS is matched to this same order by index.
        for (int i = 0; i < LANGUAGE_NAMES.length; i++) {
            // Bound arguments keep quotes in a name from breaking the statement.
            db.execSQL("INSERT INTO language(lang_name, lang_selected) VALUES(?, ?)",
                    new Object[] {LANGUAGE_NAMES[i], i == 0 ? 1 : 0});
        }
        // The presets get cat_id 1 to 6. AddStatus lists newest first, so "Good night!" shows at
        // the top.
        for (String message : PRESET_MESSAGES) {
            db.execSQL("INSERT INTO category(cat_name) VALUES(?)", new Object[] {message});
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Sets lang_selected (1 on, 0 off) of the language with this lang_id. */
    public void updateLanguage(int id, int flag) {
        // An id with no matching row updates nothing and raises no error.
        getWritableDatabase().execSQL("UPDATE language SET lang_selected=? WHERE lang_id=?",
                new Object[] {flag, id});
    }
}
