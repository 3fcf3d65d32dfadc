package com.wd.gjxbuying.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import com.wd.gjxbuying.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric the way the launcher would: the MAIN/LAUNCHER activity of the
 * manifest (after starting the shop server stand-in at the app's base URL), then taps the views named in -Dapp.clicks (comma-separated id names) and writes a
 * PNG of the screen after each step into target/app/. Not a test: surefire excludes this folder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Shop.server();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        System.out.println("[app] " + app.getClass().getName() + " started; launching " + cls.getName());

        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        settle();
        File dir = new File(System.getProperty("app.out", "target/app"));
        snapshot(activity, new File(dir, "0-start.png"));

        String clicks = System.getProperty("app.clicks", "");
        int step = 0;
        for (String name : clicks.split(",")) {
            if (name.isBlank()) continue;
            int id = activity.getResources().getIdentifier(name.trim(), "id", app.getPackageName());
            View v = id == 0 ? null : activity.findViewById(id);
            if (v == null) throw new IllegalArgumentException("no view with id " + name);
            System.out.println("[app] tap " + name + " -> " + v.performClick());
            settle();
            snapshot(activity, new File(dir, (++step) + "-" + name.trim() + ".png"));
        }
    }

    /**
     * Runs the main looper, its clock moving on so that frames are laid out, until it has had nothing to do for a
     * second (replies come from io threads), 15 s at most.
     */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000, quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1_000) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) quietSince = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static void snapshot(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        dump(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[app] screen -> " + png.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            try { id = " #" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception ignored) { }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println("[app] " + indent + v.getClass().getSimpleName() + id + text);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
