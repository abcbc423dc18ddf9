/*
 * Checks that a language chosen on the language screen is stored and applied through a restart.
 * The test picks the French option, confirms, and follows the started intent into SplashActivity,
 * whose configuration must carry the French locale. Splash then hands off to MainActivity, whose
 * tab and account labels must be French. A fresh language screen opened afterwards must preselect
 * the same option, showing that the choice persisted.
 */
package com.garsalor.jingyuan.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.activity.login.SplashActivity;
import com.garsalor.jingyuan.media.mqtt.MQTTUtils;
import com.garsalor.jingyuan.utils.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import standin.Backend;
import standin.Broker;

/** The language picked is saved and the app starts again from Splash in it, its main screen in that language. */
@RunWith(RobolectricTestRunner.class)
public class MultiLanguageActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        TestSupport.signIn("demo@example.com", "demo1234");
        SPUtils.getInstance().putFirst(false); // past the intro, as whoever reaches the language screen is
    }

    @After
    public void tearDown() {
        // The client is disconnected before Broker stops, so it is not left talking to a stopped
        // broker in the next test.
        MQTTUtils.getInstance().disconnect();
        Broker.stop();
    }

    @Test
    public void pickedLanguageRestartsTheAppInIt() {
        MultiLanguageActivity a = Robolectric.buildActivity(MultiLanguageActivity.class).setup().get();
        // With nothing chosen yet, English is preselected.
        assertTrue(((RadioButton) a.findViewById(R.id.rbLanguageEnglish)).isChecked());
        a.findViewById(R.id.rbLanguageFayu).performClick();
        // tvRight confirms the choice; the screen must finish and start SplashActivity.
        a.findViewById(R.id.tvRight).performClick();
        assertTrue(a.isFinishing());
        Intent restart = shadowOf(a).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Splash is built from the restart intent itself rather than a fresh one, so whatever the
        // restart put in it is carried over.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        assertEquals(Locale.FRENCH, splash.getResources().getConfiguration().getLocales().get(0));
        // startNext follows Splash's own next intent; the cast fails if that is not MainActivity.
        MainActivity main = (MainActivity) TestSupport.startNext(splash);
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        // The tab title and the account label below are both resource strings, so French text
        // shows that resources were resolved in the new locale.
        assertEquals("Circuits", tabs.getMenu().findItem(R.id.navigation_line).getTitle().toString());
        tabs.setSelectedItemId(R.id.navigation_me);
        assertEquals("Paramètres du compte", ((TextView) main.findViewById(R.id.tvAccountSettings)).getText().toString());
        // A new instance can only know the choice from storage, so the French option being checked
        // proves it was saved.
        MultiLanguageActivity again = Robolectric.buildActivity(MultiLanguageActivity.class).setup().get();
        assertTrue(((RadioButton) again.findViewById(R.id.rbLanguageFayu)).isChecked());
    }
}
