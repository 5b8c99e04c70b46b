/*
 * Launches the app like a home screen would and reports what ends up on screen. launch resolves
 * the manifest's launcher intent and builds that activity. It then steps the main looper for a
 * configurable time, building each activity the current one starts. Next it lays out the final
 * window at a fixed size and prints its visible texts and each top-level navigation host's
 * destination. Finally it drives the activity to destroyed. main runs launch through JUnit on the
 * Robolectric runner and turns the result into the process exit code.
 */
package com.lantatra.toonavatar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app's LAUNCHER activity on Robolectric (the app's host here), lets the main looper run,
 * and prints the visible texts of the view tree. Not a test: the name does not match surefire's
 * default includes, so plain `mvn test` skips it.
 *
 *   mvn -q test -Dtest=RunApp                       (surefire; same argLine/class path as the tests)
 *   mvn -q test-compile exec:exec@run-app           (a real main(), forked JVM; see pom.xml)
 *   -Dapp.runFor=PT5S                               (how long the main looper runs, fake clock)
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    /**
     * Failures go to stderr and the exit status is 0 or 1, so a script can tell success from
     * failure.
     */
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(RunApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() {
        Context context = RuntimeEnvironment.getApplication();
        // resolve the launcher activity from the manifest, as a home screen would
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // An explicit error here, rather than a NullPointerException from getComponent below.
        if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        System.out.println("== " + context.getPackageName() + " on Android SDK " + Build.VERSION.SDK_INT
                + ", launching " + launch.getComponent().getClassName());

        Class<? extends Activity> cls = loadActivity(launch.getComponent().getClassName());
        long started = System.currentTimeMillis();
        // The launch intent is passed through, so the activity sees the same intent it would get
        // from a real launch.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launch).setup();
        // Let the main looper run: advance its (fake) clock in 50 ms steps, sleeping as long in real time,
        // so that background threads (e.g. Dispatchers.IO delays) keep pace. Activities it starts are started in turn.
        Duration runFor = Duration.parse(System.getProperty("app.runFor", "PT2S"));
        Duration step = Duration.ofMillis(50);
        // Steps start at every multiple of 50 ms below runFor, so PT2S gives 40 steps, and PT0.12S
        // gives 3 steps, which is 150 ms of fake time.
        for (Duration t = Duration.ZERO; t.compareTo(runFor) < 0; t = t.plus(step)) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            sleep(step.toMillis());
            // getNextStartedActivity removes the intent from the shadow's queue, so each start is
            // handled once; only the current activity's starts are watched.
            Intent next = shadowOf(controller.get()).getNextStartedActivity();
            // Implicit intents with no component are skipped, because they name no class to build.
            if (next != null && next.getComponent() != null) {
                System.out.println("== after " + (System.currentTimeMillis() - started) + " ms: " + controller.get().getClass().getSimpleName() + " starts "
                        + next.getComponent().getClassName());
                // The new controller replaces the old one, so later steps watch the new activity,
                // and the final report is about it.
                controller = Robolectric.buildActivity(loadActivity(next.getComponent().getClassName()), next).setup();
            }
        }

        // Measuring and laying out at 1080 by 1920 gives every view a size before the tree is
        // printed.
        View root = controller.get().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== showing " + controller.get().getClass().getName() + ", visible texts after " + runFor + ":");
        // Starting at the content view skips the window's own decor views; depth 1 gives the first
        // indent.
        print(controller.get().findViewById(android.R.id.content), 1);
        if (controller.get() instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) controller.get()).getSupportFragmentManager().getFragments()) {
                // Only navigation hosts at the top level of the support fragment manager are
                // reported; a null destination prints as none.
                if (!(f instanceof NavHostFragment)) continue;
                NavDestination d = ((NavHostFragment) f).getNavController().getCurrentDestination();
                System.out.println("== navigation: current destination " + (d == null ? "none" : d.getDisplayName() + " \"" + d.getLabel() + "\""));
            }
        }
        // Drives the activity through pause, stop and destroy before main exits.
        controller.pause().stop().destroy();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // The interrupt flag is restored, and the caller's loop carries on with the next step.
            Thread.currentThread().interrupt();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadActivity(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Wrapped as unchecked, so launch needs no throws clause.
            throw new IllegalStateException(e);
        }
    }

    private static void print(View v, int depth) {
        // isShown is false for a hidden view or any hidden ancestor, so a whole hidden subtree is
        // skipped.
        if (!v.isShown()) return;
        // Buttons and other TextView subclasses print too; empty texts are left out, but their
        // children are still visited.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = v.getId() == View.NO_ID ? "" : " @id/" + v.getResources().getResourceEntryName(v.getId());
            // Indentation is two spaces per level of depth.
            System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + id + ": \"" + ((TextView) v).getText() + "\"");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth + 1);
        }
    }
}
