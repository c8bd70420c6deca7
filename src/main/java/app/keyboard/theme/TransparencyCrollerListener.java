/*
 * Maps the croller's progress onto the dark overlay's alpha and saves the raw progress under
 * dark_bg_transparancy2 with a synchronous commit.
 */
package app.keyboard.theme;

import com.sdsmdg.harjot.crollerTest.Croller;

import app.croller.widget.listener.CrollerChangeListener;

public class TransparencyCrollerListener implements CrollerChangeListener {
    public final PhotoThemeFragment settings;

    public TransparencyCrollerListener(PhotoThemeFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onProgressChanged(Croller croller, int progress) {
        // A progress of 40 gives alpha 0.4. Dividing by a float keeps the fraction that integer
        // division would drop to 0.
        this.settings.darkBgView.setAlpha(progress / 100.0f);
        this.settings.prefsEditor.putInt("dark_bg_transparancy2", progress);
        this.settings.prefsEditor.commit();
    }

    @Override
    public void onStartTrackingTouch(Croller arg1) {
    }

    @Override
    public void onStopTrackingTouch(Croller arg1) {
    }
}
