/*
 * Runs an Android input method that shows a keyboard view inside a larger inflated layout with an
 * emoji pager, side panels and a themed background. onCreateInputView builds the views, loads the
 * layout saved under selected_lang_id in the photo_keyboard preferences and wires click and touch
 * listeners, each handed this service; onStartInputView then resets panel visibility and reapplies
 * the layout and background for every new field. Key presses arrive through onPress, which
 * switches layouts and caps mode, then onKey, which commits text, plays feedback and toggles
 * shift, then onRelease, which commits digits once a timer from onPress exists. Portrait and
 * landscape keep separate background settings, chosen by the orientation value that
 * onConfigurationChanged stores. Several fields are public or static so that the listener classes
 * can reach the current connection, keyboard view and panels.
 */
package com.samsung.emojikeyboard.themes2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.RandomTransitionGenerator;
import com.flaviofaria.kenburnsview.Transition;

import app.adapters.LanguageAdapter;
import app.keyboard.theme.AddStatusOpenClickListener;
import app.keyboard.theme.CategoryToggleClickListener;
import app.keyboard.theme.EighthTabClickListener;
import app.keyboard.theme.EmojiButtonClickListener;
import app.keyboard.theme.FifthTabClickListener;
import app.keyboard.theme.FirstTabClickListener;
import app.keyboard.theme.FourthTabClickListener;
import app.keyboard.theme.GoogleSearchClickListener;
import app.keyboard.theme.KeyIconOpenListener;
import app.keyboard.theme.KeyboardToggleListener;
import app.keyboard.theme.LanguagesOpenClickListener;
import app.keyboard.theme.MoreSettingClickListener;
import app.keyboard.theme.NinthTabClickListener;
import app.keyboard.theme.OpenHotKeysListener;
import app.keyboard.theme.OpenMainPageAltListener;
import app.keyboard.theme.OpenMainPageListener;
import app.keyboard.theme.OpenPhotoListener;
import app.keyboard.theme.OpenThemeListener;
import app.keyboard.theme.RepeatDeleteTouchListener;
import app.keyboard.theme.RepeatEnterTouchListener;
import app.keyboard.theme.RepeatSpaceTouchListener;
import app.keyboard.theme.ResetKeyboardModeClickListener;
import app.keyboard.theme.SecondTabClickListener;
import app.keyboard.theme.SecondsCountdownTimer;
import app.keyboard.theme.SeventhTabClickListener;
import app.keyboard.theme.ShowLanguageListListener;
import app.keyboard.theme.ShowMoreSettingClickListener;
import app.keyboard.theme.SixthTabClickListener;
import app.keyboard.theme.ThemeOpenClickListener;
import app.keyboard.theme.ThirdTabClickListener;
import app.keyboard.theme.ToggleNumericKeyboardListener;
import app.keyboard.theme.VoiceSearchClickListener;
import app.keyboard.theme.core.database.DbHelper;
import emoji.keyboard.app.ime.adapter.EmojiPagerAdapter;
import emoji.keyboard.app.ime.emoji.EmojiPage;

import java.util.ArrayList;

/**
 * Acts as both the input method service and the keyboard view's action listener, so one object
 * holds all keyboard state and receives every key callback; most fields are public so the listener
 * classes constructed with this service can read and change them.
 */
@SuppressLint({"WrongConstant"})
public class SimpleIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    // Refreshed from getCurrentInputConnection on every onKey call and at each onStartInputView,
    // and shared statically; onRelease uses it without refreshing, and a null value there ends in
    // its NullPointerException catch.
    public static InputConnection inputConnection;
    // Static so the static refreshKeyboardView can reach it; set only in onCreateInputView, so it
    // stays null until the first input view exists, and each new input view replaces it.
    public static CustomKeyboardview keyboardView;
    public static LanguageAdapter languageAdapter;
    // These three flags are set back to false together at the start of every input view, along
    // with the panel visibilities set there.
    public static boolean isDefaultMsgShown;
    public static boolean isNumberPadShown;
    public static boolean isSettingShown;

    // The view fields from here on are bound in onCreateInputView and stay null until that has
    // run.
    public ImageView addMsgButton;
    public ImageView symbolToggleIcon;
    public ImageView addLanguagesButton;
    public LinearLayout settingButton;
    public LinearLayout languageButton;
    public LinearLayout hotKeysPanel;
    public LinearLayout themesPanel;
    public LinearLayout setImagePanel;
    public LinearLayout setIconPanel;
    public LinearLayout selectedLanguagePanel;
    public LinearLayout moreSettingPanel;
    public LinearLayout emojiCell1;
    public LinearLayout emojiCell2;
    public LinearLayout emojiCell3;
    public LinearLayout emojiCell4;
    public LinearLayout emojiCell5;
    public LinearLayout emojiCell6;
    public LinearLayout emojiCell7;
    public LinearLayout emojiCell8;
    public LinearLayout emojiCell9;
    public ImageView darkOverlay;
    public RelativeLayout emojiPanel;
    public EmojiPagerAdapter pagerAdapter;
    public ImageView showMoreButton;
    public Runnable repeatRunnable;

    // The layout being shown; setKeyboard builds a new Keyboard object each time, so shift state
    // set on an older object does not carry over, while isShifted keeps its value.
    public Keyboard currentKeyboard;
    // Read by onRelease: 1 or less commits the text saved for the digit, 2 or more commits the
    // digit itself, and onRelease puts it back to 4 after each digit, so with the value left at 4
    // a digit press types the digit.
    public int multiTapState = 4;
    // Set by each digit press in onPress and cancelled, but not cleared, in onRelease; it stays
    // null until the first digit press.
    public CountDownTimer digitTimer = null;
    // Toggled by the shift key in onKey; while true, letter codes passed to onKey are upper-cased
    // before commit.
    public boolean isShifted = false;
    // 0 after code 5002 or after one capital is committed in mode 1, 1 after code 5001, 2 after
    // code 5011; onKey commits codes 65 to 90 only in modes 1 and 2.
    public int capsMode = 0;
    // Released and recreated in each onCreateInputView, and started on every key while the sound
    // preference is on.
    public MediaPlayer clickSound;
    // Created on the thread that constructs the service, so anything posted to it runs on that
    // thread's looper.
    public final Handler uiHandler = new Handler();

    // Character.toChars gives one char for code points up to 65535 and a surrogate pair above
    // that, so supplementary characters come through as a two-char string; an invalid code point
    // throws IllegalArgumentException.
    public static String codePointToString(int i) {
        return new String(Character.toChars(i));
    }

    // Does nothing before the first input view exists; otherwise invalidateAllKeys marks every key
    // for redrawing as well as the view itself.
    public static void refreshKeyboardView() {
        if (keyboardView != null) {
            keyboardView.invalidate();
            keyboardView.invalidateAllKeys();
        }
    }

    // Reads the adapter EmojiPage keeps in a static field and does nothing while that field is
    // null.
    public static void refreshEmojiAdapter() {
        BaseAdapter adapter = EmojiPage.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // Colours exactly one of the nine cells as selected for tab 0 to 8, where tab n maps to
    // emojiCell n+1, and all the others as unselected; any other value leaves every cell
    // unchanged. Example: tab 2 colours emojiCell3 selected and the other eight unselected. The
    // cells must already be bound by onCreateInputView, and the pager calls this with its page
    // index on every page change.
    public void selectEmojiTab(int tab) {
        int selectedColor = getApplicationContext().getResources().getColor(R.color.emoji_selected);
        int unselectedColor = getApplicationContext().getResources().getColor(R.color.emoji_unselected);
        if (tab == 0) {
            emojiCell1.setBackgroundColor(selectedColor);
            emojiCell2.setBackgroundColor(unselectedColor);
            emojiCell3.setBackgroundColor(unselectedColor);
            emojiCell4.setBackgroundColor(unselectedColor);
            emojiCell5.setBackgroundColor(unselectedColor);
            emojiCell6.setBackgroundColor(unselectedColor);
            emojiCell7.setBackgroundColor(unselectedColor);
            emojiCell8.setBackgroundColor(unselectedColor);
            emojiCell9.setBackgroundColor(unselectedColor);
        }
        if (tab == 1) {
            emojiCell1.setBackgroundColor(unselectedColor);
            emojiCell2.setBackgroundColor(selectedColor);
            emojiCell3.setBackgroundColor(unselectedColor);
            emojiCell4.setBackgroundColor(unselectedColor);
            emojiCell5.setBackgroundColor(unselectedColor);
            emojiCell6.setBackgroundColor(unselectedColor);
            emojiCell7.setBackgroundColor(unselectedColor);
            emojiCell8.setBackgroundColor(unselectedColor);
            emojiCell9.setBackgroundColor(unselectedColor);
        }
        if (tab == 2) {
            emojiCell1.setBackgroundColor(unselectedColor);
            emojiCell2.setBackgroundColor(unselectedColor);
            emojiCell3.setBackgroundColor(selectedColor);
            emojiCell4.setBackgroundColor(unselectedColor);
            emojiCell5.setBackgroundColor(unselectedColor);
            emojiCell6.setBackgroundColor(unselectedColor);
            emojiCell7.setBackgroundColor(unselectedColor);
            emojiCell8.setBackgroundColor(unselectedColor);
            emojiCell9.setBackgroundColor(unselectedColor);
        }
        if (tab == 3) {
            emojiCell1.setBackgroundColor(unselectedColor);
            emojiCell2.setBackgroundColor(unselectedColor);
            emojiCell3.setBackgroundColor(unselectedColor);
            emojiCell4.setBackgroundColor(selectedColor);
            emojiCell5.setBackgroundColor(unselectedColor);
            emojiCell6.setBackgroundColor(unselectedColor);
            emojiCell7.setBackgroundColor(unselectedColor);
            emojiCell8.setBackgroundColor(unselectedColor);
            emojiCell9.setBackgroundColor(unselectedColor);
        }
        if (tab == 4) {
            emojiCell1.setBackgroundColor(unselectedColor);
            emojiCell2.setBackgroundColor(unselectedColor);
            emojiCell3.setBackgroundColor(unselectedColor);
            emojiCell4.setBackgroundColor(unselectedColor);
            emojiCell5.setBackgroundColor(selectedColor);
            emojiCell6.setBackgroundColor(unselectedColor);
            emojiCell7.setBackgroundColor(unselectedColor);
            emojiCell8.setBackgroundColor(unselectedColor);
            emojiCell9.setBackgroundColor(unselectedColor);
        }
        if (tab == 5) {
            emojiCell1.setBackgroundColor(unselectedColor);
            emojiCell2.setBackgroundColor(unselectedColor);
            emojiCell3.setBackgroundColor(unselectedColor);
            emojiCell4.setBackgroundColor(unselectedColor);
            emojiCell5.setBackgroundColor(unselectedColor);
            emojiCell6.setBackgroundColor(selectedColor);
            emojiCell7.setBackgroundColor(unselectedColor);
            emojiCell8.setBackgroundColor(unselectedColor);
            emojiCell9.setBackgroundColor(unselectedColor);
        }
        if (tab == 6) {
            emojiCell1.setBackgroundColor(unselectedColor);
            emojiCell2.setBackgroundColor(unselectedColor);
            emojiCell3.setBackgroundColor(unselectedColor);
            emojiCell4.setBackgroundColor(unselectedColor);
            emojiCell5.setBackgroundColor(unselectedColor);
            emojiCell6.setBackgroundColor(unselectedColor);
            emojiCell7.setBackgroundColor(selectedColor);
            emojiCell8.setBackgroundColor(unselectedColor);
            emojiCell9.setBackgroundColor(unselectedColor);
        }
        if (tab == 7) {
            emojiCell1.setBackgroundColor(unselectedColor);
            emojiCell2.setBackgroundColor(unselectedColor);
            emojiCell3.setBackgroundColor(unselectedColor);
            emojiCell4.setBackgroundColor(unselectedColor);
            emojiCell5.setBackgroundColor(unselectedColor);
            emojiCell6.setBackgroundColor(unselectedColor);
            emojiCell7.setBackgroundColor(unselectedColor);
            emojiCell8.setBackgroundColor(selectedColor);
            emojiCell9.setBackgroundColor(unselectedColor);
        }
        if (tab == 8) {
            emojiCell1.setBackgroundColor(unselectedColor);
            emojiCell2.setBackgroundColor(unselectedColor);
            emojiCell3.setBackgroundColor(unselectedColor);
            emojiCell4.setBackgroundColor(unselectedColor);
            emojiCell5.setBackgroundColor(unselectedColor);
            emojiCell6.setBackgroundColor(unselectedColor);
            emojiCell7.setBackgroundColor(unselectedColor);
            emojiCell8.setBackgroundColor(unselectedColor);
            emojiCell9.setBackgroundColor(selectedColor);
        }
    }

    // Throws NullPointerException if no input view has been created yet; onKey catches that on its
    // first check and returns early.
    public void disablePreview() {
        keyboardView.setPreviewEnabled(false);
    }

    // Called from onPress only while the preview preference is on, and only for codes that do not
    // switch layout.
    public void enablePreview() {
        keyboardView.setPreviewEnabled(true);
    }

    // The arguments are checked in a fixed order: a theme drawable id greater than 0 wins, then a
    // non-zero solid colour, then a non-empty image URI, then the bundled default. imageUri must
    // not be null, because the third branch calls equals on it.
    public void applyBackground(String imageUri, int themeBackground, int color) {
        // This clears both layers first, so a colour or image from an earlier theme does not show
        // behind or over the new one. Glide's pending load is cancelled before the image is emptied,
        // because clear shows its placeholder and a late load would put its image back.
        Glide.with(getApplicationContext()).clear(this.bgKenBurns);
        this.bgKenBurns.setImageDrawable(null);
        this.bgKenBurns.setBackgroundResource(0);
        // With a positive theme id the image is still loaded from imageUri, and the theme drawable
        // serves only as its placeholder while loading; DiskCacheStrategy.ALL caches both the
        // source data and the decoded image, so later loads of the same URI can come from disk.
        if (themeBackground > 0) {
            Glide.with(getApplicationContext()).load(Uri.parse(imageUri)).placeholder(themeBackground).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.bgKenBurns);
            this.bgKenBurns.invalidate();
        } else if (color != 0) {
            this.bgKenBurns.setBackgroundResource(0);
            this.bgKenBurns.setBackgroundColor(color);
        } else if (!imageUri.equals("")) {
            // A non-empty URI with no theme id and no colour shows the bundled bg2 image until the
            // load finishes.
            Glide.with(getApplicationContext()).load(Uri.parse(imageUri)).placeholder(R.mipmap.bg2).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.bgKenBurns);
        } else {
            this.bgKenBurns.setBackgroundResource(R.mipmap.bg2);
        }
    }

    // Filled by applyBackground and animated with random pan and zoom transitions configured in
    // onCreateInputView.
    public KenBurnsView bgKenBurns;
    // percent, 0..100, is mapped to an alpha of 0.0..1.0. For example, 40 gives 0.4. The
    // overlay is made visible even when percent is 0.
    public void setDarkOverlayAlpha(int percent) {
        this.darkOverlay.setVisibility(View.VISIBLE);
        this.darkOverlay.setAlpha(((float) percent) / 100.0f);
    }

    // Parses the layout XML with id i into a new Keyboard each time and shows it; keyboardView
    // must already exist.
    public void setKeyboard(int i) {
        this.currentKeyboard = new Keyboard(this, i);
        keyboardView.setKeyboard(this.currentKeyboard);
        keyboardView.invalidate();
    }

    // Same as setKeyboard with the saved language layout, falling back to R.xml.qwerty when none
    // is stored, but built with the application context; prefs must already be loaded by
    // onCreateInputView.
    public void loadSelectedKeyboard() {
        this.currentKeyboard = new Keyboard(getApplicationContext(), prefs.getInt("selected_lang_id", R.xml.qwerty));
        keyboardView.setKeyboard(this.currentKeyboard);
        keyboardView.invalidate();
    }

    // Opened in onCreateInputView from the photo_keyboard file and null before that.
    public SharedPreferences prefs;
    // Taken in onCreateInputView and taken again in onConfigurationChanged if still null; commit
    // writes synchronously, so the stored orientation is already there when onStartInputView reads
    // it.
    public SharedPreferences.Editor prefsEditor;
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Any exception, including a NullPointerException when this runs before onCreateInputView
        // has set prefs or the views, is swallowed, and the background is then left as it was.
        try {
            if (prefsEditor == null) {
                prefsEditor = prefs.edit();
            }

            // Portrait is stored as 0 and landscape as 1 under "orientation", so onStartInputView can
            // pick the matching background set later.
            // Portrait uses the plain keys and landscape uses the "2"-suffixed ones.
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                prefsEditor.putInt("orientation", 0);
                prefsEditor.commit();
                applyBackground(prefs.getString("bg_uri", ""), prefs.getInt("theme_bg", 0), prefs.getInt("bg_color", 0));
                setDarkOverlayAlpha(prefs.getInt("dark_bg_transparancy", 0));
            } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                prefsEditor.putInt("orientation", 1);
                prefsEditor.commit();
                applyBackground(prefs.getString("bg_uri2", ""), prefs.getInt("theme_bg2", 0), prefs.getInt("bg_color2", 0));
                // The landscape overlay defaults to 2 percent, an alpha of 0.02, while portrait
                // defaults to 0.
                setDarkOverlayAlpha(prefs.getInt("dark_bg_transparancy2", 2));
            }
        } catch (Exception e) {
        }
    }

    public LinearLayout keyboardPanel;
    public LinearLayout defaultMsgPanel;
    public LinearLayout customKbdPanel;

    // Root of the inflated keyboard layout; every view field is looked up inside it.
    public View inputView;
    public TextView emojiLabel1;
    public TextView emojiLabel2;
    public TextView emojiLabel3;
    public TextView emojiLabel4;
    public TextView emojiLabel5;
    public TextView emojiLabel6;
    public TextView emojiLabel7;
    public TextView emojiLabel8;
    public TextView emojiLabel9;
    public ViewPager emojiPager;
    public DbHelper dbHelper;
    public ListView defaultMsgList;
    public ListView selectedLanguageList;

    @Override
    public View onCreateInputView() {
        // Mode 0 is Context.MODE_PRIVATE. The editor is taken here so onConfigurationChanged can
        // reuse it.
        prefs = getSharedPreferences("photo_keyboard", 0);
        prefsEditor = prefs.edit();
        inputView = getLayoutInflater().inflate(R.layout.keyboard, null);
        keyboardView = inputView.findViewById(R.id.keyboard);
        // The stored value is used directly as an XML resource id, with R.xml.qwerty when none is
        // saved.
        this.currentKeyboard = new Keyboard(this, prefs.getInt("selected_lang_id", R.xml.qwerty));
        keyboardView.setKeyboard(this.currentKeyboard);
        // Registering this service as the action listener routes key events from the view to
        // onPress, onKey and onRelease.
        keyboardView.setOnKeyboardActionListener(this);
        keyboardView.invalidate();
        // A new DbHelper is made with each input view, replacing the one from the last view.
        dbHelper = new DbHelper(getApplicationContext());
        keyboardPanel = inputView.findViewById(R.id.ll_keyboard);
        defaultMsgPanel = inputView.findViewById(R.id.ll_default_msg);
        customKbdPanel = inputView.findViewById(R.id.ll_custom_kbd);
        moreSettingPanel = inputView.findViewById(R.id.ll_more_setting);
        selectedLanguagePanel = inputView.findViewById(R.id.ll_selected_language);
        LinearLayout linearLayout = inputView.findViewById(R.id.iv_kbd);
        // Every listener from here on is constructed with this service and works on its state
        // through it.
        linearLayout.setOnClickListener(new ResetKeyboardModeClickListener(this));
        ((LinearLayout) inputView.findViewById(R.id.iv_space)).setOnTouchListener(new RepeatSpaceTouchListener(this));
        ((LinearLayout) inputView.findViewById(R.id.iv_delete)).setOnTouchListener(new RepeatDeleteTouchListener(this));
        ((LinearLayout) inputView.findViewById(R.id.iv_enter)).setOnTouchListener(new RepeatEnterTouchListener(this));
        symbolToggleIcon = inputView.findViewById(R.id.iv_123);
        defaultMsgList = inputView.findViewById(R.id.lv_default_msg);
        addMsgButton = inputView.findViewById(R.id.iv_add_msg);
        settingButton = inputView.findViewById(R.id.iv_s_setting);
        languageButton = inputView.findViewById(R.id.iv_s_language);
        hotKeysPanel = inputView.findViewById(R.id.ll_hot_keys);
        themesPanel = inputView.findViewById(R.id.ll_themes);
        setImagePanel = inputView.findViewById(R.id.ll_set_image);
        setIconPanel = inputView.findViewById(R.id.ll_set_icon);
        addMsgButton.setOnClickListener(new AddStatusOpenClickListener(this));
        ((Button) inputView.findViewById(R.id.iv_keyboard)).setOnClickListener(new KeyboardToggleListener(this));
        ((LinearLayout) inputView.findViewById(R.id.iv_emoji)).setOnClickListener(new EmojiButtonClickListener(this));
        ((LinearLayout) inputView.findViewById(R.id.iv_digit)).setOnClickListener(new ToggleNumericKeyboardListener(this));
        ((LinearLayout) inputView.findViewById(R.id.iv_status)).setOnClickListener(new CategoryToggleClickListener(this));
        ((LinearLayout) inputView.findViewById(R.id.iv_more_setting)).setOnClickListener(new MoreSettingClickListener(this));
        ((LinearLayout) inputView.findViewById(R.id.iv_theme)).setOnClickListener(new ThemeOpenClickListener(this));
        ((LinearLayout) inputView.findViewById(R.id.iv_voice_search)).setOnClickListener(new VoiceSearchClickListener(this));
        ((LinearLayout) inputView.findViewById(R.id.iv_google_search)).setOnClickListener(new GoogleSearchClickListener(this));
        ((LinearLayout) inputView.findViewById(R.id.iv_home_setting)).setOnClickListener(new OpenMainPageListener(this));
        settingButton.setOnClickListener(new OpenMainPageAltListener(this));
        languageButton.setOnClickListener(new ShowLanguageListListener(this));
        hotKeysPanel.setOnClickListener(new OpenHotKeysListener(this));
        themesPanel.setOnClickListener(new OpenThemeListener(this));
        setImagePanel.setOnClickListener(new OpenPhotoListener(this));
        setIconPanel.setOnClickListener(new KeyIconOpenListener(this));
        selectedLanguageList = (ListView) inputView.findViewById(R.id.lv_selected_language);
        showMoreButton = (ImageView) inputView.findViewById(R.id.iv_show_more_setting);
        addLanguagesButton = (ImageView) inputView.findViewById(R.id.iv_s_add_languages);
        addLanguagesButton.setOnClickListener(new LanguagesOpenClickListener(this));
        showMoreButton.setOnClickListener(new ShowMoreSettingClickListener(this));
        // A new input view replaces the click sound of the last one, which is released first.
        if (clickSound != null) {
            clickSound.release();
        }
        // MediaPlayer.create returns an already prepared player, so onKey can call start on it
        // directly.
        clickSound = MediaPlayer.create(getApplicationContext(), R.raw.kbd);
        // Nine entries, the same count as the nine tab cells bound below and the nine cases
        // selectEmojiTab handles; the pager adapter receives this list together with the service.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");
        emojiCell1 = inputView.findViewById(R.id.ll_e1);
        emojiCell2 = inputView.findViewById(R.id.ll_e2);
        emojiCell3 = inputView.findViewById(R.id.ll_e3);
        emojiCell4 = inputView.findViewById(R.id.ll_e4);
        emojiCell5 = inputView.findViewById(R.id.ll_e5);
        emojiCell6 = inputView.findViewById(R.id.ll_e6);
        emojiCell7 = inputView.findViewById(R.id.ll_e7);
        emojiCell8 = inputView.findViewById(R.id.ll_e8);
        emojiCell9 = inputView.findViewById(R.id.ll_e9);
        // The same typeface is applied to all nine tab labels, each labelled with one code point
        // turned into a string by codePointToString.
        Typeface emojiFont = Typeface.createFromAsset(getAssets(), "fonts/TAU_BHON.TTF");
        emojiLabel1 = inputView.findViewById(R.id.tv_e1);
        emojiLabel1.setTypeface(emojiFont);
        emojiLabel1.setText(codePointToString(128512));
        emojiLabel2 = inputView.findViewById(R.id.tv_e2);
        emojiLabel2.setTypeface(emojiFont);
        emojiLabel2.setText(codePointToString(128154));
        emojiLabel3 = inputView.findViewById(R.id.tv_e3);
        emojiLabel3.setTypeface(emojiFont);
        emojiLabel3.setText(codePointToString(9996));
        emojiLabel4 = inputView.findViewById(R.id.tv_e4);
        emojiLabel4.setTypeface(emojiFont);
        emojiLabel4.setText(codePointToString(128041));
        emojiLabel5 = inputView.findViewById(R.id.tv_e5);
        emojiLabel5.setTypeface(emojiFont);
        emojiLabel5.setText(codePointToString(127817));
        emojiLabel6 = inputView.findViewById(R.id.tv_e6);
        emojiLabel6.setTypeface(emojiFont);
        emojiLabel6.setText(codePointToString(127968));
        emojiLabel7 = inputView.findViewById(R.id.tv_e7);
        emojiLabel7.setTypeface(emojiFont);
        emojiLabel7.setText(codePointToString(127876));
        emojiLabel8 = inputView.findViewById(R.id.tv_e8);
        emojiLabel8.setTypeface(emojiFont);
        emojiLabel8.setText(codePointToString(128092));
        emojiLabel9 = inputView.findViewById(R.id.tv_e9);
        emojiLabel9.setTypeface(emojiFont);
        emojiLabel9.setText(codePointToString(128245));
        // Each of the nine cells gets its own listener class, in cell order 1 to 9.
        emojiCell1.setOnClickListener(new FirstTabClickListener(this));
        emojiCell2.setOnClickListener(new SecondTabClickListener(this));
        emojiCell3.setOnClickListener(new ThirdTabClickListener(this));
        emojiCell4.setOnClickListener(new FourthTabClickListener(this));
        emojiCell5.setOnClickListener(new FifthTabClickListener(this));
        emojiCell6.setOnClickListener(new SixthTabClickListener(this));
        emojiCell7.setOnClickListener(new SeventhTabClickListener(this));
        emojiCell8.setOnClickListener(new EighthTabClickListener(this));
        emojiCell9.setOnClickListener(new NinthTabClickListener(this));
        this.pagerAdapter = new EmojiPagerAdapter(this, arrayList);
        this.emojiPager = inputView.findViewById(R.id.pager);
        // The pager starts on page 0, and the first tab is coloured by hand because the page
        // change listener is attached only further down.
        this.emojiPager.setAdapter(this.pagerAdapter);
        this.emojiPager.setCurrentItem(0);
        selectEmojiTab(0);
        // Both image views must be bound before applyBackground, which loads into bgKenBurns;
        // startup always uses the portrait keys, and onStartInputView then picks a set by the
        // stored orientation.
        this.bgKenBurns = inputView.findViewById(R.id.iv_bg_image);
        this.darkOverlay = inputView.findViewById(R.id.iv_dark_image);
        applyBackground(prefs.getString("bg_uri", ""), prefs.getInt("theme_bg", 0), prefs.getInt("bg_color", 0));
        // Both callbacks are empty, so transitions are neither observed nor acted on.
        this.bgKenBurns.setTransitionListener(new KenBurnsView.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
            }
        });
        // Each random pan and zoom transition lasts 3000 ms with ease-in, ease-out pacing.
        this.bgKenBurns.setTransitionGenerator(new RandomTransitionGenerator(3000L, new AccelerateDecelerateInterpolator()));
        // reset the animation state and redraw
        this.bgKenBurns.resume();
        // setOnPageChangeListener replaces any earlier listener rather than adding one; the page
        // index passes straight to selectEmojiTab, so swipes keep the tab colours in step with the
        // page.
        this.emojiPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                SimpleIME.this.selectEmojiTab(i);
            }
        });
        // Hidden again at the start of every onStartInputView.
        this.emojiPanel = inputView.findViewById(R.id.rel_emoji);
        return inputView;
    }

    @Override
    public void onKey(int i, int[] keyCodes) {
        // If keyboardView is still null, disablePreview throws and the whole key is dropped: no
        // sound, no text and no vibration.
        if (i == 6001 || i == Keyboard.KEYCODE_DONE || i == Keyboard.KEYCODE_DELETE) {
            try {
                disablePreview();
            } catch (Exception e) {
                return;
            }
        }
        inputConnection = getCurrentInputConnection();
        // The system key-click effect plays here on every key, separate from the sound preference,
        // which controls only clickSound.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (i == Keyboard.KEYCODE_DELETE) {
            audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE);
        } else if (i == Keyboard.KEYCODE_DONE || i == 10) {
            audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN);
        } else if (i == 32) {
            audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR);
        } else {
            audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
        }
        // Delete looks at the one character before the cursor. If it is not a Unicode identifier
        // start and it is left-to-right, two chars are removed; otherwise one.
        // With an empty field or the cursor at the start, nothing is deleted.
        if (i == Keyboard.KEYCODE_DELETE) {
            disablePreview();
            // getTextBeforeCursor can return null when the connection is unavailable;
            // TextUtils.isEmpty treats null and empty alike.
            CharSequence before = inputConnection.getTextBeforeCursor(1, 0);
            if (!TextUtils.isEmpty(before)) {
                char lastChar = before.charAt(0);
                // Example: a space before the cursor is not an identifier start, but its
                // directionality is whitespace rather than left-to-right, so one char is deleted;
                // the letter a is an identifier start, so also one.
                if (!Character.isUnicodeIdentifierStart(lastChar) && Character.getDirectionality(lastChar) == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                    inputConnection.deleteSurroundingText(2, 0);
                } else {
                    inputConnection.deleteSurroundingText(1, 0);
                }
            }
        } else if (i == Keyboard.KEYCODE_DONE) {
            disablePreview();
            // For Go, Search and Send the editor's own action runs. Anything else gets a raw
            // Enter key-down instead.
            int action = getCurrentInputEditorInfo().imeOptions & EditorInfo.IME_MASK_ACTION;
            if (action == EditorInfo.IME_ACTION_GO || action == EditorInfo.IME_ACTION_SEARCH || action == EditorInfo.IME_ACTION_SEND) {
                // Passing true treats this as an Enter press, so if the field sets
                // IME_FLAG_NO_ENTER_ACTION no action runs and nothing else is sent.
                sendDefaultEditorAction(true);
            } else {
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            }
        } else if (i != Keyboard.KEYCODE_SHIFT) {
            // The cast keeps only the low 16 bits of the code, so a code above 65535 is not
            // committed whole.
            char c = (char) i;
            // Shifting uses c but the range test below uses i, so a shifted lowercase code such as
            // 97 commits A, while codes 65 to 90 go through the caps check.
            if (Character.isLetter(c) && this.isShifted) {
                c = Character.toUpperCase(c);
            }
            // digits are committed on release
            if (i < 48 || i > 57) {
                // Only codes 65 to 90 depend on capsMode; in mode 0 such a code commits nothing,
                // while every other non-digit code, custom ones included, is committed as its
                // char.
                if (i >= 65 && i <= 90) {
                    // After one capital in mode 1 the plain qwerty layout is loaded and the mode
                    // returns to 0, whatever language layout was saved.
                    if (this.capsMode == 1) {
                        inputConnection.commitText(String.valueOf(c), 1);
                        setKeyboard(R.xml.qwerty);
                        this.capsMode = 0;
                    }
                    if (this.capsMode == 2) {
                        inputConnection.commitText(String.valueOf(c), 1);
                    }
                } else {
                    inputConnection.commitText(String.valueOf(c), 1);
                }
            }
        } else {
            // The shift state is held both in isShifted and on the current Keyboard, and
            // invalidateAllKeys redraws the key labels to match.
            disablePreview();
            this.isShifted = !this.isShifted;
            this.currentKeyboard.setShifted(this.isShifted);
            keyboardView.invalidateAllKeys();
        }
        // The preference key is spelled viberation and has to match wherever the setting is
        // written; both this and the sound setting default to on.
        if (prefs.getBoolean("viberation", true)) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect only exists from API 26. Older devices use the deprecated
            // millisecond overload with the same 50 ms.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(50);
            }
        }
        // clickSound is created in onCreateInputView, which has always run before the view can
        // deliver keys.
        if (prefs.getBoolean("sound", true)) {
            clickSound.start();
        }
    }

    @Override
    public boolean onKeyLongPress(int i, KeyEvent keyEvent) {
        // Only the left meta key reaches the toast. Every long press is reported as handled.
        if (i != KeyEvent.KEYCODE_META_LEFT) {
            return true;
        }
        Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
        return true;
    }

    @Override
    public void onPress(int i) {
        // Delete, done and 6001 skip layout switching and preview handling here, so a press never
        // turns the preview back on for them; onKey turns it off.
        if (!(i == 6001 || i == Keyboard.KEYCODE_DONE || i == Keyboard.KEYCODE_DELETE)) {
            // Caps codes set capsMode along with the layout: 5001 gives 1, 5002 gives 0 and 5011
            // gives 2; every other layout code leaves capsMode as it is.
            if (i == 5001) {
                this.capsMode = 1;
                disablePreview();
                setKeyboard(R.xml.eng_qwerty_captial);
            } else if (i == 5002) {
                this.capsMode = 0;
                disablePreview();
                setKeyboard(R.xml.qwerty);
            } else if (i == 5011) {
                this.capsMode = 2;
                disablePreview();
                setKeyboard(R.xml.eng_qwert_cap_lock);
            } else if (i == 5003) {
                disablePreview();
                setKeyboard(R.xml.sym_qwerty1);
            } else if (i == 5004) {
                disablePreview();
                setKeyboard(prefs.getInt("selected_lang_id", R.xml.qwerty));
            } else if (i == 5005) {
                disablePreview();
                setKeyboard(R.xml.sym_qwerty2);
            } else if (i == 5006) {
                disablePreview();
                setKeyboard(R.xml.sym_qwerty1);
            } else if (i == 5007) {
                disablePreview();
                setKeyboard(R.xml.hindi_qwerty1);
            } else if (i == 5008) {
                disablePreview();
                setKeyboard(R.xml.hindi_qwerty2);
            } else if (i == 5009) {
                disablePreview();
                setKeyboard(R.xml.guj_qwerty2);
            } else if (i == 5010) {
                disablePreview();
                setKeyboard(R.xml.guj_qwerty1);
            } else if (i == 6011) {
                disablePreview();
                setKeyboard(R.xml.hindi2);
            } else if (i == 6012) {
                disablePreview();
                setKeyboard(R.xml.hindi1);
            } else if (i == 6013) {
                disablePreview();
                setKeyboard(R.xml.gujarati2);
            } else if (i == 6014) {
                disablePreview();
                setKeyboard(R.xml.gujarati1);
            } else if (i == 6015) {
                disablePreview();
                setKeyboard(R.xml.urdu2);
            } else if (i == 6016) {
                disablePreview();
                setKeyboard(R.xml.urdu1);
            } else if (i == 6017) {
                disablePreview();
                setKeyboard(R.xml.bulgarian2);
            } else if (i == 6018) {
                disablePreview();
                setKeyboard(R.xml.bulgarian1);
            } else if (i == 6019) {
                disablePreview();
                setKeyboard(R.xml.georgian2);
            } else if (i == 6020) {
                disablePreview();
                setKeyboard(R.xml.georgian1);
            } else if (i == 6021) {
                disablePreview();
                setKeyboard(R.xml.greek2);
            } else if (i == 6022) {
                disablePreview();
                setKeyboard(R.xml.greek1);
            } else if (i == 6023) {
                disablePreview();
                setKeyboard(R.xml.japanese2);
            } else if (i == 6024) {
                disablePreview();
                setKeyboard(R.xml.japanese1);
            } else if (i == 6025) {
                disablePreview();
                setKeyboard(R.xml.korean2);
            } else if (i == 6026) {
                disablePreview();
                setKeyboard(R.xml.korean1);
            } else if (i == 6027) {
                disablePreview();
                setKeyboard(R.xml.norwegian2);
            } else if (i == 6028) {
                disablePreview();
                setKeyboard(R.xml.norwegian1);
            } else if (i == 6029) {
                disablePreview();
                setKeyboard(R.xml.russian2);
            } else if (i == 6030) {
                disablePreview();
                setKeyboard(R.xml.russian1);
            } else if (i == 6031) {
                disablePreview();
                setKeyboard(R.xml.serbian2);
            } else if (i == 6032) {
                disablePreview();
                setKeyboard(R.xml.serbian1);
            } else if (i == 6033) {
                disablePreview();
                setKeyboard(R.xml.swedish2);
            } else if (i == 6034) {
                disablePreview();
                setKeyboard(R.xml.swedish1);
            } else if (i == 6035) {
                disablePreview();
                setKeyboard(R.xml.thai2);
            } else if (i == 6036) {
                disablePreview();
                setKeyboard(R.xml.thai1);
            } else if (i == 6037) {
                disablePreview();
                setKeyboard(R.xml.turkish2);
            } else if (i == 6038) {
                disablePreview();
                setKeyboard(R.xml.turkish1);
            } else if (i == 6039) {
                disablePreview();
                setKeyboard(R.xml.ukrainian2);
            } else if (i == 6040) {
                disablePreview();
                setKeyboard(R.xml.ukrainian1);
            } else if (i == 6041) {
                disablePreview();
                setKeyboard(R.xml.azerty2);
            } else if (i == 6042) {
                disablePreview();
                setKeyboard(R.xml.azerty1);
            } else if (i == 6043) {
                disablePreview();
                setKeyboard(R.xml.qwertzy2);
            } else if (i == 6044) {
                disablePreview();
                setKeyboard(R.xml.qwertzy1);
            } else if (prefs.getBoolean("preview", true)) {
                enablePreview();
            } else {
                disablePreview();
            }
        }
        // Every digit press starts a new SecondsCountdownTimer (3000 ms total, 1000 ms tick), and
        // onRelease cancels it. The timer must exist before release, or onRelease commits nothing
        // for that digit.
        if (i >= 48 && i <= 57) {
            // A new press overwrites the field, and onRelease cancels whichever timer it then
            // holds.
            this.digitTimer = new SecondsCountdownTimer(this, 3000L, 1000L).start();
        }
    }

    @Override
    public void onRelease(int i) {
        // A NullPointerException, such as from a null inputConnection, skips the rest, including
        // the reset to 4 and the timer cancel.
        try {
            // Since cancel leaves the field set, the null test only matters before the first digit
            // press.
            if (i >= 48 && i <= 57 && this.digitTimer != null) {
                // The two tests split every int, so each digit release makes exactly one commit.
                if (multiTapState <= 1) {

                    for (int digit = 0; digit <= 9; digit++) {

                        if (i == 48 + digit) {
                            // Example: releasing code 51 gives digit 3 and commits the text saved
                            // under ed3, or an empty string when none is saved.
                            inputConnection.commitText(prefs.getString("ed" + digit, ""), 1);
                        }

                    }
                }
                if (multiTapState >= 2) {
                    inputConnection.commitText(String.valueOf((char) i), 1);
                }
                // Resetting to 4 makes the next release commit the plain digit unless the state is
                // lowered in between.
                multiTapState = 4;
                this.digitTimer.cancel();
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onStartInputView(EditorInfo editorInfo, boolean restarting) {
        super.onStartInputView(editorInfo, restarting);
        // The connection is cached here so onRelease has one even before any onKey call in this
        // field.
        inputConnection = getCurrentInputConnection();
        // Each new field starts with only the keyboard and custom keyboard panels visible and all
        // three flags false.
        isDefaultMsgShown = false;
        isNumberPadShown = false;
        isSettingShown = false;
        moreSettingPanel.setVisibility(View.GONE);
        keyboardPanel.setVisibility(View.VISIBLE);
        customKbdPanel.setVisibility(View.VISIBLE);
        defaultMsgPanel.setVisibility(View.GONE);
        emojiPanel.setVisibility(View.GONE);
        try {
            // The saved language layout replaces any caps or symbol layout left from the last
            // field, but capsMode and isShifted keep their values.
            setKeyboard(prefs.getInt("selected_lang_id", R.xml.qwerty));
            // The orientation stored by onConfigurationChanged picks the background keys; 0, also
            // the default, picks the portrait set.
            if (prefs.getInt("orientation", 0) == 0) {
                applyBackground(prefs.getString("bg_uri", ""), prefs.getInt("theme_bg", 0), prefs.getInt("bg_color", 0));
                setDarkOverlayAlpha(prefs.getInt("dark_bg_transparancy", 0));
            } else {
                applyBackground(prefs.getString("bg_uri2", ""), prefs.getInt("theme_bg2", 0), prefs.getInt("bg_color2", 0));
                setDarkOverlayAlpha(prefs.getInt("dark_bg_transparancy2", 2));
            }
            // Any exception here is swallowed, leaving the panels reset but the layout or
            // background possibly unchanged.
            refreshKeyboardView();
        } catch (Exception e) {
        }
    }

    // Text from keys that output a string is dropped; characters reach the field only through
    // onKey and onRelease.
    @Override
    public void onText(CharSequence charSequence) {
    }

    // This and the other swipe callbacks are empty, so swipes on the keyboard view have no effect.
    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeUp() {
    }
}
