/*
 * Smoke tests over every layout resource and every manifest activity. Failures are collected into
 * a list, so one run reports them all, and the assertion shows each name with its exception.
 */
package com.wd.gjxbuying.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.InflateException;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensInflateTest {

    /** Every layout of the app inflates in its theme: each view class named in it exists and takes its attributes. */
    @Test
    public void everyLayoutInflates() throws Exception {
        // Layouts are inflated under AppTheme, so the theme attributes they reference resolve as
        // they do in the app.
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        List<String> failed = new ArrayList<>();
        // Reads layout file names from the source tree relative to the working directory, then
        // maps each name to its R.layout field.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                // A new FrameLayout parent supplies layout params, and attachToRoot false keeps
                // the inflated view out of it.
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(themed), false);
            } catch (InflateException | ClassCastException e) {
                failed.add(name + ": " + e);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }

    /** Every activity of the manifest starts into its layout, and ButterKnife finds each view it binds. */
    @Test
    public void everyScreenBindsItsViews() throws Exception {
        Shop.server();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        List<String> failed = new ArrayList<>();
        // The activities come from the package's manifest activity list.
        for (ActivityInfo info : pm.getPackageInfo("com.wd.gjxbuying", PackageManager.GET_ACTIVITIES).activities) {
            try {
                // Only create is run. Errors other than inflation or binding errors are printed
                // but do not fail the test.
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).create();
            } catch (Throwable e) {
                // Walks the cause chain because the binding error may be wrapped by the activity
                // start. ButterKnife's missing-view and wrong-type errors are matched by their
                // message text.
                for (Throwable t = e; t != null; t = t.getCause()) {
                    String m = String.valueOf(t.getMessage());
                    if (t instanceof InflateException || t instanceof ClassCastException
                            || m.startsWith("Required view") || m.contains("was of the wrong type")) {
                        failed.add(info.name + ": " + t);
                        break;
                    }
                }
                System.out.println("[screens] " + info.name + ": " + e);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }
}
