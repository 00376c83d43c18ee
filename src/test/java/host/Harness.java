package host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.RetrofitFactory;
import common.util.ActivityHelper;
import shopserver.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, as a device gives it: the stand-in shop server on 127.0.0.1, the base-URL
 * setting pointed at it, the app's own data folder, and a main looper that runs while the app's
 * calls are answered.
 */
public final class Harness {
    /**
     * One server for the whole JVM, shared by every test class.
     */
    private static ShopServer server;

    static {
        // Retrofit picks its callback executor by the VM's name: on a device it is Dalvik, and the
        // callbacks come on the main looper.
        System.setProperty("java.vm.name", "Dalvik");
        // Spinners report a selection after their layout, as on a device (Robolectric's default
        // reports it at once, before they have any item view).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    private Harness() {
    }

    /** Starts the stand-in server once and points the app at it. */
    public static synchronized ShopServer server() throws IOException {
        if (server == null)
            server = ShopServer.start(0);
        // Runs on every call, so the next setUp undoes a URL a test pointed elsewhere.
        useBaseUrl(server.baseUrl());
        return server;
    }

    public static void useBaseUrl(String url) {
        System.setProperty("shop.base.url", url);
        // Drops the built client so the next call uses the new property.
        RetrofitFactory.retrofit = null;
    }

    /**
     * The app's own folder, the device's ANDROID_ID and the content providers the manifest
     * declares (a device creates them at start; Robolectric only when first asked), as on a
     * device; fresh=true removes the saved message table.
     */
    public static void appFolder(boolean fresh) {
        // The authority must match the one the manifest declares for the provider.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.fashiongathering.com.squareup.picasso");
        // A new process: the app language is what the (fresh) preferences hold.
        ActivityHelper.init(RuntimeEnvironment.getApplication());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        File dir = new File("data/data/com.fashiongathering");
        dir.mkdirs();
        if (fresh) {
            // The files go first, because File.delete fails on a non-empty folder. listFiles is
            // null when the folder is absent.
            File codes = new File(dir, "responsecode");
            File[] files = codes.listFiles();
            if (files != null)
                for (File f : files)
                    f.delete();
            codes.delete();
        }
    }

    /** Runs the main looper until the condition holds or the time runs out. */
    public static boolean await(BooleanSupplier condition, long millis) {
        // The deadline is wall-clock time. Each round idles the looper 20 ms and sleeps 20 ms, so
        // await(() -> false, n) works as a pause that keeps the main looper running.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Checked after idling, so a condition that is already true still costs one 20 ms
            // round.
            if (condition.getAsBoolean())
                return true;
            if (System.currentTimeMillis() > end)
                return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** Waits for the activity to start another one and starts that one. */
    public static Activity follow(Activity from, long millis) {
        // An array so the lambda can hand the intent out. Reading it consumes it from the shadow.
        Intent[] next = new Intent[1];
        if (!await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, millis))
            return null;
        return start(next[0]);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // Needs an explicit component; an intent without one throws here.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The row at this position of a list on screen, once laid out. */
    public static View row(RecyclerView list, int position) {
        // Measuring with 0 specs (UNSPECIFIED) lets the list lay out rows before the lookup.
        list.measure(0, 0);
        if (!await(() -> list.findViewHolderForAdapterPosition(position) != null, 3000))
            throw new AssertionError("no row " + position);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts the screen shows. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An invisible or gone view hides its whole subtree from the result; empty texts are
        // skipped too.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }
}
