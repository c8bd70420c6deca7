package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashMap;

/**
 * Stand-in for the drawer-behavior library's layout: a DrawerLayout holding settings per absolute
 * drawer gravity (settings, keyed by getDrawerViewAbsoluteGravity(gravity)); while a drawer
 * slides, the content (the child without a gravity) shrinks towards that drawer's content scale.
 */
public class AdvanceDrawerLayout extends DrawerLayout {
    public final HashMap<Integer, Setting> settings = new HashMap<>();

    /** Settings of one drawer edge: percentage is the content scale when open; others are unused. */
    public class Setting {
        public float percentage = 1f;
        /**
         * Unlike the real library, this stub never applies scrim, elevation or radius.
         */
        public int scrimColor;
        public float elevation;
        public float drawerElevation;
        public float radius;
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                int gravity = ((LayoutParams) drawerView.getLayoutParams()).gravity;
                Setting setting = settings.get(getDrawerViewAbsoluteGravity(gravity));
                if (setting == null) return;
                float scale = 1f - (1f - setting.percentage) * slideOffset;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.NO_GRAVITY) {
                        child.setScaleX(scale);
                        child.setScaleY(scale);
                    }
                }
            }
        });
    }

    /** The absolute gravity (left or right) of a drawer gravity such as START. */
    public int getDrawerViewAbsoluteGravity(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
    }
}
