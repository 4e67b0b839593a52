/*
 * Robolectric tests of the register screen check that the register button starts MainActivity.
 * They also check that tapping the address opens the city picker, whose wheels cascade and whose
 * confirm and cancel buttons set or keep the address. The helpers drive the picker's NumberPickers
 * and buttons as a user would, and find them with AppStart.views.
 */
package com.example.yyhan.myapplication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest
{
    private final RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    /**
     * This field must come after the activity field, since fields initialise in order and the
     * activity must be set up before its view is found.
     */
    private final TextView address = activity.findViewById(R.id.adresss);

    @Test
    public void registerReturnsToTheMainScreen()
    {
        activity.findViewById(R.id.register).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmingSetsTheChosenAddressAndCancellingKeepsIt()
    {
        address.performClick();
        // The picker lives in a dialog window, so its views sit under that window's decor view,
        // not the activity's content.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = AppStart.views(picker, NumberPicker.class);
        choose(wheels.get(0), "江苏省");
        assertArrayEquals(new String[] {"南京市", "苏州市"}, wheels.get(1).getDisplayedValues());
        choose(wheels.get(1), "苏州市");
        assertArrayEquals(new String[] {"吴中区", "姑苏区"}, wheels.get(2).getDisplayedValues());
        wheels.get(2).setValue(1);
        tap(picker, "确定");
        assertEquals("江苏省苏州市姑苏区", address.getText().toString());

        address.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView(), "取消");
        assertFalse(dialog.isShowing());
        assertEquals("江苏省苏州市姑苏区", address.getText().toString());
    }

    // Turns the wheel to the name as a user's scroll does: the value changes, then the listener hears of it.
    private static void choose(NumberPicker wheel, String name)
    {
        int old = wheel.getValue();
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(name));
        // NumberPicker.setValue does not notify the listener, so the listener is called here with
        // the old and new index, which refills the wheels below.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, wheel.getValue());
    }

    /**
     * Clicks each button under picker whose text matches exactly; if no text matches, nothing is
     * clicked.
     */
    private static void tap(View picker, String text)
    {
        for (Button button : AppStart.views(picker, Button.class))
        {
            if (button.getText().toString().equals(text))
            {
                button.performClick();
            }
        }
    }
}
