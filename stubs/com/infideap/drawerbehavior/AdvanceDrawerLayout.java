package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashMap;

/**
 * Stand-in for the drawer-behavior library's layout: a DrawerLayout holding settings per absolute
 * drawer gravity (M, keyed by z(gravity)); while a drawer slides, the content (the child without
 * a gravity) shrinks towards that drawer's content scale.
 */
public class AdvanceDrawerLayout extends DrawerLayout {
    public final HashMap<Integer, b_2> M = new HashMap<>();

    /** Settings of one drawer edge: a is the content scale at full open; b to e are kept, unused. */
    public class b_2 {
        public float a = 1f;
        public int b;
        public float c;
        public float d;
        public float e;
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                b_2 settings = M.get(z(((LayoutParams) drawerView.getLayoutParams()).gravity));
                if (settings == null) return;
                float scale = 1f - (1f - settings.a) * slideOffset;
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
    public int z(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
    }
}
