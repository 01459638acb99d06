package com.developer.sunilkumar.skit.developer;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.developer.sunilkumar.skit.developer.Activity.AboutActivity;
import com.developer.sunilkumar.skit.developer.Activity.Contact_Us;
import com.developer.sunilkumar.skit.developer.Activity.HelpSupportActivity;
import com.developer.sunilkumar.skit.developer.Activity.HomeActivity;
import com.developer.sunilkumar.skit.developer.Activity.Manger.ApiClient;
import com.developer.sunilkumar.skit.developer.Activity.ProjectActivity;
import com.developer.sunilkumar.skit.developer.Activity.TechnologyActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens that talk to the server, run against the backend stand-in from stubs/. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class ServerScreensTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; useServer reads the chosen one back from the
        // server's address.
        server = Backend.start(0, new File("stubs/backend"));
    }

    @AfterClass
    public static void stopServer() {
        // A delay of 0 stops the server at once, without waiting for exchanges in progress.
        server.stop(0);
    }

    private static void useServer() {
        ApiClient.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Runs the main looper and its clock until the condition holds: network answers come from
     * other threads, and Picasso hands its images over after a delay.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 500 tries, each 20 ms of looper clock plus 20 ms of real sleep, about ten
        // seconds in all; the sleep lets other threads deliver while the clock moves.
        for (int tries = 0; !condition.getAsBoolean(); tries++) {
            assertTrue("timed out", tries < 500);
            ShadowLooper.idleMainLooper(20, MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** Waits until the list shows the given number of rows. */
    private static RecyclerView rows(Activity activity, int id, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        // Waits for the exact count, so a list that shows more or fewer rows times out.
        waitFor(() -> list.getChildCount() == count);
        return list;
    }

    private static void waitForImages(RecyclerView list, int... ids) throws InterruptedException {
        // Waits in turn for every given image view in every row.
        for (int row = 0; row < list.getChildCount(); row++) {
            for (int id : ids) {
                ImageView image = list.getChildAt(row).findViewById(id);
                waitFor(() -> image.getDrawable() != null);
            }
        }
    }

    @Test
    public void homeShowsServerEntriesTwoToARowAndEachCellOpensItsScreen() throws Exception {
        useServer();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The grid should lay out five cells, one per entry the server sends.
        RecyclerView grid = rows(home, R.id.mView, 5);

        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Picasso loads both images of each cell after the rows appear, so the test waits for them
        // before clicking.
        waitForImages(grid, R.id.dimg, R.id.dactionbtn);
        String[] names = {"Projects", "Contact Us", "Technology", "Help & Support", "About"};
        Class<?>[] screens = {ProjectActivity.class, Contact_Us.class, TechnologyActivity.class, HelpSupportActivity.class, AboutActivity.class};
        // The intents are kept so that each screen can be built below from the exact intent its
        // cell started.
        Intent[] started = new Intent[5];
        for (int cell = 0; cell < 5; cell++) {
            assertEquals(names[cell], ((TextView) grid.getChildAt(cell).findViewById(R.id.dtext)).getText().toString());
            grid.getChildAt(cell).performClick();
            started[cell] = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[cell].getName(), started[cell].getComponent().getClassName());
        }
        for (int cell = 0; cell < 5; cell++) {
            Activity screen = Robolectric.buildActivity(screens[cell].asSubclass(Activity.class), started[cell]).setup().get();
            // The content frame's first child being shown means the screen set its own layout and
            // it is visible.
            assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).isShown());
        }
    }

    /** Points the app at a port where nothing listens. */
    private static void useClosedPort() throws Exception {
        // Binding port 0 takes a free port, and closing the socket at the end of the try leaves
        // nothing listening there, so calls are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            ApiClient.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
    }

    /** Points the app at a folder the server doesn't have, so every call gets 404. */
    private static void useMissingFolder() {
        // Backend looks for the data files under a missing subfolder of its data folder, finds
        // none and answers 404.
        ApiClient.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/missing/";
    }

    @Test
    public void homeShowsNetworkToastWhenServerCannotBeReachedOrAnswersAnError() throws Exception {
        useClosedPort();
        // Run 1 covers a refused connection and run 2, after useMissingFolder, a 404; both must
        // show the same network toast.
        for (int run = 1; run <= 2; run++) {
            Robolectric.setupActivity(HomeActivity.class);

            // Toasts add up across runs, so run n waits for n; the copy exists because the lambda
            // can capture only an effectively final variable.
            int shown = run;
            waitFor(() -> ShadowToast.shownToastCount() == shown);
            View toast = ShadowToast.getLatestToast().getView();
            assertEquals("Network Connection", ((TextView) toast.findViewById(R.id.toasttxt)).getText().toString());
            assertEquals(R.drawable.iconapk, shadowOf(((ImageView) toast.findViewById(R.id.toastimg)).getDrawable()).getCreatedFromResId());
            useMissingFolder();
        }
    }

    @Test
    public void projectsShowNameAndLogoAndTheViewImageOpensTheLink() throws Exception {
        useServer();
        ProjectActivity projects = Robolectric.setupActivity(ProjectActivity.class);
        RecyclerView list = rows(projects, R.id.rviewproject, 2);

        waitForImages(list, R.id.projectimg);
        assertEquals("Notes App", ((TextView) list.getChildAt(1).findViewById(R.id.projectname)).getText().toString());
        list.getChildAt(1).performClick();
        // Clicking the row itself starts nothing; only its view image opens the link.
        assertNull(shadowOf(projects).getNextStartedActivity());
        list.getChildAt(1).findViewById(R.id.projectview).performClick();
        Intent started = shadowOf(projects).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/notes", started.getDataString());

        // The action bar's home item finishes the screen.
        shadowOf(projects).clickMenuItem(android.R.id.home);
        assertTrue(projects.isFinishing());

        useMissingFolder();
        // This second screen is made after useMissingFolder, so its call gets 404.
        RecyclerView blank = Robolectric.setupActivity(ProjectActivity.class).findViewById(R.id.rviewproject);
        // Nothing shows when the 404 comes, so the test gives it a second on loopback.
        for (int tick = 0; tick < 50; tick++) {
            ShadowLooper.idleMainLooper(20, MILLISECONDS);
            Thread.sleep(20);
        }
        // After the wait, the 404 must have left the list with no rows.
        assertEquals(0, blank.getChildCount());
    }

    @Test
    public void helpFormSendsOnlyWhenEveryFieldHasText() throws Exception {
        useServer();
        HelpSupportActivity help = Robolectric.setupActivity(HelpSupportActivity.class);
        int[] fields = {R.id.fullname, R.id.emailaddress, R.id.mobilenumber, R.id.location, R.id.pincode};
        String[] values = {"Asha Rao", "asha@example.com", "9876543210", "Pune", "411001"};
        for (int field = 0; field < 5; field++) {
            ((EditText) help.findViewById(fields[field])).setText(field == 4 ? "   " : values[field]);
        }
        // Noting the count lets the test check that exactly one row is added, whatever earlier
        // tests stored.
        int stored = Backend.ROWS.size();

        help.findViewById(R.id.submit).performClick();
        // A pincode of only spaces counts as empty, so nothing is sent and the mandatory toast
        // shows.
        assertEquals("All Field Mandateory", ShadowToast.getTextOfLatestToast());

        ((EditText) help.findViewById(R.id.pincode)).setText(" 411001 ");
        help.findViewById(R.id.submit).performClick();
        // The padded pincode passes the check; the stored row below shows that it was trimmed
        // before sending.
        waitFor(() -> "Insert Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(stored + 1, Backend.ROWS.size());
        // Backend keeps fields in a LinkedHashMap, so this string also checks the order in which
        // the form sent them.
        assertEquals("{fullname=Asha Rao, emailaddress=asha@example.com, mobilenumber=9876543210, location=Pune, pincode=411001}",
                Backend.ROWS.get(stored).toString());
        // A successful send clears the form.
        assertEquals("", ((EditText) help.findViewById(R.id.fullname)).getText().toString());

        shadowOf(help).clickMenuItem(android.R.id.home);
        assertTrue(help.isFinishing());
    }

    @Test
    public void helpFormTellsOfAFailedSendAndKeepsTheText() throws Exception {
        HelpSupportActivity help = Robolectric.setupActivity(HelpSupportActivity.class);
        int[] fields = {R.id.fullname, R.id.emailaddress, R.id.mobilenumber, R.id.location, R.id.pincode};
        for (int field : fields) {
            ((EditText) help.findViewById(field)).setText("x");
        }
        int stored = Backend.ROWS.size();

        // Run 1 gets a 404 from the missing folder and run 2 a refused connection from the closed
        // port; neither may clear the text or store a row.
        useMissingFolder();
        for (int run = 1; run <= 2; run++) {
            help.findViewById(R.id.submit).performClick();

            int shown = run;
            // Toasts add up across the two runs, so run n waits for n.
            waitFor(() -> ShadowToast.shownToastCount() == shown);
            assertEquals("Insert Failed", ShadowToast.getTextOfLatestToast());
            assertEquals("x", ((EditText) help.findViewById(R.id.fullname)).getText().toString());
            assertEquals(stored, Backend.ROWS.size());
            useClosedPort();
        }
    }
}
