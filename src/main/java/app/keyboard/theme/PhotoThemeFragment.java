/*
 * Builds a preview screen for the photo keyboard theme and keeps it in step with the
 * "photo_keyboard" preferences. onCreateView inflates the layout, fills the key and background id
 * lists and the four letter rows, and wires click and knob listeners that are each given this
 * fragment; it ends by calling updateTheme. updateTheme rereads the keys ending in "2" and
 * repaints the text color, the seven key images, the background views and the dim overlay.
 * onActivityResult runs a pick-then-crop chain through two request codes and the static Photo
 * URIs, saves the result and repaints. onCreateView must run first, because the other two methods
 * use the views and preferences it sets.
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

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.adapters.AltDemoKeyboardAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.samsung.emojikeyboard.themes2.Crop;
import com.samsung.emojikeyboard.themes2.Photo;
import com.samsung.emojikeyboard.themes2.R;
import com.sdsmdg.harjot.crollerTest.Croller;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class PhotoThemeFragment extends Fragment {

    /**
     * Each grid shows one preview row of letter keys, filled from the matching list and adapter
     * below.
     */
    public GridView numberGrid, qwertyGrid, asdfGrid,zxcGrid;
    public ArrayList<String> numberKeys,asdfKeys,qwertyKeys,zxcKeys;
    public AltDemoKeyboardAdapter numberAdapter,qwertyAdapter,asdfAdapter,zxcAdapter;
    public LinearLayout bgColorLayout,keyIconLayout,keyColorLayout;
    /**
     * Rebuilt on every onCreateView as 69 key background ids in a fixed order: k01 to k09, then k1
     * to k60.
     */
    public ArrayList<Integer> keyBgIds;
    /**
     * Holds the 10 theme backgrounds in order. Each preview image built from it gets its index as
     * its view id, so a clicked view's id is its position here.
     */
    public ArrayList<Integer> themeBgIds;
    public CardView changeImageCard;
    public NestedScrollView scrollView;
    public LayoutInflater inflater;
    public TextView keyText1,keyText2,keyText3;
    public ImageView fontColorView,keyboardBgView,customBgView,darkBgView,keyImage1,keyImage2,keyImage3,keyImage4,
            keyImage5,keyImage6,keyImage7,keyColorPreview;
    /**
     * Opened in onCreateView with mode 0. The editor below is kept and reused, and each commit
     * writes its batch synchronously.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public Croller croller;

    /**
     * The list fields are allocated once here. onCreateView clears and refills them, so a
     * recreated view does not add duplicate entries.
     */
    public PhotoThemeFragment()
    {
        numberKeys = new ArrayList<>();
        asdfKeys = new ArrayList<>();
        qwertyKeys = new ArrayList<>();
        themeBgIds = new ArrayList<>();
        zxcKeys=new ArrayList<>();
    }

    // Request 1 returns the picked image, request 2 returns from the crop screen.
    @Override()
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled pick, or an OK result with no intent, leaves every saved setting unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (intent == null) {
                return;
            }
            // The picked image's URI is kept in a static field, and the crop screen is started
            // with request code 2, whose result comes back to this same method.
            Photo.backgroundUri = intent.getData();
            startActivityForResult(new Intent(getActivity(), Crop.class), 2);
        }
        // This is a separate if rather than an else, and it handles the return from the crop
        // screen.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            keyboardBgView.setImageURI(Photo.backgroundUri);
            customBgView.setImageURI(Photo.backgroundUri);
            // Saving the cropped URI while zeroing theme_bg2 and bg_color2 makes updateTheme take
            // its last branch. For example, with theme_bg2 = 0, bg_color2 = 0 and a non-empty
            // bg_uri2, it loads that URI with bg1 as the placeholder.
            prefsEditor.putString("bg_uri2", Photo.photoUri.toString());
            prefsEditor.putInt("theme_bg2", 0);
            prefsEditor.putInt("bg_color2", 0);
            prefsEditor.commit();
            // Both static URIs are cleared only after the string has been committed.
            Photo.photoUri = null;
            Photo.backgroundUri = null;
            updateTheme();
        }
    }

    @Override()
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false, because the fragment manager attaches the
        // returned view itself.
        View v=inflater.inflate(R.layout.fragment_fragment_portrait,container,false);
     // This inflater comes from the activity and is used for the horizontal theme items below.
     this.inflater = LayoutInflater.from(getActivity());
        prefs = getActivity().getSharedPreferences("photo_keyboard", 0);
        prefsEditor = prefs.edit();

        keyBgIds = new ArrayList<>();
        keyBgIds.clear();
        keyBgIds.add(R.mipmap.k01);
        keyBgIds.add(R.mipmap.k02);
        keyBgIds.add(R.mipmap.k03);
        keyBgIds.add(R.mipmap.k04);
        keyBgIds.add(R.mipmap.k05);
        keyBgIds.add(R.mipmap.k06);
        keyBgIds.add(R.mipmap.k07);
        keyBgIds.add(R.mipmap.k08);
        keyBgIds.add(R.mipmap.k09);
        keyBgIds.add(R.mipmap.k1);
        keyBgIds.add(R.mipmap.k2);
        keyBgIds.add(R.mipmap.k3);
        keyBgIds.add(R.mipmap.k4);
        keyBgIds.add(R.mipmap.k5);
        keyBgIds.add(R.mipmap.k6);
        keyBgIds.add(R.mipmap.k7);
        keyBgIds.add(R.mipmap.k8);
        keyBgIds.add(R.mipmap.k9);
        keyBgIds.add(R.mipmap.k10);
        keyBgIds.add(R.mipmap.k11);
        keyBgIds.add(R.mipmap.k12);
        keyBgIds.add(R.mipmap.k13);
        keyBgIds.add(R.mipmap.k14);
        keyBgIds.add(R.mipmap.k15);
        keyBgIds.add(R.mipmap.k16);
        keyBgIds.add(R.mipmap.k17);
        keyBgIds.add(R.mipmap.k18);
        keyBgIds.add(R.mipmap.k19);
        keyBgIds.add(R.mipmap.k20);
        keyBgIds.add(R.mipmap.k21);
        keyBgIds.add(R.mipmap.k22);
        keyBgIds.add(R.mipmap.k23);
        keyBgIds.add(R.mipmap.k24);
        keyBgIds.add(R.mipmap.k25);
        keyBgIds.add(R.mipmap.k26);
        keyBgIds.add(R.mipmap.k27);
        keyBgIds.add(R.mipmap.k28);
        keyBgIds.add(R.mipmap.k29);
        keyBgIds.add(R.mipmap.k30);
        keyBgIds.add(R.mipmap.k31);
        keyBgIds.add(R.mipmap.k32);
        keyBgIds.add(R.mipmap.k33);
        keyBgIds.add(R.mipmap.k34);
        keyBgIds.add(R.mipmap.k35);
        keyBgIds.add(R.mipmap.k36);
        keyBgIds.add(R.mipmap.k37);
        keyBgIds.add(R.mipmap.k38);
        keyBgIds.add(R.mipmap.k39);
        keyBgIds.add(R.mipmap.k40);
        keyBgIds.add(R.mipmap.k41);
        keyBgIds.add(R.mipmap.k42);
        keyBgIds.add(R.mipmap.k43);
        keyBgIds.add(R.mipmap.k44);
        keyBgIds.add(R.mipmap.k45);
        keyBgIds.add(R.mipmap.k46);
        keyBgIds.add(R.mipmap.k47);
        keyBgIds.add(R.mipmap.k48);
        keyBgIds.add(R.mipmap.k49);
        keyBgIds.add(R.mipmap.k50);
        keyBgIds.add(R.mipmap.k51);
        keyBgIds.add(R.mipmap.k52);
        keyBgIds.add(R.mipmap.k53);
        keyBgIds.add(R.mipmap.k54);
        keyBgIds.add(R.mipmap.k55);
        keyBgIds.add(R.mipmap.k56);
        keyBgIds.add(R.mipmap.k57);
        keyBgIds.add(R.mipmap.k58);
        keyBgIds.add(R.mipmap.k59);
        keyBgIds.add(R.mipmap.k60);

        // Clearing is needed because this list comes from the constructor and outlives the view; a
        // second onCreateView would otherwise show 20 items.
        themeBgIds.clear();
        themeBgIds.add(R.mipmap.bg1);
        themeBgIds.add(R.mipmap.bg2);
        themeBgIds.add(R.mipmap.bg3);
        themeBgIds.add(R.mipmap.bg4);
        themeBgIds.add(R.mipmap.bg5);
        themeBgIds.add(R.mipmap.bg6);
        themeBgIds.add(R.mipmap.bg7);
        themeBgIds.add(R.mipmap.bg8);
        themeBgIds.add(R.mipmap.bg9);
        themeBgIds.add(R.mipmap.bg10);

        LinearLayout horiz_layout = (LinearLayout) v.findViewById(R.id.ll_horizontal_view);
        int i = 0;
        while (i < themeBgIds.size()) {
            // The item is inflated with a null parent, so layout parameters on its root view are
            // not applied when it is added to the row.
            View rawitem = this.inflater.inflate(R.layout.raw_item_hv_theme, null);
            ImageView horiz_image = (ImageView) rawitem.findViewById(R.id.hor_image_item);
            // The view id is the index, 0 to 9, into themeBgIds.
            horiz_image.setId(i);
            horiz_image.setImageResource(themeBgIds.get(i));
            horiz_image.setVisibility(View.VISIBLE);
            horiz_image.setOnClickListener(new ThemeItemClickListener(this));
            horiz_layout.addView(rawitem);
            i++;
        }
        numberGrid = (GridView) v.findViewById(R.id.grid_num);
        qwertyGrid = (GridView) v.findViewById(R.id.grid_qwer);
        asdfGrid =  (GridView) v.findViewById(R.id.grid_asdf);
        zxcGrid=(GridView)v.findViewById(R.id.grid_zxc);

        keyImage1 =  (ImageView) v.findViewById(R.id.iv_k1);
        keyImage2 = (ImageView) v.findViewById(R.id.iv_k2);
        keyImage3 = (ImageView) v.findViewById(R.id.iv_k3);
        keyImage4 = (ImageView) v.findViewById(R.id.iv_k4);
        keyImage5 = (ImageView) v.findViewById(R.id.iv_k5);
        keyImage6 =  (ImageView) v.findViewById(R.id.iv_k6);
        keyImage7 =  (ImageView) v.findViewById(R.id.iv_k7);

        keyText1 = (TextView) v.findViewById(R.id.tv_k1);
        keyText2 = (TextView) v.findViewById(R.id.tv_k2);
        keyText3 =  (TextView) v.findViewById(R.id.tv_k3);
        keyColorPreview = (ImageView) v.findViewById(R.id.keycolorshown);
        fontColorView = (ImageView) v.findViewById(R.id.fntcolor);

        // A stored 0 counts as unset and shows white, so a saved color whose int value is 0 cannot
        // be told apart from no color.
        if (prefs.getInt("bg_color2", 0) == 0) {
            keyColorPreview.setBackgroundColor(Color.WHITE);
        } else {
            keyColorPreview.setBackgroundColor(prefs.getInt("bg_color2", 0));
        }

        if (prefs.getInt("text_color2", 0) == 0) {
            fontColorView.setBackgroundColor(Color.WHITE);
        } else {
            fontColorView.setBackgroundColor(prefs.getInt("text_color2", 0));
        }

        keyboardBgView = (ImageView) v.findViewById(R.id.iv_kbd_bg);
        customBgView = (ImageView) v.findViewById(R.id.customizebg);
        darkBgView = (ImageView) v.findViewById(R.id.iv_kbd_dark_bg);

        // The four rows hold 10, 10, 8 and 7 labels, and each row feeds its own grid through its
        // own adapter.
        numberKeys.clear();
        numberKeys.add("1");
        numberKeys.add("2");
        numberKeys.add("3");
        numberKeys.add("4");
        numberKeys.add("5");
        numberKeys.add("6");
        numberKeys.add("7");
        numberKeys.add("8");
        numberKeys.add("9");
        numberKeys.add("0");

        qwertyKeys.clear();
        qwertyKeys.add("q");
        qwertyKeys.add("w");
        qwertyKeys.add("e");
        qwertyKeys.add("r");
        qwertyKeys.add("t");
        qwertyKeys.add("y");
        qwertyKeys.add("u");
        qwertyKeys.add("i");
        qwertyKeys.add("o");
        qwertyKeys.add("p");

        asdfKeys.clear();
        asdfKeys.add("s");
        asdfKeys.add("d");
        asdfKeys.add("f");
        asdfKeys.add("g");
        asdfKeys.add("h");
        asdfKeys.add("j");
        asdfKeys.add("k");
        asdfKeys.add("l");

        zxcKeys.clear();
        zxcKeys.add("z");
        zxcKeys.add("x");
        zxcKeys.add("c");
        zxcKeys.add("v");
        zxcKeys.add("b");
        zxcKeys.add("n");
        zxcKeys.add("m");

        // Each adapter keeps a reference to its list, which is why the lists are filled before the
        // adapters are built.
        numberAdapter = new AltDemoKeyboardAdapter(getActivity(), numberKeys);
        numberGrid.setAdapter(numberAdapter);

        qwertyAdapter = new AltDemoKeyboardAdapter(getActivity(), qwertyKeys);
        qwertyGrid.setAdapter(qwertyAdapter);

        asdfAdapter = new AltDemoKeyboardAdapter(getActivity(), asdfKeys);
        asdfGrid.setAdapter(asdfAdapter);

        zxcAdapter=new AltDemoKeyboardAdapter(getActivity(),zxcKeys);
        zxcGrid.setAdapter(zxcAdapter);
        bgColorLayout = (LinearLayout) v.findViewById(R.id.iv_bg_color);
        keyIconLayout = (LinearLayout) v.findViewById(R.id.iv_key_icon);
        keyColorLayout = (LinearLayout) v.findViewById(R.id.iv_key_color);
        changeImageCard =  (CardView) v.findViewById(R.id.iv_change_image);
        croller=(Croller)v.findViewById(R.id.sb_dark_bg);
        // The stored value is divided by 100 to get the overlay's alpha; for example, 40 gives
        // 0.4. The knob below starts at the same stored value, so the knob and the overlay agree
        // on opening.
        darkBgView.setAlpha(((float) prefs.getInt("dark_bg_transparancy2", 0)) / 100.0f);

        croller.setProgress(prefs.getInt("dark_bg_transparancy2",0));
        croller.setLabel("");
        // Each listener is given this fragment, so it can reach its public fields, preferences and
        // updateTheme.
        bgColorLayout.setOnClickListener(new BackgroundColorClickListener(this));

        keyIconLayout.setOnClickListener(new BackgroundImagePickerClickListener(this));

        keyColorLayout.setOnClickListener(new KeyColorClickListener(this));

        changeImageCard.setOnClickListener(new PickImageClickListener(this));

        scrollView =  (NestedScrollView) v.findViewById(R.id.scrollview);
        croller.setOnCrollerChangeListener(new TransparencyCrollerListener(this));


        // This must run last, because updateTheme uses every view, the preferences and all four
        // adapters assigned above.
        updateTheme();

        return v;
    }


    /**
     * Repaints the preview from the stored preferences every time it is called, so whatever a
     * listener saves shows up after it calls this. Where a key is 0 or missing, a default is used:
     * white text, key_b1 keys, and a background chosen by the chain further down.
     */
    public void updateTheme() {
        if (prefs.getInt("text_color2", 0) == 0) {
            keyText1.setTextColor(Color.WHITE);
            keyText2.setTextColor(Color.WHITE);
            keyText3.setTextColor(Color.WHITE);
        } else {
            keyText1.setTextColor(prefs.getInt("text_color2", 0));
            keyText2.setTextColor(prefs.getInt("text_color2", 0));
            keyText3.setTextColor(prefs.getInt("text_color2", 0));
        }
        // Background resources are cleared so that only the image resource set next shows behind
        // each key.
        keyImage1.setBackgroundResource(0);
        keyImage2.setBackgroundResource(0);
        keyImage3.setBackgroundResource(0);
        keyImage4.setBackgroundResource(0);
        keyImage5.setBackgroundResource(0);
        keyImage6.setBackgroundResource(0);
        keyImage7.setBackgroundResource(0);
        // key_bg2 holds a drawable id, and 0 means none was saved, so key_b1 is used.
        if (prefs.getInt("key_bg2", 0) == 0) {
            keyImage1.setImageResource(R.drawable.key_b1);
            keyImage2.setImageResource(R.drawable.key_b1);
            keyImage3.setImageResource(R.drawable.key_b1);
            keyImage4.setImageResource(R.drawable.key_b1);
            keyImage5.setImageResource(R.drawable.key_b1);
            keyImage6.setImageResource(R.drawable.key_b1);
            keyImage7.setImageResource(R.drawable.key_b1);
        } else {
            keyImage1.setImageResource(prefs.getInt("key_bg2", 0));
            keyImage2.setImageResource(prefs.getInt("key_bg2", 0));
            keyImage3.setImageResource(prefs.getInt("key_bg2", 0));
            keyImage4.setImageResource(prefs.getInt("key_bg2", 0));
            keyImage5.setImageResource(prefs.getInt("key_bg2", 0));
            keyImage6.setImageResource(prefs.getInt("key_bg2", 0));
            keyImage7.setImageResource(prefs.getInt("key_bg2", 0));
        }
        String str = prefs.getString("bg_uri2", "");
        int prevBgId = prefs.getInt("theme_bg2", 0);
        int bgColor = prefs.getInt("bg_color2", 0);

        // Both background views are cleared before a branch is chosen, so an earlier image or
        // color does not stay when the chosen branch sets only one view.
        this.keyboardBgView.setImageResource(0);
        this.keyboardBgView.setBackgroundResource(0);
        this.customBgView.setImageResource(0);
        this.customBgView.setBackgroundResource(0);

        // The order of checks decides the background: theme_bg2 first, then bg_color2, then
        // whether a URI is saved. For example, theme_bg2 = bg3 and bg_color2 = red gives the URI
        // load with bg3 as placeholder, and the color is ignored.
        if (prevBgId > 0) {

            // Glide shows the placeholder while the load runs. DiskCacheStrategy.ALL keeps both
            // the source data and the transformed result on disk.
            Glide.with(getActivity()).load(Uri.parse(str)).placeholder(prevBgId).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.keyboardBgView);
            Glide.with(getActivity()).load(Uri.parse(str)).placeholder(prevBgId).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.customBgView);
            this.keyboardBgView.invalidate();
        } else if (bgColor != 0) {
            // Only the main preview gets the color, so customBgView stays blank in this branch.
            this.keyboardBgView.setBackgroundColor(bgColor);

        } else if (str.equals("")) {
            this.keyboardBgView.setBackgroundResource(R.mipmap.bg1);
        } else {

            this.keyboardBgView.setImageResource(0);
            this.keyboardBgView.setBackgroundResource(0);
            Glide.with(getActivity()).load(Uri.parse(str)).placeholder(R.mipmap.bg1).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.keyboardBgView);
            Glide.with(getActivity()).load(Uri.parse(str)).placeholder(R.mipmap.bg1).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.customBgView);
            this.keyboardBgView.invalidate();
        }
        // The overlay alpha is reapplied here as well, so changes made through the knob show on
        // the next repaint.
        darkBgView.setAlpha(((float) prefs.getInt("dark_bg_transparancy2", 0)) / 100.0f);
        // Each grid is told to rebuild its cells from its adapter, so the letter rows redraw along
        // with the rest of the preview.
        numberAdapter.notifyDataSetChanged();
        qwertyAdapter.notifyDataSetChanged();
        asdfAdapter.notifyDataSetChanged();
        zxcAdapter.notifyDataSetChanged();

    }

}
