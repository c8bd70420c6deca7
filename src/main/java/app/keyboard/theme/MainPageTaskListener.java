package app.keyboard.theme;

import com.samsung.emojikeyboard.themes2.MainPage;

import d.f.b.d.a.h.a;

/**
 * Takes a MainPage.TaskCompleteListener but keeps nothing, and its callback does nothing.
 */
public class MainPageTaskListener implements a<Void> {
    public MainPageTaskListener(MainPage.TaskCompleteListener pageTask) {
    }

    @Override
    public void a(d.f.b.d.a.h.r<Void> arg4) {
    }
}
