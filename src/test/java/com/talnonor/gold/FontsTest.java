/*
 * Runs the font downloader against a local HTTP server and checks the files, the adapter and the
 * dialog it leaves behind. Each test starts with no fonts folder and builds a Conversation
 * activity to host the progress dialog. It then calls dFonts.execute with local URLs and polls
 * until the expected end state shows up. The shared FontsAd is checked through its count, its
 * items and its observer callbacks.
 */
package com.talnonor.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.database.DataSetObserver;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.sytevan.Conversation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FontsTest {
    private HttpServer server;
    /**
     * Counts every request the server receives, so a test can show that downloading stopped early
     * or never started.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private Activity activity;
    private ProgressDialog dialog;
    private final FontsAd fontsAd = new FontsAd();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; url() reads the port back from the server's
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] body = new byte[5000];
            // Any path under /missing answers 404; every other path answers 200 with 5000 zero
            // bytes.
            int status = exchange.getRequestURI().getPath().startsWith("/missing") ? 404 : 200;
            // A length of -1 tells HttpServer that no body follows, which is why the 404 branch
            // writes nothing.
            exchange.sendResponseHeaders(status, status == 200 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (status == 200) {
                    out.write(body);
                }
            }
        });
        server.start();
        activity = Robolectric.buildActivity(Conversation.class).setup().get();
        dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Deleting the fonts folder keeps files from an earlier test out of later counts and file
        // checks.
        Gold.DeleteDirectory(new File(GoldInfo.getFontsFolderPath()));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 500 rounds of about 10 ms, roughly five seconds. Each round idles the
        // main looper so that callbacks posted there by the download get to run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last check, so a wait that timed out fails the test instead of passing silently.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void downloadsEachFontThenListsThem() throws Exception {
        AtomicInteger refreshes = new AtomicInteger();
        fontsAd.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                refreshes.incrementAndGet();
            }
        });
        // b.ttf is requested before a.ttf, so the check on item 0 shows the list is ordered by
        // name rather than by download order.
        new dFonts(activity, dialog, fontsAd).execute(url("b.ttf"), url("a.ttf"));
        // The observer is notified only once, after both files are in.
        waitFor(() -> refreshes.get() == 1);
        assertEquals(2, fontsAd.getCount());
        assertEquals("a.ttf", fontsAd.getItem(0).fontName);
        assertEquals(5000, new File(GoldInfo.getFontsFolderPath(), "b.ttf").length());
        assertEquals(100, dialog.getProgress());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aServerErrorEndsInTheErrorToast() throws Exception {
        new dFonts(activity, dialog, fontsAd).execute(url("missing.ttf"), url("a.ttf"));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Download failed, try again", ShadowToast.getTextOfLatestToast());
        // Only one request is counted, so the 404 on the first URL stopped the download before
        // a.ttf was fetched.
        assertEquals(1, requests.get());
        assertEquals(0, fontsAd.getCount());
    }

    @Test
    public void aFullFolderSkipsTheDownload() throws Exception {
        File folder = new File(GoldInfo.getFontsFolderPath());
        folder.mkdirs();
        // 92 empty files are enough for the folder to be listed as is, without downloading
        // anything.
        for (int i = 0; i < 92; i++) {
            new File(folder, "f" + i + ".ttf").createNewFile();
        }
        new dFonts(activity, dialog, fontsAd).execute(url("a.ttf"));
        waitFor(() -> fontsAd.getCount() == 92);
        assertEquals(0, requests.get());
    }
}
