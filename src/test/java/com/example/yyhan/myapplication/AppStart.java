package com.example.yyhan.myapplication;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// The app's start: Robolectric, its host, launches MainActivity as Android does, and this prints what
// the screen shows. Run with: mvn test -Dtest=AppStart
@RunWith(RobolectricTestRunner.class)
public class AppStart
{
    @Test
    public void start()
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("title: " + activity.getSupportActionBar().getTitle());
        for (TextView view : views(activity.findViewById(android.R.id.content), TextView.class))
        {
            System.out.println(view.getClass().getSimpleName() + ": " + view.getText());
        }
    }

    // The views of the given type in the tree under view, in the order they are laid out.
    static <T extends View> List<T> views(View view, Class<T> type)
    {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view))
        {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
        {
            found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }
}
