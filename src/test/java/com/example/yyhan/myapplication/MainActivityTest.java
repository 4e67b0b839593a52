/*
 * Robolectric tests of the start screen check the action bar title and both buttons' text. They
 * also check that each button starts the right activity, read back from the intent Robolectric
 * records rather than launching it.
 */
package com.example.yyhan.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * JUnit makes a new instance for each test, so every test gets its own created, started and
     * resumed MainActivity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void showsTheAppNameAndBothButtons()
    {
        assertEquals("MyApplication", activity.getSupportActionBar().getTitle());
        assertEquals("用户登录", ((Button) activity.findViewById(R.id.b1)).getText());
        assertEquals("用户注册", ((Button) activity.findViewById(R.id.b2)).getText());
    }

    @Test
    public void userLoginOpensTheUserScreen()
    {
        activity.findViewById(R.id.b1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(userActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run the recorded intent, so the user screen is built from it here;
        // its first TextView in layout order must carry the text.
        userActivity user = Robolectric.buildActivity(userActivity.class, started).setup().get();
        TextView screen = AppStart.views(user.findViewById(android.R.id.content), TextView.class).get(0);
        assertEquals("用户界面", screen.getText());
    }

    @Test
    public void userRegisterOpensTheRegisterScreen()
    {
        activity.findViewById(R.id.b2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), started.getComponent().getClassName());
    }
}
