package com.wd.gjxbuying.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import com.wd.gjxbuying.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric the way the launcher would: the MAIN/LAUNCHER activity of the
 * manifest (after starting the shop server stand-in at the app's base URL), then taps the views named in -Dapp.clicks
 * (comma-separated id names; an entry id=text types the text into that field) and writes a PNG of the screen after
 * each step into target/app/. A screen the app starts opens on top, as Android would open it, and a dialog it shows
 * takes the next taps. Not a test: surefire excludes this folder.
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

        Deque<Activity> screens = new ArrayDeque<>();
        screens.push(Robolectric.buildActivity(cls, launch).setup().get());
        settle();
        File dir = new File(System.getProperty("app.out", "target/app"));
        View window = window(screens, app);
        snapshot(window, new File(dir, "0-start.png"));

        String clicks = System.getProperty("app.clicks", "");
        int step = 0;
        for (String entry : clicks.split(",")) {
            if (entry.isBlank()) continue;
            String name = entry.split("=", 2)[0].trim();
            int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
            View v = id == 0 ? null : window.findViewById(id);
            if (v == null) throw new IllegalArgumentException("no view with id " + name);
            Toast toast = ShadowToast.getLatestToast();
            if (entry.contains("=")) {
                ((TextView) v).setText(entry.substring(entry.indexOf('=') + 1));
                System.out.println("[app] type " + entry.trim());
            } else {
                System.out.println("[app] tap " + name + " -> " + v.performClick());
            }
            settle();
            if (ShadowToast.getLatestToast() != toast) System.out.println("[app] toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
            window = window(screens, app);
            snapshot(window, new File(dir, (++step) + "-" + name + ".png"));
        }
    }

    /**
     * Does Android's part after a step: the screens that finished themselves go, and each activity of this app that
     * was started is built from its intent and comes on top. Answers the window on top: the latest dialog of the
     * top screen that still shows, else that screen's.
     */
    private static View window(Deque<Activity> screens, Context app) throws Exception {
        for (Intent next; (next = shadowOf(screens.peek()).getNextStartedActivity()) != null; ) {
            ResolveInfo target = app.getPackageManager().resolveActivity(next, 0);
            if (target == null || !target.activityInfo.packageName.equals(app.getPackageName())) {
                System.out.println("[app] started outside the app: " + next);
                continue;
            }
            System.out.println("[app] open " + target.activityInfo.name);
            screens.push(Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class), next)
                    .setup().get());
            settle();
        }
        while (screens.size() > 1 && screens.peek().isFinishing()) screens.pop();
        View window = screens.peek().getWindow().getDecorView();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (dialog.isShowing() && owner == screens.peek()) window = dialog.getWindow().getDecorView();
        }
        return window;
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

    private static void snapshot(View root, File png) throws Exception {
        for (int frame = 0; frame < 20 && root.getWidth() == 0; frame++) { // a window shown just now is laid out
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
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
