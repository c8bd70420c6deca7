package emoji.keyboard.app.ime.emoji;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.samsung.emojikeyboard.themes2.SimpleIME;

/**
 * One page of the emoji panel: a grid of one category's emoji. A tap types the emoji into the
 * current input connection.
 */
public class EmojiPage extends BaseAdapter implements AdapterView.OnItemClickListener {
    // Code point ranges of each tab, first and last of each range: smileys, hearts, hands,
    // animals, food, places, celebration, objects, symbols.
    private static final int[][] CATEGORIES = {
            {0x1F600, 0x1F64F},
            {0x1F493, 0x1F49F, 0x2764, 0x2764},
            {0x1F446, 0x1F450, 0x270A, 0x270D},
            {0x1F400, 0x1F43F},
            {0x1F345, 0x1F37B},
            {0x1F3E0, 0x1F3F0, 0x1F680, 0x1F6A4},
            {0x1F380, 0x1F393},
            {0x1F451, 0x1F462, 0x1F4BB, 0x1F4F2},
            {0x1F4F3, 0x1F4F6, 0x1F500, 0x1F53D}};

    // The adapter of the page built last.
    public static BaseAdapter adapter;

    public final Context context;
    public final int[] codePoints;

    public EmojiPage(Context context, int category) {
        this.context = context;
        // category must be 0 to 8; any other value throws ArrayIndexOutOfBoundsException.
        int[] ranges = CATEGORIES[category];
        int count = 0;
        for (int i = 0; i < ranges.length; i += 2) {
            // Ranges include both ends. {0x1F600, 0x1F64F} gives 0x4F + 1 = 80 code points; the
            // hearts tab gives 13 + 1 = 14.
            count += ranges[i + 1] - ranges[i] + 1;
        }
        codePoints = new int[count];
        // The second pass fills the array sized by the first, keeping the ranges in their listed
        // order.
        count = 0;
        for (int i = 0; i < ranges.length; i += 2) {
            for (int c = ranges[i]; c <= ranges[i + 1]; c++) {
                codePoints[count++] = c;
            }
        }
    }

    // Builds the grid of one tab's page.
    public static GridView create(Context context, int category) {
        EmojiPage page = new EmojiPage(context, category);
        GridView grid = new GridView(context);
        // With eight columns, an 80-emoji page takes 10 rows.
        grid.setNumColumns(8);
        grid.setAdapter(page);
        grid.setOnItemClickListener(page);
        adapter = page;
        return grid;
    }

    @Override
    public int getCount() {
        return codePoints.length;
    }

    @Override
    public Object getItem(int position) {
        return codePoints[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The grid holds only cells made below, so a recycled view is always a TextView.
        TextView view = (TextView) convertView;
        if (view == null) {
            view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            // The size is in sp, the unit setTextSize(float) uses.
            view.setTextSize(26);
        }
        view.setText(SimpleIME.codePointToString(codePoints[position]));
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // SimpleIME.inputConnection must be set while the panel is shown; this line does not check
        // it.
        SimpleIME.inputConnection.commitText(SimpleIME.codePointToString(codePoints[position]), 1);
    }
}
