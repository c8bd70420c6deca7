/*
 * Exercises the keyboard's input view as a user would: the panel bar, emoji pages, held space,
 * delete and enter keys, the messages list, the more-settings entries and the language panel.
 * setUp builds a host activity with a focused EditText, creates SimpleIME as a service, attaches
 * its input view over the activity window and starts input on the field, so typed results are read
 * back from the EditText. Helpers click by id, send raw touches for hold behaviour, advance the
 * main looper by a set time and read visibility. Screens the keyboard launches are read from the
 * application's record.
 */
package com.samsung.emojikeyboard.themes2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.keyboard.theme.core.database.DbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The keyboard's bar and its panels (jobs 16-19), clicked on the real input view. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardPanelsTest {
    private Activity activity;
    private EditText field;
    private SimpleIME ime;
    private View view;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        field = new EditText(activity);
        // This multi-line text field is the editor for which the enter test below expects a typed
        // newline rather than an editor action.
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        activity.setContentView(field);
        field.requestFocus();
        // create() runs only onCreate; the input view is then made by hand.
        ime = Robolectric.buildService(SimpleIME.class).create().get();
        view = ime.onCreateInputView();
        // Robolectric cannot attach the IME's own window; an overlay on the app's window stands
        // for it, so the input view is laid out as on a device.
        activity.getWindowManager().addView(view, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, 0));
        // Gives the overlay 100 ms of main-looper time to lay out before input starts.
        idle(100);
        startInput(field);
    }

    // The system's start of input on an editor, then the shown input view.
    private void startInput(EditText editor) {
        EditorInfo info = new EditorInfo();
        InputMethod im = (InputMethod) ime.onCreateInputMethodInterface();
        // The connection comes from the editor and fills info, and it is bound before
        // onStartInputView so the view starts against this editor.
        im.startInput(editor.onCreateInputConnection(info), info);
        ime.onStartInputView(info, false);
    }

    private void click(int id) {
        // performClick returns true only when a click listener ran, so this also asserts that the
        // view has one.
        assertTrue(view.findViewById(id).performClick());
    }

    private void touch(int id, int action) {
        // Raw events at time 0 and point (0,0) reach the key's touch handling directly, so tests
        // can press, hold, release or cancel in separate steps.
        view.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private boolean shown(int id) {
        return view.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String text() {
        return field.getText().toString();
    }

    /**
     * Reads the application's list of started activities because the keyboard starts screens from
     * a service, not an activity; each call takes the next recorded intent.
     */
    private void assertStarts(Class<?> screen) {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(screen.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emojiPanelTabsPickPagesAndATapTypesTheEmoji() {
        click(R.id.iv_emoji);
        assertTrue(shown(R.id.rel_emoji));
        assertFalse(shown(R.id.ll_custom_kbd));
        idle(100);
        // Tab ids count from 1 while pager items count from 0, so ll_e9 selects item 8.
        click(R.id.ll_e9);
        assertEquals(8, ime.emojiPager.getCurrentItem());
        int selected = activity.getColor(R.color.emoji_selected);
        assertEquals(selected, ((ColorDrawable) view.findViewById(R.id.ll_e9).getBackground()).getColor());
        assertEquals(activity.getColor(R.color.emoji_unselected),
                ((ColorDrawable) view.findViewById(R.id.ll_e1).getBackground()).getColor());
        // Lets the pager build its pages before they are searched.
        idle(100);
        for (int i = 0; i < ime.emojiPager.getChildCount(); i++) {
            GridView page = (GridView) ime.emojiPager.getChildAt(i);
            // Only the page whose first item is code point 0x1F4F3 gets a tap at position 0, so
            // exactly that one character is typed.
            if ((Integer) page.getAdapter().getItem(0) == 0x1F4F3) {
                page.performItemClick(page.getChildAt(0), 0, 0);
            }
        }
        // Character.toChars gives two chars for a code point above 0xFFFF, matching what the
        // editor holds.
        assertEquals(new String(Character.toChars(0x1F4F3)), text());
        click(R.id.iv_kbd);
        assertFalse(shown(R.id.rel_emoji));
        assertTrue(shown(R.id.ll_custom_kbd));
    }

    @Test
    public void spaceAndDeleteRepeatWhileHeldAndStopOnRelease() {
        // A press held for 250 ms yields three spaces, one on press and two repeats; the 500 ms
        // idle after release shows that the repeat stops.
        touch(R.id.iv_space, MotionEvent.ACTION_DOWN);
        idle(250);
        touch(R.id.iv_space, MotionEvent.ACTION_UP);
        idle(500);
        assertEquals("   ", text());
        // The two chars after "ab" form one surrogate pair.
        field.setText("ab\uD83D\uDE00cd");
        field.setSelection(field.length());
        touch(R.id.iv_delete, MotionEvent.ACTION_DOWN);
        // A 150 ms hold removes two chars, "d" and "c": one on press and one repeat.
        idle(150);
        touch(R.id.iv_delete, MotionEvent.ACTION_UP);
        assertEquals("ab\uD83D\uDE00", text());
        // A single tap removes both chars of the surrogate pair at once, leaving "ab".
        touch(R.id.iv_delete, MotionEvent.ACTION_DOWN);
        touch(R.id.iv_delete, MotionEvent.ACTION_UP);
        idle(500);
        assertEquals("ab", text());
    }

    @Test
    public void aHoldStopsWhenCancelledOrWhenAnotherKeyIsHeld() {
        for (int key : new int[] {R.id.iv_space, R.id.iv_delete, R.id.iv_enter}) {
            field.setText("abcdef");
            field.setSelection(6);
            touch(key, MotionEvent.ACTION_DOWN);
            // The text is read after the cancel and again 500 ms later; equal values mean the
            // cancel ended any repeat.
            touch(key, MotionEvent.ACTION_CANCEL);
            idle(0);
            String held = text();
            idle(500);
            assertEquals(held, text());
        }
        // one finger holds space while another taps enter
        touch(R.id.iv_space, MotionEvent.ACTION_DOWN);
        touch(R.id.iv_enter, MotionEvent.ACTION_DOWN);
        touch(R.id.iv_enter, MotionEvent.ACTION_UP);
        // The text must not change in the 500 ms after both keys are up, so neither key leaves a
        // repeat running.
        touch(R.id.iv_space, MotionEvent.ACTION_UP);
        idle(0);
        String held = text();
        idle(500);
        assertEquals(held, text());
    }

    @Test
    public void theDeleteButtonTakesStyledTextAndAnEditorThatGivesNone() {
        field.setText("abc");
        field.setSelection(3);
        EditorInfo info = new EditorInfo();
        // The field is now bound through StyledConnection instead of its own connection, with info
        // as its EditorInfo.
        StyledConnection styled = new StyledConnection(field, info);
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(styled, info);
        ime.onStartInputView(info, false);
        touch(R.id.iv_delete, MotionEvent.ACTION_DOWN);
        touch(R.id.iv_delete, MotionEvent.ACTION_UP);
        assertEquals("ab", text());
        // With givesNone set, the next delete must leave "ab" as it is, and the test passes only
        // if this happens without an exception.
        styled.givesNone = true;
        touch(R.id.iv_delete, MotionEvent.ACTION_DOWN);
        touch(R.id.iv_delete, MotionEvent.ACTION_UP);
        assertEquals("ab", text());
    }

    @Test
    public void enterSendsEnterOrTheEditorsSearchAction() {
        touch(R.id.iv_enter, MotionEvent.ACTION_DOWN);
        touch(R.id.iv_enter, MotionEvent.ACTION_UP);
        idle(500);
        // The multi-line field takes enter as a typed "\n".
        assertEquals("\n", text());
        EditText search = new EditText(activity);
        search.setSingleLine();
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A one-element array lets the lambda record the action id it receives.
        int[] actions = new int[1];
        search.setOnEditorActionListener((v, actionId, event) -> {
            actions[0] = actionId;
            return true;
        });
        activity.setContentView(search);
        search.requestFocus();
        // Rebinds the keyboard to the search field, whose EditorInfo carries IME_ACTION_SEARCH.
        startInput(search);
        touch(R.id.iv_enter, MotionEvent.ACTION_DOWN);
        touch(R.id.iv_enter, MotionEvent.ACTION_UP);
        idle(500);
        // Enter reaches this editor as its search action, not as text.
        assertEquals(EditorInfo.IME_ACTION_SEARCH, actions[0]);
    }

    @Test
    public void messagesPanelListsTheCategoryTableAndATapTypesIt() {
        click(R.id.iv_status);
        assertTrue(shown(R.id.ll_default_msg));
        assertFalse(shown(R.id.ll_custom_kbd));
        // A second tap on the same button closes the panel; the third reopens it for the list
        // checks.
        click(R.id.iv_status);
        assertFalse(shown(R.id.ll_default_msg));
        click(R.id.iv_status);
        ListView list = view.findViewById(R.id.lv_default_msg);
        ListAdapter messages = list.getAdapter();
        assertEquals(6, messages.getCount());
        assertEquals("Good night!", messages.getItem(0));
        // Lets the list lay out so its rows exist as child views.
        idle(100);
        list.getChildAt(1).performClick();
        // Row 1 holds "Thank you!", and tapping it commits that text into the field.
        assertEquals("Thank you!", text());
        click(R.id.iv_add_msg);
        assertStarts(AddStatus.class);
    }

    @Test
    public void moreSettingsEntriesOpenTheirScreens() {
        click(R.id.iv_more_setting);
        assertTrue(shown(R.id.ll_more_setting));
        assertFalse(shown(R.id.ll_custom_kbd));
        // Parallel to screens: entry i must start screens[i], and iv_s_setting and iv_home_setting
        // both lead to MainPage.
        int[] entries = {R.id.ll_hot_keys, R.id.ll_themes, R.id.ll_set_image, R.id.ll_set_icon,
                R.id.iv_s_setting, R.id.iv_home_setting, R.id.iv_theme, R.id.iv_voice_search,
                R.id.iv_google_search};
        Class<?>[] screens = {HotKeys.class, Theme.class, Photo.class, KeyIcon.class,
                MainPage.class, MainPage.class, Theme.class, VoiceSearch.class, GoogleSearch.class};
        for (int i = 0; i < entries.length; i++) {
            click(entries[i]);
            assertStarts(screens[i]);
        }
        // Once the loop has launched its screens, the panel is closed and the key rows are back.
        assertFalse(shown(R.id.ll_more_setting));
        assertTrue(shown(R.id.ll_custom_kbd));
    }

    @Test
    public void selectedLanguagesPanelSwitchesTheKeyboard() {
        // After this call the selected-languages list holds two rows.
        new DbHelper(activity).updateLanguage(2, 1);
        click(R.id.iv_more_setting);
        click(R.id.iv_s_language);
        assertFalse(shown(R.id.ll_more_setting));
        assertTrue(shown(R.id.ll_selected_language));
        ListView list = view.findViewById(R.id.lv_selected_language);
        assertEquals(2, list.getCount());
        idle(100);
        list.getChildAt(1).performClick();
        // Row 1 stores its layout resource id, R.xml.hindi1, under selected_lang_id.
        assertEquals(R.xml.hindi1, activity.getSharedPreferences("photo_keyboard", 0).getInt("selected_lang_id", 0));
        // The first key's code identifies the layout without needing the same Keyboard object.
        int hindiFirstKey = new Keyboard(activity, R.xml.hindi1).getKeys().get(0).codes[0];
        assertEquals(hindiFirstKey, SimpleIME.keyboardView.getKeyboard().getKeys().get(0).codes[0]);
        click(R.id.iv_show_more_setting);
        assertTrue(shown(R.id.ll_more_setting));
        // The IME's currentKeyboard keeps the Hindi layout after going back to more settings.
        assertEquals(hindiFirstKey, ime.currentKeyboard.getKeys().get(0).codes[0]);
        click(R.id.iv_s_add_languages);
        assertStarts(Languages.class);
    }

    @Test
    public void keyboardButtonHidesTheKeyboard() {
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        // Marks soft input visible in the shadow, so the button has something to hide.
        imm.showSoftInput(field, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        click(R.id.iv_keyboard);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
