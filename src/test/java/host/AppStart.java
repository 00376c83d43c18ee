package host;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.android.fashiongathering.splash.SplashActivity;

import org.junit.Test;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the launcher, SplashActivity, against the stand-in server, follows each activity
 * that is started and prints each screen it reaches. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        System.out.println("Stand-in shop server at " + Harness.server().baseUrl());
        // false keeps any saved message table from an earlier run.
        Harness.appFolder(false);
        // -Dstart.clicks=btn_english,navigation_account,... clicks those views in turn, as a user would;
        // an entry id=text types the text into that field.
        Deque<String> clicks = new ArrayDeque<>(Arrays.asList(System.getProperty("start.clicks", "").split(",")));
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (screen != null) {
            // Lets the screen's loads settle before its texts are printed.
            Harness.await(() -> false, 1500);
            System.out.println("== " + screen.getClass().getName() + " " + Harness.texts(screen));
            Activity next = Harness.follow(screen, 5000);
            // Clicks are used only while the screen starts nothing. The run ends when a screen
            // starts nothing and no clicks remain.
            while (next == null && !clicks.isEmpty()) {
                String id = clicks.poll();
                if (id.isEmpty())
                    continue;
                // Limit 2 keeps any '=' inside the typed text.
                String[] typed = id.split("=", 2); // "id=text" types the text into that field
                View view = screen.findViewById(screen.getResources().getIdentifier(typed[0], "id", screen.getPackageName()));
                System.out.println("-- " + (typed.length > 1 ? "type " : "click ") + id);
                if (typed.length > 1)
                    ((TextView) view).setText(typed[1]);
                else
                    view.performClick();
                next = Harness.follow(screen, 5000);
                if (next == null)
                    System.out.println("== " + screen.getClass().getName() + " " + Harness.texts(screen));
            }
            screen = next;
        }
    }
}
