/*
 * Runs the app's start inside Robolectric. It resets the app singletons, starts the Vehicle and
 * Backend, and runs the launch chain twice, so the second pass sees what the first one stored.
 * Each pass builds the splash screen, prints each reached activity's class and visible texts, and
 * follows the activities it starts. The finally block stops the Backend, Broker and Vehicle even
 * when a launch throws.
 */
package com.garsalor.jingyuan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsalor.jingyuan.activity.login.SplashActivity;

import org.junit.Test;
import standin.Backend;
import standin.Broker;
import standin.Vehicle;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on Robolectric as its host (not a test): launches the manifest's launcher
 * activity twice (a first launch, then a later one), follows the activities each start opens and
 * prints every screen reached with its visible texts, against the stand-ins (backend, vehicle,
 * MQTT broker) on this machine. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        TestSupport.resetSingletons();
        Vehicle.start();
        Backend.start();
        try {
            System.out.println("== first launch");
            launch();
            System.out.println("== later launch");
            launch();
        } finally {
            Backend.stop();
            Broker.stop();
            Vehicle.stop();
        }
    }

    static void launch() {
        Intent next = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class);
        // The counter caps the chain at five screens, so activities that keep starting one another
        // cannot loop forever; a null next ends the chain early.
        for (int i = 0; next != null && i < 5; i++) {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(activityClass(next), next).setup();
            // Idling the main looper runs posted work, such as delayed navigation, before the
            // texts are read and the next started intent is taken.
            shadowOf(getMainLooper()).idle();
            Activity a = c.get();
            StringBuilder texts = new StringBuilder();
            collect(a.getWindow().getDecorView(), texts);
            System.out.println(a.getClass().getSimpleName() + ": " + texts);
            next = shadowOf(a).getNextStartedActivity();
            // Intents without a component, such as the ones that open system settings, cannot be
            // built as activities here. They are printed and skipped until an explicit intent or
            // null turns up.
            while (next != null && next.getComponent() == null) {
                System.out.println("  (hands over to the system: " + next.getAction() + ")");
                next = shadowOf(a).getNextStartedActivity();
            }
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void collect(View v, StringBuilder out) {
        // A view that is not visible is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
