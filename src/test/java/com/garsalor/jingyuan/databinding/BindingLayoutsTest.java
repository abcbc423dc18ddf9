/*
 * Inflates every generated binding class against a running app activity and reports all that fail
 * together, so a layout whose ids or view types no longer match its binding makes this test fail.
 * It locates the compiled binding classes by listing the directory ActivityMainBinding.class was
 * loaded from, so the classes must sit in a directory on disk rather than in a jar.
 */
package com.garsalor.jingyuan.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;


import com.garsalor.jingyuan.activity.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Each binding class inflates its own layout: a missing or mistyped id fails it. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // A BaseActivity host, as some views cast their context to it.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With the app theme set, attributes that layouts refer to can resolve during inflation.
        activity.setTheme(com.garsalor.jingyuan.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Turns the class resource into a file and takes its parent, the directory that holds all
        // generated binding classes.
        File dir = new File(ActivityMainBinding.class.getResource("ActivityMainBinding.class").toURI()).getParentFile();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Only names ending in Binding.class are bindings; other classes in the directory are
            // skipped.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.garsalor.jingyuan.databinding." + name.replace(".class", ""));
            count++;
            try {
                try {
                    // A binding's static inflate(LayoutInflater) builds its whole view tree, so a
                    // missing or mistyped view throws from inside it.
                    type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // A binding for a merge-rooted layout has no one-argument inflate and needs a
                    // parent, which a fresh FrameLayout provides.
                    Method m = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
                    m.invoke(null, inflater, new FrameLayout(activity));
                }
            } catch (InvocationTargetException e) {
                // The binding's own exception comes wrapped by reflection; its cause is recorded
                // so that every failure appears in one message.
                failed.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(failed.toString(), failed.isEmpty());
        // The lower bound on the count stops a wrong or nearly empty directory from passing with
        // nothing checked.
        assertTrue(count >= 130);
    }
}
