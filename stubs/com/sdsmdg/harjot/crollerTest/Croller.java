package com.sdsmdg.harjot.crollerTest;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.croller.widget.listener.CrollerChangeListener;

/**
 * Stand-in for the Croller knob library's view: a SeekBar (progress 0 to 100) that tells its
 * CrollerChangeListener of touches and progress changes.
 */
public class Croller extends SeekBar {
    public Croller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The label is ignored in this stub, unlike the Croller library, which draws it on the knob.
     */
    public void setLabel(String label) {
    }

    public void setOnCrollerChangeListener(final CrollerChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(Croller.this, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(Croller.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(Croller.this);
            }
        });
    }
}
