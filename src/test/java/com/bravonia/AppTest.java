/*
 * Base for end-to-end Robolectric tests that run the real app against a local SchoolServer.
 * startServer gives every test a fresh server before it runs, and stopServer drains and tears
 * everything down after. Subclasses call launch or loginAs, then drive screens with tap, type,
 * choose and the text helpers, each of which ends in waitForLoads. Waiting rests on waitUntil,
 * which advances the main looper in steps, runs push registration services the app started, and
 * records a main-thread crash for teardown. Views are looked up through every window root, so text
 * in dialogs and snackbars matches as well as the activity's.
 */
package com.bravonia;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bravonia.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.GCM.RegistrationIntentService;
import com.bravonia.api.WebApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;

/**
 * The app as a user meets it: the school's server stand-in runs on a free port of this machine,
 * the `bravonia.server` setting points the app at it, and MainActivity starts from the manifest's
 * launcher entry. The helpers drive the screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String STUDENT = "asha";
    public static final String TEACHER = "ravi";
    /**
     * Typed on the first registration screen by logIn.
     */
    public static final String REGISTRATION_CODE = "4521";

    /**
     * Created anew before each test and stopped after it.
     */
    protected SchoolServer server;
    /**
     * Null until launch runs; stopServer uses it to tear the activity down.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    /**
     * Set by waitUntil when running the main looper throws, and read by stopServer.
     */
    private boolean crashed;

    @Before
    public void startServer() throws Exception {
        server = SchoolServer.start(0);
        // Set as a JVM property before any launch, so the app sees this test's address. It is
        // cleared in stopServer so a later test never sees an old server.
        System.setProperty("bravonia.server", server.address());
    }

    @After
    public void stopServer() {
        if (crashed) {
            // The app threw on its main thread: a progress it showed would spin for ever.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                dialog.dismiss();
            }
        }
        // Calls still running would answer into the next test.
        waitForLoads();
        // signOut may already have destroyed the activity, and this check skips a second teardown.
        if (controller != null && !activity.isDestroyed()) {
            // As at the end of the app's process: MainActivity resets what it set for this run.
            controller.pause().stop().destroy();
        }
        System.clearProperty("bravonia.server");
        // The server stops last, after waitForLoads has let the app's calls drain.
        server.stop();
    }

    /** Starts MainActivity from the launcher intent, as the device's home screen does. */
    protected MainActivity launch() {
        // The intent comes from the package manager, so the start follows the manifest, not a
        // hand-built intent.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs create, start, postCreate, resume and visible, so the first screen is
        // attached on return, though its loads may still be running.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        return activity;
    }

    /** Runs the main thread, lets time pass, and waits for the server's answers until the condition holds. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        // Each wait has a sixty-second ceiling. On timeout, the failure lists every shown text, so
        // a report shows which screen the test reached instead.
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            try {
                // Moves the main looper's clock 100 ms ahead, running posted and delayed work that
                // falls due in that span.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            } catch (RuntimeException e) {
                // A throw here came from app code on the main thread. Marking it lets stopServer
                // close a progress dialog that would otherwise stay open.
                crashed = true;
                throw e;
            }
            // Runs on every turn, because the app may start the service at any point and
            // Robolectric only records the start.
            runStartedRegistration();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what + "; shown: " + shownTexts());
            }
            try {
                // The short real sleep gives the server's and the network's threads time between
                // turns.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The host runs the push registration service the app starts, as a device does. */
    private static void runStartedRegistration() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent started = app.peekNextStartedService();
        // Only RegistrationIntentService intents are taken off the queue. The loop stops at the
        // first other service, so a test can still find that one.
        while (started != null && started.getComponent() != null && RegistrationIntentService.class
                .getName().equals(started.getComponent().getClassName())) {
            app.getNextStartedService();
            // Builds the service, creates it and delivers the intent the app gave, with flags 0
            // and start id 1.
            Robolectric.buildIntentService(RegistrationIntentService.class, started).create().startCommand(0, 1);
            started = app.peekNextStartedService();
        }
    }

    /**
     * Waits until every call the app made to a server has been answered and its answer handled,
     * as a user waits for a screen's loads. Quiet on two turns in a row: what came is laid out on
     * the next frame, within a turn, and a spinner tells of its new list then, which may load more.
     */
    protected void waitForLoads() {
        // A one-element array, because the lambda can only change captured state through an
        // object.
        int[] quietTurns = {0};
        waitUntil("the loads", () -> {
            // Quiet means no request in flight according to WebApiClient.isLoading, and no
            // main-thread task ready to run now.
            boolean quiet = !WebApiClient.isLoading() && shadowOf(Looper.getMainLooper()).isIdle();
            // Any busy turn resets the count. Example: quiet, busy, quiet, quiet returns on the
            // fourth turn, once the count reaches 2.
            quietTurns[0] = quiet ? quietTurns[0] + 1 : 0;
            return quietTurns[0] > 1;
        });
    }

    /** Lets pending work and network answers settle for a while. */
    protected void settle() {
        // A fixed 700 ms of real time, for work that isLoading does not track; the condition
        // ignores the app's state.
        long end = System.currentTimeMillis() + 700;
        waitUntil("settling", () -> System.currentTimeMillis() > end);
    }

    protected Fragment screen() {
        // The fragment in rl_content_frame, or null when none is there.
        return activity.getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T waitForScreen(Class<T> type) {
        // Requires the right class and a resumed fragment with a view, so a fragment still being
        // swapped in is not taken. Loads then settle before the cast.
        waitUntil(type.getSimpleName(), () -> type.isInstance(screen()) && screen().isResumed()
                && screen().getView() != null);
        waitForLoads();
        return (T) screen();
    }

    protected View view(int id) {
        // Looks in the current screen first, so an id repeated elsewhere in the activity resolves
        // to the screen's copy; the activity is the fallback.
        View view = screen().getView().findViewById(id);
        if (view == null) {
            view = activity.findViewById(id);
        }
        // The failure message gives the resource entry name rather than the number.
        assertTrue("no view " + activity.getResources().getResourceEntryName(id), view != null);
        return view;
    }

    protected void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    protected void tap(int id) {
        // performClick returns false when no click listener ran, and this assert reports that.
        assertTrue(view(id).performClick());
        waitForLoads();
    }

    /** Picks the spinner item whose text is the given one, as a user's choice from its list. */
    protected void choose(int spinnerId, String text) {
        Spinner spinner = (Spinner) view(spinnerId);
        // A spinner tells its listener of its selection on its next layout: the list's first one
        // comes before the user's choice, and the choice (laid out within waitForLoads) before the next step.
        waitUntil("item " + text, () -> position(spinner, text) >= 0 && !spinner.isLayoutRequested());
        // The position is looked up again, since the adapter may have changed during the wait.
        spinner.setSelection(position(spinner, text));
        waitForLoads();
    }

    private static int position(AdapterView<?> list, String text) {
        // Compares String.valueOf of each item, so an item matches when its toString equals the
        // label. With no adapter the result is -1.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).equals(text)) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the dashboard tile with this title and waits for the screen it opens. */
    protected <T extends Fragment> T openTile(String title, Class<T> screen) {
        waitForScreen(DashBoardFragment.class);
        // The tile may be off screen, so the list is scrolled until its title shows before tapText
        // looks for it.
        scrollTo(R.id.rv_dashboard, title);
        tapText(title);
        return waitForScreen(screen);
    }

    /** The shown view (in the window or in a dialog) whose text is this one, or null. */
    protected TextView findText(String text) {
        // The first window root that holds a match wins, whether that is the activity's window, a
        // dialog or a popup.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            TextView found = findText(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        // A hidden view hides its whole subtree, so nothing under it can match, just as the user
        // cannot see it.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the whole text by characters, spanned text included; a partial
        // match does not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, so the first match found is the one returned.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until a view shows this text, then taps it (or the nearest clickable view holding it). */
    protected void tapText(String text) {
        waitUntil("text " + text, () -> findText(text) != null);
        View view = findText(text);
        // Climbs to the nearest clickable ancestor, since a row often takes the click on its
        // container, not on its TextView. If none is clickable, the top view is tried.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        waitForLoads();
    }

    /** Long-presses the nearest long-clickable view holding this text. */
    protected void longPressText(String text) {
        waitUntil("text " + text, () -> findText(text) != null);
        View view = findText(text);
        // The same climb as tapText, but for long-click listeners.
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view.performLongClick());
        waitForLoads();
    }

    /** Waits until some shown view has this text. */
    protected void waitForText(String text) {
        waitUntil("text " + text, () -> findText(text) != null);
    }

    /** The message of the dialog shown last (AlertDialog of either library), or null. */
    protected String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none, so an old dialog never answers for a new screen.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Taps a button of the dialog shown last (DialogInterface.BUTTON_POSITIVE ...). */
    protected void tapDialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The support AlertDialog is not a subclass of the platform one, so each needs its own
        // cast; any other dialog type throws ClassCastException here.
        Button button = dialog instanceof android.support.v7.app.AlertDialog
                ? ((android.support.v7.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        assertTrue(button.performClick());
        waitForLoads();
    }

    /** The text of the snackbar or toast shown last. */
    protected String snackbarOrToast() {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            // A snackbar counts only while shown. Failing that, the latest toast is returned, even
            // one from earlier in the test.
            TextView text = (TextView) root.findViewById(android.support.design.R.id.snackbar_text);
            if (text != null && text.isShown()) {
                return text.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Saves a picture of the window as it shows now (needs Robolectric's NATIVE graphics). */
    protected File savePicture(String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Width and height are 0 before the first layout, and createBitmap throws then.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(path);
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** Registers with the school's code and logs in from the app's start; ends on the dashboard. */
    protected DashBoardFragment loginAs(String user) {
        launch();
        return logIn(user);
    }

    /** From the registration screen: the school's code, organisation, batch and the user's password. */
    protected DashBoardFragment logIn(String user) {
        waitForScreen(com.bravonia.Fragments.Login.MainRegisterFragment.class);
        // Each step waits for its screen first. The organisation and batch texts must equal
        // spinner items exactly, and the password follows the user + "@123" pattern.
        type(R.id.edt_reg_no, REGISTRATION_CODE);
        tap(R.id.btn_submit);
        waitForScreen(com.bravonia.Fragments.Login.SecondaryRegisterFragment.class);
        choose(R.id.sp_org, "Greenfield Primary School");
        choose(R.id.sp_batch, "2026-2027");
        type(R.id.edt_login, user);
        type(R.id.edt_old_password, user + "@123");
        tap(R.id.btn_login);
        return waitForScreen(DashBoardFragment.class);
    }

    /** Waits for the next activity the app starts (a file's VIEW intent, a browser ...) and gives its intent. */
    protected Intent waitForStartedActivity() {
        Intent[] started = new Intent[1];
        // The assignment inside the lambda keeps the intent while testing it, because
        // getNextStartedActivity removes it from the queue.
        waitUntil("an activity to start", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The bytes the server stand-in serves at this path (its "files" table). */
    protected byte[] served(String path) {
        // Finds the row whose Path equals path in the files table, reads its Base64 column, and
        // decodes it with the JDK's basic decoder, which rejects line breaks.
        return java.util.Base64.getDecoder().decode(schoolserver.Store.text(server.store().find("files", "Path", path), "Base64"));
    }

    /** A view of the dialog shown last (a custom dialog's field or button), to type into or tap. */
    protected View dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when there is no dialog or it was dismissed, and the assert then names the missing
        // id.
        View view = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        assertTrue("no dialog view " + activity.getResources().getResourceEntryName(id), view != null);
        return view;
    }

    /** Scrolls a list (RecyclerView) item by item until a view shows this text, as a user looks for it. */
    protected void scrollTo(int listId, String text) {
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) view(listId);
        // Waits for items first, so a list still loading is not taken as empty.
        waitUntil("items in the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Scrolls one position per step and lets layout run for 50 ms, stopping as soon as the
        // text shows. If it never shows, the loop ends quietly and the following tapText times
        // out.
        for (int i = 0; findText(text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Opens the drawer with its button and taps the drawer menu item with this id (R.id.nav_...). */
    protected void tapDrawerItem(int itemId) {
        tap(R.id.ib_drawer);
        // Runs the menu item's action as a tap would, and returns false when nothing handled it,
        // which the assert reports.
        assertTrue(((android.support.design.widget.NavigationView) view(R.id.nav_view)).getMenu()
                .performIdentifierAction(itemId, 0));
        waitForLoads();
    }

    /** Taps a date field and sets the day in the date picker it opens (month from 0). */
    protected void pickDate(int id, int year, int month, int day) {
        tap(id);
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month, day);
        tapDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
    }

    /** Waits until the dialog shown last (the progress dialog of a screen's loads) has gone. */
    protected void waitForNoDialog() {
        // A screen whose progress never showed passes at once, since a null latest dialog also
        // counts.
        waitUntil("the loads", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Ticks the item with this text in the choice list of the dialog shown. */
    protected void checkItem(String text) {
        waitForText(text);
        View row = findText(text);
        // The row's direct parent must be the ListView, or the cast fails.
        android.widget.ListView list = (android.widget.ListView) row.getParent();
        // Goes through the list's choice mode, so a multiple-choice list toggles the tick and
        // notifies its listener.
        list.performItemClick(row, list.getPositionForView(row), 0);
        // idle() runs only what is due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes a file and picks it in the file picker the app started, as the user taps it there. */
    protected void attachFile(String name, String content) throws IOException {
        // The file goes in the external storage root, so the picker must list that folder for the
        // name to be found.
        File file = new File(android.os.Environment.getExternalStorageDirectory(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // The picker intent must be the next one in the activity's started-for-result queue.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        ActivityController<com.nbsp.materialfilepicker.FilePickerActivity> picker =
                Robolectric.buildActivity(com.nbsp.materialfilepicker.FilePickerActivity.class, started).setup();
        // The picker's list is taken as the first child of its content view.
        android.widget.ListView list = (android.widget.ListView) ((ViewGroup) picker.get().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < list.getCount(); i++) {
            // Compares each adapter item to the name with equals; every match is clicked.
            if (name.equals(list.getItemAtPosition(i))) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        // The picker is torn down before its result is passed back, as a finishing activity would
        // be. receiveResult then hands the result to the app's onActivityResult under the same
        // intent.
        picker.pause().stop().destroy();
        shadowOf(activity).receiveResult(started, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs out through the dashboard's drawer, ready for loginAs. */
    protected void signOut() {
        // Each Back press pops one step until the dashboard is the screen.
        while (!(screen() instanceof DashBoardFragment)) {
            activity.onBackPressed();
        }
        waitForScreen(DashBoardFragment.class);
        // Runs the logout item's action without opening the drawer. The app finishing the activity
        // is what ends the wait.
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        waitUntil("the logout", () -> activity.isFinishing());
        // Once destroyed here, isDestroyed is true, so stopServer skips its own teardown.
        controller.pause().stop().destroy();
    }

    /** The texts of every window shown (the activity's and its dialogs'), to tell what a test met instead. */
    private static java.util.List<String> shownTexts() {
        // Every window root is walked, so texts from dialogs appear after or before the activity's
        // in window order.
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            collect(root, texts);
        }
        return texts;
    }

    /** The texts of the day page the timetable's pager (R.id.vpTimeTable) shows, top to bottom. */
    protected java.util.List<String> shownPage() {
        // A fixed settle comes first, because waitForLoads alone can end before the pager has its
        // page.
        settle();
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) view(R.id.vpTimeTable);
        // Asks the adapter for the item at the current position to reach that page's fragment and
        // its views.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(page.getView(), texts);
        return texts;
    }

    private static void collect(View view, java.util.List<String> texts) {
        // Mirrors findText: hidden subtrees are skipped, and every TextView subclass, such as
        // buttons and fields, adds its text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Drags the list row (a SwipeLayout) holding this text to the left, which shows its buttons; gives the row. */
    protected com.daimajia.swipe.SwipeLayout swipeOpen(String text) {
        waitForText(text);
        View row = findText(text);
        // Climbs from the matched text to the SwipeLayout around it. A text outside any
        // SwipeLayout ends in a ClassCastException once the climb passes the root.
        while (!(row instanceof com.daimajia.swipe.SwipeLayout)) {
            row = (View) row.getParent();
        }
        long time = android.os.SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        // A right-to-left drag in three events at mid height: down 10 px from the right edge, a
        // move to the middle 50 ms later, and up 10 px from the left edge at 100 ms. The move is
        // needed for the layout to see a drag and not a tap.
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, row.getWidth() - 10, y, 0));
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_MOVE, row.getWidth() / 2f, y, 0));
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 100, android.view.MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Fails when the drag did not leave the row open, for example if the row's buttons sit on
        // the other side.
        assertTrue(((com.daimajia.swipe.SwipeLayout) row).isOpen());
        return (com.daimajia.swipe.SwipeLayout) row;
    }

    /** Moves the calendar with its arrows until it shows this month (from 0). */
    protected void showMonth(int year, int month) throws Exception {
        // The pattern must produce the same text as the calendar title in the default locale; any
        // other title makes parse throw ParseException.
        java.text.SimpleDateFormat title = new java.text.SimpleDateFormat("MMM yyyy", java.util.Locale.getDefault());
        waitUntil("the calendar", () -> !((TextView) view(R.id.calendar_date_display)).getText().toString().isEmpty());
        while (true) {
            String shown = ((TextView) view(R.id.calendar_date_display)).getText().toString();
            java.util.Calendar at = java.util.Calendar.getInstance();
            at.setTime(title.parse(shown));
            // Month distance. Example: shown month 10 of year Y, target month 1 of year Y+1: 12 +
            // 1 - 10 = 3, so next is tapped three times.
            int diff = (year - at.get(java.util.Calendar.YEAR)) * 12 + month - at.get(java.util.Calendar.MONTH);
            if (diff == 0) {
                return;
            }
            tap(diff > 0 ? R.id.calendar_next_button : R.id.calendar_prev_button);
            // Each tap waits for the title to change, so the next distance is measured from the
            // new month and not a stale one.
            waitUntil("the next month", () -> !((TextView) view(R.id.calendar_date_display)).getText().toString().equals(shown));
        }
    }
}
