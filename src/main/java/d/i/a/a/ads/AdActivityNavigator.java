package d.i.a.a.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import app.adapters.DefaultMessageAdapter;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class AdActivityNavigator {

    public static DefaultMessageAdapter settings;
    public static ArrayList<String > adNames = new ArrayList<>();
    public static ArrayList<Integer> adCodes = new ArrayList<>();
    public static String pendingMessage = "";
    public static ArrayList<Integer> adIds = new ArrayList<>();
    public static ArrayList<String> adTitles = new ArrayList<>();
    public static ArrayList<Integer> adTypes = new ArrayList<>();
    public static ArrayList<String> linesAd1 = new ArrayList<>();


    /**
     * NEW_TASK lets a non-activity context start the target. CLEAR_TOP closes any activities above
     * an existing instance of it.
     */
    public static void startActivity(Context context, Class<?> tartClass) {
        Intent intent = new Intent(context, tartClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

}
