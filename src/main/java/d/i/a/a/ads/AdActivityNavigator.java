/*
 * Holds process-wide static lists and values that screens can share, and offers one helper that
 * starts an activity from any Context.
 */
package d.i.a.a.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import app.adapters.DefaultMessageAdapter;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class AdActivityNavigator {

    public static DefaultMessageAdapter defaultMessageAdapter;
    public static ArrayList<String > languageNames = new ArrayList<>();
    public static ArrayList<Integer> categoryIds = new ArrayList<>();
    public static String appFolderName = "";
    public static ArrayList<Integer> languageIds = new ArrayList<>();
    public static ArrayList<String> categoryNames = new ArrayList<>();
    public static ArrayList<Integer> languageFlags = new ArrayList<>();
    public static ArrayList<String> statusNames = new ArrayList<>();


    public static void startActivity(Context context, Class<?> tartClass) {
        Intent intent = new Intent(context, tartClass);
        // NEW_TASK lets a non-activity Context such as an application or service start the screen;
        // CLEAR_TOP reuses an instance already in the task by closing the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

}
