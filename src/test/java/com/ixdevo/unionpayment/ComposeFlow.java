package com.ixdevo.unionpayment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

/** A user on Compose screens: reads the texts shown (dialogs included), taps and types through their semantics. */
public final class ComposeFlow {

    private ComposeFlow() {
    }

    /** Lets Compose run its frames: the main looper's clock moves on, the Compose views measure. */
    public static void frames() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Without drawing (the JVM host draws no frames) Compose measures only when asked, as its ui-test does.
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                for (ViewRootForTest root : roots(window, new ArrayList<>())) {
                    root.measureAndLayoutForTest();
                }
            }
        }
    }

    /** Every text on the Compose windows showing, in order. */
    public static List<String> texts() {
        frames();
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes(x -> true)) {
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString s : n.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                    out.add(s.getText());
                }
            }
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())) {
                out.add(n.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText());
            }
        }
        return out;
    }

    /** Waits (network replies come on other threads) until a text containing the given one shows. */
    public static void awaitText(String text) {
        try {
            AppFlow.await(() -> texts().stream().anyMatch(t -> t.contains(text)));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(), e);
        }
    }

    /** Taps the clickable element that holds the given text. */
    public static void tap(String text) {
        tap(text, 0);
    }

    /** Taps the nth (from 0) clickable element that holds the given text, where several hold it. */
    public static void tap(String text, int nth) {
        AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> a =
                holders(text, SemanticsActions.INSTANCE.getOnClick()).get(nth).getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        a.getAction().invoke();
        frames();
    }

    /** Types into the text field that holds the given text (its hint or content). */
    public static void type(String text, String value) {
        type(text, 0, value);
    }

    /** Types into the nth (from 0) text field that holds the given text, where several share a hint. */
    public static void type(String text, int nth, String value) {
        AccessibilityAction<kotlin.jvm.functions.Function1<AnnotatedString, Boolean>> a =
                holders(text, SemanticsActions.INSTANCE.getSetText()).get(nth).getConfig().get(SemanticsActions.INSTANCE.getSetText());
        a.getAction().invoke(new AnnotatedString(value, Collections.emptyList(), Collections.emptyList()));
        frames();
    }

    private static List<SemanticsNode> holders(String text, SemanticsPropertyKey<?> action) {
        frames();
        List<SemanticsNode> found = new ArrayList<>();
        for (SemanticsNode n : nodes(x -> x.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                && x.getConfig().get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(s -> s.getText().contains(text))
                || x.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())
                && x.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText().contains(text))) {
            for (SemanticsNode p = n; p != null; p = p.getParent()) {
                if (p.getConfig().contains(action)) {
                    found.add(p);
                    break;
                }
            }
        }
        if (!found.isEmpty()) {
            return found;
        }
        throw new AssertionError("nothing to " + action.getName() + " holds \"" + text + "\" in " + texts());
    }

    private static List<SemanticsNode> nodes(Predicate<SemanticsNode> which) {
        List<SemanticsNode> out = new ArrayList<>();
        List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        Collections.reverse(windows); // the topmost window first
        for (View window : windows) {
            if (window.isAttachedToWindow() && window.getVisibility() == View.VISIBLE) {
                for (ViewRootForTest root : roots(window, new ArrayList<>())) {
                    walk(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), which, out);
                }
            }
        }
        return out;
    }

    private static List<ViewRootForTest> roots(View v, List<ViewRootForTest> out) {
        if (v instanceof ViewRootForTest) {
            out.add((ViewRootForTest) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                roots(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    private static void walk(SemanticsNode n, Predicate<SemanticsNode> which, List<SemanticsNode> out) {
        if (which.test(n)) {
            out.add(n);
        }
        for (SemanticsNode c : n.getChildren()) {
            walk(c, which, out);
        }
    }
}
