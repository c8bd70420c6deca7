/*
 * Builds the theme settings screen and a live keyboard preview from the "photo_keyboard"
 * preferences. onCreateView fills the icon, background and letter lists, adds one tappable
 * thumbnail per preset background, binds four letter grids to adapters, attaches listeners built
 * with this fragment to the colour, icon, image and transparency controls, and ends with
 * updateTheme. updateTheme repaints the preview solely from stored values and needs every view and
 * adapter field assigned. Picking a photo is a two-step result flow: the picked URI goes to the
 * crop screen, and the cropped result is committed to preferences before updateTheme runs.
 */
package app.keyboard.theme;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.adapters.DemoKeyboardAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.samsung.emojikeyboard.themes2.Crop;
import com.samsung.emojikeyboard.themes2.Photo;
import com.samsung.emojikeyboard.themes2.R;
import com.sdsmdg.harjot.crollerTest.Croller;

import java.util.ArrayList;

/**
 * Lint's WrongConstant check is switched off for every member of this class.
 */
@SuppressLint({"WrongConstant"})
public class ThemeSettingsFragment extends Fragment {
    // Inflater taken from the hosting activity in onCreateView and used for the background
    // thumbnails.
    public LayoutInflater inflater;
    // Preferences file "photo_keyboard"; every value the preview shows is read from here, with 0
    // or "" meaning unset.
    public SharedPreferences prefs;
    // Single editor made from prefs; its writes reach prefs only after commit, which
    // onActivityResult calls before updateTheme.
    public SharedPreferences.Editor editor;
    // Drawable ids of the key icon choices, 69 entries built afresh in each onCreateView.
    public ArrayList<Integer> keyIcons;
    public ArrayList<String> asdfKeys = new ArrayList();
    public ArrayList<String> numKeys = new ArrayList();
    public ArrayList<String> qwertyKeys = new ArrayList();
    // Preset backgrounds; entry i belongs to the thumbnail whose view id was set to i, so its
    // order must match the thumbnail strip.
    public ArrayList<Integer> themeBackgrounds = new ArrayList();
    public NestedScrollView scrollView;

    public ArrayList<String> zxcKeys = new ArrayList();

    // Four preview rows, each a GridView bound to one DemoKeyboardAdapter over the matching letter
    // list.
    public GridView asdfGrid;
    public GridView numGrid;
    public GridView qwertyGrid;
    public GridView zxcGrid;

    // Round seek control for the dark overlay; its progress starts at the stored
    // "dark_bg_transparancy" value, a percentage.
    public Croller darkBgSeekBar;
    public LinearLayout bgColorButton;
    // Swatch showing the stored "bg_color", or white when none is stored.
    public ImageView keyColorPreview;
    public LinearLayout keyColorButton;
    public LinearLayout keyIconButton;
    public CardView changeImageCard;
    // Three preview key labels; updateTheme paints all three in the stored text colour.
    public TextView key1Label;
    public TextView key2Label;
    public TextView key3Label;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The passed inflater builds the fragment's own layout; the thumbnails below use the field
        // made from the activity.
        View view = inflater.inflate(R.layout.fragment_fragment_portrait, container, false);
        this.inflater = LayoutInflater.from(getActivity());
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = getActivity().getSharedPreferences("photo_keyboard", 0);
        this.editor = this.prefs.edit();
        this.keyIcons = new ArrayList();
        this.keyIcons.clear();
        this.keyIcons.add(Integer.valueOf(R.mipmap.k01));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k02));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k03));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k04));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k05));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k06));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k07));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k08));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k09));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k1));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k2));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k3));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k4));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k5));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k6));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k7));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k8));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k9));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k10));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k11));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k12));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k13));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k14));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k15));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k16));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k17));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k18));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k19));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k20));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k21));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k22));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k23));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k24));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k25));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k26));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k27));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k28));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k29));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k30));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k31));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k32));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k33));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k34));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k35));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k36));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k37));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k38));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k39));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k40));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k41));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k42));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k43));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k44));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k45));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k46));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k47));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k48));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k49));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k50));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k51));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k52));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k53));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k54));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k55));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k56));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k57));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k58));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k59));
        this.keyIcons.add(Integer.valueOf(R.mipmap.k60));

        // Clearing first keeps exactly ten entries when onCreateView runs again on the same
        // fragment instance, since this list is created with the fragment, not here.
        this.themeBackgrounds.clear();
        this.themeBackgrounds.add(Integer.valueOf(R.mipmap.bg1));
        this.themeBackgrounds.add(Integer.valueOf(R.mipmap.bg2));
        this.themeBackgrounds.add(Integer.valueOf(R.mipmap.bg3));
        this.themeBackgrounds.add(Integer.valueOf(R.mipmap.bg4));
        this.themeBackgrounds.add(Integer.valueOf(R.mipmap.bg5));
        this.themeBackgrounds.add(Integer.valueOf(R.mipmap.bg6));
        this.themeBackgrounds.add(Integer.valueOf(R.mipmap.bg7));
        this.themeBackgrounds.add(Integer.valueOf(R.mipmap.bg8));
        this.themeBackgrounds.add(Integer.valueOf(R.mipmap.bg9));
        this.themeBackgrounds.add(Integer.valueOf(R.mipmap.bg10));

        // One thumbnail per preset is added to the horizontal strip: ten backgrounds give views
        // with ids 0 to 9.
        LinearLayout hv_view = (LinearLayout) view.findViewById(R.id.ll_horizontal_view);
        for (int i = 0; i < this.themeBackgrounds.size(); i++) {
            // With a null root the item's own layout_ attributes are not applied, and the item is
            // attached by hand below.
            View flowerView = this.inflater.inflate(R.layout.raw_item_hv_theme, null);
            ImageView iv_theme = (ImageView) flowerView.findViewById(R.id.hor_image_item);
            // the view id carries the theme index for the click listener
            iv_theme.setId(i);
            iv_theme.setImageResource(this.themeBackgrounds.get(i).intValue());
            iv_theme.setVisibility(View.VISIBLE);
            iv_theme.setOnClickListener(new ThemeSelectListener(this));

            // The inflated item root is added, not iv_theme: the image already has a parent inside
            // the item, and adding it again would throw IllegalStateException.
            hv_view.addView(flowerView);
        }



        // Grids and key views must be found before updateTheme runs at the end, since it writes to
        // all of them without null checks.
        this.numGrid = (GridView) view.findViewById(R.id.grid_num);
        this.qwertyGrid = (GridView) view.findViewById(R.id.grid_qwer);
        this.asdfGrid = (GridView) view.findViewById(R.id.grid_asdf);
        this.zxcGrid = (GridView) view.findViewById(R.id.grid_zxc);

        this.key1Icon = (ImageView) view.findViewById(R.id.iv_k1);
        this.key2Icon = (ImageView) view.findViewById(R.id.iv_k2);
        this.key3Icon = (ImageView) view.findViewById(R.id.iv_k3);
        this.key4Icon = (ImageView) view.findViewById(R.id.iv_k4);
        this.key5Icon = (ImageView) view.findViewById(R.id.iv_k5);
        this.key6Icon = (ImageView) view.findViewById(R.id.iv_k6);
        this.key7Icon = (ImageView) view.findViewById(R.id.iv_k7);

        this.key1Label = (TextView) view.findViewById(R.id.tv_k1);
        this.key2Label = (TextView) view.findViewById(R.id.tv_k2);
        this.key3Label = (TextView) view.findViewById(R.id.tv_k3);

        // textColorView is the swatch for the stored text colour.
        this.keyColorPreview = (ImageView) view.findViewById(R.id.keycolorshown);
        this.textColorView = (ImageView) view.findViewById(R.id.fntcolor);

        // A stored 0 counts as unset and shows white, so a colour saved as 0 (Color.TRANSPARENT)
        // also appears white.
        if (prefs.getInt("bg_color", 0) == 0) {
            keyColorPreview.setBackgroundColor(Color.WHITE);
        } else {
            keyColorPreview.setBackgroundColor(prefs.getInt("bg_color", 0));
        }

        if (prefs.getInt("text_color", 0) == 0) {
            textColorView.setBackgroundColor(Color.WHITE);
        } else {
            textColorView.setBackgroundColor(prefs.getInt("text_color", 0));
        }


        this.keyboardBgView = view.findViewById(R.id.iv_kbd_bg);
        this.customBgView = view.findViewById(R.id.customizebg);


        // Overlay view whose alpha alone is driven by "dark_bg_transparancy", here and again in
        // updateTheme.
        this.darkBgView = view.findViewById(R.id.iv_kbd_dark_bg);

        // Letter lists are cleared before filling for the same reason as themeBackgrounds: they
        // are created with the fragment and survive a second onCreateView; the number row holds
        // ten cells with "0" last.
        this.numKeys.clear();
        this.numKeys.add("1");
        this.numKeys.add("2");
        this.numKeys.add("3");
        this.numKeys.add("4");
        this.numKeys.add("5");
        this.numKeys.add("6");
        this.numKeys.add("7");
        this.numKeys.add("8");
        this.numKeys.add("9");
        this.numKeys.add("0");
        this.qwertyKeys.clear();

        this.qwertyKeys.add("q");
        this.qwertyKeys.add("w");
        this.qwertyKeys.add("e");
        this.qwertyKeys.add("r");
        this.qwertyKeys.add("t");
        this.qwertyKeys.add("y");
        this.qwertyKeys.add("u");
        this.qwertyKeys.add("i");
        this.qwertyKeys.add("o");
        this.qwertyKeys.add("p");
        this.asdfKeys.clear();
        this.asdfKeys.add("s");
        this.asdfKeys.add("d");
        this.asdfKeys.add("f");
        this.asdfKeys.add("g");
        this.asdfKeys.add("h");
        this.asdfKeys.add("j");
        this.asdfKeys.add("k");
        this.asdfKeys.add("l");
        this.zxcKeys.clear();
        this.zxcKeys.add("z");
        this.zxcKeys.add("x");
        this.zxcKeys.add("c");
        this.zxcKeys.add("v");
        this.zxcKeys.add("b");
        this.zxcKeys.add("n");
        this.zxcKeys.add("m");

        // Each row gets its own adapter over its own list; the adapters are kept in fields because
        // updateTheme calls notifyDataSetChanged on all four.
        this.numAdapter = new DemoKeyboardAdapter(getActivity(), this.numKeys);
        this.numGrid.setAdapter(this.numAdapter);
        this.qwertyAdapter = new DemoKeyboardAdapter(getActivity(), this.qwertyKeys);
        this.qwertyGrid.setAdapter(this.qwertyAdapter);
        this.asdfAdapter = new DemoKeyboardAdapter(getActivity(), this.asdfKeys);
        this.asdfGrid.setAdapter(this.asdfAdapter);
        this.zxcAdapter = new DemoKeyboardAdapter(getActivity(), this.zxcKeys);
        this.zxcGrid.setAdapter(this.zxcAdapter);

        bgColorButton = (LinearLayout) view.findViewById(R.id.iv_bg_color);
        keyIconButton = (LinearLayout) view.findViewById(R.id.iv_key_icon);
        keyColorButton = (LinearLayout) view.findViewById(R.id.iv_key_color);
        changeImageCard = (CardView) view.findViewById(R.id.iv_change_image);
        darkBgSeekBar = (Croller) view.findViewById(R.id.sb_dark_bg);
        // The stored value is a percentage turned into alpha: 40 gives 0.4f, and the default 0
        // leaves the overlay fully transparent.
        darkBgView.setAlpha(prefs.getInt("dark_bg_transparancy", 0) / 100.0f);
        // The knob starts on the same stored number, so the control and the overlay agree before
        // any change.
        darkBgSeekBar.setProgress(prefs.getInt("dark_bg_transparancy", 0));
        darkBgSeekBar.setLabel("");

        // Each control listener is built with this fragment as its only argument.
        bgColorButton.setOnClickListener(new BackgroundColorPickerListener(this));
        keyIconButton.setOnClickListener(new PickBackgroundListener(this));
        keyColorButton.setOnClickListener(new KeyColorPickerListener(this));
        changeImageCard.setOnClickListener(new ImagePickClickListener(this));
        scrollView = (NestedScrollView) view.findViewById(R.id.scrollview);
        // The transparency listener is attached only after setProgress above, so that initial
        // setProgress happens before any listener is set.
        darkBgSeekBar.setOnCrollerChangeListener(new TransparencyChangeListener(this));
        // Last step: every view and adapter updateTheme touches is assigned by now, so calling it
        // earlier would throw NullPointerException.
        updateTheme();
        return view;
    }

    public ImageView key1Icon;
    public ImageView key2Icon;
    public ImageView key3Icon;
    public ImageView key4Icon;
    public ImageView key5Icon;
    public ImageView key6Icon;
    public ImageView key7Icon;

    public ImageView keyboardBgView;
    public ImageView customBgView;
    public ImageView darkBgView;

    public DemoKeyboardAdapter numAdapter;
    public DemoKeyboardAdapter qwertyAdapter;
    public DemoKeyboardAdapter asdfAdapter;
    public DemoKeyboardAdapter zxcAdapter;

    public ImageView textColorView;

    // Repaints the whole preview from prefs: label colour, key images, background, overlay alpha,
    // then the four grids; it reads only stored values, so anything to show must be committed
    // first.
    public void updateTheme() {
        TextView textView;
        int textColor;

        // Text colour: stored 0 means unset and falls back to white; textView and textColor carry
        // the choice to the shared call below, which paints key3Label.
        if (this.prefs.getInt("text_color", 0) == 0) {
            textColor = Color.WHITE;
            this.key1Label.setTextColor(Color.WHITE);
            this.key2Label.setTextColor(Color.WHITE);
            textView = this.key3Label;
        } else {
            this.key1Label.setTextColor(this.prefs.getInt("text_color", 0));
            this.key2Label.setTextColor(this.prefs.getInt("text_color", 0));
            textView = this.key3Label;
            textColor = this.prefs.getInt("text_color", 0);
        }

        textView.setTextColor(textColor);
        // Backgrounds on the seven key images are cleared so only the image resource chosen next
        // is shown.
        key1Icon.setBackgroundResource(0);
        key2Icon.setBackgroundResource(0);
        key3Icon.setBackgroundResource(0);
        key4Icon.setBackgroundResource(0);
        key5Icon.setBackgroundResource(0);
        key6Icon.setBackgroundResource(0);
        key7Icon.setBackgroundResource(0);
        // "key_bg" holds a drawable resource id; 0, the default, selects key_b1 for all seven
        // keys.
        if (this.prefs.getInt("key_bg", 0) == 0) {
            key1Icon.setImageResource(R.drawable.key_b1);
            key2Icon.setImageResource(R.drawable.key_b1);
            key3Icon.setImageResource(R.drawable.key_b1);
            key4Icon.setImageResource(R.drawable.key_b1);
            key5Icon.setImageResource(R.drawable.key_b1);
            key6Icon.setImageResource(R.drawable.key_b1);
            key7Icon.setImageResource(R.drawable.key_b1);
        } else {
            key1Icon.setImageResource(this.prefs.getInt("key_bg", 0));
            key2Icon.setImageResource(this.prefs.getInt("key_bg", 0));
            key3Icon.setImageResource(this.prefs.getInt("key_bg", 0));
            key4Icon.setImageResource(this.prefs.getInt("key_bg", 0));
            key5Icon.setImageResource(this.prefs.getInt("key_bg", 0));
            key6Icon.setImageResource(this.prefs.getInt("key_bg", 0));
            key7Icon.setImageResource(this.prefs.getInt("key_bg", 0));
        }
        // bgUri is a picture URI (onActivityResult stores a cropped one here), bgRes a preset
        // resource id and bgColor a plain colour; 0 or "" means unset for each.
        String bgUri = this.prefs.getString("bg_uri", "");
        int bgRes = this.prefs.getInt("theme_bg", 0);

        int bgColor = this.prefs.getInt("bg_color", 0);
        // Both background views are wiped first so an image or colour from an earlier call cannot
        // remain under the new choice.
        keyboardBgView.setImageResource(0);
        keyboardBgView.setBackgroundResource(0);
        customBgView.setImageResource(0);
        customBgView.setBackgroundResource(0);


        // Precedence: a preset id wins, then a colour, then the default bg1 when no URI is stored,
        // and only then the stored picture. Example: theme_bg 0, bg_color 0, bg_uri "" ends in the
        // third branch with bg1.
        if (bgRes > 0) {
            // Glide loads bgUri into both views with the preset resource as its placeholder and
            // caches on disk with DiskCacheStrategy.ALL.
            Glide.with(getActivity()).load(Uri.parse(bgUri)).placeholder(bgRes).diskCacheStrategy(DiskCacheStrategy.ALL).into(keyboardBgView);
            Glide.with(getActivity()).load(Uri.parse(bgUri)).placeholder(bgRes).diskCacheStrategy(DiskCacheStrategy.ALL).into(customBgView);
            keyboardBgView.invalidate();
        } else if (bgColor != 0) {
            // Only keyboardBgView gets the colour; customBgView stays cleared from above.
            keyboardBgView.setBackgroundColor(bgColor);
        } else if (bgUri.equals("")) {
            keyboardBgView.setBackgroundResource(R.mipmap.bg1);
        } else {
            // Picked picture: loaded into both views, with bg1 shown as the placeholder while it
            // loads.
            keyboardBgView.setImageResource(0);
            keyboardBgView.setBackgroundResource(0);

            Glide.with(getActivity()).load(Uri.parse(bgUri)).placeholder(R.mipmap.bg1).diskCacheStrategy(DiskCacheStrategy.ALL).into(keyboardBgView);
            Glide.with(getActivity()).load(Uri.parse(bgUri)).placeholder(R.mipmap.bg1).diskCacheStrategy(DiskCacheStrategy.ALL).into(customBgView);
            keyboardBgView.invalidate();
        }

        // Overlay alpha is recomputed from the stored percentage, e.g. 75 becomes 0.75f.
        darkBgView.setAlpha(prefs.getInt("dark_bg_transparancy", 0) / 100.0f);

        // notifyDataSetChanged makes each grid rebind its cells from its adapter after the theme
        // has changed.
        numAdapter.notifyDataSetChanged();
        qwertyAdapter.notifyDataSetChanged();
        asdfAdapter.notifyDataSetChanged();
        zxcAdapter.notifyDataSetChanged();
    }


    // request 1: image picked, hand it to the crop screen; request 2: cropped image ready
    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int request, int result, @Nullable Intent data) {
        // With no data nothing is stored and the crop screen does not open.
        if (request == 1 && result == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }

            // The picked URI is held in the static Photo.backgroundUri before Crop starts; Crop
            // gets no data in its Intent, and its result returns here as request 2.
            Photo.backgroundUri = data.getData();
            startActivityForResult(new Intent(getActivity(), Crop.class), 2);
        }
        // On request 2 the preview shows Photo.backgroundUri, while the value saved under "bg_uri"
        // is the string of Photo.photoUri.
        if (request == 2 && result == Activity.RESULT_OK) {
            keyboardBgView.setImageURI(Photo.backgroundUri);
            customBgView.setImageURI(Photo.backgroundUri);
            editor.putString("bg_uri", Photo.photoUri.toString());
            // theme_bg and bg_color are zeroed because updateTheme checks them before the URI;
            // left set, either one would hide the new picture.
            editor.putInt("theme_bg", 0);
            editor.putInt("bg_color", 0);
            // commit writes synchronously, so updateTheme below already reads the new bg_uri.
            editor.commit();
            // Both statics are cleared once the URI is in prefs; updateTheme reads only the
            // preferences.
            Photo.photoUri = null;
            Photo.backgroundUri = null;
            updateTheme();
        }
    }


}
