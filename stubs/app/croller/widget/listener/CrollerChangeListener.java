package app.croller.widget.listener;

import com.sdsmdg.harjot.crollerTest.Croller;

/**
 * Stand-in for the Croller knob library's change listener.
 */
public interface CrollerChangeListener {
    void onProgressChanged(Croller croller, int progress);

    void onStartTrackingTouch(Croller croller);

    void onStopTrackingTouch(Croller croller);
}
