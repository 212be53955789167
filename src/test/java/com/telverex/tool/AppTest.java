/*
 * Base class for the Robolectric tests. It starts one stub ApiServer per test class, clears
 * FileProvider's cached folders before each test, and provides helpers to sign in, click views,
 * read list rows and run the main looper. Because server replies are handled on the main looper,
 * tests follow each action with waitFor or idle before asserting.
 */
package com.telverex.tool;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.telverex.tool.component.activity.LoginActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import server.ApiServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the stub API server on the port the app's api_base_url names, and drives the main looper.
 */
public abstract class AppTest {
    /**
     * Shared by every test in a class; LoginTest stops it and calls startServer again, which
     * replaces this field.
     */
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new ApiServer(ApiServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * FileProvider keeps each authority's folders for the whole JVM; each test has new ones.
     */
    @Before
    public void forgetFileProviderFolders() throws ReflectiveOperationException {
        // Reflection reaches FileProvider's private static sCache, and the cast assumes it is a
        // Map.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Signs in as a user does: LoginActivity's button, then the server's reply.
     */
    protected static void signIn() {
        // setup drives the activity through create, start and resume, so its views exist before
        // the click.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.ivLogin);
        // A successful sign-in finishes LoginActivity, so waiting for isFinishing waits for the
        // server's reply to be handled.
        waitFor(login::isFinishing);
    }

    /**
     * Runs the main looper until condition holds: replies from the server arrive there.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // The 10-second deadline is checked on every pass, so a condition that never holds fails
        // with "timed out" instead of hanging.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // idle runs the tasks already posted to the main looper, and the short sleep gives
            // server threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The shown row at position, after the list has been laid out.
     */
    protected static View row(RecyclerView list, int position) {
        // A row exists only after layout, which may depend on an adapter update still queued on
        // the looper.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * An app_item_rubbish row as "name type".
     */
    protected static String rowText(View row) {
        // The row must contain both tvName and tvType, and the two texts are joined by one space,
        // for example "剩饭剩菜 湿垃圾".
        return ((TextView) row.findViewById(R.id.tvName)).getText() + " " + ((TextView) row.findViewById(R.id.tvType)).getText();
    }

    protected static void click(View view) {
        // performClick returns false when the view has no click listener, so the assertion fails
        // on an unwired view; the looper is then drained so the click's effects are visible.
        assertTrue(view.performClick());
        idle();
    }
}
