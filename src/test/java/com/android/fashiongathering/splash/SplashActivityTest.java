/*
 * Robolectric tests of the splash start. On a first start the splash downloads the message table
 * to a file and opens language selection; once a language is chosen, later starts go straight
 * home; a server that is unreachable or reports a failed status gets a retry/cancel dialog. setUp
 * calls Harness.appFolder(true), which deletes any saved table, so each test begins as a first
 * start. Harness.server() re-applies the server's base URL every time it is called, so a test that
 * points the app at a dead port does not affect the next one.
 */
package com.android.fashiongathering.splash;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.android.fashiongathering.activity.LanguageSelectActivity;
import com.android.fashiongathering.dashboard.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.imageloader.ViewIds;
import common.util.ActivityHelper;
import host.Harness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * A relative path, the same one Shop.saveTable writes, which the tests read and check for
     * existence.
     */
    private static final File TABLE = new File("data/data/com.fashiongathering/responsecode/rescode.text");

    @Before
    public void setUp() throws Exception {
        Harness.server();
        Harness.appFolder(true);
    }

    @Test
    public void firstStartSavesTheMessageTableAndOffersTheLanguages() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // follow waits up to 10 s for the splash to start another activity, then builds that
        // activity.
        Activity next = Harness.follow(splash, 10000);
        assertTrue(next instanceof LanguageSelectActivity);
        assertTrue(splash.isFinishing());
        String table = new String(Files.readAllBytes(TABLE.toPath()), StandardCharsets.UTF_8);
        // The saved file is expected to hold both the English and the Arabic message fields as the
        // server sends them.
        assertTrue(table.contains("ResposeMessageEn"));
        assertTrue(table.contains("ResponseMessageAr"));
    }

    @Test
    public void everyDeclaredScreenIsAClassAndTheSplashStartResolves() throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        // Class.forName throws for any activity declared in the manifest that has no class, which
        // fails the test.
        for (ActivityInfo screen : packages.getPackageInfo("com.fashiongathering", PackageManager.GET_ACTIVITIES).activities)
            Class.forName(screen.name);
        Activity language = Harness.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), 10000);
        // Resolving the intent that started the language screen proves that intent matches a
        // manifest entry.
        assertNotNull(packages.resolveActivity(language.getIntent(), 0));
    }

    @Test
    public void choosingArabicStoresItAndTheNextStartGoesHome() throws Exception {
        Activity language = Harness.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), 10000);
        language.findViewById(ViewIds.btn_arabic).performClick();
        Activity home = Harness.follow(language, 5000);
        assertTrue(home instanceof HomeActivity);
        // The choice is stored as the string "true".
        assertEquals("true", ActivityHelper.getFromPrefs(home, "IS_LANGUAGE_SCREEN_SHOWN"));
        assertTrue(ActivityHelper.isArabic());
        // The home screen's own labels come from the Arabic resources.
        assertTrue(Harness.await(() -> home.findViewById(ViewIds.tvWhatsNew) != null
                && "وصل حديثاً".equals(((TextView) home.findViewById(ViewIds.tvWhatsNew)).getText().toString()), 5000));

        // With the table saved, the next start waits out the splash and asks nothing: a dead
        // server would show the dialog.
        Harness.useBaseUrl("http://127.0.0.1:" + freePort() + "/");
        // This start would need the server, which now does not answer, so reaching HomeActivity
        // shows it used the saved table instead.
        Activity again = Harness.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), 6000);
        assertTrue(again instanceof HomeActivity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void serverDownShowsRetryAndCancelAndRetryAsksAgain() throws Exception {
        // Nothing listens on the freed port, so every call is refused.
        Harness.useBaseUrl("http://127.0.0.1:" + freePort() + "/");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(Harness.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // A failed call must leave no table file behind.
        assertFalse(TABLE.exists());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A different dialog appearing means the retry made a new call, which failed again; the
        // splash stays open.
        assertTrue(Harness.await(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog, 10000));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void badStatusShowsTheDialogAndCancelClosesTheApp() throws Exception {
        // Port 0 lets the system pick any free port.
        HttpServer bad = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        bad.createContext("/", exchange -> {
            // HTTP 200 with ResponseStatus 0 tests that the app checks the body's status and not
            // only the HTTP code.
            byte[] body = "{\"ResponseStatus\":0,\"ResponseCollection\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        bad.start();
        try {
            Harness.useBaseUrl("http://127.0.0.1:" + bad.getAddress().getPort() + "/");
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertTrue(Harness.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000));
            ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            assertTrue(Harness.await(splash::isFinishing, 2000));
            assertFalse(TABLE.exists());
        } finally {
            // Stopping in finally releases the port even when an assertion fails.
            bad.stop(0);
        }
    }

    /**
     * Binds port 0, reads the port the system assigned, and closes the socket on return, so
     * nothing is listening there afterwards.
     */
    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
