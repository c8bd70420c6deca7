/*
 * Lets a rotary Croller control set the opacity of the fragment's dark background view, saving
 * every change at once. The touch start and stop callbacks are empty.
 */
package app.keyboard.theme;

import com.sdsmdg.harjot.crollerTest.Croller;

import app.croller.widget.listener.CrollerChangeListener;

public class TransparencyChangeListener implements CrollerChangeListener {

	public final ThemeSettingsFragment fragment;
	
	public TransparencyChangeListener(final ThemeSettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onProgressChanged(final Croller sb, final int progress) {
		// Progress is divided by 100 to give the alpha, so 40 gives 0.4. The raw integer, not the
		// fraction, is what gets stored.
		this.fragment.darkBgView.setAlpha((float)progress/100f);
		this.fragment.editor.putInt("dark_bg_transparancy", progress);
		this.fragment.editor.commit();
	}

	@Override
	public void onStartTrackingTouch(final Croller sb) {
	}

	@Override
	public void onStopTrackingTouch(final Croller sb) {
	}

}
