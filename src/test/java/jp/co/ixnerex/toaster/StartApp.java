/*
 * Robolectric launch run: follows the launcher intent from activity to activity as each starts the
 * next, lays out the last one at 480 by 800, prints its visible texts and saves a PNG of it.
 */
package jp.co.ixnerex.toaster;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a launcher does (mvn test -Dtest=StartApp): prints the texts on screen, writes target/screens/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test public void start() throws Exception {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Activity a = null;
    // The loop ends when an activity starts nothing, or starts an intent with no explicit
    // component.
    while (intent != null && intent.getComponent() != null) {
      System.out.println("start: " + intent.getComponent().getClassName());
      // setup runs create, start, resume and visibility; idling the main looper lets posted work
      // start the next activity.
      a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
      ShadowLooper.idleMainLooper();
      intent = shadowOf(a).getNextStartedActivity();
    }
    View v = a.getWindow().getDecorView();
    // The window is never attached to a real screen, so it is measured and laid out by hand before
    // drawing.
    v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 480, 800);
    print(v);
    Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
    // Native graphics mode makes this draw real pixels.
    v.draw(new Canvas(b));
    new File("target/screens").mkdirs();
    try (FileOutputStream o = new FileOutputStream("target/screens/start.png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
  }

  private static void print(View v) {
    // Hidden views and their whole subtree are skipped, and empty TextViews are not printed.
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("text: " + ((TextView) v).getText());
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
  }
}
