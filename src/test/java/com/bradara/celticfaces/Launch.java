package com.bradara.celticfaces;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The app's start in its host, Robolectric: opens MainActivity as Android's launcher would, then
 * takes the steps in the system property taps, separated by spaces. A view's id name taps that
 * view, wait:MS lets MS milliseconds of the app's clock pass, restart closes the app and opens it
 * again. After each step it prints what is shown; at the end it saves target/screen.png.
 * Run as: mvn -q test -Dtest=Launch -Dtaps="button1960s buttonEasy wait:3000"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void launch() throws Exception {
		// The host plays no sound; it is told a length for each, so MediaPlayer.create answers.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ActivityController<MainActivity> app = open();
		print("start", app.get());
		for(String step : System.getProperty("taps", "").trim().split("\\s+")) {
			if(step.isEmpty()) {
				continue;
			}
			if(step.startsWith("wait:")) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(step.substring(5))));
			}
			else if(step.equals("restart")) {
				app.pause().stop().destroy();
				app = open();
			}
			else {
				MainActivity activity = app.get();
				View view = activity.findViewById(activity.getResources().getIdentifier(step, "id", activity.getPackageName()));
				if(view == null) {
					fail("no view is named " + step);
				}
				view.performClick();
				shadowOf(Looper.getMainLooper()).idle();
			}
			print(step, app.get());
		}
		// Drawn only here: each redraw after the first moves the app's clock on by a frame.
		View window = app.get().getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		try(FileOutputStream out = new FileOutputStream("target/screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved target/screen.png");
	}

	private static ActivityController<MainActivity> open() {
		ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return app;
	}

	private static void print(String step, MainActivity activity) {
		System.out.println("== " + step);
		print(activity.findViewById(android.R.id.content));
	}

	/**
	 * A group of plain views is one line, its texts side by side; deeper groups are walked in
	 * layout order.
	 */
	private static void print(View view) {
		if(!view.isShown()) {
			return;
		}
		if(view instanceof TextView) {
			System.out.println("  " + ((TextView) view).getText());
			return;
		}
		if(!(view instanceof ViewGroup)) {
			return;
		}
		ViewGroup group = (ViewGroup) view;
		StringBuilder line = new StringBuilder();
		for(int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if(child instanceof ViewGroup) {
				line = null;
				break;
			}
			if(child.isShown() && child instanceof TextView) {
				line.append("  ").append(((TextView) child).getText());
			}
		}
		if(line != null) {
			if(line.toString().trim().length() > 0) {
				System.out.println(line);
			}
			return;
		}
		for(int i = 0; i < group.getChildCount(); i++) {
			print(group.getChildAt(i));
		}
	}
}
