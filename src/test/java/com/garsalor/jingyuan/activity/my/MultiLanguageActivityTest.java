package com.garsalor.jingyuan.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.login.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** G5: the language picked is saved and the app starts again from Splash in it. */
@RunWith(RobolectricTestRunner.class)
public class MultiLanguageActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
    }

    @Test
    public void pickedLanguageRestartsTheAppInIt() {
        MultiLanguageActivity a = Robolectric.buildActivity(MultiLanguageActivity.class).setup().get();
        assertTrue(((RadioButton) a.findViewById(R.id.rbLanguageEnglish)).isChecked());
        a.findViewById(R.id.rbLanguageFayu).performClick();
        a.findViewById(R.id.tvRight).performClick();
        assertTrue(a.isFinishing());
        Intent restart = shadowOf(a).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        assertEquals(Locale.FRENCH, splash.getResources().getConfiguration().getLocales().get(0));
        MultiLanguageActivity again = Robolectric.buildActivity(MultiLanguageActivity.class).setup().get();
        assertTrue(((RadioButton) again.findViewById(R.id.rbLanguageFayu)).isChecked());
    }
}
