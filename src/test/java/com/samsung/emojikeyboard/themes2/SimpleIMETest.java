/*
 * Each test shows the keyboard against a one-EditText activity, touches keys by sending down and
 * up events at a key's centre, and then checks the editor's text, the layout shown, the editor
 * actions run or what was drawn. The @Before step turns sound and preview off in the
 * photo_keyboard preferences, gives the IME window a token and installs the input view. Before any
 * touch, startInput (or its own steps, as in the styled-text test) must run, because touch reads
 * the static SimpleIME.keyboardView. Most tests write preferences before starting input.
 */
package com.samsung.emojikeyboard.themes2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives SimpleIME as the system does: its window shown, input started on an EditText, keys touched. */
@RunWith(RobolectricTestRunner.class)
public class SimpleIMETest {
    private SimpleIME ime;
    private EditText edit;
    private SharedPreferences prefs;

    @Before
    public void showKeyboard() {
        ActivityController<Activity> app = Robolectric.buildActivity(Activity.class).setup();
        edit = new EditText(app.get());
        app.get().setContentView(edit);
        edit.requestFocus();
        ime = Robolectric.setupService(SimpleIME.class);
        prefs = ime.getSharedPreferences("photo_keyboard", 0);
        prefs.edit().putBoolean("sound", false).putBoolean("preview", false).commit();
        // The system hands the IME window its token; Robolectric has no window manager to do so.
        ReflectionHelpers.callInstanceMethod(ime.getWindow(), "setToken", ClassParameter.from(IBinder.class, new Binder()));
        ime.setInputView(ime.onCreateInputView());
        // The IME window never takes the focus from the editor's window.
        app.windowFocusChanged(true);
    }

    /** Starts input on the editor and shows the keyboard window, which starts the input view. */
    private void startInput() {
        EditorInfo info = new EditorInfo();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(edit.onCreateInputConnection(info), info);
        ime.showWindow(true);
        // A zero idle runs only tasks already due, such as those posted while the window was
        // shown.
        idle(0);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Touches the key of the shown layout that carries this code, holding it for ms. */
    private void touch(int code, long ms) {
        // Only the layout shown now is searched, and the first key whose first code matches wins;
        // a code found on no key of that layout fails with no key.
        for (Keyboard.Key key : SimpleIME.keyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                // Touches the key's centre so the touch lands inside it whatever its size; a key
                // at x 0 and 100 wide is touched at x 50.
                float x = key.x + key.width / 2f, y = key.y + key.height / 2f;
                long t = SystemClock.uptimeMillis();
                SimpleIME.keyboardView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                idle(ms);
                // The up event is stamped t + ms and the looper is advanced ms in between, so the
                // view sees a hold of that length.
                SimpleIME.keyboardView.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, x, y, 0));
                idle(0);
                return;
            }
        }
        throw new AssertionError("no key " + code);
    }

    private void type(String keys) {
        for (char c : keys.toCharArray()) {
            // Each char is itself the key code, so 'h' touches the key whose first code is 104 and
            // a space needs a key with code 32.
            touch(c, 50);
        }
    }

    /**
     * Layouts are compared through this list of first codes in key order, because Keyboard has no
     * equals of its own.
     */
    private static List<Integer> codes(Keyboard keyboard) {
        List<Integer> codes = new ArrayList<>();
        for (Keyboard.Key key : keyboard.getKeys()) {
            codes.add(key.codes[0]);
        }
        return codes;
    }

    private String text() {
        return edit.getText().toString();
    }

    @Test
    public void typesLettersOneShotCapsAndCapsLock() {
        startInput();
        type("hi ");
        touch(5001, 50); // ⇧: one capital, then lower case again
        type("Ok ");
        touch(5001, 50);
        touch(5011, 50); // ⇧ on the capital layout: caps lock
        type("OK");
        // The 'a' after 5002 is expected in lower case, so 5002 must end the caps lock.
        touch(5002, 50);
        type("a");
        assertEquals("hi Ok OKa", text());
    }

    @Test
    public void shiftAndLanguagePagesSwitchTheLayout() {
        Keyboard page1 = new Keyboard(ime, R.xml.russian1);
        // The saved language id is the layout's xml resource id, and page1 is built from the same
        // id so it can be compared with what the IME shows.
        prefs.edit().putInt("selected_lang_id", R.xml.russian1).commit();
        startInput();
        assertEquals(codes(page1), codes(SimpleIME.keyboardView.getKeyboard()));
        // As 'ДАда' shows, one -1 keeps both letters capital and the second -1 turns that off.
        // Both pairs are found by lower-case codes, so the shifted page keeps those codes and the
        // capitals come from the shift state.
        touch(-1, 50);
        type("да");
        touch(-1, 50);
        type("да");
        touch(6029, 50);
        assertEquals(codes(new Keyboard(ime, R.xml.russian2)), codes(SimpleIME.keyboardView.getKeyboard()));
        touch(6030, 50);
        assertEquals(codes(page1), codes(SimpleIME.keyboardView.getKeyboard()));
        assertEquals("ДАда", text());
    }

    @Test
    public void deleteRemovesOneCharacterOrASurrogatePair() {
        startInput();
        // The middle two chars are one code point stored as a surrogate pair: 'ab' + pair + 'c' is
        // 5 chars, and the second delete must take 2 of them, leaving 'ab'.
        edit.setText("ab\uD83D\uDE00c");
        edit.setSelection(edit.length());
        touch(-5, 50);
        assertEquals("ab\uD83D\uDE00", text());
        touch(-5, 50);
        assertEquals("ab", text());
        touch(-5, 50);
        assertEquals("a", text());
    }

    @Test
    public void deleteTakesStyledTextAndAnEditorThatGivesNone() {
        edit.setText("abc");
        edit.setSelection(3);
        EditorInfo info = new EditorInfo();
        // The wrapper passes edits through to edit but returns the text before the cursor as a
        // SpannableString, and null once givesNone is set; input is started with it by hand
        // because startInput would use the editor's own connection.
        StyledConnection styled = new StyledConnection(edit, info);
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(styled, info);
        ime.showWindow(true);
        idle(0);
        touch(-5, 50);
        assertEquals("ab", text());
        styled.givesNone = true;
        // With no text before the cursor reported, delete must leave 'ab' as it is and must not
        // throw.
        touch(-5, 50);
        assertEquals("ab", text());
    }

    @Test
    public void enterRunsTheSearchActionOrSendsAnEnterKey() {
        startInput();
        type("a");
        // Before the editor asks for an action, -4 inserts a newline, giving 'a\n'.
        touch(-4, 50);
        assertEquals("a\n", text());
        List<Integer> actions = new ArrayList<>();
        edit.setSingleLine();
        edit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        edit.setOnEditorActionListener((v, action, event) -> actions.add(action));
        // Input is started again so that the EditorInfo carries IME_ACTION_SEARCH; -4 must then
        // run that action once and add no newline, so the text stays 'a\n'.
        startInput();
        touch(-4, 50);
        assertEquals(List.of(EditorInfo.IME_ACTION_SEARCH), actions);
        assertEquals("a\n", text());
    }

    @Test
    public void aHeldDigitTypesItsHotKeyAndATapTheDigit() {
        prefs.edit().putString("ed7", "see you").commit();
        startInput();
        // '7' is looked up on the layout shown after 5003. By the expected text, the 100 and 1500
        // ms touches each give a 7 and the 2500 ms hold gives the ed7 hot key.
        touch(5003, 50);
        touch('7', 100);
        touch('7', 1500);
        touch('7', 2500);
        assertEquals("77see you", text());
    }

    /** Draws the keys and checks each was drawn with this key background and text colour. */
    private void assertKeysDrawnWith(int keyBg, int textColor) {
        // A canvas without a bitmap still records the draw calls under Robolectric, and its
        // ShadowCanvas describes them as text.
        Canvas canvas = new Canvas();
        SimpleIME.keyboardView.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        List<Keyboard.Key> keys = SimpleIME.keyboardView.getKeyboard().getKeys();
        String bitmap = "Bitmap for resource:" + ime.getResources().getResourceName(keyBg);
        // A limit of -1 keeps trailing empty pieces, so the piece count minus one is how often the
        // bitmap name occurs: 'xNyN' split on N gives 3 pieces and so 2 occurrences, but without
        // -1 it gives 2 pieces. The count must equal the number of keys, one background per key.
        assertEquals(keys.size(), drawn.getDescription().split(bitmap, -1).length - 1);
        // The first text drawn must be 'q', which ties the check to a layout whose first labelled
        // key is q.
        assertEquals("q", drawn.getDrawnTextEvent(0).text);
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            assertEquals(textColor, drawn.getDrawnTextEvent(i).paint.getColor());
        }
    }

    @Test
    public void keysAreDrawnWithTheKeyBackgroundAndTextColourOfTheOrientation() {
        prefs.edit().putInt("key_bg", R.mipmap.k05).putInt("text_color", Color.RED)
                .putInt("key_bg2", R.mipmap.k06).putInt("text_color2", Color.BLUE).commit();
        startInput();
        assertKeysDrawnWith(R.mipmap.k05, Color.RED);
        // Orientation 1 is written after input has started and nothing restarts it, so the next
        // draw alone must pick up key_bg2 and text_color2.
        prefs.edit().putInt("orientation", 1).commit();
        assertKeysDrawnWith(R.mipmap.k06, Color.BLUE);
    }

    @Test
    public void thePickedThemeBackgroundReachesTheKeyboardThroughGlide() {
        prefs.edit().putInt("theme_bg", R.mipmap.bg3).commit();
        startInput();
        // The theme image must be in the drawable, not the background, and is checked by resource
        // id, so its load has to finish within startInput's idle.
        assertNull(ime.bgKenBurns.getBackground());
        assertEquals(R.mipmap.bg3, shadowOf(ime.bgKenBurns.getDrawable()).getCreatedFromResId());
        // A colour picked afterwards replaces the theme on the next start of input.
        prefs.edit().putInt("theme_bg", 0).putInt("bg_color", Color.RED).commit();
        startInput();
        assertNull(ime.bgKenBurns.getDrawable());
        assertEquals(Color.RED, ((ColorDrawable) ime.bgKenBurns.getBackground()).getColor());
    }
}
